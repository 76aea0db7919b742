/*
 * Tests the launch path and the seeding of the database. The splash screen fills every verse and
 * category, loads native ads into a static list and finishes into Home. BackgroungTask inserts
 * only the rows beyond what is already stored. Data rebuilds its static lists with ids running
 * from 1. The handler turns both spellings of the HTML line break into line separators as it
 * stores text. The static ad list is cleared before each test so counts do not carry over.
 */
package com.torlavo.sadshayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Built on the application context, the same context the activities and BackgroungTask are
     * given here.
     */
    private final SQLiteDatabaseHandler db = new SQLiteDatabaseHandler(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        // mNativeAds is static, so ads loaded in an earlier test in the same JVM would add to this
        // test's expected five.
        LandingSplashScreen.mNativeAds.clear();
    }

    @Test
    public void launcherFillsTheDatabaseAndOpensHomeWithItsCategories() throws Exception {
        LandingSplashScreen splash = Robolectric.buildActivity(LandingSplashScreen.class).setup().get();
        Intent next = TestSupport.awaitNextActivity(splash);

        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        // The splash screen finishes itself once it has started Home.
        assertEquals(true, splash.isFinishing());
        // GetAllContent fills Data's static lists, which give the expected verse count: every
        // verse must be in the database.
        new Data().GetAllContent();
        assertEquals(Data.l_Con.size(), SQLiteDatabaseHandler.GetContentCount(splash));
        assertEquals(24, SQLiteDatabaseHandler.GetCategoryCount(splash));
        assertEquals(5, LandingSplashScreen.mNativeAds.size());

        Home home = Robolectric.buildActivity(Home.class, next).setup().get();
        ListView list = home.findViewById(R.id.listview_main);
        assertEquals(24, list.getCount());
        // Position 23 is the last of the 24 categories.
        android.view.View row = list.getAdapter().getView(23, null, list);
        assertEquals("Zindagi", ((TextView) row.findViewById(R.id.cat_title_txt)).getText().toString());
        ImageView image = row.findViewById(R.id.img_cat);
        // getCreatedFromResId reports which drawable resource the row's image was loaded from.
        assertEquals(R.drawable.img_cat_19_zindagi, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theTaskInsertsOnlyRowsPastTheStoredCounts() throws Exception {
        // Seeds three verses (1001 to 1003) and one category before the task runs, so the stored
        // counts are 3 and 1.
        SQLiteDatabase dd = db.getWritableDatabase();
        for (int i = 0; i < 3; i++) {
            db.addContant(dd, new Content(String.valueOf(1001 + i), "kept " + i, "1", "1"));
        }
        db.addCategory(dd, new Category("1", "1", "kept", "0"));

        // execute().get() blocks until the task ends. The second run finds the counts already
        // equal to Data's sizes and must add nothing.
        new BackgroungTask(RuntimeEnvironment.getApplication()).execute().get();
        new BackgroungTask(RuntimeEnvironment.getApplication()).execute().get();

        new Data().GetAllContent();
        int n = Data.l_Con.size();
        assertEquals(n, SQLiteDatabaseHandler.GetContentCount(RuntimeEnvironment.getApplication()));
        // verses 1 to 3 were not added, and the stored rows stay as they were
        List<String> ids = new ArrayList<>();
        for (Content content : db.category_content("1")) {
            ids.add(content.getId());
        }
        // Trace: three rows were stored, so the task skipped Data's first three verses, ids 1 to
        // 3. Category 1's later verses 4 to 6 were added, and the total is 3 + (n - 3) = n.
        assertEquals(Arrays.asList("4", "5", "6", "1001", "1002", "1003"), ids);
        assertEquals("kept 0", db.getparticularedata(1001).get(0).getName());
        // 24 categories: the stored one kept at position 0 plus 23 from Data.
        assertEquals(24, db.get_all_category(null).size());
        assertEquals("kept", db.get_all_category(null).get(0).getCat_Name());
    }

    @Test
    public void dataIsBuiltAfreshWithIdsOneToN() {
        // Called twice; the sizes checked below show the lists are rebuilt on each call, not
        // appended to.
        new Data().GetAllContent();
        new Data().GetAllContent();
        assertEquals(24, Data.l_Cat.size());
        int total = 0;
        for (Category category : Data.l_Cat) {
            // Each category's cat_count is a numeric string, and their sum must equal the number
            // of verses.
            total += Integer.parseInt(category.getCat_count());
        }
        assertEquals(total, Data.l_Con.size());
        for (int i = 0; i < Data.l_Con.size(); i++) {
            // Ids run "1", "2", … in list order and every verse starts unbookmarked.
            assertEquals(String.valueOf(i + 1), Data.l_Con.get(i).getId());
            assertEquals("0", Data.l_Con.get(i).getIsBookmark());
        }
    }

    @Test
    public void bothLineBreakSpellingsBecomeNewLines() {
        SQLiteDatabase dd = db.getWritableDatabase();
        // "<br/>" and "<br />" both become the line separator when stored, here in category "7".
        db.addContant(dd, new Content("1", "one<br/>two", "0", "7"));
        db.addContant(dd, new Content("2", "three<br />four", "0", "7"));

        List<Content> stored = db.category_content("7");
        String nl = System.getProperty("line.separator");
        assertEquals("one" + nl + "two", stored.get(0).getName());
        assertEquals("three" + nl + "four", stored.get(1).getName());
        // No stored text keeps a "<br" fragment; allsearch answers null when nothing matches.
        assertNull(db.allsearch("<br"));
    }
}
