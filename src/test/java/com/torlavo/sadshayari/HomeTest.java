/*
 * Robolectric tests for Home: the toasts shown for results of update request 123, the exit dialog
 * on back and the exit menu item, and how often an ad follows back on the bookmarks and editor
 * screens, counted from log lines tagged "TAG".
 */
package com.torlavo.sadshayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Home home;

    @Before
    public void setUp() throws Exception {
        home = TestSupport.startHome();
        // Lets posted startup work run before the first check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theUpdateCheckFindsNoStoreAndTheFlowResultsAreToasted() {
        // Play Core fails its check here (no Play Store): no update prompt, no toast
        assertNull(ShadowToast.getLatestToast());

        // Request code 7 is not the update request, so no toast follows.
        home.onActivityResult(7, Activity.RESULT_OK, null);
        assertNull(ShadowToast.getLatestToast());
        home.onActivityResult(123, Activity.RESULT_CANCELED, null);
        // Each toast ends with the raw result code: RESULT_CANCELED is 0, RESULT_OK is -1 and
        // RESULT_FIRST_USER is 1.
        assertEquals("Update canceled by user! Result Code: 0", ShadowToast.getTextOfLatestToast());
        home.onActivityResult(123, Activity.RESULT_OK, null);
        assertEquals("Update success! Result Code: -1", ShadowToast.getTextOfLatestToast());
        home.onActivityResult(123, Activity.RESULT_FIRST_USER, null);
        assertEquals("Update Failed! Result Code: 1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitFinishesAndBackAsksFirst() {
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button closes the dialog and leaves Home running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        shadowOf(home).clickMenuItem(R.id.mnu_main_exit);
        assertTrue(home.isFinishing());
    }

    /**
     * Counts the "The ad was shown." lines, then clears the log so the next count starts from
     * zero.
     */
    private static int adsShown() {
        int shown = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG")) {
            shown += item.msg.equals("The ad was shown.") ? 1 : 0;
        }
        ShadowLog.clear();
        return shown;
    }

    @Test
    public void backFromTheBookmarkAndEditorScreensShowsAnAdAboutHalfTheTime() {
        ShadowLog.clear();
        for (int i = 0; i < 20; i++) {
            Bookmark_Activity bookmarks = Robolectric.buildActivity(Bookmark_Activity.class).setup().get();
            bookmarks.onBackPressed();
            assertTrue(bookmarks.isFinishing());
        }
        int shown = adsShown();
        // Passes unless all 20 or none of the back presses showed an ad; at one chance in two per
        // press, that fails 2 times in 1,048,576.
        assertTrue(shown > 0 && shown < 20);
        for (int i = 0; i < 20; i++) {
            Txt_to_image editor = Robolectric.buildActivity(Txt_to_image.class).setup().get();
            editor.onBackPressed();
            assertTrue(editor.isFinishing());
        }
        shown = adsShown();
        assertTrue(shown > 0 && shown < 20);
    }
}
