/*
 * Stand-in for the PDF renderer, whose served build renders through native code that the JVM can't
 * load: it opens the asset and shows its name and page, dark in night mode, or the error.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.IOException;

public class PDFView extends TextView {
    private String asset;
    private int page;
    private boolean nightMode;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String name) {
        asset = name;
        return new Configurator();
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    public void loadPages() {
        try {
            getContext().getAssets().open(asset).close();
            setText(asset + ": " + page);
        } catch (IOException e) {
            setText(e.toString());
        }
        setBackgroundColor(nightMode ? Color.BLACK : Color.WHITE);
        setTextColor(nightMode ? Color.WHITE : Color.BLACK);
    }

    public class Configurator {
        public Configurator pages(int... pages) {
            page = pages[0];
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            page = defaultPage;
            return this;
        }

        public Configurator nightMode(boolean night) {
            nightMode = night;
            return this;
        }

        /**
         * In this stub autoSpacing, pageFling and enableDoubletap ignore their argument, while the
         * library applies them to page spacing, page-by-page flinging and double-tap zoom.
         */
        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public void load() {
            loadPages();
        }
    }
}
