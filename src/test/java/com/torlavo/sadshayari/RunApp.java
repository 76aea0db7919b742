/*
 * Runs the launcher screen under Robolectric's native graphics and follows the intent it starts
 * into Home. It waits through TestSupport.awaitNextActivity, because the splash screen seeds the
 * database off the main thread before moving on. Home's category titles are read by inflating each
 * adapter row, and the decor view is drawn into a bitmap that is written as a PNG.
 */
package com.torlavo.sadshayari;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app: the launcher screen runs to Home, which prints its categories and is saved as
 * target/home.png. Run with: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void run() throws Exception {
        LandingSplashScreen splash = Robolectric.buildActivity(LandingSplashScreen.class).setup().get();
        // Polls the main looper until the splash screen starts its next activity, which happens
        // only after the background seeding ends.
        Intent next = TestSupport.awaitNextActivity(splash);
        Home home = Robolectric.buildActivity(Home.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = home.findViewById(R.id.listview_main);
        System.out.println("Home lists " + list.getCount() + " categories:");
        for (int i = 0; i < list.getCount(); i++) {
            // A null convertView makes the adapter inflate a new row for each position, whether or
            // not the ListView has laid it out.
            View row = list.getAdapter().getView(i, null, list);
            System.out.println("  " + (i + 1) + ". " + ((TextView) row.findViewById(R.id.cat_title_txt)).getText());
        }
        View root = home.getWindow().getDecorView();
        // The bitmap takes the laid-out size of the window; createBitmap throws if either side is
        // zero.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The path is relative to the JVM's working directory, and its folder must already exist
        // or the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/home.png " + root.getWidth() + "x" + root.getHeight());
    }
}
