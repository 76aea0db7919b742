package com.torlavo.sadshayari;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

/**
 * Helpers shared by the tests.
 */
class TestSupport {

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
}
