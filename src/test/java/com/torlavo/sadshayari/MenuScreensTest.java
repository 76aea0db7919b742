/*
 * Robolectric tests for the bookmark, random-verse and search screens that Home opens from its
 * options menu. Each test starts from a freshly seeded Home and reaches a screen through
 * openFromMenu. That helper checks that the menu click aimed an intent at the expected class, then
 * builds the screen from that very intent. Assertions read the screen's RecyclerView, its empty
 * view and the latest toast, and read the stored rows back through a handler opened on Home's
 * context. Bookmarks set through that handler before a screen opens are what the bookmark screen
 * lists.
 */
package com.torlavo.sadshayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
    private Home home;
    /**
     * Opened on Home's context so the test can set bookmarks before a screen opens and read back
     * the flags a screen changed.
     */
    private SQLiteDatabaseHandler db;

    @Before
    public void setUp() throws Exception {
        // startHome resets the app's static state, fills the database and returns a started Home,
        // so no test sees bookmarks or rows left by another.
        home = TestSupport.startHome();
        db = new SQLiteDatabaseHandler(home);
    }

    /**
     * Clicks the menu item on Home and takes the intent that click started. It fails at once if
     * that intent targets another class, then builds and resumes the screen from that same intent
     * so any extras Home added reach it.
     */
    private <T extends FragmentActivity> T openFromMenu(int item, Class<T> screen) {
        shadowOf(home).clickMenuItem(item);
        // getNextStartedActivity consumes the intent; if the menu started nothing this is null and
        // the next line throws.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Opens the jump dialog from the bookmark screen's menu, types row into its text field and
     * presses the positive button.
     */
    private void jumpTo(Bookmark_Activity screen, String row) {
        shadowOf(screen).clickMenuItem(R.id.mnu_bookmark_jump);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(row);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work queued on the main thread by the button so the list and empty view are
        // updated before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bookmarksListTheBookmarkedVersesAndJumpToARow() {
        // Two bookmarks, verses 3 and 9, so the list holds two rows, with 3 at position 0 and 9 at
        // position 1.
        db.updatedBookmark(3);
        db.updatedBookmark(9);
        Bookmark_Activity screen = openFromMenu(R.id.mnu_main_bookmark, Bookmark_Activity.class);
        RecyclerView list = screen.findViewById(R.id.bookmark_cardView);
        View empty = screen.findViewById(R.id.empty_view);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView id = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.idTextView);
        assertEquals("9", id.getText().toString());

        // Row 3 is past the two bookmarked rows: the screen hides the list and shows the empty
        // view. Row 2 is in range and brings the list back, and an empty entry leaves it shown.
        jumpTo(screen, "3");
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
        jumpTo(screen, "2");
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
        jumpTo(screen, "");
        assertEquals(View.VISIBLE, list.getVisibility());

        // un-bookmarking removes the row
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bookmark).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("bookmark removed", ShadowToast.getTextOfLatestToast());
        // The bookmark flag is stored as the string "0" or "1"; position 0 held verse 3, so its
        // flag is cleared.
        assertEquals("0", db.getparticularedata(3).get(0).getIsBookmark());
    }

    @Test
    public void withNoBookmarksTheEmptyViewShowsAndJumpSaysSo() {
        // With no bookmarks the empty view shows from the start, and a jump only raises a toast
        // without changing it.
        Bookmark_Activity screen = openFromMenu(R.id.mnu_main_bookmark, Bookmark_Activity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_view).getVisibility());
        jumpTo(screen, "1");
        assertEquals("Oops!, No Bookmarked Data present.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void randomShowsOneStoredVerseWithItsActions() {
        // The random screen lists exactly one verse.
        Random_Jokes_Activity screen = openFromMenu(R.id.mnu_main_random_jokes, Random_Jokes_Activity.class);
        RecyclerView list = screen.findViewById(R.id.random_jokes_cardView);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The shown id is parsed back and used to look up the stored verse, so the cover text must
        // be that row's name.
        int id = Integer.parseInt(((TextView) row.findViewById(R.id.idTextView)).getText().toString());
        assertEquals(db.getparticularedata(id).get(0).getName(),
                ((TextView) row.findViewById(R.id.coverTextView)).getText().toString());

        // Tapping the bookmark icon stores flag "1" for that id and confirms with a toast.
        row.findViewById(R.id.bookmark).performClick();
        assertEquals("1", db.getparticularedata(id).get(0).getIsBookmark());
        assertEquals("bookmarked", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void randomIdsStayWithinOneToCount() {
        Random_Jokes_Activity screen = openFromMenu(R.id.mnu_main_random_jokes, Random_Jokes_Activity.class);
        // The fragment is found by its container id so its random() can be called directly,
        // without rebuilding the screen.
        Random_jokes_ViewFragment fragment = (Random_jokes_ViewFragment)
                screen.getSupportFragmentManager().findFragmentById(R.id.random_jokes_cantainor);
        int count = SQLiteDatabaseHandler.GetContentCount(screen);
        boolean sawLast = false;
        // 500 draws, each of which must fall in 1..count. sawLast also requires count itself to
        // turn up, so a range that stopped at count - 1 fails.
        for (int i = 0; i < 500; i++) {
            int id = fragment.random();
            assertTrue(id >= 1 && id <= count);
            sawLast |= id == count;
        }
        assertTrue(sawLast);
    }

    @Test
    public void searchListsTheMatchingVersesOrSaysNothingWasFound() {
        Search_Activity screen = openFromMenu(R.id.mnu_main_search, Search_Activity.class);
        EditText field = screen.findViewById(R.id.search_text);
        RecyclerView list = screen.findViewById(R.id.search_list);
        View empty = screen.findViewById(R.id.empty_view);

        // In the seeded data "tanha" matches two verses. The first row's text holds the word,
        // compared in lower case.
        field.setText("tanha");
        screen.findViewById(R.id.search_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, empty.getVisibility());
        TextView text = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.coverTextView);
        assertTrue(text.getText().toString().toLowerCase().contains("tanha"));

        // A search with no match hides the list and shows the empty view.
        field.setText("no such word");
        screen.findViewById(R.id.search_btn).performClick();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
