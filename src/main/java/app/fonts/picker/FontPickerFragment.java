/*
 * Lets the user pick a font from a spinner filled from a bundled database, and start or stop a
 * foreground service with a switch. onCreate copies the database names into fontItems, which
 * onCreateView hands to the spinner adapter, so the list must exist before the view is built. For
 * non-subscribers, a stored tap counter makes some switch taps open a share dialog instead of
 * toggling the service. Choosing a row loads that font set into the static selectedFonts and
 * requests an interstitial ad, and a help area opens a video.
 */
package app.fonts.picker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.Fragment;

import app.ads.AdManager;

import app.ads.AdIdProvider;

import com.bridedex.stylishtext.whatsapp.R;
import com.bridedex.stylishtext.whatsapp.rd.ForegroundService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Statics below are reassigned by every instance's onCreate and onCreateView, so the last created
 * fragment's objects are the ones shared.
 */
public class FontPickerFragment extends Fragment {

    /**
     * Each pair of tag constants holds the same string, so values put under TAG_NOD and TAG_FONTD
     * are read back under TAG_NO and TAG_FONT.
     */
    private static final String TAG_FONTD = "font";
    private static final String TAG_NOD = "no";

    private static final String TAG_FONT = "font";
    private static final String TAG_NO = "no";
    public static AdIdProvider preferences;
    public static Switch serviceToggle;
    public AdManager adManager;
    public Activity hostActivity;
    /**
     * Index-and-name maps built in onCreate; the adapter is fed from fontItems, not from this
     * list.
     */
    public ArrayList<HashMap<String, String>> fontMaps;

    public ArrayList<String> fontNames;
    public ArrayList<FontItem> fontItems;

    public Spinner fontSpinner;
    public FontSpinnerAdapter fontAdapter;
    public static FontRepository fontRepository;
    /**
     * Font set for the most recent spinner selection; because it is static, a selection in any
     * instance replaces it.
     */
    public static String[] selectedFonts;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = getActivity();

        preferences=new AdIdProvider(((FragmentActivity)hostActivity));
        fontRepository = new FontRepository();
        fontNames = new ArrayList<>();

        // createDatabase must succeed before openDatabase; an IOException is rethrown as an
        // unchecked Error that propagates out of onCreate.
        FontDatabase fontDatabase = new FontDatabase(hostActivity);

        try {
            fontDatabase.createDatabase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }

        try {
            fontDatabase.openDatabase();
        }catch(SQLException sqle){
            throw sqle;
        }

        // Replaces the empty list created above; the order of these names defines each font's
        // index.
        fontNames = fontDatabase.getFontNames();
        fontItems = new ArrayList<>();

        fontMaps = new ArrayList<>();
        // One map is reused on every pass, so every entry in fontMaps is the same object, ending
        // with the last index and name. Each FontItem is built within its own pass and so reads
        // that pass's values; for example, pass 2 yields FontItem("2", third name).
        HashMap<String,String> fonts = new HashMap<>();


        for(int i = 0; i < fontNames.size(); i++){
            fonts.put(TAG_NOD, Integer.toString(i));
            fonts.put(TAG_FONTD, fontNames.get(i));

            fontMaps.add(fonts);

            fontItems.add(new FontItem(fontMaps.get(i).get(TAG_NO), fontMaps.get(i).get(TAG_FONT)));

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fontsfragment_two, container, false);

        adManager = AdManager.getInstance();

        fontSpinner = (Spinner)rootView.findViewById(R.id.spinner);

        fontAdapter = new FontSpinnerAdapter(hostActivity,fontItems);
        fontSpinner.setAdapter(fontAdapter);
        RelativeLayout layoutVideo = (RelativeLayout) rootView.findViewById(R.id.help);
        serviceToggle = (Switch) rootView.findViewById(R.id.button1);

        // The switch's initial state comes from the static running flag, not from querying the
        // service.
        if (ForegroundService.running)
            serviceToggle.setChecked(true);
        else
            serviceToggle.setChecked(false);

        serviceToggle.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {

                // Decides whether this tap shows the share dialog instead of toggling the service;
                // subscribers skip the counter and always toggle.
                boolean mShowInterstialFree=false;

                System.out.println("Sam_PRO_COUNTER"+" "+AdManager.settings.sharedPreferences.getInt("whatsapp_counter",0));
                if(!AdManager.settings.getString("SUBSCRIBED").equals("TRUE")) {

                    // A zero counter marks the first tap: it becomes 1 and the service toggles
                    // without a dialog.
                    if(AdManager.settings.sharedPreferences.getInt("whatsapp_counter",0)==0){
                        AdManager.settings.editor.putInt("whatsapp_counter",1);
                        AdManager.settings.editor.commit();
                        mShowInterstialFree=false;

                    }else{

                        // A blank frequency falls back to every third count. A value above zero
                        // becomes the divisor, and zero or below never shows the dialog. A
                        // non-numeric value makes parseInt throw NumberFormatException.
                        if (!AdManager.settings.getString("WHATSAPP_SHARE_FREQUENCY").equals("")) {
                            if (Integer.parseInt(AdManager.settings.getString("WHATSAPP_SHARE_FREQUENCY")) > 0) {
                                if (AdManager.settings.sharedPreferences.getInt("whatsapp_counter", 0) % Integer.parseInt(AdManager.settings.getString("WHATSAPP_SHARE_FREQUENCY")) == 0) {
                                    mShowInterstialFree = true;
                                }
                            }
                        }else{
                            if (AdManager.settings.sharedPreferences.getInt("whatsapp_counter",0) % 3 == 0 ) {
                                mShowInterstialFree=true;
                            }
                        }
                        // The counter advances only when no dialog is shown. With the default
                        // divisor the counts go 1, 2, 3, and the tap at 3 shows the dialog while
                        // leaving the count at 3. After Cancel, the next tap therefore shows the
                        // dialog again.
                        if(!mShowInterstialFree){
                            AdManager.settings.editor.putInt("whatsapp_counter",AdManager.settings.sharedPreferences.getInt("whatsapp_counter",0)+1);
                            AdManager.settings.editor.commit();
                        }

                    }

                }
                // The dialog appears only while the service is stopped; if it is running, the tap
                // falls to the else branch and stops it.
                if(mShowInterstialFree&&!ForegroundService.running){

                    final Dialog dialog = new Dialog(hostActivity);
                    dialog.setCancelable(true);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.shareapp_layoutfonts);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.confirmDeleteAnimation;
                    dialog.show();
                    TextView moreApp = (TextView)dialog.findViewById(R.id.moreApp);

                    TextView cancel = (TextView)dialog.findViewById(R.id.cancel);
                    TextView share=(TextView) dialog.findViewById(R.id.shareApp);


                    share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Sharing advances the counter through preferences, moving it past the
                            // multiple that triggered this dialog.
                            preferences.editor.putInt("whatsapp_counter",preferences.sharedPreferences.getInt("whatsapp_counter",0)+1);
                            preferences.editor.commit();
                            Intent sharingIntent = new Intent();
                            sharingIntent.setAction(Intent.ACTION_SEND);
                            // The share text is the app_share string followed by a Play Store link
                            // built from this package name.
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_share) + "https://play.google.com/store/apps/details?id=" + hostActivity.getPackageName());
                            sharingIntent.setType("text/plain");
                            startActivity(Intent.createChooser(sharingIntent,"Share via"));
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // A Switch toggles itself before its click listener runs, so it is set back to
                    // unchecked here because the service was not started.
                    if(serviceToggle.isChecked()){
                        serviceToggle.setChecked(false);

                    }


                }else {
                    // ForegroundService.running is flipped here before startService is called, and
                    // the intent action selects starting or stopping the foreground service.
                    Intent startIntent = new Intent(hostActivity, ForegroundService.class);

                    if(!ForegroundService.running){
                        startIntent.setAction("com.example.foregroundservice.action.startforeground");
                        ForegroundService.running = true;
                    }else{
                        startIntent.setAction("com.example.foregroundservice.action.stopforeground");
                        ForegroundService.running = false;
                    }

                    getActivity().startService(startIntent);
                }

            }
        });
        // Opens the help video in the YouTube app through the vnd.youtube scheme, and falls back
        // to the web page when no activity handles that scheme.
        layoutVideo.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                try {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("vnd.youtube://" + "3TwRARbul48"));
                    startActivity(appIntent);
                } catch (ActivityNotFoundException ex) {
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.youtube.com/watch?v=" + "3TwRARbul48"));
                    startActivity(webIntent);
                }
            }
        });
        fontSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The row's number text is the index assigned in onCreate; it must parse as an int.
                TextView no = (TextView)view.findViewById(R.id.fragment_one_next_no);
                // The index is read from the row view rather than from position; onCreate sets
                // each item's number to its list index.
                String number = no.getText().toString();
                System.out.println("Sam_no"+number);
                // The parsed index selects the font set from fontRepository, replacing the static
                // selectedFonts.
                selectedFonts = fontRepository.getFonts(hostActivity, Integer.parseInt(number));
                // An interstitial is requested on every selection; the close callback is empty,
                // and selectedFonts is already set before the ad appears.
                adManager.showInterstitial((Activity) hostActivity, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {

                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return rootView;
    }


}
