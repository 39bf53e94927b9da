/*
 * Help screen that sets its toolbar as the action bar, titles it "Help" and shows the up arrow.
 */
package com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bridedex.stylishtext.whatsapp.R;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.Objects;

public class FontsHelpActivity extends AppCompatActivity {
    public MaterialToolbar toolbar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fontsactivity_help);

        toolbar  = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // requireNonNull throws NullPointerException if setSupportActionBar left no action bar, so
        // the title is only set when one exists.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Help");
        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }




    }
}
