/*
 * Shows a help screen of four step images, each loaded by Glide into its own ImageView during
 * onCreate. The back icon is handled by HelpBackClickListener, and the back key is passed straight
 * to the dispatcher.
 */
package com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.statussaver.ui.HelpBackClickListener;

import com.bridedex.stylishtext.whatsapp.R;

import com.bumptech.glide.Glide;

public class FontsHelpActivity extends AppCompatActivity {

    public static Context appContext;
    public final static int WHATSAPP_SHARE_FREQUENCY = 3;
    public static final int ADMOB_INTERSTITIAL_FREQUENCY = 3;
    public ImageView backButton;
    private static final String TAG_WHATSAPP_COUNTER = "whatsapp_counter";
    public ImageView helpImage1, helpImage2, helpImage3, helpImage4;


    @Override
    public void onBackPressed() {
        // Uses the dispatcher, so registered back callbacks run before the default finish, with no
        // ad step.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fontsactivity_helpstatussaver);

        backButton = (ImageView) findViewById(R.id.backIV);
        // Back button OnClick Listener
        backButton.setOnClickListener(new HelpBackClickListener(FontsHelpActivity.this));

        helpImage1 = (ImageView) findViewById(R.id.help1);
        helpImage2 = (ImageView) findViewById(R.id.help2);
        helpImage3 = (ImageView) findViewById(R.id.help3);
        helpImage4 = (ImageView) findViewById(R.id.help4);

        // Glide.with on the activity ties each load to its lifecycle, so loads stop when the
        // activity is destroyed.
        Glide.with(FontsHelpActivity.this).load(R.drawable.fontsstep1).into(helpImage1);
        Glide.with(FontsHelpActivity.this).load(R.drawable.fontsstep2).into(helpImage2);
        Glide.with(FontsHelpActivity.this).load(R.drawable.fontsstep3).into(helpImage3);
        Glide.with(FontsHelpActivity.this).load(R.drawable.fontsstep4).into(helpImage4);

        // This static field is overwritten on each onCreate with the application context, which
        // outlives this activity.
        appContext = getApplicationContext();

        appContext.getSharedPreferences("font_rcloudapp", Context.MODE_PRIVATE).edit();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
