/*
 * Builds one pager page per book page, and each page renders a single page of a bundled PDF asset.
 * instantiateItem inflates the page layout and reads the saved night-mode flag from the "LastPage"
 * preferences. It then wires a bookmark icon and a speed-dial menu whose listeners capture that
 * page's number, image and PDF view. Those listeners write back into the same preferences file:
 * the bookmarked page under "lastPage", the page for a new note under "curentPage", and the
 * reading mode under "ModeRead". ModeRead is static, so the last value read or toggled is visible
 * to every page and to other classes.
 */
package com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.design.internal.NavigationMenu;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.Acticity.EditNoteActivity;
import com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.R;

import es.dmoral.toasty.Toasty;

import io.github.yavski.fabspeeddial.FabSpeedDial;

import java.text.NumberFormat;
import java.util.Locale;

public class CustomAdapterSwip extends PagerAdapter {
    private Context mcontext;
    SharedPreferences  lastReadPref;
    SharedPreferences.Editor editor ;
    /**
     * Formats page numbers for the toasts using the ar-EG locale's number symbols.
     */
    NumberFormat numberPage = NumberFormat.getInstance(new Locale("ar", "EG"));
    /**
     * isUnBookMark is shared by every instantiated item; each page's listeners keep that page's own
     * isBookMark, number and view.
     */
    Boolean isUnBookMark = true ;

    private LayoutInflater layoutInflater;
    public static boolean  ModeRead ;

    private FabSpeedDial fabSpeedDial;
    public  CustomAdapterSwip(Context context ) {
        this.mcontext = context;
    }

    @Override
    public int getCount() {
        // The page count is fixed, so positions 0 to 533 map to PDF pages 533 down to 0 in
        // instantiateItem.
        return 534;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Each page object is its own root view, the one returned by instantiateItem.
        return view== o ;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container , final int position) {
        layoutInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.swip_layout,container,false);
        final ImageView bookMarkImage = view.findViewById(R.id.imgBookMarkpaperPage);
        lastReadPref = mcontext.getSharedPreferences("LastPage", Context.MODE_PRIVATE);
        editor = lastReadPref.edit();
        // The flag is re-read on every instantiation, so a mode toggled on one page applies to
        // pages created afterwards. Pages that are already built keep the mode they were loaded
        // with until they are recreated.
        ModeRead = lastReadPref.getBoolean("ModeRead",false);

        fabSpeedDial = view.findViewById(R.id.fabSpeedDialpaperpage);
        final PDFView book1 = view.findViewById(R.id.pdfBook_1);
        // positions run backwards through the book's pages
        final int currentPage = 533 - position;
        // pages(currentPage) limits the view to that one zero-based page index. For position 0,
        // only page 533 is shown, in the current reading mode.
        book1.fromAsset("book2.pdf").pages(currentPage).nightMode(ModeRead).autoSpacing(true) .pageFling(true).enableDoubletap(true).load();

        bookMarkImage.setOnClickListener(new View.OnClickListener() {
            // This toggle state belongs to one page and starts unbookmarked every time the page is
            // instantiated, whatever is stored in preferences.
            Boolean  isBookMark =false;
            @Override
            public void onClick(View v) {
                if (!isBookMark ){
                    isBookMark = true ;
                    isUnBookMark = false;
                    lastReadPref = mcontext.getSharedPreferences("LastPage", Context.MODE_PRIVATE);
                    editor = lastReadPref.edit();
                    // Stores one less than the displayed page index, so for position 0 a
                    // currentPage of 533 saves lastPage 532. commit writes synchronously, before
                    // the toast is shown.
                    editor.putInt ( "lastPage",(currentPage-1)).commit();
                    bookMarkImage.setImageResource(R.drawable.bookmark);
                    String pageNumber=numberPage.format(currentPage);

                    Toasty.success(mcontext,"تم حفظ الصفحه("+pageNumber +")كأخر صفحه تم قرائتها",Toast.LENGTH_LONG).show();
                }else {
                    isBookMark = false ;
                    isUnBookMark = true ;
                    bookMarkImage.setImageResource(R.drawable.unbookmark);
                    Toasty.success(mcontext,"لن تعتبر هذه الصفحه صفحه مرجعيه ولكن تعبر الان الصفحه الأولي هي الصفحه المرجعية",Toast.LENGTH_LONG).show();
                    // Clearing a bookmark resets the stored page to 0 rather than removing the
                    // key.
                    editor.putInt ( "lastPage",0).commit();
                }

            } });
        fabSpeedDial.setMenuListener(new FabSpeedDial.MenuListener() {
            @Override
            public boolean onPrepareMenu(NavigationMenu navigationMenu) {
                return true;
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.addNode:
                        // The value (currentPage minus one) is committed synchronously before the
                        // activity starts, so it is already written when the note editor opens.
                        editor.putInt ( "curentPage",(currentPage-1)).commit();
                        Intent ishowAddNote = new Intent(mcontext, EditNoteActivity.class);
                        mcontext.startActivity(ishowAddNote);
                        break;
                    case R.id.nightmod:
                        // Flips the shared static flag and re-renders this page with loadPages so
                        // the change shows at once. The new mode is then saved with apply, which
                        // writes asynchronously.
                        if (!ModeRead){
                            ModeRead=true;
                            book1.setNightMode(true);
                            book1.loadPages();
                            Toasty.success(mcontext,"تم تفعيل وضع القراءه الليلي بدئا من الصفحه التاليه",Toast.LENGTH_LONG).show();
                            editor.putBoolean("ModeRead",true);
                            editor.apply();
                        }else {
                            ModeRead=false;
                            book1.setNightMode(false);
                            book1.loadPages();
                            Toasty.success(mcontext,"تم تفعيل وضع القراءه النهاري بدئا من الصفحه التاليه",Toast.LENGTH_LONG).show();

                            editor.putBoolean("ModeRead",false);
                            editor.apply();

                        }
                        break;
                }
                // Returning true reports every selection as handled, including item ids that match
                // no case above.
                return true;
            }

            @Override
            public void onMenuClosed() {

            }
        });

        container.addView(view);
        return view ;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the instantiated root view, inflated from swip_layout, to be a
        // RelativeLayout.
        container.removeView((RelativeLayout) object);
    }
}
