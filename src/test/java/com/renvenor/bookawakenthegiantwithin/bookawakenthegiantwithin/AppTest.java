/*
 * Robolectric tests that drive the app from the home list through the paged reader, bookmark,
 * night mode, note editor and notes list, checking views and the "LastPage" and "Notes"
 * preferences. The helpers chain: row reaches a list row, tap clicks it and returns the started
 * Intent, open checks its target and launches it, page finds a reader page, menu picks a
 * speed-dial item, and editor opens a page's note editor.
 */
package com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.Acticity.*;
import com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.Fragmet.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit builds a new instance for each test, so every test starts from a freshly set up home
     * screen.
     */
    MainActivity main = Robolectric.setupActivity(MainActivity.class);
    SharedPreferences last = main.getSharedPreferences("LastPage", 0);

    View row(int position) {
        RecyclerView list = main.findViewById(R.id.list);
        // Scrolling first makes the row exist, and idling the main looper runs the pending layout;
        // without it findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    Intent tap(int position) {
        row(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the click started no activity, which the checks on the about rows expect.
        return shadowOf(main).getNextStartedActivity();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static View open(Class<? extends Activity> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The content frame's first child is the view given to setContentView, such as the PDFView
        // or the ViewPager.
        return ((ViewGroup) Robolectric.buildActivity(type, intent).setup().get().findViewById(android.R.id.content)).getChildAt(0);
    }

    View page(int position) {
        ViewPager pager = (ViewPager) open(PdfPeaper.class, tap(2));
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Child order need not match position, so the children are searched by text; pages run
        // backwards, position p showing 533 - p, e.g. position 10 shows 523.
        for (int i = 0; ; i++)
            if (text(pager.getChildAt(i).findViewById(R.id.pdfBook_1)).equals("book2.pdf: " + (533 - position)))
                return pager.getChildAt(i);
    }

    static int color(View page) {
        return ((ColorDrawable) page.findViewById(R.id.pdfBook_1).getBackground()).getColor();
    }

    static Intent menu(View page, int item) {
        // The click shows a PopupMenu, whose item listener is then called directly with the chosen
        // item.
        page.findViewById(R.id.fabSpeedDialpaperpage).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        return shadowOf((Activity) page.getContext()).getNextStartedActivity();
    }

    View editor(int position) {
        return open(EditNoteActivity.class, menu(page(position), R.id.addNode));
    }

    static void save(View editor, String note) {
        ((EditText) editor.findViewById(R.id.noteText)).setText(note);
        editor.findViewById(R.id.saveNote).performClick();
        assertTrue(((Activity) editor.getContext()).isFinishing());
    }

    @Test
    public void startShowsSixRows() {
        // Prints each row's three texts, then checks the first and last titles and the count.
        for (int i = 0; i < 6; i++) {
            View row = row(i);
            System.out.println(text(row.findViewById(R.id.movietitleTV)) + " | " + text(row.findViewById(R.id.moviedescTV)) + " | " + text(row.findViewById(R.id.movieratTV)));
        }
        assertEquals("عن الكاتب", text(row(0).findViewById(R.id.movietitleTV)));
        assertEquals("عن المطور", text(row(5).findViewById(R.id.movietitleTV)));
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void rowsShowAboutScreensAndShare() {
        // Rows 0 and 5 start nothing but place the about fragments in R.id.home; row 3 starts a
        // chooser wrapping a plain-text share.
        assertNull(tap(0));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.home) instanceof aboutWriter);
        assertNull(tap(5));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.home) instanceof RenveNor);
        Intent share = tap(3).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        String body = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.startsWith("الكتاب\n") && body.endsWith("?id=" + main.getPackageName()));
    }

    @Test
    public void pagesRunBackwardsInTheStoredMode() {
        // Pages are white by default and black once "ModeRead" is stored as true.
        assertEquals(Color.WHITE, color(page(0)));
        last.edit().putBoolean("ModeRead", true).commit();
        assertEquals(Color.BLACK, color(page(10)));
    }

    @Test
    public void bookmarkSavesThePageShownAndASecondTapClearsIt() {
        View page = page(10);
        ImageView mark = page.findViewById(R.id.imgBookMarkpaperPage);
        // Bookmarking position 10 stores 522, one below the number it shows, sets the bookmark
        // icon and toasts the page.
        mark.performClick();
        assertEquals(522, last.getInt("lastPage", -1));
        assertEquals(R.drawable.bookmark, shadowOf(mark.getDrawable()).getCreatedFromResId());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("(٥٢٣)"));
        ViewGroup pager = (ViewGroup) page.getParent();
        View other = pager.getChildAt(pager.getChildAt(0) == page ? 1 : 0);
        // Bookmarking another page moves the bookmark there; tapping the first page's mark again
        // then resets "lastPage" to 0 and shows the unbookmarked icon.
        other.findViewById(R.id.imgBookMarkpaperPage).performClick();
        assertEquals(text(other.findViewById(R.id.pdfBook_1)), "book2.pdf: " + (last.getInt("lastPage", -1) + 1));
        mark.performClick();
        assertEquals(0, last.getInt("lastPage", -1));
        assertEquals(R.drawable.unbookmark, shadowOf(mark.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void nightModeRedrawsThePageAndStays() {
        View page = page(10);
        // Night mode from the menu redraws the current page black, a newly opened page stays
        // black, and toggling again restores white.
        menu(page, R.id.nightmod);
        assertEquals(Color.BLACK, color(page));
        assertEquals(Color.BLACK, color(page(20)));
        menu(page, R.id.nightmod);
        assertEquals(Color.WHITE, color(page));
    }

    @Test
    public void wholeBookOpensAtTheBookmark() {
        // Without a bookmark the whole book opens at 0; after bookmarking position 10 it opens at
        // 522.
        assertEquals("book2.pdf: 0", text(open(PDF_Read.class, tap(1))));
        page(10).findViewById(R.id.imgBookMarkpaperPage).performClick();
        assertEquals("book2.pdf: 522", text(open(PDF_Read.class, tap(1))));
    }

    @Test
    public void noteIsSavedForThePageAndEmptyRemovesIt() {
        // Position 10 stores "curentPage" 522; reopening shows that page and its text, and saving
        // empty text removes the note.
        save(editor(10), "أولى");
        assertEquals(522, last.getInt("curentPage", -1));
        View editor = editor(10);
        assertEquals("الصفحه 522", text(editor.findViewById(R.id.notePage)));
        assertEquals("أولى", text(editor.findViewById(R.id.noteText)));
        save(editor, "");
        assertTrue(main.getSharedPreferences("Notes", 0).getAll().isEmpty());
    }

    @Test
    public void notesListInPageOrder() {
        // Position 432 saves under key 100 and position 526 under 6, so page order lists 6 first
        // though it was saved last.
        save(editor(432), "ب");
        save(editor(526), "أ");
        ListView list = (ListView) open(MenuNotes.class, tap(4));
        assertEquals(2, list.getCount());
        assertEquals("6: أ", list.getItemAtPosition(0));
        assertEquals("100: ب", list.getItemAtPosition(1));
    }
}
