/*
 * Tells the user about a new version and links to it. The text is filled from the newversion
 * extra, and the button opens the newappurl value in an ACTION_VIEW intent; that value is read
 * from AdIdProvider on each tap, not at creation.
 */
package com.bridedex.stylishtext.whatsapp.Fontsactivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bridedex.stylishtext.whatsapp.R;

import app.ads.AdIdProvider;

/**
 * Says that the version in the "newversion" extra is out; its button opens the newappurl setting.
 */
public class FontsAppUpdaterActivity extends AppCompatActivity {
    public AdIdProvider settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fontsactivity_app_updater);

        settings = new AdIdProvider(this);
        ((TextView) findViewById(R.id.update_text)).setText(getString(R.string.update_text, getIntent().getStringExtra("newversion")));
        // ACTION_VIEW with the URL lets the system choose which app opens it.
        findViewById(R.id.update_button).setOnClickListener(view ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(settings.getString("newappurl")))));
    }
}
