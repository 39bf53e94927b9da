/*
 * Lists status captions for one category and language in a single-column list, with a native ad
 * slot and an interstitial shown before leaving. The TYPE and LANGUAGE intent extras together
 * select one String array held by StatusCaptions or MoreStatusCaptions, and that array goes to
 * CaptionAdapter. TYPE also becomes the toolbar title, with its first character upper-cased. The
 * resumed flag makes onResume skip the first resume after onCreate; on each later resume it clears
 * and reloads the native ad.
 */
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

public class FontsCaptionActivity extends AppCompatActivity {

    public RecyclerView recyclerView;

    public StatusCaptions statusCaptions;
    /**
     * Supplies the Tamil, Telugu, Urdu and Marathi arrays; statusCaptions supplies Gujarati,
     * English, Hindi, Punjabi and Malayalam.
     */
    public MoreStatusCaptions indianCaptions;
    /**
     * Stays null unless the two extras match one of the language and type pairs listed in
     * onCreate.
     */
    public String[] captions;
    public String type;
    public String language;

    public boolean resumed;
    public AdManager adManager;
    public FrameLayout adContainer;
    public AppCompatTextView titleText;

    /**
     * Static, so all instances share these values and each onCreate overwrites them.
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

        // Both holders are created on every onCreate, although only one of them supplies the
        // chosen array.
        statusCaptions = new StatusCaptions();
        indianCaptions = new MoreStatusCaptions();

        // A span count of 1 makes the grid a plain vertical list with one caption per row.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 1);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);


        // Both extras must be present, because type has substring called on it and language has
        // equals called on it, so a missing one throws. type must also be at least one character
        // long.
        type = getIntent().getStringExtra("TYPE");
        language = getIntent().getStringExtra("LANGUAGE");

        // Only the first character is upper-cased and the rest is kept. For example, "sad Status"
        // gives the title "Sad Status", but the matching below still uses the original "sad
        // Status", so it selects nothing.
        titleText.setText(type.substring(0, 1).toUpperCase() + type.substring(1));

        // Matching is exact and case-sensitive for both extras. The language blocks are separate
        // ifs, but language can equal only one value, so at most one block assigns. Within a
        // block, the else-if chain picks one of seven types: Love, Sad, Attitude, Romantic, Alone,
        // Angry or Funny Status.
        if (language.equals("GUJARATI")) {
            if (type.equals("Love Status")) {
                captions = statusCaptions.gujaratiLove;
            } else if (type.equals("Sad Status")) {
                captions = statusCaptions.gujaratiSad;
            } else if (type.equals("Attitude Status")) {
                captions = statusCaptions.gujaratiAttitude;
            } else if (type.equals("Romantic Status")) {
                captions = statusCaptions.gujaratiRomantic;
            } else if (type.equals("Alone Status")) {
                captions = statusCaptions.gujaratiAlone;
            } else if (type.equals("Angry Status")) {
                captions = statusCaptions.gujaratiAngry;
            } else if (type.equals("Funny Status")) {
                captions = statusCaptions.gujaratiFunny;
            }
        }

        // ENGLISH reads the english-prefixed arrays from statusCaptions, with the same seven type
        // strings as the Gujarati block.
        if (language.equals("ENGLISH")) {
            if (type.equals("Love Status")) {
                captions = statusCaptions.englishLove;
            } else if (type.equals("Sad Status")) {
                captions = statusCaptions.englishSad;
            } else if (type.equals("Attitude Status")) {
                captions = statusCaptions.englishAttitude;
            } else if (type.equals("Romantic Status")) {
                captions = statusCaptions.englishRomantic;
            } else if (type.equals("Alone Status")) {
                captions = statusCaptions.englishAlone;
            } else if (type.equals("Angry Status")) {
                captions = statusCaptions.englishAngry;
            } else if (type.equals("Funny Status")) {
                captions = statusCaptions.englishFunny;
            }
        }

        // HINDI follows the same pattern with the hindi-prefixed arrays from statusCaptions.
        if (language.equals("HINDI")) {
            if (type.equals("Love Status")) {
                captions = statusCaptions.hindiLove;
            } else if (type.equals("Sad Status")) {
                captions = statusCaptions.hindiSad;
            } else if (type.equals("Attitude Status")) {
                captions = statusCaptions.hindiAttitude;
            } else if (type.equals("Romantic Status")) {
                captions = statusCaptions.hindiRomantic;
            } else if (type.equals("Alone Status")) {
                captions = statusCaptions.hindiAlone;
            } else if (type.equals("Angry Status")) {
                captions = statusCaptions.hindiAngry;
            } else if (type.equals("Funny Status")) {
                captions = statusCaptions.hindiFunny;
            }
        }


        // PUNJABI takes the punjabi-prefixed arrays from statusCaptions.
        if (language.equals("PUNJABI")) {
            if (type.equals("Love Status")) {
                captions = statusCaptions.punjabiLove;
            } else if (type.equals("Sad Status")) {
                captions = statusCaptions.punjabiSad;
            } else if (type.equals("Attitude Status")) {
                captions = statusCaptions.punjabiAttitude;
            } else if (type.equals("Romantic Status")) {
                captions = statusCaptions.punjabiRomantic;
            } else if (type.equals("Alone Status")) {
                captions = statusCaptions.punjabiAlone;
            } else if (type.equals("Angry Status")) {
                captions = statusCaptions.punjabiAngry;
            } else if (type.equals("Funny Status")) {
                captions = statusCaptions.punjabiFunny;
            }
        }

        // MALAYALAM is the last language served by statusCaptions.
        if (language.equals("MALAYALAM")) {
            if (type.equals("Love Status")) {
                captions = statusCaptions.malayalamLove;
            } else if (type.equals("Sad Status")) {
                captions = statusCaptions.malayalamSad;
            } else if (type.equals("Attitude Status")) {
                captions = statusCaptions.malayalamAttitude;
            } else if (type.equals("Romantic Status")) {
                captions = statusCaptions.malayalamRomantic;
            } else if (type.equals("Alone Status")) {
                captions = statusCaptions.malayalamAlone;
            } else if (type.equals("Angry Status")) {
                captions = statusCaptions.malayalamAngry;
            } else if (type.equals("Funny Status")) {
                captions = statusCaptions.malayalamFunny;
            }
        }

        // From here on the arrays come from indianCaptions instead of statusCaptions; the type
        // strings are the same seven.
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

        // TELUGU takes the telugu-prefixed arrays from indianCaptions.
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

        // URDU takes the urdu-prefixed arrays from indianCaptions.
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

        // MARATHI is the last language checked; any other language value leaves captions null.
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

        // If no pair matched, captions is still null at this point and the adapter receives null.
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
        // Delegates to onBackPressed so the up arrow also waits for the interstitial.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Leaving happens only in onAdClosed, where the back action is handed to the back
        // dispatcher for default handling.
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
        // removeAllViews empties the slot, so the child-count check that follows is always true
        // when adContainer is set. As a result, every resume after the first replaces the shown ad
        // with a new request.
        if (resumed) {
            if (adContainer != null) {
                adContainer.removeAllViews();
            }
            if (adContainer != null && adContainer.getChildCount() == 0) {
                adManager.loadNativeAd(this, nativeAdHelper.getString("nativeid"), 0, adContainer, true);
            }
        } else {
            // The first resume follows onCreate's own ad request, so it only sets the flag.
            resumed = true;
        }
    }
}
