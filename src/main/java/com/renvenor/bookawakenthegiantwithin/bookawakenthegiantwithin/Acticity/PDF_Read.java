/*
 * Shows the whole book from the asset book2.pdf in a PDFView built in code, starting at the
 * bookmarked page.
 */
package com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.Acticity;

import android.app.Activity;
import android.os.Bundle;

import com.github.barteksc.pdfviewer.PDFView;

public class PDF_Read extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PDFView book = new PDFView(this, null);
        setContentView(book);
        // Opens at the page that the page-by-page reader's bookmark stored.
        book.fromAsset("book2.pdf").defaultPage(getSharedPreferences("LastPage", MODE_PRIVATE).getInt("lastPage", 0)).load();
    }
}
