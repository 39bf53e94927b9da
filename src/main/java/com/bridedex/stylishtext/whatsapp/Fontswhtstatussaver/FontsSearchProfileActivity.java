/*
 * Starts a chat through a view intent built from a chosen country code, a typed phone number and
 * an optional message. The back button and the system back both wait for an interstitial ad to
 * close before leaving. A native ad is loaded into a placeholder once in onCreate, and the pause
 * and resume hooks add nothing beyond the defaults.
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

import com.bridedex.stylishtext.whatsapp.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import app.ads.AdManager;
import app.ads.AdIdProvider;

public class FontsSearchProfileActivity extends AppCompatActivity {

    public CountryCodePicker countryCodePicker;
    public EditText phoneEdit;
    public EditText messageEdit;
    public LinearLayout whatsappButton;
    public ImageView backButton;

    public Context appContext;

    public AdIdProvider adHelper;
    public AdManager adManager;
    public FrameLayout adPlaceholder;

    @Override
    public void onBackPressed() {

        // Leaving is delayed until the interstitial reports it closed; only then is the back press
        // passed to the dispatcher.
        adManager.showInterstitial(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                FontsSearchProfileActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app.statussaver.ui.util.FileHelper.applyLocale(this, app.statussaver.ui.util.LocaleUtils.getLanguage(this));
        setContentView(R.layout.fontsactivity_dsearchprofile);


        appContext = getApplicationContext();
        adHelper = new AdIdProvider(appContext);
        adManager = AdManager.getInstance();


        this.backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        countryCodePicker = findViewById(R.id.ccp);
        phoneEdit = findViewById(R.id.phone_number_edt);
        countryCodePicker.registerPhoneNumberTextView(phoneEdit);
        messageEdit = findViewById(R.id.msg_edt);

        whatsappButton = findViewById(R.id.wapp);
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty number is rejected; otherwise the number text is sent as typed,
                // with no format check.
                if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    Toast.makeText(FontsSearchProfileActivity.this, R.string.select_country, Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The URI joins the selected country code and the typed number with no
                        // separator, then appends the message after Uri.encode. For example, code
                        // 44, number 12345 and message "hi there" give
                        // phone=4412345&text=hi%20there.
                        intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + countryCodePicker.getSelectedCountryCode() + phoneEdit.getText().toString() + "&text=" + Uri.encode(messageEdit.getText().toString())));
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(FontsSearchProfileActivity.this, "Install WhatsApp First...", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        adPlaceholder = findViewById(R.id.fl_adplaceholderr);
        adManager.loadNativeAd(this, adHelper.getAdId("nativeid"), 1, adPlaceholder, true);


    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
