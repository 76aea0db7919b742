/*
 * Robolectric tests for a category screen reached from Home: its title and mix of verse and ad
 * rows, the copy, share, bookmark and open-in-editor actions of a row, where ads go in a
 * category's list, and the bookmark reload after the bookmarks screen. Each test starts Home
 * through TestSupport and builds MainActivity from the intent Home starts. They rely on static
 * state shared with the app: Home.mRecyclerViewItems_3, LandingSplashScreen.mNativeAds,
 * LandingSplashScreen.massage and MainActivity.chk_updater.
 */
package com.torlavo.sadshayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreenTest {
    private Home home;
    private SQLiteDatabaseHandler db;

    @Before
    public void setUp() throws Exception {
        home = TestSupport.startHome();
        db = new SQLiteDatabaseHandler(home);
    }

    /**
     * Clicks a row of Home's category list, checks that the started intent targets MainActivity
     * and builds that screen from it; setup() takes it through create, start and resume so its
     * list is laid out.
     */
    private MainActivity openCategory(int row) {
        ListView list = home.findViewById(R.id.listview_main);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private RecyclerView.ViewHolder row(MainActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void tappingTheFirstRowOpensCategoryOneWithItsVersesAndAds() {
        MainActivity screen = openCategory(0);

        assertEquals(constants.c_cat_1, screen.getTitle().toString());
        List<Object> items = Home.getRecyclerViewItems();
        // Category "1" has six verses, so seven rows: one ad goes in at index 4.
        assertEquals(db.category_content("1").size() + 1, items.size());
        assertSame(LandingSplashScreen.mNativeAds.get(0), items.get(4));
        assertEquals("1", ((Content) items.get(0)).getId());
        // With the ad at 4, the fifth verse is pushed to index 5 while indexes 0 to 3 hold ids "1"
        // to "4".
        assertEquals("5", ((Content) items.get(5)).getId());
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The ad row and the verse row before it must get different view types.
        assertTrue(list.getAdapter().getItemViewType(4) != list.getAdapter().getItemViewType(3));
        TextView text = row(screen, 0).itemView.findViewById(R.id.coverTextView);
        assertEquals(((Content) items.get(0)).getName(), text.getText().toString());
    }

    @Test
    public void rowActionsCopyShareBookmarkAndOpenTheEditor() {
        MainActivity screen = openCategory(1);
        View row = row(screen, 0).itemView;
        Content first = (Content) Home.getRecyclerViewItems().get(0);
        int id = Integer.parseInt(first.getId());

        ImageView bookmark = row.findViewById(R.id.bookmark);
        bookmark.performClick();
        // The first tap stores "1" and the second stores "0" again, so the later steps see the
        // verse unbookmarked.
        assertEquals("1", db.getparticularedata(id).get(0).getIsBookmark());
        assertEquals(R.drawable.ic_liked, bookmark.getTag());
        assertEquals("bookmarked", ShadowToast.getTextOfLatestToast());
        bookmark.performClick();
        assertEquals("0", db.getparticularedata(id).get(0).getIsBookmark());
        assertEquals(R.drawable.ic_like, bookmark.getTag());
        assertEquals("bookmark removed", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.img_copy_text).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(first.getName(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());
        // Copying starts a chooser; EXTRA_INTENT unwraps the ACTION_SEND intent inside it.
        // getNextStartedActivity also consumes that chooser, so the next check sees the share
        // tap's own.
        Intent shared = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(first.getName() + "\n\nDownload app for read more\n\nhttps://play.google.com/store/apps/details?id=com.torlavo.sadshayari",
                shared.getStringExtra(Intent.EXTRA_TEXT));

        row.findViewById(R.id.shareImageView).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());

        row.findViewById(R.id.coverTextView).performClick();
        assertEquals(Txt_to_image.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The tapped verse reaches the editor through the static field, not the intent.
        assertEquals(first.getName(), LandingSplashScreen.massage);
    }

    @Test
    public void adsGoInAtFourTwelveAndTwenty() {
        NativeAd[] ads = new NativeAd[5];
        for (int i = 0; i < ads.length; i++) {
            ads[i] = new NativeAd();
        }
        int[][] expected = {{}, {0, 0, 0}, {0, 1, 2}};
        int[] adCounts = {0, 2, 5};
        for (int c = 0; c < adCounts.length; c++) {
            // Both static lists are reset on each pass because cat_3_btn_click builds the rows
            // from them.
            Home.mRecyclerViewItems_3.clear();
            for (int i = 0; i < 20; i++) {
                Home.mRecyclerViewItems_3.add(new Content());
            }
            LandingSplashScreen.mNativeAds.clear();
            for (int i = 0; i < adCounts[c]; i++) {
                LandingSplashScreen.mNativeAds.add(ads[i]);
            }
            home.cat_3_btn_click();

            List<Object> items = Home.getRecyclerViewItems();
            // With five ads, 20 verses plus 3 ads give 23 items, and the last slot, 20, is not the
            // final index, 22.
            assertEquals(20 + expected[c].length, items.size());
            for (int k = 0; k < expected[c].length; k++) {
                assertSame(ads[expected[c][k]], items.get(4 + 8 * k));
            }
        }
    }

    @Test
    public void bookmarkFlagsAreReloadedAfterTheBookmarksScreen() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, openCategoryIntent()).setup();
        MainActivity screen = controller.get();
        ImageView bookmark = row(screen, 0).itemView.findViewById(R.id.bookmark);
        bookmark.performClick();

        shadowOf(screen).clickMenuItem(R.id.mnu_main_bookmark);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Bookmark_Activity.class.getName(), intent.getComponent().getClassName());
        // The category screen is paused and stopped, as when the bookmarks screen covers it.
        controller.pause().stop();
        Bookmark_Activity bookmarks = Robolectric.buildActivity(Bookmark_Activity.class, intent).setup().get();
        RecyclerView list = bookmarks.findViewById(R.id.bookmark_cardView);
        // Taps the bookmark button of the first row there, un-bookmarking the verse bookmarked
        // above.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bookmark).performClick();
        bookmarks.finish();
        assertTrue(MainActivity.chk_updater);

        // Coming back runs onResume, which reloads the flags because chk_updater is set.
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MainActivity.chk_updater);
        assertEquals("0", ((Content) Home.getRecyclerViewItems().get(0)).getIsBookmark());
        bookmark = row(screen, 0).itemView.findViewById(R.id.bookmark);
        assertEquals(R.drawable.ic_like, bookmark.getTag());
    }

    /**
     * Opens category "1" through Home's button handler and returns the intent it started.
     */
    private Intent openCategoryIntent() {
        home.cat_1_btn_click();
        return shadowOf(home).getNextStartedActivity();
    }
}
