/*
 * Shows one caption in full, with share, copy and previous/next arrows that walk through a caption
 * array passed in the intent. onCreate reads "FULL_CAPTION" as the first text shown, "POSITION"
 * (default 0) as the current index and "CAPTION_ARRAY" as the list. After that, the arrows replace
 * the text with captions[captionIndex]. Share and copy do their work inside the callback given to
 * adManager.showInterstitial. A native ad is loaded on create and reloaded on each later resume.
 */
package com.bridedex.stylishtext.whatsapp.Fontsfancychat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bridedex.stylishtext.whatsapp.R;

import app.ads.AdManager;
import app.ads.AdIdProvider;

public class FontsFullCaptionActivity extends AppCompatActivity {

    public TextView captionText;
    public RelativeLayout shareButton, copyButton;
    public ImageView nextButton, previousButton;
    public String[] captions;
    /**
     * Index into captions of the text on screen; the arrow handlers keep it within
     * 0..captions.length-1.
     */
    public int captionIndex;
    public FrameLayout adContainerr;
    public AdIdProvider adConfig;
    public boolean resumed;
    public Context appContext;

    public AdManager adManager;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // If an ad is available, show an interstitial ad before backing out of the current
        // activity.
        adManager.showInterstitial(this, () -> {
            FontsFullCaptionActivity.super.onBackPressed();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullcaption);
        appContext = getApplicationContext();
        adConfig = new AdIdProvider(appContext);
        adManager = AdManager.getInstance();
        captionText = findViewById(R.id.txt_full);
        nextButton = findViewById(R.id.img_next);
        previousButton = findViewById(R.id.img_previous);
        shareButton = findViewById(R.id.ivShare);
        copyButton = findViewById(R.id.ivCopy);
        Intent intent = getIntent();
        String caption = intent.getStringExtra("FULL_CAPTION");
        captionIndex = getIntent().getIntExtra("POSITION", 0);
        // The first text comes from FULL_CAPTION, not from captions[captionIndex], so it is only
        // replaced by an array entry once an arrow is pressed.
        captionText.setText(caption);
        setTitle("Captions");
        captions = getIntent().getStringArrayExtra("CAPTION_ARRAY");
        shareButton.setOnClickListener(v -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Whats Web");
            // Reads the TextView at click time, so whichever caption the arrows have reached is
            // the one shared.
            shareIntent.putExtra(Intent.EXTRA_TEXT, captionText.getText());
            adManager.showInterstitial(FontsFullCaptionActivity.this, () -> {
                startActivity(Intent.createChooser(shareIntent, "Share via"));

            });


        });
        copyButton.setOnClickListener(v -> {
            adManager.showInterstitial(FontsFullCaptionActivity.this, () -> {
                // The toast and the clipboard write both run only when the interstitial callback
                // fires.
                Toast.makeText(this, "Status Copy to Clipboard", Toast.LENGTH_SHORT).show();
                ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData myClip = ClipData.newPlainText("Status", captionText.getText());
                myClipboard.setPrimaryClip(myClip);

            });
        });
        // Because this is an else-if, a one-caption array (length 1, index 0) disables only
        // previous; next stays enabled until pressed, and then its handler disables it because 0 <
        // 0 is false.
        if (captionIndex == 0) {
            previousButton.setEnabled(false);
        } else if (captionIndex == captions.length - 1) {
            nextButton.setEnabled(false);
        }
        // Each arrow moves only while a caption lies that way, and turns itself off on the last
        // (next) or the first (previous) caption.
        nextButton.setOnClickListener(v -> {
            if (captionIndex < captions.length - 1) {
                captionIndex = captionIndex + 1;
                previousButton.setEnabled(true);
                captionText.setText(captions[captionIndex]);
            }
            // Recomputed after every press, for example with length 3 and index 1 a press moves to
            // 2, and 2 < 2 turns next off.
            nextButton.setEnabled(captionIndex < captions.length - 1);
        });
        previousButton.setOnClickListener(v -> {
            if (captionIndex > 0) {
                captionIndex = captionIndex - 1;
                nextButton.setEnabled(true);
                captionText.setText(captions[captionIndex]);
            }
            previousButton.setEnabled(captionIndex > 0);
        });
        adContainerr = findViewById(R.id.fl_adplaceholderr);
        adManager.loadNativeAd(this, adConfig.getAdId("nativeid"), 0, adContainerr, true);
        resumed = false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume after the first clears the placeholder and requests a new native ad,
        // because the emptied container always has zero children.
        if (resumed) {
            if(null !=adContainerr ){
                adContainerr.removeAllViews();
            }

            if(null !=adContainerr && adContainerr.getChildCount()==0){
                adManager.loadNativeAd(this, adConfig.getAdId("nativeid"), 0, adContainerr, true);
            }

        } else {
            resumed = true;
        }
    }
}
