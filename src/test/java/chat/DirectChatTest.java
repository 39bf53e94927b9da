/*
 * Robolectric tests for the direct-chat form and for the country resources behind its picker. Each
 * form test builds a screen, fills it through send and taps the send button. It then reads the
 * link the screen tried to open and checks the dial code, the number and the percent-encoded
 * message. The last test walks the generated resource-id fields by reflection to check that every
 * country has a name, a two-letter code and a dial code.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.bridedex.stylishtext.whatsapp.FontsSecondActivity;
import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.FontsChatActivity;
import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.FontsSearchProfileActivity;
import com.bridedex.stylishtext.whatsapp.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.lang.reflect.Field;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import country.resources.CountryResourceIds;

@RunWith(RobolectricTestRunner.class)
public class DirectChatTest {

    /**
     * Saved at construction and restored after each test, so a default locale changed during one
     * test does not carry into the next.
     */
    private final Locale startLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(startLocale);
    }

    /** Fills the form (country by ISO code, number, message), taps the button; returns the URL opened, or null. */
    private static String send(Activity activity, String country, String number, String message) {
        // A null country leaves whatever the picker already shows.
        if (country != null) {
            ((CountryCodePicker) activity.findViewById(R.id.ccp)).setCountryForNameCode(country);
        }
        ((EditText) activity.findViewById(R.id.phone_number_edt)).setText(number);
        ((EditText) activity.findViewById(R.id.msg_edt)).setText(message);
        activity.findViewById(R.id.wapp).performClick();
        // Runs the tasks the click posted to the main thread before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the click started nothing, as with an empty number.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        return opened == null ? null : opened.getDataString();
    }

    @Test
    public void directChatOpensWhatsAppChatAndBackLeaves() {
        FontsChatActivity chat = Robolectric.buildActivity(FontsChatActivity.class).setup().get();
        // The link puts the dial code and the number together without a plus and percent-encodes
        // the message: a space becomes %20, & becomes %26 and ? becomes %3F.
        assertEquals("http://api.whatsapp.com/send?phone=12025550143&text=see%20you%20at%205%20%26%20bring%20%3F",
                send(chat, "us", "2025550143", "see you at 5 & bring ?"));
        // the picker's current country is kept when the user does not change it
        assertEquals("http://api.whatsapp.com/send?phone=1501&text=", send(chat, null, "501", ""));
        // The back button finishes the screen.
        chat.findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void hubSearchProfileButtonOpensTheSameForm() {
        FontsSecondActivity hub = Robolectric.buildActivity(FontsSecondActivity.class).setup().get();
        hub.findViewById(R.id.btnSearchProfile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(hub).getNextStartedActivity();
        // The hub opens the search-profile screen, which is then built from that very intent.
        assertEquals(FontsSearchProfileActivity.class.getName(), next.getComponent().getClassName());

        FontsSearchProfileActivity search = Robolectric.buildActivity(FontsSearchProfileActivity.class, next).setup().get();
        // Here the gb dial code, 44, is placed before the number.
        assertEquals("http://api.whatsapp.com/send?phone=447700900123&text=Hello", send(search, "gb", "7700900123", "Hello"));
    }

    @Test
    public void emptyNumberShowsSelectCountryAndOpensNothing() {
        FontsSearchProfileActivity search = Robolectric.buildActivity(FontsSearchProfileActivity.class).setup().get();
        // With an empty number no link opens and a select-country toast shows. The second screen
        // checks the same message as literal English text.
        assertNull(send(search, "de", "", "Hallo"));
        assertEquals(search.getString(R.string.select_country), ShadowToast.getTextOfLatestToast());

        FontsChatActivity chat = Robolectric.buildActivity(FontsChatActivity.class).setup().get();
        assertNull(send(chat, "fr", "", ""));
        assertEquals("Select Country", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void countryStringsHoldNameIsoCodeAndDialCodeOfEachCountry() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("India", context.getString(CountryResourceIds.country_india_name));
        assertEquals("in", context.getString(CountryResourceIds.country_india_code));
        assertEquals("91", context.getString(CountryResourceIds.country_india_number));
        // The format resource joins name, code and dial code as "name (code) +dial".
        assertEquals("Côte d'Ivoire (ci) +225", context.getString(CountryResourceIds.country_full_name_name_code_and_phone_code,
                context.getString(CountryResourceIds.country_cote_d_ivoire_name),
                context.getString(CountryResourceIds.country_cote_d_ivoire_code),
                context.getString(CountryResourceIds.country_cote_d_ivoire_number)));
        int countries = 0;
        // Each public static int field ending in _name starts one country. Its _code and _number
        // fields are looked up by name, so a missing one throws and fails the test.
        for (Field field : CountryResourceIds.class.getFields()) {
            String name = field.getName();
            if (name.endsWith("_name")) {
                String country = name.substring(0, name.length() - "_name".length());
                assertTrue(name, context.getString(field.getInt(null)).length() > 1);
                assertTrue(name, context.getString(CountryResourceIds.class.getField(country + "_code").getInt(null)).matches("[a-z]{2}"));
                assertTrue(name, context.getString(CountryResourceIds.class.getField(country + "_number").getInt(null)).matches("[0-9]{1,4}"));
                countries++;
            }
        }
        // Exactly 244 name fields are expected; adding or removing a country changes this count.
        assertEquals(244, countries);
    }
}
