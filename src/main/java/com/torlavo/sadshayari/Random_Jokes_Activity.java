package com.torlavo.sadshayari;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Hosts Random_jokes_ViewFragment, which shows one random verse.
 */
public class Random_Jokes_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.random_jokes_cantainor);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toolbar_color)));

        // Added only when the container is empty, so a recreated screen keeps its restored one.
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentById(R.id.random_jokes_cantainor) == null) {
            fm.beginTransaction()
                    .add(R.id.random_jokes_cantainor, new Random_jokes_ViewFragment())
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
