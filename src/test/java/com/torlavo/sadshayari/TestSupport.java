package com.torlavo.sadshayari;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Helpers shared by the tests.
 */
class TestSupport {

    /**
     * Clears what one test leaves in the app's static fields, fills the new database the way the
     * launcher screen does, native ads included, and opens Home.
     */
    static Home startHome() throws Exception {
        LandingSplashScreen.mNativeAds.clear();
        MainActivity.chk_updater = false;
        // FileProvider keeps the paths of each authority in a static map; each test has new folders.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        new BackgroungTask(RuntimeEnvironment.getApplication()).execute().get();
        return Robolectric.buildActivity(Home.class).setup().get();
    }

    /**
     * Runs the main looper until the activity starts another one (BackgroungTask works on a real
     * background thread), and returns that intent.
     */
    static Intent awaitNextActivity(Activity activity) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no activity was started");
    }

    /**
     * The view under root that shows the given text.
     */
    static View viewWithText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
