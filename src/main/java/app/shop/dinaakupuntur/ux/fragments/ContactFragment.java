/*
 * Shows the contact page: each time its view is created it sets the shared action bar title
 * through MainActivity's static setter and inflates the contact layout.
 */
package app.shop.dinaakupuntur.ux.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.shop.dinaakupuntur.R;
import app.shop.dinaakupuntur.ux.MainActivity;

public class ContactFragment extends Fragment
{
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        MainActivity.setActionBarTitle(getString(R.string.contact_page_title));

        // Passing false leaves attaching the view to the framework; the fragment displays the view
        // it returns.
        return inflater.inflate(R.layout.fragment_contact_page, container, false);
    }
}
