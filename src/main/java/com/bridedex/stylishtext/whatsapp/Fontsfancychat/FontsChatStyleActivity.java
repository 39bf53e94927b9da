/*
 * Menu screen that sends the user to one of seven feature activities: stylish text, name, numbers,
 * emojis, art, mirror text and caption languages. The activity itself is the click listener for
 * all seven views, and onClick picks the target class from the clicked view's id. Each navigation,
 * like the Back and Up actions, goes through adManager.showInterstitial and happens only in its
 * onAdClosed callback. onCreate loads a native ad into the placeholder, and the resumed flag makes
 * onResume reload it only on returns after the first resume.
 */
package com.bridedex.stylishtext.whatsapp.Fontsfancychat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bridedex.stylishtext.whatsapp.R;

import app.ads.AdManager;
import app.ads.AdIdProvider;

/**
 * Implements View.OnClickListener so one onClick method handles every menu entry, each registered
 * with setOnClickListener(this).
 */
public class FontsChatStyleActivity extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout styleTextLayout, nameLayout, numericLayout, emotionLayout, artLayout, mirrorLayout;
    public AdIdProvider configReader;
    /**
     * The caption entry is a RelativeLayout, unlike the LinearLayout rows, and it leads to
     * FontsCaptionLanguageActivity rather than to a text tool.
     */
    public RelativeLayout captionLayout;
    public AdManager adManager;
    public FrameLayout adPlaceholder;
    public boolean resumed;
    public Context appContext;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_style);

        styleTextLayout = (LinearLayout) findViewById(R.id.ll_style_txt);
        nameLayout = (LinearLayout) findViewById(R.id.ll_name);
        numericLayout = (LinearLayout) findViewById(R.id.ll_numeric);
        emotionLayout = (LinearLayout) findViewById(R.id.ll_emotion);
        artLayout = (LinearLayout) findViewById(R.id.ll_art);
        mirrorLayout = (LinearLayout) findViewById(R.id.ll_mirror);
        captionLayout = (RelativeLayout) findViewById(R.id.rl_caption);
        styleTextLayout.setOnClickListener(this);
        nameLayout.setOnClickListener(this);
        numericLayout.setOnClickListener(this);
        emotionLayout.setOnClickListener(this);
        artLayout.setOnClickListener(this);
        mirrorLayout.setOnClickListener(this);
        // The listeners are set before adManager is assigned below; this works because onClick
        // reads adManager only on a tap, after onCreate has finished.
        captionLayout.setOnClickListener(this);
        appContext = getApplicationContext();
        configReader = new AdIdProvider(appContext);
        adManager = AdManager.getInstance();

        adPlaceholder = findViewById(R.id.fl_adplaceholderr);
        // Initial native ad; the first onResume leaves it in place, since resumed stays false
        // until then.
        adManager.loadNativeAd(FontsChatStyleActivity.this,
                configReader.getAdId("nativeid"),
                0,
                adPlaceholder,
                Boolean.TRUE);
        resumed = false;

    }
    @Override
    public boolean onSupportNavigateUp() {
        // Up goes through onBackPressed so it also waits for the interstitial; true tells the
        // support library the event was handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        adManager.showInterstitial(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                // Outer-class super call that runs only once onAdClosed fires, so leaving the
                // screen depends on the ad manager invoking that callback.
                FontsChatStyleActivity.super.onBackPressed();
            }
        });

    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Any other id falls through with no action; only the seven views registered in onCreate
        // reach this switch.
        switch (view.getId()) {
            case R.id.ll_style_txt:
                // The intent is created first and captured by the listener, so the target is fixed
                // before the ad shows; each case follows this pattern with its own activity.
                intent = new Intent(this, FontsStylishTextActivity.class);
                adManager.showInterstitial(this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
                break;
            case R.id.ll_name:
                intent = new Intent(this, FontsNameActivity.class);
                adManager.showInterstitial(this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
                break;
            case R.id.ll_numeric:
                intent = new Intent(this, FontsNumberActivity.class);
                adManager.showInterstitial(this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
                break;
            case R.id.ll_emotion:
                intent = new Intent(this, FontsEmojisActivity.class);
                adManager.showInterstitial(this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
                break;
            case R.id.ll_art:
                intent = new Intent(this, FontsArtDetailsActivity.class);
                adManager.showInterstitial(this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
                break;
            case R.id.ll_mirror:
                intent = new Intent(this, FontsMirrorTextActivity.class);
                adManager.showInterstitial(this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
                break;
            case R.id.rl_caption:
                // Caption opens the language picker, which then passes the chosen language on to
                // the caption types screen.
                intent = new Intent(this, FontsCaptionLanguageActivity.class);
                adManager.showInterstitial(this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // True only on returns to this screen; the old ad views are then removed and, with the
        // frame now empty, a new native ad is loaded.
        if (resumed) {
            // Remove old
            if (adPlaceholder != null)
                adPlaceholder.removeAllViews();

            // Add new (if needed)
            if (adPlaceholder != null && adPlaceholder.getChildCount() == 0)
                adManager.loadNativeAd(FontsChatStyleActivity.this,
                        configReader.getAdId("nativeid"),
                        0,
                        adPlaceholder,
                        Boolean.TRUE);
        } else {
            // flag the activity as resumed
            resumed = true;
        }
    }
}
