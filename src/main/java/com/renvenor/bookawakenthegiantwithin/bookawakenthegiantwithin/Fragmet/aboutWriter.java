/*
 * Fragment whose view is just the fragment_about_writer layout, inflated without attaching, since
 * the fragment manager adds the returned view to the container itself.
 */
package com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.Fragmet;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.R;

public class aboutWriter extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about_writer, container, false);
    }
}
