/*
 * Hosts BookmarkViewFragment in the bookmarkcantainor container and adds interstitial ads around
 * back navigation. onCreate sets up the action bar, starts loading an interstitial and adds the
 * fragment if the container is empty; the menu's jump item calls the fragment's show(). Each back
 * or Up press picks a random number and, for half of the outcomes, shows the loaded interstitial
 * or starts loading a new one before the activity goes back.
 */
package com.torlavo.sadshayari;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Random;

public class Bookmark_Activity extends AppCompatActivity {

    private InterstitialAd interstitialAd;
    // Ads Creations
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bookmark_cantainor);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toolbar_color)));
        loadInterstitialAd();
        // Sets a static flag on MainActivity to true each time this screen is created.
        MainActivity.chk_updater = true;

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.bookmarkcantainor);

        // Adding only when none is found keeps a restored fragment from being doubled after
        // recreation.
        if (fragment == null) {
            fragment = new BookmarkViewFragment();
            fm.beginTransaction()
                    .add(R.id.bookmarkcantainor, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bookmark, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            // Handled here, so onSupportNavigateUp doesn't run onBackPressed a second time.
            return true;
        }
        // The cast relies on onCreate having put a BookmarkViewFragment in the container; the
        // event then still goes on to super.
        if (id == R.id.mnu_bookmark_jump) {
            ((BookmarkViewFragment) getSupportFragmentManager().findFragmentById(R.id.bookmarkcantainor)).show();
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, this.getResources().getString(R.string.admob_key_interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd iAd) {
                // Kept for showInterstitial; both the dismiss and show-failure callbacks clear it,
                // so each loaded ad is shown at most once.
                interstitialAd = iAd;
                Log.i("ContentValues", "onAdLoaded");

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        interstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        interstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.getMessage());
                interstitialAd = null;

                String error = String.format(
                        "domain: %s, code: %d, message: %s",
                        loadAdError.getDomain(),
                        loadAdError.getCode(),
                        loadAdError.getMessage());
            }
        });
    }

    /**
     * When no ad is ready, the reload here shows nothing now; the new ad can only appear on a
     * later back press.
     */
    public void showInterstitial() {
        // Show the ad if it's ready. Otherwise reload the ad.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else { loadInterstitialAd(); }
    }

    private int randomcheckforaddisplay() {

        Random r = new Random();
        // nextInt(8) gives 0 to 7, so the result is 1 to 8.
        return r.nextInt(8) + 1;

    }

    @Override
    public void onBackPressed() {
        int rndnum = randomcheckforaddisplay();
        // Even values 2, 4, 6 and 8 (the default case) call showInterstitial, so about half of
        // back presses try to show an ad; 5 does nothing, 8 shows.
        switch (rndnum) {
            case 1:
                break;
            case 2: showInterstitial();
                break;
            case 3: break;
            case 4: showInterstitial();
                break;
            case 5:break;
            case 6: showInterstitial();
                break;
            case 7:break;
            default:
                showInterstitial();
        }

        // Runs in every case, right after any showInterstitial call.
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Toolbar Up takes the same random ad path as the back button.
        onBackPressed();
        return true;
    }
}
