/*
 * Shows the settings screen: theme, share, rate, about, mail and privacy policy rows, plus a
 * native ad slot. All six rows use the fragment itself as the click listener, and onClick picks
 * the action by view id, either starting an activity or opening the about dialog. onCreate must
 * run before onCreateView, because the ad id provider built there is needed for the first native
 * ad load. The resumed flag ties onCreateView to onResume, so the ad is loaded once on creation
 * and reloaded later only if the slot is empty.
 */
package app.fonts.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import app.ads.AdIdProvider;

import com.bridedex.stylishtext.whatsapp.R;
import com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats.FontsThemesActivity;

import java.util.ArrayList;
import java.util.Objects;

public class SettingsFragment extends Fragment implements View.OnClickListener {
    public Activity activity;
    public AdIdProvider adIdProvider;
    public AdManager adManager;
    public FrameLayout adContainer;
    public LinearLayout shareLayout;
    public LinearLayout rateLayout;
    public LinearLayout aboutLayout;
    public LinearLayout policyLayout;
    public LinearLayout mailLayout;
    public LinearLayout themeLayout;
    /**
     * False right after the view is built; the first onResume after that only sets it to true.
     */
    public boolean resumed;

    @Override
    public void onResume(){
        super.onResume();
        // Skip the first resume; the native ad is already loaded in onCreateView()
        if(resumed){
            // On later resumes, a new native ad is requested only when the slot holds no child
            // view, so an ad already shown is kept.
            if (adContainer != null && adContainer.getChildCount() == 0) {
                adManager.loadNativeAd(activity, adIdProvider.getAdId("nativeid"), 0, this.adContainer, Boolean.TRUE);
            }
        }
        else {
            resumed = true;
        }
    }

    public static final int ZERO_VALUE = 0;

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.theme) {
            Intent intent = new Intent(activity, FontsThemesActivity.class);
            startActivity(intent);
        }
        if (id == R.id.share) {
            // Started directly without createChooser, unlike the mail branch.
            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND");
            // The store link follows the app_share text.
            shareIntent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.app_share) + "https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName());
            shareIntent.setType("text/plain");
            startActivity(shareIntent);
        }
        if (id == R.id.rate) {
            openStore();
        }

        if (id == R.id.about) {
            Dialog dialog = new Dialog(activity, R.style.DialogCustomTheme);
            // The no-title feature must be requested before setContentView, or the
            // call throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.fontsdialog_about);
            Button button = (Button) dialog.findViewById(R.id.bt_close);
            ((Button) dialog.findViewById(R.id.bt_rate)).setOnClickListener(new RateClickListener(this));
            button.setOnClickListener(new DismissClickListener(this, dialog));
            dialog.show();
        }

        if (id == R.id.mail) {
            Context context = activity;
            // Fails with NullPointerException at once if activity was never set.
            Objects.requireNonNull(context);
            Intent intent = new Intent().setAction("android.intent.action.SEND");
            // The calling package is stored under both the androidx and the support-library keys,
            // so a receiver reading either key finds it.
            intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
            intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
            // Asks for the target to open as a separate document task rather than inside this
            // app's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

            // Unwrap the context to find the calling activity
            Activity activity = null;
            // Walks down getBaseContext until it reaches an Activity or a context that is not a
            // ContextWrapper. Here context is the activity field itself, so the first pass finds
            // an Activity and stops at once.
            Context current = context;
            while (true) {
                if (!(current instanceof ContextWrapper)) {
                    break;
                } else if (current instanceof Activity) {
                    activity = (Activity) current;
                    break;
                } else {
                    current = ((ContextWrapper) current).getBaseContext();
                }
            }

            // Without an activity in the chain, the calling-activity extras are simply left out.
            if (activity != null) {
                ComponentName componentName = activity.getComponentName();
                intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
            }

            // Limits the offered targets to apps that declare handling for this mail message type.
            intent.setType("message/rfc822");
            String email = getString(R.string.email);

            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(email);

            intent.putExtra("android.intent.extra.SUBJECT", "Any Queries");
            intent.putExtra("android.intent.extra.TEXT", (CharSequence) "Type Here");

            // Merges any recipients already on the intent after the new one. None were set above,
            // so length is 0 and the array size is 1 + 0 = 1, holding just the address from
            // R.string.email.
            String[] stringArrayExtra = intent.getStringArrayExtra("android.intent.extra.EMAIL");
            int length = (stringArrayExtra != null) ? stringArrayExtra.length : 0;

            String[] strArr = new String[(arrayList.size() + length)];
            arrayList.toArray(strArr);

            if (stringArrayExtra != null) {
                System.arraycopy(stringArrayExtra, 0, strArr, arrayList.size(), length);
            }

            intent.putExtra("android.intent.extra.EMAIL", strArr);
            intent.setAction("android.intent.action.SEND");
            intent.removeExtra("android.intent.extra.STREAM");
            intent.setClipData(null);
            // The read grant is cleared too. Together with removing
            // STREAM and ClipData, this means no content URI is shared with the mail app.
            intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The chooser has a null title and is started from the activity context.
            context.startActivity(Intent.createChooser(intent, null));
        }

        if (id == R.id.policy) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.privacypolicy))));
        }
    }

    /**
     * Tries the market: scheme first, which needs a store app to handle it. If none does,
     * startActivity throws ActivityNotFoundException and the same listing is opened over http
     * instead. requireActivity makes this throw if the fragment is not attached.
     */
    public final void openStore() {
        String appPackageName = requireActivity().getPackageName();

        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException unused) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored for later calls that need a context, such as the ad loads and the mail branch.
        activity = getActivity();
        // getActivity() must be a FragmentActivity, or this cast throws.
        adIdProvider = new AdIdProvider((FragmentActivity)getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fontsfragment_setting, viewGroup, false);
        // Shared AdManager from getInstance, kept for the reload in onResume.
        adManager = AdManager.getInstance();

        themeLayout = (LinearLayout) inflate.findViewById(R.id.theme);
        mailLayout = (LinearLayout) inflate.findViewById(R.id.mail);
        rateLayout = (LinearLayout) inflate.findViewById(R.id.rate);
        policyLayout = (LinearLayout) inflate.findViewById(R.id.policy);
        aboutLayout = (LinearLayout) inflate.findViewById(R.id.about);
        shareLayout = (LinearLayout) inflate.findViewById(R.id.share);


        themeLayout.setOnClickListener(this);
        mailLayout.setOnClickListener(this);
        policyLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        adContainer = (FrameLayout) inflate.findViewById(R.id.fl_adplaceholderr);
        // Loads the first native ad here, so onResume must not load one again on the next resume.
        adManager.loadNativeAd(activity, adIdProvider.getAdId("nativeid"),0, this.adContainer, Boolean.TRUE);
        // Reset each time the view is built, so the resume that follows a rebuilt view skips a
        // second ad load.
        resumed = false;
        return inflate;
    }
}
