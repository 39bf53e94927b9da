/*
 * Opens a WhatsApp chat from this screen: the country code picker and phone field give the number,
 * the message field gives the text, and tapping the WhatsApp layout launches a view intent for the
 * send link. A native ad is loaded into a placeholder in onCreate and reloaded on later resumes if
 * the placeholder is empty, and onBackPressed shows an interstitial first.
 */
package com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads.AdIdProvider;
import app.statussaver.ui.util.FileHelper;
import app.statussaver.ui.util.LocaleUtils;

import com.bridedex.stylishtext.whatsapp.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public class  FontsChatActivity extends AppCompatActivity {

    public static Context appContext;
    public AdManager nativeAdHelper;
    public FrameLayout adPlaceholder;
    public static AdIdProvider adHelper;
    public EditText phoneNumberEdt, messageEdt;
    public LinearLayout whatsappLayout;
    public CountryCodePicker countryCodePicker;
    public ImageView backButton;
    /**
     * False until the first onResume, which lets that resume skip the ad reload that onCreate has
     * just started.
     */
    public boolean resumed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so any locale change it makes is in place when the layout's
        // strings are resolved.
        FileHelper.applyLocale(this, LocaleUtils.getLanguage(this));
        setContentView(R.layout.fontsactivity_dchat);
        appContext = getApplicationContext();
        adHelper = new AdIdProvider(appContext);
        nativeAdHelper = AdManager.getInstance();
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        countryCodePicker = findViewById(R.id.ccp);
        phoneNumberEdt = findViewById(R.id.phone_number_edt);
        countryCodePicker.registerPhoneNumberTextView(phoneNumberEdt);
        messageEdt = findViewById(R.id.msg_edt);
        whatsappLayout = findViewById(R.id.wapp);
        whatsappLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast toast;
                // Only an empty field is rejected; any other input goes into the link unchecked.
                if (TextUtils.isEmpty(phoneNumberEdt.getText().toString())) {
                    toast = Toast.makeText(FontsChatActivity.this, R.string.select_country, Toast.LENGTH_SHORT);
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The code and number are joined with no separator, e.g. code 91 and
                        // 9876543210 give phone=919876543210; the message is percent-encoded so
                        // spaces or & cannot split the query.
                        String url = "http://api.whatsapp.com/send?phone=" + countryCodePicker.getSelectedCountryCode() + phoneNumberEdt.getText().toString() + "&text=" + Uri.encode(messageEdt.getText().toString());
                        intent.setData(Uri.parse(url));
                        // With no app to handle the link, startActivity throws
                        // ActivityNotFoundException, which is caught below.
                        startActivity(intent);
                        return;
                    } catch (Exception e) {
                        toast = Toast.makeText(FontsChatActivity.this, "Install WhatsApp First...", Toast.LENGTH_SHORT);
                    }
                }
                toast.show();
            }
        });
        this.adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholderr);
        nativeAdHelper.loadNativeAd(this, adHelper.getId("nativeid"), 1, this.adPlaceholder, true);
        this.resumed = false;
    }


    @Override
    public void onBackPressed() {
        nativeAdHelper.showInterstitial(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                // Going through the dispatcher instead of this override keeps the back step from
                // showing the interstitial again.
                FontsChatActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Later resumes reload only when the placeholder has no child, so an ad already shown is
        // not replaced.
        if (this.resumed) {
            if (this.adPlaceholder != null && this.adPlaceholder.getChildCount() == 0) {
                nativeAdHelper.loadNativeAd(this, adHelper.getId("nativeid"), 1, this.adPlaceholder, true);
            }
        } else {
            this.resumed = true;
        }
    }
}
