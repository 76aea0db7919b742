/*
 * Shows the home screen: a list of categories read from a local SQLite database, where tapping a
 * row opens MainActivity with that category's content. On start and in each onResume, the content
 * of categories "1" to "24" is loaded into 24 static lists, and the visible list is built from the
 * category table. A tap points the shared static mRecyclerViewItems at one of those lists, inserts
 * native ads from LandingSplashScreen into it and starts MainActivity with a type extra. Alongside
 * this, a flexible in-app update runs through Play Core: a check, a result in onActivityResult, a
 * listener for install progress and a snackbar that asks to install once the download is done.
 */
package com.torlavo.sadshayari;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Home extends AppCompatActivity {

    /**
     * Database handler, created anew by each addMenuItemsFromDatabase call; GetAllCategories reads
     * it, so that method must run first.
     */
    private SQLiteDatabaseHandler db;
    private List<Category> cat_listItem;
    private Context context;

    ListView listView;

    TextView textView;

    /**
     * Index of the first ad slot, so the first ad becomes the fifth row of a category's list.
     */
    private static int ADS_START_POSITION = 4;
    /**
     * Step between ad slots, counted in the list after earlier ads are inserted, so seven content
     * items sit between two ads.
     */
    public static final int ADS_AFTER_ITEM = 8;
    public static final int NUMBER_OF_ADS = 3;
    /**
     * List for the category opened last; a cat_N_btn_click call points it at one of the lists
     * below, so it is that same list object and not a copy.
     */
    public static List<Object> mRecyclerViewItems = new ArrayList<>();

    /**
     * One list per category id "1" to "24", filled by addMenuItemsFromDatabase and emptied in
     * onResume. They are static, so they outlive this activity and are shared by every instance of
     * it.
     */
    public static List<Object> mRecyclerViewItems_1 = new ArrayList<>();
    public static List<Object> mRecyclerViewItems_2 = new ArrayList<>();
    public static List<Object> mRecyclerViewItems_3 = new ArrayList<>();
    public static List<Object> mRecyclerViewItems_4 = new ArrayList<>();
    public static List<Object> mRecyclerViewItems_5 = new ArrayList<>();
    public static List<Object> mRecyclerViewItems_6 = new ArrayList<>();
    public static List<Object> mRecyclerViewItems_7 = new ArrayList<>();
    public static List<Object> mRecyclerViewItems_8 = new ArrayList<>();
    public static List<Object> mRecyclerViewItems_9 = new ArrayList<>();
    public static List<Object> mRecyclerViewItems_10 = new ArrayList<>();
    public static List<Object> mRecyclerViewItems_11 = new ArrayList<>();
    public static List<Object> mRecyclerViewItems_12 = new ArrayList<>();
    public static List<Object> mRecyclerViewItems_13 = new ArrayList<>();
    public static List<Object> mRecyclerViewItems_14 = new ArrayList<>();
    public static List<Object> mRecyclerViewItems_15 = new ArrayList<>();
    public static List<Object> mRecyclerViewItems_16 = new ArrayList<>();
    public static List<Object> mRecyclerViewItems_17 = new ArrayList<>();
    public static List<Object> mRecyclerViewItems_18 = new ArrayList<>();
    public static List<Object> mRecyclerViewItems_19 = new ArrayList<>();
    public static List<Object> mRecyclerViewItems_20 = new ArrayList<>();
    public static List<Object> mRecyclerViewItems_21 = new ArrayList<>();
    public static List<Object> mRecyclerViewItems_22 = new ArrayList<>();
    public static List<Object> mRecyclerViewItems_23 = new ArrayList<>();
    public static List<Object> mRecyclerViewItems_24 = new ArrayList<>();

    private AppUpdateManager appUpdateManager;
    /**
     * Request code passed to startUpdateFlowForResult; onActivityResult acts only on results that
     * carry it.
     */
    private static final int FLEXIBLE_APP_UPDATE_REQ_CODE = 123;
    private InstallStateUpdatedListener installStateUpdatedListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_categories_listview);

        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());

        // Called on every install state change: a finished download asks the user to install, a
        // finished install removes this listener, and any other state shows its numeric status in
        // a toast.
        installStateUpdatedListener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED){
                popupSnackBarForCompleteUpdate();
            } else if (state.installStatus() == InstallStatus.INSTALLED){
                removeInstallStateUpdateListener();
            } else {
                Toast.makeText(getApplicationContext(), "InstallStateUpdatedListener: state: " + state.installStatus(), Toast.LENGTH_LONG).show();
            }
        };

        // Registered before checkUpdate, so progress from a flow that the check starts reaches the
        // listener.
        appUpdateManager.registerListener(installStateUpdatedListener);

        checkUpdate();

        // The action bar gets the same colour as the snackbar's action text in
        // popupSnackBarForCompleteUpdate.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.toolbar_color)));
        // Must come before GetAllCategories, because this call creates db. onResume, which runs
        // right after onCreate, clears and reloads these lists again.
        addMenuItemsFromDatabase();
        listView = findViewById(R.id.listview_main);
        textView = findViewById(R.id.cat_title_txt);

        // The row position is passed on unchanged; GetCategoryData turns it into a category.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
                GetCategoryData(position);
            }
        });

        // Needs listView from the lines above, since the adapter is set on it.
        GetAllCategories();

    }

    /**
     * Asks Play Core for update info asynchronously. Only the success callback is attached, so a
     * lookup that fails leaves the screen as it is.
     */
    private void checkUpdate() {

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // The flow starts only when an update exists and the flexible type is allowed for it.
            // An update that allows only other types is not started here.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                startUpdateFlow(appUpdateInfo);
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED){
                popupSnackBarForCompleteUpdate();
            }
        });
    }

    private void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
        try {
            // Opens the Play update dialog; the user's answer comes back to onActivityResult with
            // FLEXIBLE_APP_UPDATE_REQ_CODE.
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    this,
                    FLEXIBLE_APP_UPDATE_REQ_CODE);
        } catch (IntentSender.SendIntentException e) {
            // If the intent cannot be sent, the stack trace is printed and no update starts until
            // the next check.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code pass through with only the super call.
        if (requestCode == FLEXIBLE_APP_UPDATE_REQ_CODE) {
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "Update canceled by user! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else if (resultCode == RESULT_OK) {
                Toast.makeText(getApplicationContext(), "Update success! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Update Failed! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
                // Any result code other than canceled or OK runs the check again, which can open
                // the update dialog a second time.
                checkUpdate();
            }
        }
    }

    private void popupSnackBarForCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the prompt visible until it is dismissed or its action is
        // tapped.
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(android.R.id.content).getRootView(),
                        "New app is ready!",
                        Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", view -> {
            if (appUpdateManager != null){
                // completeUpdate applies the update that was already downloaded; the null check
                // guards a manager that was never created.
                appUpdateManager.completeUpdate();
            }
        });
        snackbar.setActionTextColor(this.getResources().getColor(R.color.toolbar_color));
        snackbar.show();

    }


    /**
     * Safe to call more than once. It is reached from onDestroy and when the install finishes.
     */
    private void removeInstallStateUpdateListener() {
        if (appUpdateManager != null){
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void GetAllCategories() {

        // Reads the category rows; each one gives a list row with an image and a name.
        cat_listItem = db.get_all_category(context);

        List<Map<String, String>> aList = new ArrayList<Map<String, String>>();

        // With no categories, no adapter is set and the list stays empty.
        if (cat_listItem.size() > 0) {

            for (int i = 0; i < cat_listItem.size(); i++) {

                Map<String, String> hm = new HashMap<String, String>();

                Category category = cat_listItem.get(i);

                // Always a drawable id, because GetCategoryImage falls back to a default image.
                int cat_image = GetCategoryImage(category);

                // SimpleAdapter binds map values as strings. For an ImageView, it reads a string
                // that parses as an int as a resource id, so the drawable id is stored as text.
                hm.put("photo", Integer.toString(cat_image));
                hm.put("name", category.getCat_Name());

                aList.add(hm);
            }

            // Keys and view ids pair by index: "photo" fills img_cat and "name" fills
            // cat_title_txt in each row layout.
            String[] from = {"photo", "name"};
            int[] to = {R.id.img_cat, R.id.cat_title_txt};
            SimpleAdapter simpleAdapter = new SimpleAdapter(this, aList, R.layout.categorieslistviewlayout, from, to);
            // A null divider removes the lines between rows.
            listView.setDivider(null);
            listView.setAdapter(simpleAdapter);

        }

    }

    private void GetCategoryData(Integer position) {

        // Row position p opens category p + 1, e.g. the first row (0) calls cat_1_btn_click and
        // row 23 calls cat_24_btn_click. This assumes the rows from get_all_category come in that
        // order.
        switch (position) {
            case 0:
                cat_1_btn_click();
                break;

            case 1:
                cat_2_btn_click();
                break;

            case 2:
                cat_3_btn_click();
                break;

            case 3:
                cat_4_btn_click();
                break;

            case 4:
                cat_5_btn_click();
                break;

            case 5:
                cat_6_btn_click();
                break;

            case 6:
                cat_7_btn_click();
                break;

            case 7:
                cat_8_btn_click();
                break;

            case 8:
                cat_9_btn_click();
                break;

            case 9:
                cat_10_btn_click();
                break;

            case 10:
                cat_11_btn_click();
                break;

            case 11:
                cat_12_btn_click();
                break;

            case 12:
                cat_13_btn_click();
                break;

            case 13:
                cat_14_btn_click();
                break;

            case 14:
                cat_15_btn_click();
                break;

            case 15:
                cat_16_btn_click();
                break;

            case 16:
                cat_17_btn_click();
                break;

            case 17:
                cat_18_btn_click();
                break;

            case 18:
                cat_19_btn_click();
                break;

            case 19:
                cat_20_btn_click();
                break;

            case 20:
                cat_21_btn_click();
                break;

            case 21:
                cat_22_btn_click();
                break;

            case 22:
                cat_23_btn_click();
                break;

            case 23:
                cat_24_btn_click();
                break;

            // Any position past 23 opens category 1.
            default:
                cat_1_btn_click();
                break;
        }

    }

    private int GetCategoryImage(Category category) {

        // Default image, kept when the category is null, its image is null or its value is not a
        // string from "1" to "24".
        Integer cat_image = R.drawable.img_cat_15_sad;

        if (category != null) {
            // Check Category Image
            if (category.getCat_image() != null) {

                // Values are compared as strings, so "01" or " 1" fall through to the default.
                // "9", "11" and "13" all map to the same drawable.
                if (category.getCat_image().equals("1")) {
                    cat_image = R.drawable.img_cat_15_sad;
                } else if (category.getCat_image().equals("2")) {
                    cat_image = R.drawable.img_cat_1_aansoo;
                } else if (category.getCat_image().equals("3")) {
                    cat_image = R.drawable.img_cat_3_afsoos;
                } else if (category.getCat_image().equals("4")) {
                    cat_image = R.drawable.icn_ajnabi;
                } else if (category.getCat_image().equals("5")) {
                    cat_image = R.drawable.img_cat_2_aarzoo;
                } else if (category.getCat_image().equals("6")) {
                    cat_image = R.drawable.img_cat_4_attitude;
                } else if (category.getCat_image().equals("7")) {
                    cat_image = R.drawable.img_cat_5_barish;
                } else if (category.getCat_image().equals("8")) {
                    cat_image = R.drawable.img_cat_6_bewafa;
                } else if (category.getCat_image().equals("9")) {
                    cat_image = R.drawable.img_cat_8_dil_ke_karib;
                } else if (category.getCat_image().equals("10")) {
                    cat_image = R.drawable.img_cat_7_dard_bari;
                } else if (category.getCat_image().equals("11")) {
                    cat_image = R.drawable.img_cat_8_dil_ke_karib;
                } else if (category.getCat_image().equals("12")) {
                    cat_image = R.drawable.img_cat_9_gam_bhari;
                } else if (category.getCat_image().equals("13")) {
                    cat_image = R.drawable.img_cat_8_dil_ke_karib;
                } else if (category.getCat_image().equals("14")) {
                    cat_image = R.drawable.img_cat_10_heartbreak;
                } else if (category.getCat_image().equals("15")) {
                    cat_image = R.drawable.img_cat_11_hindi;
                } else if (category.getCat_image().equals("16")) {
                    cat_image = R.drawable.icn_insult;
                } else if (category.getCat_image().equals("17")) {
                    cat_image = R.drawable.img_cat_12_love;
                } else if (category.getCat_image().equals("18")) {
                    cat_image = R.drawable.img_cat_13_mausam;
                } else if (category.getCat_image().equals("19")) {
                    cat_image = R.drawable.img_cat_14_nazam;
                } else if (category.getCat_image().equals("20")) {
                    cat_image = R.drawable.sharabiicn;
                } else if (category.getCat_image().equals("21")) {
                    cat_image = R.drawable.img_cat_16_tanhai;
                } else if (category.getCat_image().equals("22")) {
                    cat_image = R.drawable.img_cat_18_yadein;
                } else if (category.getCat_image().equals("23")) {
                    cat_image = R.drawable.img_cat_17_two_line;
                } else if (category.getCat_image().equals("24")) {
                    cat_image = R.drawable.img_cat_19_zindagi;
                }
            }
        }

        return cat_image;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.mnu_main_bookmark:
                mnu_btn_bookmark_click();
                break;

            case R.id.mnu_main_exit:
                finish();
                break;

            case R.id.mnu_main_random_jokes:
                mnu_btn_random_jokes_click();
                break;

            case R.id.mnu_main_search:
                mnu_btn_search_click();
                break;

            default:
                break;
        }
        // Every branch reaches the super call, so the value returned comes from the base class,
        // even for items handled above.
        return super.onOptionsItemSelected(item);
    }

    public void mnu_btn_bookmark_click() {
        startActivity(new Intent(Home.this, Bookmark_Activity.class));
    }

    public void mnu_btn_search_click() {
        startActivity(new Intent(Home.this, Search_Activity.class));
    }

    public void mnu_btn_random_jokes_click() {
        startActivity(new Intent(Home.this, Random_Jokes_Activity.class));
    }

    /**
     * Returns the live list picked by the last cat_N_btn_click call, with its ads in place.
     */
    public static List<Object> getRecyclerViewItems() {
        return mRecyclerViewItems;
    }

    private void insertAdsInMenuItems() {
        // With no ads loaded, the list is left as read from the database.
        if (LandingSplashScreen.mNativeAds.size() <= 0) {
            return;
        }
        int index = 0;
        int ads_size = LandingSplashScreen.mNativeAds.size();
        // The bound is re-read after each insert, and i may equal the size, which appends. Example
        // with 20 items: ads go in at 4 (size 21), 12 (size 22) and 20 (size 23), then 28 > 23
        // ends the loop. With 10 items only index 4 gets one, with 4 items an ad is appended at
        // the end, and with fewer than 4 items none are added.
        for (int i = ADS_START_POSITION; i <= mRecyclerViewItems.size(); i += (ADS_AFTER_ITEM)) {

            // Fewer than 5 ads repeat the first one; 5 or more take turns below.
            if (ads_size < 5) {
                mRecyclerViewItems.add(i, LandingSplashScreen.mNativeAds.get(index));
            }

            if (ads_size >= 5) {

                mRecyclerViewItems.add(i, LandingSplashScreen.mNativeAds.get(index));

                // The wrap sets index to 0 and the increment below then makes it 1. With five ads
                // the order is 0, 1, 2, 3, 4, then 1, 2, 3, 4, 1 and so on.
                if ((index + 1) == ads_size) {
                    index = 0;
                }
                index++;

            }

        }
    }

    private void addMenuItemsFromDatabase() {

        // A new handler on each call; the lists below are filled from it and GetAllCategories
        // reads it later.
        db = new SQLiteDatabaseHandler(this);

        // addAll appends, so calling this again without the clears in onResume would repeat every
        // item.
        mRecyclerViewItems_1.addAll(db.category_content("1"));
        mRecyclerViewItems_2.addAll(db.category_content("2"));
        mRecyclerViewItems_3.addAll(db.category_content("3"));
        mRecyclerViewItems_4.addAll(db.category_content("4"));
        mRecyclerViewItems_5.addAll(db.category_content("5"));
        mRecyclerViewItems_6.addAll(db.category_content("6"));
        mRecyclerViewItems_7.addAll(db.category_content("7"));
        mRecyclerViewItems_8.addAll(db.category_content("8"));
        mRecyclerViewItems_9.addAll(db.category_content("9"));
        mRecyclerViewItems_10.addAll(db.category_content("10"));
        mRecyclerViewItems_11.addAll(db.category_content("11"));
        mRecyclerViewItems_12.addAll(db.category_content("12"));
        mRecyclerViewItems_13.addAll(db.category_content("13"));
        mRecyclerViewItems_14.addAll(db.category_content("14"));
        mRecyclerViewItems_15.addAll(db.category_content("15"));
        mRecyclerViewItems_16.addAll(db.category_content("16"));
        mRecyclerViewItems_17.addAll(db.category_content("17"));
        mRecyclerViewItems_18.addAll(db.category_content("18"));
        mRecyclerViewItems_19.addAll(db.category_content("19"));
        mRecyclerViewItems_20.addAll(db.category_content("20"));
        mRecyclerViewItems_21.addAll(db.category_content("21"));
        mRecyclerViewItems_22.addAll(db.category_content("22"));
        mRecyclerViewItems_23.addAll(db.category_content("23"));
        mRecyclerViewItems_24.addAll(db.category_content("24"));

    }

    public void cat_1_btn_click() {

        // This is the same list object, so the ads that insertAdsInMenuItems adds go into
        // mRecyclerViewItems_1 itself. They stay there until onResume clears and reloads it when
        // the user comes back.
        mRecyclerViewItems = mRecyclerViewItems_1;

        // Ads must be in place before MainActivity starts, because they are inserted into the list
        // object that getRecyclerViewItems hands out.
        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        // The type extra carries the category constant; this and the shared list are all that this
        // method hands to MainActivity.
        intent.putExtra("type", constants.c_cat_1);
        startActivity(intent);
    }

    /**
     * Same steps as cat_1_btn_click for category "2". Each cat_N method pairs list N with the
     * constant c_cat_N, so a change to one method must be made in all 24.
     */
    public void cat_2_btn_click() {

        mRecyclerViewItems = mRecyclerViewItems_2;

        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", constants.c_cat_2);
        startActivity(intent);
    }

    public void cat_3_btn_click() {

        mRecyclerViewItems = mRecyclerViewItems_3;

        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", constants.c_cat_3);
        startActivity(intent);
    }

    public void cat_4_btn_click() {

        mRecyclerViewItems = mRecyclerViewItems_4;

        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", constants.c_cat_4);
        startActivity(intent);
    }

    public void cat_5_btn_click() {

        mRecyclerViewItems = mRecyclerViewItems_5;

        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", constants.c_cat_5);
        startActivity(intent);
    }

    public void cat_6_btn_click() {

        mRecyclerViewItems = mRecyclerViewItems_6;

        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", constants.c_cat_6);
        startActivity(intent);
    }

    public void cat_7_btn_click() {

        mRecyclerViewItems = mRecyclerViewItems_7;

        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", constants.c_cat_7);
        startActivity(intent);
    }

    public void cat_8_btn_click() {

        mRecyclerViewItems = mRecyclerViewItems_8;

        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", constants.c_cat_8);
        startActivity(intent);
    }

    public void cat_9_btn_click() {

        mRecyclerViewItems = mRecyclerViewItems_9;

        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", constants.c_cat_9);
        startActivity(intent);
    }

    public void cat_10_btn_click() {

        mRecyclerViewItems = mRecyclerViewItems_10;

        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", constants.c_cat_10);
        startActivity(intent);
    }

    public void cat_11_btn_click() {

        mRecyclerViewItems = mRecyclerViewItems_11;

        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", constants.c_cat_11);
        startActivity(intent);
    }

    public void cat_12_btn_click() {

        mRecyclerViewItems = mRecyclerViewItems_12;

        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", constants.c_cat_12);
        startActivity(intent);
    }

    public void cat_13_btn_click() {

        mRecyclerViewItems = mRecyclerViewItems_13;

        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", constants.c_cat_13);
        startActivity(intent);
    }

    public void cat_14_btn_click() {

        mRecyclerViewItems = mRecyclerViewItems_14;

        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", constants.c_cat_14);
        startActivity(intent);
    }

    public void cat_15_btn_click() {

        mRecyclerViewItems = mRecyclerViewItems_15;

        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", constants.c_cat_15);
        startActivity(intent);
    }

    public void cat_16_btn_click() {

        mRecyclerViewItems = mRecyclerViewItems_16;

        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", constants.c_cat_16);
        startActivity(intent);
    }

    public void cat_17_btn_click() {

        mRecyclerViewItems = mRecyclerViewItems_17;

        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", constants.c_cat_17);
        startActivity(intent);
    }

    public void cat_18_btn_click() {

        mRecyclerViewItems = mRecyclerViewItems_18;

        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", constants.c_cat_18);
        startActivity(intent);
    }

    public void cat_19_btn_click() {

        mRecyclerViewItems = mRecyclerViewItems_19;

        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", constants.c_cat_19);
        startActivity(intent);
    }

    public void cat_20_btn_click() {

        mRecyclerViewItems = mRecyclerViewItems_20;

        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", constants.c_cat_20);
        startActivity(intent);
    }

    public void cat_21_btn_click() {

        mRecyclerViewItems = mRecyclerViewItems_21;

        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", constants.c_cat_21);
        startActivity(intent);
    }

    public void cat_22_btn_click() {

        mRecyclerViewItems = mRecyclerViewItems_22;

        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", constants.c_cat_22);
        startActivity(intent);
    }

    public void cat_23_btn_click() {

        mRecyclerViewItems = mRecyclerViewItems_23;

        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", constants.c_cat_23);
        startActivity(intent);
    }

    /**
     * The last of the 24; position 23 in GetCategoryData leads here.
     */
    public void cat_24_btn_click() {

        mRecyclerViewItems = mRecyclerViewItems_24;

        insertAdsInMenuItems();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", constants.c_cat_24);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clearing first removes the ads added by the last category tap and stops
        // addMenuItemsFromDatabase from adding the same items twice.
        mRecyclerViewItems_1.clear();
        mRecyclerViewItems_2.clear();
        mRecyclerViewItems_3.clear();
        mRecyclerViewItems_4.clear();
        mRecyclerViewItems_5.clear();
        mRecyclerViewItems_6.clear();
        mRecyclerViewItems_7.clear();
        mRecyclerViewItems_8.clear();
        mRecyclerViewItems_9.clear();
        mRecyclerViewItems_10.clear();
        mRecyclerViewItems_11.clear();
        mRecyclerViewItems_12.clear();
        mRecyclerViewItems_13.clear();
        mRecyclerViewItems_14.clear();
        mRecyclerViewItems_15.clear();
        mRecyclerViewItems_16.clear();
        mRecyclerViewItems_17.clear();
        mRecyclerViewItems_18.clear();
        mRecyclerViewItems_19.clear();
        mRecyclerViewItems_20.clear();
        mRecyclerViewItems_21.clear();
        mRecyclerViewItems_22.clear();
        mRecyclerViewItems_23.clear();
        mRecyclerViewItems_24.clear();

        // Reloads the 24 lists from a new handler, so changes made in the database while another
        // screen was open show up here.
        addMenuItemsFromDatabase();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is registered only in onCreate, so it stays while the activity is stopped,
        // and a download that finishes meanwhile still asks to install.
        removeInstallStateUpdateListener();
    }

    @Override
    public void onBackPressed() {

        // Back press does not simply close the activity; it asks first, and "No" with a null
        // listener only closes the dialog.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Closing App")
                .setMessage("Are you sure you want to close this application?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Killing the process ends the app at once, including the static lists,
                        // which are read again from the database on the next start.
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                        finish();
                    }

                })
                .setNegativeButton("No", null)
                .show();

    }
}
