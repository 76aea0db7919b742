/*
 * Runs a text search over the verses each time the search button is tapped, not while typing, and
 * shows either a fresh list of results or the empty view, never both.
 */
package com.torlavo.sadshayari;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the verses whose text holds the word searched for, or says that nothing was found.
 */
public class Search_Activity extends AppCompatActivity {

    private SQLiteDatabaseHandler db;
    private EditText searchText;
    private RecyclerView searchList;
    private TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setTitle("Search");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toolbar_color)));

        db = new SQLiteDatabaseHandler(this);
        searchText = findViewById(R.id.search_text);
        emptyView = findViewById(R.id.empty_view);
        searchList = findViewById(R.id.search_list);
        searchList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.search_btn).setOnClickListener(v -> search());
    }

    private void search() {
        // allsearch returns null, not an empty list, when nothing matches.
        List<Content> found = db.allsearch(searchText.getText().toString());
        // No match hides the list and shows the empty view; results from an earlier search stay in
        // the hidden list's adapter.
        if (found == null) {
            searchList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            searchList.setVisibility(View.VISIBLE);
            // A new adapter per search. The copy turns the List<Content> into the List<Object> the
            // adapter takes, since in Java a List<Content> is not a List<Object>.
            searchList.setAdapter(new RecyclerViewAdapter(this, new ArrayList<Object>(found)));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like back and closes the search screen.
        onBackPressed();
        return true;
    }
}
