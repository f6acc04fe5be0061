/*
 * Single activity whose container holds every screen: on first creation it adds the home grid, and
 * fragments title the action bar through the static setActionBarTitle. That method reaches the
 * activity through a static reference set in onCreate and cleared in onDestroy.
 */
package app.shop.dinaakupuntur.ux;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import app.shop.dinaakupuntur.R;
import app.shop.dinaakupuntur.ux.fragments.GridMainFragment;

/**
 * Launcher activity that hosts every screen in the container main_content_frame, starting on the
 * home grid.
 */
public class MainActivity extends FragmentActivity
{
    // The running activity, whose action bar setActionBarTitle titles.
    private static MainActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Set before super.onCreate, which may already rebuild the restored fragments' views.
        instance = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // On recreation the fragment manager restores the screens itself.
        if (savedInstanceState == null) {
            // The grid is added without a back stack entry, so Back while it is on top leaves the
            // activity.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_content_frame, new GridMainFragment())
                    .commit();
        }
    }

    @Override
    protected void onDestroy()
    {
        // Clears only its own reference, since a recreated activity may already have stored itself
        // in onCreate before this old one is destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Sets the title of the running activity's action bar. Does nothing when none runs.
     */
    public static void setActionBarTitle(String title)
    {
        // Both the reference and the action bar may be null, for example after the activity is
        // destroyed or under a theme without an action bar.
        ActionBar actionBar = instance == null ? null : instance.getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }
}
