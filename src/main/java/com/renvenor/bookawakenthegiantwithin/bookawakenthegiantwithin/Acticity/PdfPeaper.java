/*
 * Shows the book one page per swipe: a ViewPager built in code and filled by CustomAdapterSwip,
 * which gets this activity as its context.
 */
package com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.Acticity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.Adapter.CustomAdapterSwip;

public class PdfPeaper extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new CustomAdapterSwip(this));
        setContentView(pager);
    }
}
