/*
 * Shows one emoticon category as a vertical list. The "P" extra indexes CATEGORY_EMOTICONS to pick
 * a string array. Each string becomes an Emoticon, and FavoritesAdapter renders the rows.
 */
package com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridedex.stylishtext.whatsapp.R;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;

import app.fonts.adapter.FavoritesAdapter;
import app.fonts.model.Emoticon;

/**
 * The emoticons of one category: "image" is its name (the title) and "P" its position in
 * FontsEmoticonGridActivity. Each row copies, shares or keeps its emoticon as a favourite.
 */
public class FontsEmoticonsActivity extends AppCompatActivity {

    /**
     * The emoticons of each category, in FontsEmoticonGridActivity's order.
     */
    public static final int[] CATEGORY_EMOTICONS = {
            R.array.emoticons_love, R.array.emoticons_happy, R.array.emoticons_music,
            R.array.emoticons_animals, R.array.emoticons_angry, R.array.emoticons_sad,
            R.array.emoticons_sleeping, R.array.emoticons_excited, R.array.emoticons_hungry,
            R.array.emoticons_shy, R.array.emoticons_other, R.array.emoticons_kiss,
            R.array.emoticons_smile, R.array.emoticons_laugh
    };

    public MaterialToolbar toolbar;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fontsactivity_emoticons);

        toolbar = findViewById(R.id.toolbar);
        // The toolbar is made visible in code, whatever the layout sets.
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        // A missing image extra leaves a null title.
        getSupportActionBar().setTitle(getIntent().getStringExtra("image"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        List<Emoticon> emoticons = new ArrayList<>();
        // P falls back to 0, the love category. The table has 14 entries, so a P of 14 or more
        // throws ArrayIndexOutOfBoundsException.
        for (String text : getResources().getStringArray(CATEGORY_EMOTICONS[getIntent().getIntExtra("P", 0)])) {
            emoticons.add(new Emoticon(text));
        }
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new FavoritesAdapter(this, emoticons));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes directly, with no interstitial.
        finish();
        return true;
    }
}
