/*
 * Shows one category as a list of verse and ad rows, built in onCreate from
 * Home.getRecyclerViewItems(), and keeps its bookmark icons current: when the bookmarks screen has
 * set chk_updater before this screen comes back, onResume reads each verse's flag from the
 * database, redraws the list and clears the flag.
 */
package com.torlavo.sadshayari;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the verses and native ads of the category that Home chose (Home.getRecyclerViewItems()),
 * titled from the "type" extra.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Set by Bookmark_Activity. When it is set on return, the bookmark flags shown here are read
     * again from the database.
     */
    public static boolean chk_updater = false;

    private SQLiteDatabaseHandler db;
    private RecyclerViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setTitle(getIntent().getStringExtra("type"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toolbar_color)));

        // Kept for the reload in onResume; the adapter opens its own handler for the bookmark
        // button.
        db = new SQLiteDatabaseHandler(this);
        adapter = new RecyclerViewAdapter(this, Home.getRecyclerViewItems());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (chk_updater) {
            // Ad rows are skipped; only Content items have database rows.
            for (Object item : Home.getRecyclerViewItems()) {
                if (item instanceof Content) {
                    Content content = (Content) item;
                    // The numeric id picks the verse's row; its flag, "1" or "0", replaces the one
                    // held in memory.
                    content.setIsBookmark(db.getparticularedata(Integer.parseInt(content.getId())).get(0).getIsBookmark());
                }
            }
            adapter.notifyDataSetChanged();
            // Cleared so later resumes skip the reload until Bookmark_Activity sets it again.
            chk_updater = false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_category, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.mnu_main_bookmark) {
            startActivity(new Intent(this, Bookmark_Activity.class));
        }
        // Every item, the bookmark item included after it starts Bookmark_Activity, still goes on
        // to the base handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like back, so it returns to whatever screen opened this one.
        onBackPressed();
        return true;
    }
}
