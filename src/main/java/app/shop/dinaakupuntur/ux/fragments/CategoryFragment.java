/*
 * Screen for a single category: newInstance stores the category in the arguments Bundle, and every
 * onCreateView reads it back from there. The name then titles the action bar and fills the
 * layout's single TextView, so a recreated fragment shows the same category.
 */
package app.shop.dinaakupuntur.ux.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.shop.dinaakupuntur.R;
import app.shop.dinaakupuntur.entities.drawerMenu.DrawerItemCategory;
import app.shop.dinaakupuntur.ux.MainActivity;

/**
 * Screen of one category, opened from the home grid's category tiles.
 */
public class CategoryFragment extends Fragment
{
    /**
     * Bundle key under which the category is stored; tests read the category back with it.
     */
    public static final String CATEGORY = "category";

    /**
     * Keeps the category in the arguments, which outlive the fragment's recreation.
     */
    public static CategoryFragment newInstance(DrawerItemCategory category)
    {
        Bundle args = new Bundle();
        args.putSerializable(CATEGORY, category);
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Requires arguments built by newInstance; a fragment created without them fails here with
        // a NullPointerException.
        DrawerItemCategory category = (DrawerItemCategory) getArguments().getSerializable(CATEGORY);
        MainActivity.setActionBarTitle(category.getName());

        // The layout's root must itself be a TextView, because the inflated view is cast directly.
        TextView view = (TextView) inflater.inflate(R.layout.fragment_category, container, false);
        view.setText(category.getName());

        return view;
    }
}
