/*
 * Builds glitch text as the user works. Every edit to the input, every move of the size seek bar
 * and every toggle of the three checkboxes calls refreshPreview, which draws a fresh random string
 * from buildGlitchText and writes it into the preview. The copy and share listeners get this
 * fragment and one ShareHelper and read its public fields, so those views must be bound in
 * onCreateView before a click. The close button deletes one character per tap; on long press it
 * clears the input after an interstitial closes.
 */
package app.fonts.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Random;

import app.ads.AdManager;
import app.fonts.GlitchCharsets;
import app.fonts.util.ShareHelper;
import androidx.fragment.app.Fragment;
import com.bridedex.stylishtext.whatsapp.R;

/**
 * Turns the input into glitch text by appending random marks from GlitchCharsets after each
 * character. Each preview is a new random draw; copy and share take the text the preview shows.
 */
public class GlitchFragment extends Fragment {

    public static final int ZERO = 0;

    /**
     * These are public so GlitchCopyListener and GlitchShareListener can read the input, the
     * preview and the ad manager. All are set in onCreateView except activity, which onCreate
     * sets.
     */
    public EditText inputText;
    public TextView previewText;
    public SeekBar sizeSeekBar;
    public ImageButton copyButton, shareButton;
    public CheckBox upwardsCheckBox, middleCheckBox, downwardsCheckBox;
    public AdManager adManager;
    public Activity activity;
    public ImageView closeButton;

    /**
     * The static helper every change listener calls. The glitch text is put into the preview_text
     * format string, so the preview holds the formatted result, and that result is what copy and
     * share later take.
     */
    public static void refreshPreview(GlitchFragment fragment) {
        fragment.previewText.setText(fragment.getResources().getString(R.string.preview_text, fragment.buildGlitchText()));
    }

    public final String buildGlitchText() {
        String text = inputText.getText().toString();
        // The seek bar progress is offset by two, so each checked group's bound is at least 2.
        // nextInt(size) then gives 0 to size-1 marks; for example, progress 3 gives size 5, which
        // allows 0 to 4 marks of that group after each character.
        int size = sizeSeekBar.getProgress() + 2;
        // An unchecked group gets a bound of zero, and the ternaries below skip nextInt for it,
        // because nextInt(0) would throw.
        int upward = upwardsCheckBox.isChecked() ? size : ZERO;
        int middle = middleCheckBox.isChecked() ? size : ZERO;
        int downward = downwardsCheckBox.isChecked() ? size : ZERO;
        StringBuilder glitchText = new StringBuilder();
        // The Random is seeded from the clock, so each refresh is a new draw. That is why copy and
        // share read the preview instead of calling this method again.
        Random random = new Random(System.currentTimeMillis());
        // keep track whether a character is a glitch or not
        boolean isGlitch = false;
        // isGlitch is cleared at the end of each pass. Without that reset, one mark in the input
        // would drop every later character.
        for (int i = ZERO; i < text.length(); i++) {
            char character = text.charAt(i);
            // An input character that is itself a mark in any of the three sets is dropped.
            // Pasting glitch text back in therefore does not carry its old marks into the output.
            for (char aChar : GlitchCharsets.upward) {
                if (character == aChar) {
                    isGlitch = true;
                    break;
                }
            }
            for (char aChar : GlitchCharsets.middle) {
                if (character == aChar) {
                    isGlitch = true;
                    break;
                }
            }
            for (char aChar : GlitchCharsets.downward) {
                if (character == aChar) {
                    isGlitch = true;
                    break;
                }
            }
            if (!isGlitch) {
                // first append the character
                glitchText.append(text.charAt(i));
                // we want a random number of glitch characters within the given range for each glitch
                int upGlitch = upward > 0 ? random.nextInt(upward) : ZERO;
                int downGlitch = downward > 0 ? random.nextInt(downward) : ZERO;
                int midGlitch = middle > 0 ? random.nextInt(middle) : ZERO;
                // Marks follow the base character in the order upward, downward, then middle, and
                // each one is picked uniformly from its set.
                for (int j = ZERO; j < upGlitch; j++) {
                    glitchText.append(GlitchCharsets.upward[random.nextInt(GlitchCharsets.upward.length)]);
                }
                for (int j = ZERO; j < downGlitch; j++) {
                    glitchText.append(GlitchCharsets.downward[random.nextInt(GlitchCharsets.downward.length)]);
                }
                for (int j = ZERO; j < midGlitch; j++) {
                    glitchText.append(GlitchCharsets.middle[random.nextInt(GlitchCharsets.middle.length)]);
                }
            }
            // reset the flag
            isGlitch = false;
        }
        // Empty input, or input made only of marks, gives an empty string.
        return glitchText.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is saved here, before onCreateView, which passes it to ShareHelper and
        // to the ad calls.
        Context context = activity = getActivity();
        SharedPreferences prefs = context.getSharedPreferences("font_rcloudapp", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fontsfragment_glitch, container, false);

        // adManager is fetched only here, so the listeners that use it work only after the view is
        // built.
        adManager = app.ads.AdManager.getInstance();

        inputText = view.findViewById(R.id.editText);
        closeButton = view.findViewById(R.id.close33);
        previewText = view.findViewById(R.id.preview_text);
        sizeSeekBar = view.findViewById(R.id.seekBar);
        copyButton = view.findViewById(R.id.copy);
        shareButton = view.findViewById(R.id.share);
        upwardsCheckBox = view.findViewById(R.id.upwards);
        middleCheckBox = view.findViewById(R.id.middle);
        downwardsCheckBox = view.findViewById(R.id.downwards);
        // Upward and downward start checked and middle starts unchecked. These are set before any
        // listener is attached, so they trigger no preview refresh.
        upwardsCheckBox.setChecked(true);
        downwardsCheckBox.setChecked(true);
        // One ShareHelper serves both the copy and share listeners.
        ShareHelper shareHelper = new ShareHelper(activity);

        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, including the deletes and the clear done by the
                // close button, so the preview tracks those as well.
                refreshPreview(GlitchFragment.this);
            }
        });
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This fires on every progress step, whether the change comes from the user or
                // from code.
                refreshPreview(GlitchFragment.this);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        copyButton.setOnClickListener(new GlitchCopyListener(this,shareHelper));
        shareButton.setOnClickListener(new GlitchShareListener(this,shareHelper));
        upwardsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshPreview(GlitchFragment.this);
            }
        });
        middleCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshPreview(GlitchFragment.this);
            }
        });
        downwardsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshPreview(GlitchFragment.this);
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = String.valueOf(inputText.getText());
                int length = input.length();
                if (length > 0) {
                    // Removes one UTF-16 char from the end, and the text watcher then refreshes
                    // the preview. An empty box is left alone.
                    inputText.getText().delete(length - 1, length);
                }
            }
        });
        closeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The input is cleared only once the interstitial closes.
                adManager.showInterstitial(activity, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        inputText.getText().clear();
                    }

                });
                // Returning false reports the long click as not consumed.
                return false;
            }
        });
        return view;
    }
}
