package com.bridedex.stylishtext.whatsapp.Fontsfancychat;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridedex.stylishtext.whatsapp.R;

import app.ads.AdManager;
import app.ads.AdIdProvider;
import app.ads.fancychat.CaptionAdapter;
import app.ads.fancychat.StatusCaptions;
import app.ads.fancychat.MoreStatusCaptions;

/**
 * Shows one caption list chosen by the "LANGUAGE" and "TYPE" intent extras.
 */
public class FontsCaptionActivity extends AppCompatActivity {

    public RecyclerView recyclerView;

    public StatusCaptions gujaratiCaptions;
    public MoreStatusCaptions indianCaptions;
    public String[] captions;
    public String type;
    public String language;

    public boolean resumed;
    public AdManager adManager;
    public FrameLayout adContainer;
    public AppCompatTextView titleText;

    /**
     * Static, so these hold the values set by the most recently created instance.
     */
    public static Context appContext;
    public static AdIdProvider nativeAdHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captions);

        appContext = getApplicationContext();
        nativeAdHelper = new AdIdProvider(appContext);
        adManager = AdManager.getInstance();

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        titleText = (AppCompatTextView) findViewById(R.id.toolbar_text);

        gujaratiCaptions = new StatusCaptions();
        indianCaptions = new MoreStatusCaptions();

        // A grid with a span count of 1 lays the captions out one per row.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 1);
        manager.setOrientation(1);
        recyclerView.setLayoutManager(manager);


        // Both extras are required: a missing one is null and the calls below throw
        // NullPointerException, and an empty TYPE makes substring(0, 1) throw.
        type = getIntent().getStringExtra("TYPE");
        language = getIntent().getStringExtra("LANGUAGE");

        // Upper-cases only the first character, e.g. "love status" becomes "Love status".
        titleText.setText(type.substring(0, 1).toUpperCase() + type.substring(1));

        // Matching is exact and case-sensitive. Each language is a separate if, but the values
        // differ, so at most one block assigns captions. GUJARATI through MALAYALAM read from
        // StatusCaptions.
        if (language.equals("GUJARATI")) {
            // The TYPE extra must match these strings exactly, including the trailing " Status".
            if (type.equals("Love Status")) {
                captions = gujaratiCaptions.gujaratiLove;
            } else if (type.equals("Sad Status")) {
                captions = gujaratiCaptions.gujaratiSad;
            } else if (type.equals("Attitude Status")) {
                captions = gujaratiCaptions.gujaratiAttitude;
            } else if (type.equals("Romantic Status")) {
                captions = gujaratiCaptions.gujaratiRomantic;
            } else if (type.equals("Alone Status")) {
                captions = gujaratiCaptions.gujaratiAlone;
            } else if (type.equals("Angry Status")) {
                captions = gujaratiCaptions.gujaratiAngry;
            } else if (type.equals("Funny Status")) {
                captions = gujaratiCaptions.gujaratiFunny;
            }
        }

        if (language.equals("ENGLISH")) {
            if (type.equals("Love Status")) {
                captions = gujaratiCaptions.englishLove;
            } else if (type.equals("Sad Status")) {
                captions = gujaratiCaptions.englishSad;
            } else if (type.equals("Attitude Status")) {
                captions = gujaratiCaptions.englishAttitude;
            } else if (type.equals("Romantic Status")) {
                captions = gujaratiCaptions.englishRomantic;
            } else if (type.equals("Alone Status")) {
                captions = gujaratiCaptions.englishAlone;
            } else if (type.equals("Angry Status")) {
                captions = gujaratiCaptions.englishAngry;
            } else if (type.equals("Funny Status")) {
                captions = gujaratiCaptions.englishFunny;
            }
        }

        if (language.equals("HINDI")) {
            if (type.equals("Love Status")) {
                captions = gujaratiCaptions.hindiLove;
            } else if (type.equals("Sad Status")) {
                captions = gujaratiCaptions.hindiSad;
            } else if (type.equals("Attitude Status")) {
                captions = gujaratiCaptions.hindiAttitude;
            } else if (type.equals("Romantic Status")) {
                captions = gujaratiCaptions.hindiRomantic;
            } else if (type.equals("Alone Status")) {
                captions = gujaratiCaptions.hindiAlone;
            } else if (type.equals("Angry Status")) {
                captions = gujaratiCaptions.hindiAngry;
            } else if (type.equals("Funny Status")) {
                captions = gujaratiCaptions.hindiFunny;
            }
        }


        if (language.equals("PUNJABI")) {
            if (type.equals("Love Status")) {
                captions = gujaratiCaptions.punjabiLove;
            } else if (type.equals("Sad Status")) {
                captions = gujaratiCaptions.punjabiSad;
            } else if (type.equals("Attitude Status")) {
                captions = gujaratiCaptions.punjabiAttitude;
            } else if (type.equals("Romantic Status")) {
                captions = gujaratiCaptions.punjabiRomantic;
            } else if (type.equals("Alone Status")) {
                captions = gujaratiCaptions.punjabiAlone;
            } else if (type.equals("Angry Status")) {
                captions = gujaratiCaptions.punjabiAngry;
            } else if (type.equals("Funny Status")) {
                captions = gujaratiCaptions.punjabiFunny;
            }
        }

        if (language.equals("MALAYALAM")) {
            if (type.equals("Love Status")) {
                captions = gujaratiCaptions.malayalamLove;
            } else if (type.equals("Sad Status")) {
                captions = gujaratiCaptions.malayalamSad;
            } else if (type.equals("Attitude Status")) {
                captions = gujaratiCaptions.malayalamAttitude;
            } else if (type.equals("Romantic Status")) {
                captions = gujaratiCaptions.malayalamRomantic;
            } else if (type.equals("Alone Status")) {
                captions = gujaratiCaptions.malayalamAlone;
            } else if (type.equals("Angry Status")) {
                captions = gujaratiCaptions.malayalamAngry;
            } else if (type.equals("Funny Status")) {
                captions = gujaratiCaptions.malayalamFunny;
            }
        }

        // TAMIL through MARATHI read from MoreStatusCaptions instead.
        if (language.equals("TAMIL")) {
            if (type.equals("Love Status")) {
                captions = indianCaptions.tamilLove;
            } else if (type.equals("Sad Status")) {
                captions = indianCaptions.tamilSad;
            } else if (type.equals("Attitude Status")) {
                captions = indianCaptions.tamilAttitude;
            } else if (type.equals("Romantic Status")) {
                captions = indianCaptions.tamilRomantic;
            } else if (type.equals("Alone Status")) {
                captions = indianCaptions.tamilAlone;
            } else if (type.equals("Angry Status")) {
                captions = indianCaptions.tamilAngry;
            } else if (type.equals("Funny Status")) {
                captions = indianCaptions.tamilFunny;
            }
        }

        if (language.equals("TELUGU")) {
            if (type.equals("Love Status")) {
                captions = indianCaptions.teluguLove;
            } else if (type.equals("Sad Status")) {
                captions = indianCaptions.teluguSad;
            } else if (type.equals("Attitude Status")) {
                captions = indianCaptions.teluguAttitude;
            } else if (type.equals("Romantic Status")) {
                captions = indianCaptions.teluguRomantic;
            } else if (type.equals("Alone Status")) {
                captions = indianCaptions.teluguAlone;
            } else if (type.equals("Angry Status")) {
                captions = indianCaptions.teluguAngry;
            } else if (type.equals("Funny Status")) {
                captions = indianCaptions.teluguFunny;
            }
        }

        if (language.equals("URDU")) {
            if (type.equals("Love Status")) {
                captions = indianCaptions.urduLove;
            } else if (type.equals("Sad Status")) {
                captions = indianCaptions.urduSad;
            } else if (type.equals("Attitude Status")) {
                captions = indianCaptions.urduAttitude;
            } else if (type.equals("Romantic Status")) {
                captions = indianCaptions.urduRomantic;
            } else if (type.equals("Alone Status")) {
                captions = indianCaptions.urduAlone;
            } else if (type.equals("Angry Status")) {
                captions = indianCaptions.urduAngry;
            } else if (type.equals("Funny Status")) {
                captions = indianCaptions.urduFunny;
            }
        }

        if (language.equals("MARATHI")) {
            if (type.equals("Love Status")) {
                captions = indianCaptions.marathiLove;
            } else if (type.equals("Sad Status")) {
                captions = indianCaptions.marathiSad;
            } else if (type.equals("Attitude Status")) {
                captions = indianCaptions.marathiAttitude;
            } else if (type.equals("Romantic Status")) {
                captions = indianCaptions.marathiRomantic;
            } else if (type.equals("Alone Status")) {
                captions = indianCaptions.marathiAlone;
            } else if (type.equals("Angry Status")) {
                captions = indianCaptions.marathiAngry;
            } else if (type.equals("Funny Status")) {
                captions = indianCaptions.marathiFunny;
            }
        }

        captions = captions;
        // captions is still null if no language and type pair matched above, and is passed to
        // CaptionAdapter as is.
        CaptionAdapter adapter = new CaptionAdapter(this, captions);
        recyclerView.setAdapter(adapter);

        adContainer = (FrameLayout) findViewById(R.id.fl_adplaceholderr);
        // First native ad request; resumed starts false so the onResume that follows onCreate
        // skips a second one.
        adManager.loadNativeAd(this, nativeAdHelper.getString("nativeid"), 0, adContainer, true);
        resumed = false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        adManager.showInterstitial(FontsCaptionActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the art screen, every later resume clears the container and requests a fresh
        // native ad, so the child-count check after removeAllViews always passes while the
        // container exists.
        if (resumed) {
            if (adContainer != null) {
                adContainer.removeAllViews();
            }
            if (adContainer != null && adContainer.getChildCount() == 0) {
                adManager.loadNativeAd(this, nativeAdHelper.getString("nativeid"), 0, adContainer, true);
            }
        } else {
            resumed = true;
        }
    }
}
