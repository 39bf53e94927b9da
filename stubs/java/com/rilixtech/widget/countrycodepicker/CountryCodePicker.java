/* Stand-in for the rilixtech CountryCodePicker (not served here): hands on to com.hbb20:ccp's picker; the members the app calls. */
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CountryCodePicker extends com.hbb20.CountryCodePicker {

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The phone number field that follows the selected country. It keeps the digits as typed (no
     * grouping spaces), as the app joins the country code and this text into a link.
     */
    public void registerPhoneNumberTextView(EditText phoneNumber) {
        setNumberAutoFormattingEnabled(false);
        registerCarrierNumberEditText(phoneNumber);
    }
}
