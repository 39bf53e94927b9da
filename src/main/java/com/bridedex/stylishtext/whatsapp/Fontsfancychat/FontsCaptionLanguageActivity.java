/*
 * Shows a list of caption languages and opens FontsCaptionTypesActivity with the chosen language,
 * passed as the string extra "LANGUAGE". onCreate looks up the eight language rows, gives each one
 * a click listener, and loads a native ad into the placeholder frame. Every row click, and the
 * Back and Up actions, first call adManager.showInterstitial and act only from its onAdClosed
 * callback, so the screen changes only once that callback runs. onCreate and onResume share the
 * resumed flag, so the ad loaded in onCreate survives the first resume and is reloaded on each
 * later return to the screen.
 */
package com.bridedex.stylishtext.whatsapp.Fontsfancychat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bridedex.stylishtext.whatsapp.R;

import app.ads.AdManager;
import app.ads.AdIdProvider;

public class FontsCaptionLanguageActivity extends AppCompatActivity {
    public Context appContext;
    /**
     * Built in onCreate from the application context; it supplies the ad unit id looked up by the
     * key "nativeid" for each native ad load.
     */
    public AdIdProvider configReader;
    /**
     * Shared instance from AdManager.getInstance(), used both for the interstitial before each
     * navigation and for the native ad in the placeholder.
     */
    public AdManager adManager;
    /**
     * Each row is a tappable language option, and its listener puts one fixed language name into
     * the outgoing intent.
     */
    public LinearLayout gujaratiLayout, englishLayout,hindiLayout,panjabiLayout,tamilLayout,urduLayout,teluguLayout,marathiLayout;
    public FrameLayout adPlaceholder;
    /**
     * False after onCreate and true from the first onResume on; it tells onResume whether this is
     * the first show, where onCreate already loaded the ad, or a return to the screen.
     */
    public boolean resumed;
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // The real back action runs inside onAdClosed, so the activity stays open until the ad
        // manager calls that callback.
        adManager.showInterstitial(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                // The qualified form is needed because a plain super call here would refer to the
                // anonymous listener's superclass, not the activity's.
                FontsCaptionLanguageActivity.super.onBackPressed();
            }
        });

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_caption);
        appContext = getApplicationContext();
        configReader = new AdIdProvider(appContext);
        adManager = AdManager.getInstance();

        // Each id must exist in activity_language_caption; a missing one gives null and the
        // matching setOnClickListener call below would throw.
        gujaratiLayout = (LinearLayout) findViewById(R.id.gujarati);
        englishLayout = (LinearLayout) findViewById(R.id.english);
        hindiLayout = (LinearLayout) findViewById(R.id.hindi);
        panjabiLayout = (LinearLayout) findViewById(R.id.panjabi);
        urduLayout = (LinearLayout) findViewById(R.id.urdu);
        tamilLayout = (LinearLayout) findViewById(R.id.tamil);
        teluguLayout = (LinearLayout) findViewById(R.id.telugu);
        marathiLayout = (LinearLayout) findViewById(R.id.marathi);
        englishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The intent is built before the ad is shown and captured by the callback, so
                // startActivity fires with it once onAdClosed runs; every language row repeats
                // this pattern with its own value.
                final Intent intent = new Intent(FontsCaptionLanguageActivity.this, FontsCaptionTypesActivity.class);
                intent.putExtra("LANGUAGE", "ENGLISH");
                adManager.showInterstitial(FontsCaptionLanguageActivity.this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
            }
        });
        gujaratiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                final Intent intent = new Intent(FontsCaptionLanguageActivity.this, FontsCaptionTypesActivity.class);
                intent.putExtra("LANGUAGE", "GUJARATI");
                adManager.showInterstitial(FontsCaptionLanguageActivity.this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
            }
        });
        hindiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                final Intent intent = new Intent(FontsCaptionLanguageActivity.this, FontsCaptionTypesActivity.class);
                intent.putExtra("LANGUAGE", "HINDI");
                adManager.showInterstitial(FontsCaptionLanguageActivity.this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
            }
        });
        // The row named panjabi sends the value "PUNJABI", so a receiver must match that spelling
        // rather than the view id.
        panjabiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                final Intent intent = new Intent(FontsCaptionLanguageActivity.this, FontsCaptionTypesActivity.class);
                intent.putExtra("LANGUAGE", "PUNJABI");
                adManager.showInterstitial(FontsCaptionLanguageActivity.this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
            }
        });
        tamilLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                final Intent intent = new Intent(FontsCaptionLanguageActivity.this, FontsCaptionTypesActivity.class);
                intent.putExtra("LANGUAGE", "TAMIL");
                adManager.showInterstitial(FontsCaptionLanguageActivity.this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
            }
        });
        teluguLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                final Intent intent = new Intent(FontsCaptionLanguageActivity.this, FontsCaptionTypesActivity.class);
                intent.putExtra("LANGUAGE", "TELUGU");
                adManager.showInterstitial(FontsCaptionLanguageActivity.this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
            }
        });
        urduLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                final Intent intent = new Intent(FontsCaptionLanguageActivity.this, FontsCaptionTypesActivity.class);
                intent.putExtra("LANGUAGE", "URDU");
                adManager.showInterstitial(FontsCaptionLanguageActivity.this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
            }
        });

        marathiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                final Intent intent = new Intent(FontsCaptionLanguageActivity.this, FontsCaptionTypesActivity.class);
                intent.putExtra("LANGUAGE", "MARATHI");
                adManager.showInterstitial(FontsCaptionLanguageActivity.this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
            }
        });
        // The ad manager places the native ad into this frame, and onResume later clears it before
        // reloading.
        adPlaceholder = findViewById(R.id.fl_adplaceholderr);

        // First native ad load; the next onResume does not reload, because resumed is still false
        // at that point.
        adManager.loadNativeAd(FontsCaptionLanguageActivity.this,
                configReader.getAdId("nativeid"),
                0,
                adPlaceholder,
                Boolean.TRUE);
        // Set after the load so that the first onResume, which follows onCreate, only flips the
        // flag instead of replacing a fresh ad.
        resumed = false;

    }
    @Override
    public void onResume() {
        super.onResume();
        // Example: the screen opens, onCreate loads an ad, and onResume sets resumed to true; the
        // user goes to a caption screen and comes back, so onResume clears the frame and loads a
        // new ad.
        if (resumed) {
            // Remove old
            if (adPlaceholder != null)
                adPlaceholder.removeAllViews();

            // Add new (if needed)
            if (adPlaceholder != null && adPlaceholder.getChildCount() == 0)
                adManager.loadNativeAd(FontsCaptionLanguageActivity.this,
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
