/*
 * Repeats the user's text a chosen number of times and shows the result in a preview, with copy
 * and share actions. The view fields are bound in onCreateView and then read by the static
 * updatePreview, which rebuilds the shared result string. The action, copy and share buttons each
 * do their work only from the interstitial's close callback. Toggling the line switch rebuilds the
 * preview at once. The close icon edits the input text directly.
 */
package app.fonts.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import app.ads.AdManager;
import app.fonts.util.ShareHelper;
import es.dmoral.toasty.Toasty;

import com.bridedex.stylishtext.whatsapp.R;

public class RepeatFragment extends Fragment {
    /**
     * Set in onCreate, before onCreateView builds ShareHelper from it; it is also the context for
     * the error toast and the interstitials.
     */
    public Activity activity;
    public AdManager adManager;
    public ImageView closeButton;
    public EditText countEditText;
    public EditText inputEditText;
    public SwitchCompat lineSwitch;
    public TextView previewText;
    /**
     * Last built repeat text, kept between runs, so a run that parses no count shows it again.
     */
    public String result = "";

    /**
     * Appends the input count times to a fresh result, adding a newline after each copy when the
     * switch is on. For input "ab" and count 3 this gives "ab\nab\nab\n" with the switch on,
     * including a trailing newline, and "ababab" with it off.
     */
    public static void updatePreview(RepeatFragment repeatFragment) {
        String inputText = repeatFragment.inputEditText.getText().toString();
        String countText = repeatFragment.countEditText.getText().toString();

        // Input that is empty or only whitespace takes the error branch, so the preview is left
        // unchanged and a toast is shown instead.
        if (!(repeatFragment.inputEditText.getText().toString().trim().isEmpty() || inputText.isEmpty())) {
            if (!countText.equals("")) {
                try {
                    int count = Integer.parseInt(repeatFragment.countEditText.getText().toString());
                    // Reset before repeating so each run starts from scratch. A count of 0 gives an
                    // empty preview. An empty count, or one too long for an int, skips this block,
                    // so the previous result is shown again.
                    repeatFragment.result = "";
                    for (int i = 0; i < count; ++i) {
                        repeatFragment.result = repeatFragment.lineSwitch.isChecked() ? repeatFragment.result + inputText + "\n" : repeatFragment.result + inputText;
                    }
                } catch (NumberFormatException e) {
                    // a count too long for an int repeats nothing: the previous result stays
                }
            }
            repeatFragment.previewText.setText(repeatFragment.result);
        } else {
            Context context = repeatFragment.activity;
            Toasty.error(context, context.getString(R.string.toast), Toast.LENGTH_LONG, true).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        activity.getSharedPreferences("font_rcloudapp", Context.MODE_PRIVATE).edit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflatedView = inflater.inflate(R.layout.fontsfragment_repeat, container, false);
        adManager = AdManager.getInstance();
        closeButton = (ImageView) inflatedView.findViewById(R.id.close22);
        inputEditText = (EditText) inflatedView.findViewById(R.id.editText);
        countEditText = (EditText) inflatedView.findViewById(R.id.number);
        lineSwitch = (SwitchCompat) inflatedView.findViewById(R.id.nLine);
        previewText = (TextView) inflatedView.findViewById(R.id.preview_text);
        ImageButton copyButton = (ImageButton) inflatedView.findViewById(R.id.copy);
        ImageButton shareButton = (ImageButton) inflatedView.findViewById(R.id.share);
        Button actionButton = (Button) inflatedView.findViewById(R.id.button);
        // One helper per created view, shared by the copy and share callbacks.
        final ShareHelper shareHelper = new ShareHelper(activity);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adManager.showInterstitial(activity, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        RepeatFragment.updatePreview(RepeatFragment.this);
                        // Repeats the preview update; after the error branch, which sets no text,
                        // this puts the last good result back in the preview.
                        previewText.setText(result);
                    }
                });
            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read at tap time, before the ad, so what gets copied is the preview
                // as it was when tapped.
                final String text = previewText.getText().toString();
                adManager.showInterstitial(activity, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        shareHelper.copyText(text);
                    }
                });
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String text = previewText.getText().toString();
                adManager.showInterstitial(activity, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        shareHelper.shareText(text);
                    }
                });
            }
        });
        lineSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Rebuilds at once without an ad; with blank input, flipping the switch shows the
                // error toast.
                updatePreview(RepeatFragment.this);
            }
        });
        // Tap removes the last character, long press clears the input
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int length = inputEditText.getText().length();
                // The check keeps delete from getting a negative start on an empty field.
                if (length > 0) {
                    inputEditText.getText().delete(length - 1, length);
                }
            }
        });
        closeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                inputEditText.getText().clear();
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        return inflatedView;
    }
}
