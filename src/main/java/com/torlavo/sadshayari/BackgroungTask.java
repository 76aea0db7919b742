/*
 * Fills the local SQLite database with category and content rows while native ads load.
 * onPreExecute creates a LandingSplashScreen and requests up to five native ads through an
 * AdLoader stored on it, and each loaded ad is appended to the shared static
 * LandingSplashScreen.mNativeAds list. doInBackground then reads the stored row counts, loads the
 * full lists through Data, and inserts only the entries at or past those counts inside one
 * transaction, publishing progress per content row.
 */
package com.torlavo.sadshayari;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

public class BackgroungTask extends AsyncTask<String, Integer, Void> {
    Context ctx = null;

    /**
     * Row counts already stored, read before any insert; they are the start index of each insert
     * loop, so the stored rows are taken to match the first entries of the lists.
     */
    int Cnt_count, Cat_count;
    private SQLiteDatabaseHandler db;
    int data_length, Cat_data_length;
    public LandingSplashScreen landingSplashScreen;

    public BackgroungTask(Context context) {
        ctx = context;
    }

    @Override
    protected void onPreExecute() {
        // Must run before loadNativeAds, which writes the built AdLoader into
        // landingSplashScreen.adLoader.
        landingSplashScreen = new LandingSplashScreen();
        loadNativeAds();
    }

    @Override
    protected Void doInBackground(String... sUrl) {

        Cnt_count = SQLiteDatabaseHandler.GetContentCount(ctx);
        Cat_count = SQLiteDatabaseHandler.GetCategoryCount(ctx);

        db = new SQLiteDatabaseHandler(ctx);
        SQLiteDatabase dd = db.getWritableDatabase();
        dd.beginTransaction();

        Data d = new Data();
        d.GetAllContent();
        // The lists are read from static fields of Data after GetAllContent, not from the instance
        // d.
        List<Content> l_Con = Data.l_Con;
        List<Category> l_Cat = Data.l_Cat;
        data_length = l_Con.size();
        Cat_data_length = l_Cat.size();

        // only rows beyond what is already stored get inserted
        for (int i = Cat_count; i < Cat_data_length; i++) {
            db.addCategory(dd, l_Cat.get(i));
        }

        for (int i = Cnt_count; i < data_length; i++) {
            db.addContant(dd, l_Con.get(i));
            // Progress uses the index before the insert counts: i = 50 of 200 gives 25, and the
            // last row, i = 199, gives 99.
            int progress = (int) ((i * 100) / (float) data_length);
            publishProgress(progress);
        }
        dd.setTransactionSuccessful();
        dd.endTransaction();
        db.close();

        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {

    }

    @Override
    protected void onPostExecute(Void result) {
    }

    public void loadNativeAds() {
        AdLoader.Builder builder = new AdLoader.Builder(ctx, ctx.getString(R.string.admob_key_native_advance_ad));
        landingSplashScreen.adLoader = builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    // OnNativeAdLoadedListener implementation.
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Every ad is kept, including those delivered while the loader is still
                        // loading the rest of the request.
                        LandingSplashScreen.mNativeAds.add(nativeAd);
                    }
                }).withAdListener(new AdListener() {
            public void onAdFailedToLoad(int errorCode) {
                Log.e("MainActivity", "The previous native ad failed to load. Attempting to load" + " another.");
            }
        }).build();
        landingSplashScreen.adLoader.loadAds(new AdRequest.Builder().build(), 5);
    }
}
