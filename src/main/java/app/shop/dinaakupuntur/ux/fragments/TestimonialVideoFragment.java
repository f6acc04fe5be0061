/*
 * Static testimonials screen: every onCreateView first titles the action bar from its string
 * resource. It then inflates the page layout without attaching it, because the fragment's
 * container attaches the returned view.
 */
package app.shop.dinaakupuntur.ux.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.shop.dinaakupuntur.R;
import app.shop.dinaakupuntur.ux.MainActivity;

/**
 * Screen that shows the testimonials page layout.
 */
public class TestimonialVideoFragment extends Fragment
{
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        MainActivity.setActionBarTitle(getString(R.string.testimonial_video_title));

        return inflater.inflate(R.layout.fragment_testimonial_video, container, false);
    }
}
