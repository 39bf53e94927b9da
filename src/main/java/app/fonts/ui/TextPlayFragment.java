/*
 * Turns what the user types into three live variants (a plain reversal, a mirrored-and-reversed
 * form and a mirrored form in original order) and lets each be copied or shared. A TextWatcher
 * recomputes all three results on every edit, using mirror(), which maps characters through two
 * string resources. The copy and share buttons read the current result text and pass it to a
 * ShareHelper built around the host activity. The clear button deletes one character per tap, and
 * on long press it clears everything once an interstitial ad closes. A native ad is loaded into a
 * placeholder when the view is created and reloaded on later resumes if the placeholder is still
 * empty.
 */
package app.fonts.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import app.ads.AdIdProvider;
import app.fonts.util.ShareHelper;
import com.bridedex.stylishtext.whatsapp.R;

public class TextPlayFragment extends Fragment {
    public ImageView closeButton;
    public FrameLayout adPlaceholder;
    /**
     * False until the first onResume after the view is created; it lets onResume tell that first
     * resume apart from later ones.
     */
    public boolean resumed;
    public EditText inputText;
    public TextView reverseResult, reverseFlipResult, flipResult;
    public ImageView copyButton, copyFlipButton, copyReverseFlipButton;
    public ImageView shareButton, shareFlipButton, shareReverseFlipButton;
    public Activity activity;
    public AdManager adManager;
    public AdIdProvider adProvider;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity fragmentActivity = getActivity();
        activity = fragmentActivity;
        // Created here, before onCreateView, because the ad loading in onCreateView calls getAdId
        // on it.
        adProvider = new AdIdProvider(fragmentActivity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fontsfragment_text_play, container, false);
        // The ad manager is fetched through getInstance on each view creation rather than
        // constructed by the fragment.
        adManager = AdManager.getInstance();
        ///////////////INIT COMPONENT//////////////////////////////////////////////////////////////
        closeButton = (ImageView) view.findViewById(R.id.close22);

        inputText = (EditText) view.findViewById(R.id.inputtext);
        reverseResult = (TextView) view.findViewById(R.id.result_reverse);
        reverseFlipResult = (TextView) view.findViewById(R.id.txt_reverseflip_text);
        flipResult = (TextView) view.findViewById(R.id.txt_flip_text);

        copyButton = (ImageView) view.findViewById(R.id.btncopy);
        copyFlipButton = (ImageView) view.findViewById(R.id.btncopy_flip);
        copyReverseFlipButton = (ImageView) view.findViewById(R.id.btncopy_reverseflip);

        shareButton = (ImageView) view.findViewById(R.id.btnshare);
        shareFlipButton = (ImageView) view.findViewById(R.id.btnshare_flip);
        shareReverseFlipButton = (ImageView) view.findViewById(R.id.btnshare_revrerseflip);

        ////////////COPY SHARE
        final ShareHelper shareHelper = new ShareHelper(activity);

        // ShareHelper is created once per view and shared by all six copy and share handlers
        // below.
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole current text from the field rather than the changed slice, so
                // each edit recomputes all three results from scratch; for "abc" this line shows
                // "cba".
                StringBuffer reversed = new StringBuffer(inputText.getText().toString());
                reversed.reverse();
                reverseResult.setText(String.valueOf(reversed));
                // mirror already reverses its output, so this shows the mapped characters in
                // reverse order.
                reverseFlipResult.setText(mirror(inputText.getText().toString()));
                // Reversing mirror's output undoes its reversal, so flipResult shows the mapped
                // characters in original order; with a map a to x and b to y, "ab" gives "yx" in
                // reverseFlipResult and "xy" here.
                StringBuffer flipped = new StringBuffer(mirror(inputText.getText().toString()));
                flipped.reverse();
                flipResult.setText(String.valueOf(flipped));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The handlers read the TextViews at click time, so they act on the latest computed
        // result, which is an empty string before any typing.
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareHelper.copy(reverseResult.getText().toString());
            }
        });
        copyFlipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new StringBuilder("txt_flip_text: ").append(flipResult.getText().toString());

                shareHelper.copy(flipResult.getText().toString());
            }
        });
        copyReverseFlipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String txtreverseflip = reverseFlipResult.getText().toString();

                shareHelper.copy(txtreverseflip);
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareHelper.share(reverseResult.getText().toString());
            }
        });

        shareFlipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareHelper.share(flipResult.getText().toString());
            }
        });

        shareReverseFlipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareHelper.share(reverseFlipResult.getText().toString());
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes only the last character; the length check keeps delete from being given
                // a negative start on an empty field.
                int length = inputText.getText().length();
                if (length > 0) {
                    inputText.getText().delete(length - 1, length);
                }
            }
        });
        closeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ///////////interstitial ads
                adManager.showInterstitial(activity, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        inputText.getText().clear();
                    }
                });
                // Returning false leaves the long press unconsumed, so Android can still deliver
                // the normal click afterwards.
                return false;
            }
        });
        adPlaceholder = (FrameLayout) view.findViewById(R.id.fl_adplaceholderr);
        // The ad id is looked up under the key "nativeid"; the same call is repeated in onResume
        // when the placeholder is empty.
        adManager.loadNativeAd(activity, adProvider.getAdId("nativeid"), 0, adPlaceholder, true);
        // Reset on every view creation so that the onResume which follows does not load a second
        // ad on top of the one just requested.
        resumed = false;


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skip the first resume; afterwards reload the native ad if its placeholder is empty
        if (resumed) {
            // A child count of zero means no ad view has been placed in the placeholder yet.
            if (adPlaceholder != null && adPlaceholder.getChildCount() == 0) {
                adManager.loadNativeAd(activity, adProvider.getAdId("nativeid"), 0, adPlaceholder, true);
            }
        } else {
            resumed = true;
        }
    }

    /**
     * Maps each character through two parallel string resources: a character found at index k of
     * normal_text becomes the character at index k of fliped_text, and a character not found is
     * copied unchanged; the built string is then reversed. indexOf finds the first match, so a
     * character listed twice in normal_text maps through its first position. With normal_text "ab"
     * and fliped_text "xy", input "a!b" becomes "x!y" and is returned as "y!x". getString needs
     * the fragment to be attached to a context.
     */
    public String mirror(String text) {
        String normal = getString(R.string.normal_text);
        String fliped = getString(R.string.fliped_text);
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int index = normal.indexOf(c);
            if (index != -1) {
                res.append(fliped.charAt(index));
            } else {
                res.append(c);
            }
        }
        return res.reverse().toString();
    }
}
