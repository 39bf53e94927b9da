/*
 * Home screen of the fonts section. It holds a grid of twelve cards, and after an interstitial
 * closes each card opens one of three activities; all but one send an int extra under the key
 * Home. It also keeps a native ad in a frame container. onCreateView loads that ad, and onResume
 * reloads it only when the container is empty and the view was not just created. onCreate and
 * onCreateView set up the activity, the ad id provider and the ad manager before onResume or
 * onClick use them.
 */
package app.fonts.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import app.ads.AdIdProvider;

import com.bridedex.stylishtext.whatsapp.Fontsactivity.FontsMainActivity;
import com.bridedex.stylishtext.whatsapp.R;
import com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats.FontsEmoticonGridActivity;
import com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats.FontsShowActivity;

public class HomeFragment extends Fragment implements View.OnClickListener {
    public Activity activity;
    /**
     * Kept as a field because the interstitial callback reads it after onClick returns. It holds
     * whichever intent the most recent card click built.
     */
    public Intent launchIntent;
    public AdManager adManager;
    /**
     * Set to false right after the view loads its native ad. This keeps the first onResume call from
     * loading a second one.
     */
    public boolean resumed;
    /**
     * The extra name under which each card sends its number.
     */
    public String extraKey = "Home";
    public FrameLayout adContainer;
    public CardView card0, card1, card2, card3, card4, card5, card6, card7, card8, card9, card10, card11;
    /**
     * Created in onCreate from the host activity. It supplies the ad unit id looked up by the name
     * nativeid.
     */
    public AdIdProvider adHelper;


    /**
     * The first call after the view is built only sets resumed. Later calls load a native ad, but
     * only when the container holds no child.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (resumed) {
            // The empty-container check stops a second ad from being loaded while one is already
            // shown. The null check covers a resume before any view was built.
            if (adContainer != null && adContainer.getChildCount() == 0)
                adManager.loadNativeAd(activity, adHelper.getId("nativeid"), 1, adContainer, Boolean.TRUE);
        } else {
            resumed = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity fragmentActivity = getActivity();
        activity = fragmentActivity;
        // adHelper must exist before onCreateView, which uses it at once to load the first native
        // ad.
        adHelper = new AdIdProvider(fragmentActivity);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fontsfragment_homenewapp, container, false);
        adManager = app.ads.AdManager.getInstance();
        adContainer = view.findViewById(R.id.fl_adplaceholderr);
        // One native ad is loaded per view creation. resumed is reset right after, so onResume will not
        // duplicate this load.
        adManager.loadNativeAd(activity, adHelper.getId("nativeid"), 1, adContainer, Boolean.TRUE);
        resumed = false;
        card0 = view.findViewById(R.id.item0);
        card1 = view.findViewById(R.id.item1);
        card2 = view.findViewById(R.id.item2);
        card3 = view.findViewById(R.id.item3);
        card4 = view.findViewById(R.id.item4);
        card5 = view.findViewById(R.id.item5);
        card6 = view.findViewById(R.id.item6);
        card7 = view.findViewById(R.id.item7);
        card8 = view.findViewById(R.id.item8);
        card9 = view.findViewById(R.id.item9);
        card10 = view.findViewById(R.id.item10);
        card11 = view.findViewById(R.id.item11);
        // All twelve cards share this fragment's onClick, which tells them apart by object
        // identity.
        card0.setOnClickListener(this);
        card1.setOnClickListener(this);
        card2.setOnClickListener(this);
        card3.setOnClickListener(this);
        card4.setOnClickListener(this);
        card5.setOnClickListener(this);
        card6.setOnClickListener(this);
        card7.setOnClickListener(this);
        card8.setOnClickListener(this);
        card9.setOnClickListener(this);
        card10.setOnClickListener(this);
        card11.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // These are separate ifs rather than else-ifs, but a view matches at most one card. Card0
        // opens FontsMainActivity with 1, card1 opens FontsShowActivity also with 1, and cards 2
        // and 4 to 11 send their own index; for example, card7 sends 7.
        if (view == card0) {
            launchIntent = new Intent(activity, FontsMainActivity.class);
            launchIntent.putExtra(extraKey, 1);

        }
        if (view == card1) {
            launchIntent = new Intent(activity, FontsShowActivity.class);
            launchIntent.putExtra(extraKey, 1);

        }
        if (view == card2) {

            launchIntent = new Intent(activity, FontsShowActivity.class);
            launchIntent.putExtra(extraKey, 2);

        }
        if (view == card3) {
            // This intent carries no Home extra.
            launchIntent = new Intent(activity, FontsEmoticonGridActivity.class);


        }
        if (view == card4) {

            launchIntent = new Intent(activity, FontsShowActivity.class);
            launchIntent.putExtra(extraKey, 4);

        }
        if (view == card5) {
            launchIntent = new Intent(activity, FontsShowActivity.class);
            launchIntent.putExtra(extraKey, 5);
        }
        if (view == card6) {

            launchIntent = new Intent(activity, FontsShowActivity.class);
            launchIntent.putExtra(extraKey, 6);

        }
        if (view == card7) {

            launchIntent = new Intent(activity, FontsShowActivity.class);
            launchIntent.putExtra(extraKey, 7);

        }
        if (view == card8) {

            launchIntent = new Intent(activity, FontsShowActivity.class);
            launchIntent.putExtra(extraKey, 8);

        }
        if (view == card9) {

            launchIntent = new Intent(activity, FontsShowActivity.class);
            launchIntent.putExtra(extraKey, 9);

        }
        if (view == card10) {

            launchIntent = new Intent(activity, FontsShowActivity.class);
            launchIntent.putExtra(extraKey, 10);

        }
        if (view == card11) {

            launchIntent = new Intent(activity, FontsShowActivity.class);
            launchIntent.putExtra(extraKey, 11);

        }
        // Every click shows an interstitial first. The activity starts only from the close
        // callback, which reads launchIntent at that moment.
        adManager.showInterstitial(activity, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                startActivity(launchIntent);
            }
        });


    }
}
