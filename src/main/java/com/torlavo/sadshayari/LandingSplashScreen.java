package com.torlavo.sadshayari;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher screen. It runs BackgroungTask, which fills the database and loads the native ads,
 * and opens Home once the task has finished.
 */
public class LandingSplashScreen extends AppCompatActivity {

    public static AdLoader adLoader;
    /**
     * The native ads loaded at start, which Home puts into the category lists.
     */
    public static List<NativeAd> mNativeAds = new ArrayList<>();
    /**
     * The verse that Txt_to_image opens with.
     */
    public static String massage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landing_splash_screen);

        new BackgroungTask(this) {
            @Override
            protected void onPostExecute(Void result) {
                startActivity(new Intent(LandingSplashScreen.this, Home.class));
                finish();
            }
        }.execute();
    }
}
