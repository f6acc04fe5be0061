/*
 * Shows the home screen as a grid of nine labelled image tiles and turns a tap on a tile into a
 * fragment transaction in main_content_frame. onCreateView sets the action bar title, inflates the
 * layout and binds CustomGridViewActivity to the two parallel arrays, so a tile's position indexes
 * both its label and its drawable. The click listener first empties the activity's back stack
 * through clearBackStack, then commits one back-stack transaction for the chosen screen and runs
 * it at once, so after a tap the back stack holds just that one entry.
 */
package app.shop.dinaakupuntur.ux.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import app.shop.dinaakupuntur.R;
import app.shop.dinaakupuntur.entities.drawerMenu.DrawerItemCategory;
import app.shop.dinaakupuntur.ux.MainActivity;
import app.shop.dinaakupuntur.ux.adapters.CustomGridViewActivity;

import timber.log.Timber;

public class GridMainFragment extends Fragment
{
    /**
     * Grid from the inflated layout; it is assigned in onCreateView and used only there.
     */
    GridView androidGridView;

    /**
     * Tile labels in display order; entry i must line up with gridViewImageId[i] and with the
     * position branch in onItemClick, e.g. index 8 is Contact and opens ContactFragment.
     */
    String[] gridViewString = {
      "Home", "Treatment", "Akupuntur", "Laser", "Tindakan Dokter", "Pelangsingan", "Produk", "Testimoni", "Contact"
    };
    /**
     * Tile drawables, parallel to gridViewString with the same nine entries; adding or moving a
     * tile means changing both arrays and the position branches together.
     */
    int[] gridViewImageId = {
      R.drawable.home_kotak, R.drawable.treatment_kotak, R.drawable.akupuntur_kotak, R.drawable.laser_kotak,
            R.drawable.tindakan_dokter_kotak, R.drawable.pelangsingan_kotak, R.drawable.produk_kotak, R.drawable.testimoni_kotak,
            R.drawable.kontak_kotak
    };
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Runs on every view creation, so the app name is set again whenever this grid's view is
        // rebuilt.
        MainActivity.setActionBarTitle(getString(R.string.app_name));

        // False leaves attaching the root view to the framework.
        View view = inflater.inflate(R.layout.fragment_grid_main, container, false);

        // Grid View
        CustomGridViewActivity adapterViewAndroid = new CustomGridViewActivity(getActivity(),
                gridViewString, gridViewImageId);

        androidGridView = view.findViewById(R.id.grid_view_image_text);

        androidGridView.setAdapter(adapterViewAndroid);
        // Each branch below is a separate if on a fixed position from 0 to 8, so one runs for a
        // tap on any of the nine tiles and any other position does nothing.
        androidGridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id)
            {
                // Home uses add rather than replace, so fragments already in main_content_frame
                // stay attached beneath the new HomeNewsFragment.
                if(position == 0) {
                    // Reset backStack, if any
                    clearBackStack();

                    // Create new fragment and transaction
                    Fragment fragment = new HomeNewsFragment();
                    FragmentManager frgManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = frgManager.beginTransaction();

                    // Disables the manager's optimisation that may merge or reorder operations
                    // across transactions, so this one runs as recorded.
                    fragmentTransaction.setAllowOptimization(false);
                    // Names the entry after the fragment class; since clearBackStack just emptied
                    // the stack, this is the single entry a back press pops.
                    fragmentTransaction.addToBackStack(HomeNewsFragment.class.getSimpleName());
                    fragmentTransaction.add(R.id.main_content_frame, fragment).commit();
                    // Runs the committed transaction now rather than on a later main-thread pass,
                    // so the new fragment is in place when onItemClick returns.
                    frgManager.executePendingTransactions();
                }

                if (position == 1)
                {
                    // Reset backStack, if any
                    clearBackStack();

                    // Create new fragment and transaction
                    DrawerItemCategory drawerItemCategory = new DrawerItemCategory(2L, 2L, "Treatment");
                    // Positions 1 to 6 open CategoryFragment with a DrawerItemCategory whose
                    // numbers differ from the grid position (2 for tile 1, then 5, 3, 6, 4, 1 for
                    // tiles 2 to 6), so moving a tile means carrying its numbers with it.
                    Fragment fragment = CategoryFragment.newInstance(drawerItemCategory);
                    FragmentManager frgManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = frgManager.beginTransaction();

                    fragmentTransaction.setAllowOptimization(false);
                    fragmentTransaction.addToBackStack(CategoryFragment.class.getSimpleName());
                    // Replace removes the fragments currently in main_content_frame; the
                    // back-stack entry lets a back press restore them.
                    fragmentTransaction.replace(R.id.main_content_frame, fragment).commit();
                    frgManager.executePendingTransactions();
                }

                // Akupuntur tile: same steps as position 1, with the values 5 and the label
                // matching gridViewString[2].
                if (position == 2)
                {
                    // Reset backStack, if any
                    clearBackStack();

                    // Create new fragment and transaction
                    DrawerItemCategory drawerItemCategory = new DrawerItemCategory(5L, 5L, "Akupuntur");
                    Fragment fragment = CategoryFragment.newInstance(drawerItemCategory);
                    FragmentManager frgManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = frgManager.beginTransaction();

                    fragmentTransaction.setAllowOptimization(false);
                    fragmentTransaction.addToBackStack(CategoryFragment.class.getSimpleName());
                    fragmentTransaction.replace(R.id.main_content_frame, fragment).commit();
                    frgManager.executePendingTransactions();
                }

                if (position == 3)
                {
                    // Reset backStack, if any
                    clearBackStack();

                    // Create new fragment and transaction
                    DrawerItemCategory drawerItemCategory = new DrawerItemCategory(3L, 3L, "Laser");
                    Fragment fragment = CategoryFragment.newInstance(drawerItemCategory);
                    FragmentManager frgManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = frgManager.beginTransaction();

                    fragmentTransaction.setAllowOptimization(false);
                    fragmentTransaction.addToBackStack(CategoryFragment.class.getSimpleName());
                    fragmentTransaction.replace(R.id.main_content_frame, fragment).commit();
                    frgManager.executePendingTransactions();
                }

                if (position == 4)
                {
                    // Reset backStack, if any
                    clearBackStack();

                    // Create new fragment and transaction
                    DrawerItemCategory drawerItemCategory = new DrawerItemCategory(6L, 6L, "Tindakan Dokter");
                    Fragment fragment = CategoryFragment.newInstance(drawerItemCategory);
                    FragmentManager frgManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = frgManager.beginTransaction();

                    fragmentTransaction.setAllowOptimization(false);
                    fragmentTransaction.addToBackStack(CategoryFragment.class.getSimpleName());
                    fragmentTransaction.replace(R.id.main_content_frame, fragment).commit();
                    frgManager.executePendingTransactions();
                }
	            if (position == 5)
	            {
	                // Reset backStack, if any
                    clearBackStack();

                    // Create new fragment and transaction
                    DrawerItemCategory drawerItemCategory = new DrawerItemCategory(4L, 4L, "Pelangsingan");
                    Fragment fragment = CategoryFragment.newInstance(drawerItemCategory);
                    FragmentManager frgManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = frgManager.beginTransaction();

                    fragmentTransaction.setAllowOptimization(false);
                    fragmentTransaction.addToBackStack(CategoryFragment.class.getSimpleName());
                    fragmentTransaction.replace(R.id.main_content_frame, fragment).commit();
                    frgManager.executePendingTransactions();
	            }
                if (position == 6)
                {
                    // Reset backStack, if any
                    clearBackStack();

                    // Create new fragment and transaction
                    DrawerItemCategory drawerItemCategory = new DrawerItemCategory(1L, 1L, "Produk");
                    Fragment fragment = CategoryFragment.newInstance(drawerItemCategory);
                    FragmentManager frgManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = frgManager.beginTransaction();

                    fragmentTransaction.setAllowOptimization(false);
                    fragmentTransaction.addToBackStack(CategoryFragment.class.getSimpleName());
                    fragmentTransaction.replace(R.id.main_content_frame, fragment).commit();
                    frgManager.executePendingTransactions();
                }
                // Testimoni uses add, like Home, so the prior fragments in the container stay
                // under TestimonialVideoFragment.
                if (position == 7)
                {
                    // Reset backStack, if any
                    clearBackStack();

                    // Create new fragment and transaction
                    Fragment fragment = new TestimonialVideoFragment();
                    FragmentManager frgManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = frgManager.beginTransaction();

                    fragmentTransaction.setAllowOptimization(false);
                    fragmentTransaction.addToBackStack(TestimonialVideoFragment.class.getSimpleName());
                    fragmentTransaction.add(R.id.main_content_frame, fragment).commit();
                    frgManager.executePendingTransactions();
                }

                // Contact is the last index of both arrays; ContactFragment sets its own title
                // when its view is created.
                if (position == 8)
                {
                    // Reset backStack, if any
                    clearBackStack();

                    // Create new fragment and transaction
                    Fragment fragment = new ContactFragment();
                    FragmentManager frgManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = frgManager.beginTransaction();

                    fragmentTransaction.setAllowOptimization(false);
                    fragmentTransaction.addToBackStack(ContactFragment.class.getSimpleName());
                    fragmentTransaction.add(R.id.main_content_frame, fragment).commit();
                    frgManager.executePendingTransactions();
                }
            }
        });

        return view;
    }

    /**
     * Empties the activity-wide back stack by popping down to and including its first entry; with
     * no entries it only logs.
     */
    private void clearBackStack() {
        Timber.d("Clearing backStack");

	    FragmentManager manager = getActivity().getSupportFragmentManager();

        // Checking the count first means entry 0 is looked up only when one exists.
        if (manager.getBackStackEntryCount() > 0)
        {
            FragmentManager.BackStackEntry first = manager.getBackStackEntryAt(0);
            // POP_BACK_STACK_INCLUSIVE pops the first entry too, so with three entries all three
            // are undone; the Immediate form finishes before returning, so the caller's next
            // transaction starts from an empty stack.
            manager.popBackStackImmediate(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        Timber.d("backStack cleared.");
    }
}
