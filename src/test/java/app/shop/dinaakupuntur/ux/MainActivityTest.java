/*
 * Robolectric tests that start MainActivity fresh before each test and drive the home grid with
 * simulated item clicks. They check tile labels, the action bar title and the fragment manager's
 * back stack. Category tiles must replace the grid with a CategoryFragment carrying a given id,
 * while page tiles must add their page over the grid under a back stack entry named after the page
 * class. The helpers look up the grid, the container's fragment and the title afresh on each call,
 * since the screen changes between steps.
 */
package app.shop.dinaakupuntur.ux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.shop.dinaakupuntur.R;
import app.shop.dinaakupuntur.entities.drawerMenu.DrawerItemCategory;
import app.shop.dinaakupuntur.ux.fragments.CategoryFragment;
import app.shop.dinaakupuntur.ux.fragments.ContactFragment;
import app.shop.dinaakupuntur.ux.fragments.GridMainFragment;
import app.shop.dinaakupuntur.ux.fragments.HomeNewsFragment;
import app.shop.dinaakupuntur.ux.fragments.TestimonialVideoFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    private MainActivity activity;
    private FragmentManager manager;

    @Before
    public void startMainActivity()
    {
        // setup runs the activity through creation, start and resume, so the grid fragment's
        // transaction has run and its views exist before each test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        manager = activity.getSupportFragmentManager();
    }

    @Test
    public void startShowsTheGridOfNineTilesUnderTheAppName()
    {
        GridView grid = grid();
        String[] labels = {"Home", "Treatment", "Akupuntur", "Laser", "Tindakan Dokter", "Pelangsingan",
                "Produk", "Testimoni", "Contact"};
        assertEquals(labels.length, grid.getAdapter().getCount());
        for (int i = 0; i < labels.length; i++) {
            View tile = grid.getAdapter().getView(i, null, grid);
            assertEquals(labels[i], ((TextView) tile.findViewById(R.id.android_gridview_text)).getText().toString());
        }
        assertEquals("Dina Akupuntur", title());
    }

    @Test
    public void categoryTilesReplaceTheGridWithTheirCategoryUntilBack()
    {
        // Expected ids for tiles at positions 1 to 6 in order; for example, position 1
        // ("Treatment") must carry id 2 and position 6 ("Produk") id 1.
        long[] ids = {2, 5, 3, 6, 4, 1};
        String[] names = {"Treatment", "Akupuntur", "Laser", "Tindakan Dokter", "Pelangsingan", "Produk"};
        for (int i = 0; i < ids.length; i++) {
            click(i + 1);
            Fragment top = top();
            DrawerItemCategory category =
                    (DrawerItemCategory) top.getArguments().getSerializable(CategoryFragment.CATEGORY);
            assertEquals(ids[i], category.getId());
            assertEquals(names[i], title());
            assertEquals(1, manager.getBackStackEntryCount());
            // Only one fragment may be added at once, which proves the category replaces the grid
            // instead of stacking over it.
            assertEquals(1, manager.getFragments().stream().filter(f -> f != null && f.isAdded()).count());

            // Back pops the single entry, restoring the grid and its title before the next tile is
            // clicked.
            activity.onBackPressed();
            assertTrue(top() instanceof GridMainFragment);
            assertEquals("Dina Akupuntur", title());
        }
    }

    @Test
    public void pageTilesAddTheirPageOverTheGridOnACleanStack()
    {
        Class<?>[] pages = {HomeNewsFragment.class, TestimonialVideoFragment.class, ContactFragment.class};
        int[] positions = {0, 7, 8};
        String[] titles = {"Home", "Testimoni", "Contact"};
        for (int i = 0; i < pages.length; i++) {
            // The grid stays beneath; a tile tapped there clears the page before it.
            click(positions[i]);
            Fragment top = top();
            assertEquals(pages[i], top.getClass());
            assertEquals(titles[i], title());
            // Still one entry after the second and third clicks, which proves each page tap pops
            // the earlier page before adding its own.
            assertEquals(1, manager.getBackStackEntryCount());
            assertEquals(pages[i].getSimpleName(), manager.getBackStackEntryAt(0).getName());
            // The page lies over the grid that is still present, so it must consume touches and
            // draw a background; otherwise the grid would react to touches or show through.
            assertTrue(top.getView().isClickable());
            assertNotNull(top.getView().getBackground());
        }
        // A single Back empties the stack and leaves the grid, which was never removed, visible
        // again.
        activity.onBackPressed();
        assertEquals(0, manager.getBackStackEntryCount());
        assertTrue(top() instanceof GridMainFragment);
        assertTrue(grid().isShown());
    }

    private GridView grid()
    {
        return activity.findViewById(R.id.grid_view_image_text);
    }

    private Fragment top()
    {
        return manager.findFragmentById(R.id.main_content_frame);
    }

    private String title()
    {
        return activity.getActionBar().getTitle().toString();
    }

    private void click(int position)
    {
        // Calls the grid's item-click listener directly with the position also as id, matching the
        // adapter's getItemId. No view is passed, so the listener must not rely on one.
        grid().performItemClick(null, position, position);
    }
}
