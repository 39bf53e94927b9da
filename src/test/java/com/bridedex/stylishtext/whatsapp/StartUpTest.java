/*
 * Tests start-up and the screens that follow it. An AdIdProvider reads and writes the settings the
 * screens check, and a ConfigServer started on a temporary folder serves fonts.json and
 * moreapps.json. The server's URL reaches the app through the "app.server" system property, which
 * tearDown clears while stopping the server. Background work is awaited by idling the main looper
 * and sleeping in short rounds.
 */
package com.bridedex.stylishtext.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.bridedex.stylishtext.whatsapp.Fontsactivity.FontsMoreAppsActivity;
import com.bridedex.stylishtext.whatsapp.Fontsactivity.FontsSplashActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdIdProvider;
import app.ads.AdManager;
import app.statussaver.ui.util.LocaleUtils;
import host.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    private ConfigServer server;
    /**
     * Writes settings before a screen is built and reads back what the splash screen stored.
     */
    private AdIdProvider settings;

    @Before
    public void setUp() {
        settings = new AdIdProvider(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Clears the server address so a later test cannot reach a server that this test has
        // stopped.
        System.clearProperty("app.server");
        if (server != null) {
            server.stop();
        }
    }

    private void serve(String fontsJson, String moreAppsJson) throws Exception {
        Path data = Files.createTempDirectory("server-data");
        Files.writeString(data.resolve("fonts.json"), fontsJson);
        Files.writeString(data.resolve("moreapps.json"), moreAppsJson);
        // The server serves the two files written just above, and records each request in
        // lastRequest, keyed by path.
        server = ConfigServer.start(data);
        System.setProperty("app.server", server.baseUrl());
    }

    /** Idles the main looper while background threads (referrer lookup, fetches) finish. */
    private static Intent waitForStart(Activity activity) throws InterruptedException {
        // At most 200 rounds of 20 ms, about 4 s. Returns null if no screen started in that time.
        for (int i = 0; i < 200; i++) {
            // Runs the callbacks that background threads have posted to the main thread; the sleep
            // below gives those threads time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private void set(String key, String value) {
        // commit writes synchronously, so a screen built on the next line already sees the value.
        settings.editor.putString(key, value).commit();
    }

    @Test
    public void processStartSetsUpAdsSettingsAndTheChosenTheme() {
        ApplicationClass app = (ApplicationClass) RuntimeEnvironment.getApplication();
        assertNotNull(app.adManager);
        assertNotNull(AdManager.settings);

        // the dark theme chosen earlier comes back when the app starts again
        LocaleUtils.getPreferences(app).edit().putInt("night_mode", AppCompatDelegate.MODE_NIGHT_YES).commit();
        // Running onCreate again re-reads the stored night mode and applies it.
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The default night mode is process-wide, so it is reset to keep other tests on the system
        // setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void splashStoresTheServersConfigAndOpensTheFirstScreen() throws Exception {
        // Changes the default config: exitscreenshow becomes "7", a value no default supplies, so
        // reading it back proves it came from the server.
        String config = new String(Files.readAllBytes(Path.of(ConfigServer.DEFAULT_DATA, "fonts.json")))
                .replace("\"exitscreenshow\": \"1\"", "\"exitscreenshow\": \"7\"")
                // a splash ad of a kind that is switched off: the splash moves on without it
                .replace("\"splash\": \"interstitial\"", "\"splash\": \"openapp\"")
                .replace("\"openapp_ads_enabled\": \"yes\"", "\"openapp_ads_enabled\": \"no\"");
        serve(config, "{}");
        Activity splash = Robolectric.buildActivity(FontsSplashActivity.class).setup().get();
        Intent next = waitForStart(splash);
        assertEquals(FontsFirstActivity.class.getName(), target(next));
        assertEquals("7", settings.getString("exitscreenshow"));
        assertEquals("FALSE", settings.getString("SUBSCRIBED"));
        // The splash request to /fonts.php must carry the package name, and rUrl must be "notset".
        assertEquals(splash.getPackageName(), server.lastRequest.get("/fonts.php").get("pkg"));
        assertEquals("notset", server.lastRequest.get("/fonts.php").get("rUrl"));
    }

    @Test
    public void splashWithoutServerOpensTheFirstScreenOnDefaults() throws Exception {
        // Points the app at a loopback port where this test runs no server, so the config fetch
        // fails.
        System.setProperty("app.server", "http://127.0.0.1:9");
        Activity splash = Robolectric.buildActivity(FontsSplashActivity.class).setup().get();
        assertEquals(FontsFirstActivity.class.getName(), target(waitForStart(splash)));
        assertEquals("0", settings.getString("exitscreenshow"));
        // With no reply, the stored values are the defaults: "0" for the exit screen and
        // "interstitial" for the splash ad.
        assertEquals("interstitial", settings.getString("splash"));
    }

    @Test
    public void startButtonFollowsTheIntroScreenFlags() {
        set("extrascreenshow", "0");
        Activity first = Robolectric.buildActivity(FontsFirstActivity.class).setup().get();
        first.findViewById(R.id.btnStartnew).performClick();
        // With extrascreenshow "0", the start button skips every intro screen and goes straight to
        // the hub.
        assertEquals(FontsSecondActivity.class.getName(), target(shadowOf(first).getNextStartedActivity()));

        set("extrascreenshow", "1");
        set("screentwo", "1");
        first.findViewById(R.id.btnStartnew).performClick();
        // The same activity is clicked again, so the flags are read on each click and not once at
        // creation.
        assertEquals(FontsFirstTwoActivity.class.getName(), target(shadowOf(first).getNextStartedActivity()));

        set("screenone", "1");
        first.findViewById(R.id.btnStartnew).performClick();
        // With both screenone and screentwo set to "1", screenone wins.
        assertEquals(FontsFirstOneActivity.class.getName(), target(shadowOf(first).getNextStartedActivity()));

        set("screentwo", "0");
        set("screenthree", "1");
        Activity one = Robolectric.buildActivity(FontsFirstOneActivity.class).setup().get();
        one.findViewById(R.id.btnStartnew).performClick();
        // From the first intro screen, the next step is screen three because screentwo is now "0".
        assertEquals(FontsFirstThreeActivity.class.getName(), target(shadowOf(one).getNextStartedActivity()));

        Activity three = Robolectric.buildActivity(FontsFirstThreeActivity.class).setup().get();
        three.findViewById(R.id.btnStartnew).performClick();
        assertEquals(FontsSecondActivity.class.getName(), target(shadowOf(three).getNextStartedActivity()));
    }

    @Test
    public void backOnTheFirstScreenClosesTheAppOrAsksFirst() {
        set("exitscreenshow", "0");
        Activity first = Robolectric.buildActivity(FontsFirstActivity.class).setup().get();
        first.onBackPressed();
        // With exitscreenshow "0", back closes the first screen directly.
        assertTrue(first.isFinishing());

        set("exitscreenshow", "1");
        Activity again = Robolectric.buildActivity(FontsFirstActivity.class).setup().get();
        again.onBackPressed();
        // With exitscreenshow "1", back opens the exit screen instead and keeps the first screen
        // open.
        assertFalse(again.isFinishing());
        assertEquals(FontsExitActivity.class.getName(), target(shadowOf(again).getNextStartedActivity()));

        Activity stay = Robolectric.buildActivity(FontsExitActivity.class).setup().get();
        stay.findViewById(R.id.selection).performClick();
        // Both exit screen buttons close it, and afterwards no app-open ad is held.
        assertTrue(stay.isFinishing());
        Activity leave = Robolectric.buildActivity(FontsExitActivity.class).setup().get();
        leave.findViewById(R.id.selectionnew).performClick();
        assertTrue(leave.isFinishing());
        assertNull(AppOpenManager.appOpenAd);
    }

    @Test
    public void hubOpensMoreApps() {
        Activity hub = Robolectric.buildActivity(FontsSecondActivity.class).setup().get();
        hub.findViewById(R.id.btnMoreApps).performClick();
        assertEquals(FontsMoreAppsActivity.class.getName(), target(shadowOf(hub).getNextStartedActivity()));
    }

    @Test
    public void moreAppsListsTheServersAppsAndOpensOne() throws Exception {
        serve("{}", new String(Files.readAllBytes(Path.of(ConfigServer.DEFAULT_DATA, "moreapps.json"))));
        FontsMoreAppsActivity activity = Robolectric.buildActivity(FontsMoreAppsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits up to about 4 s for the fetched apps to arrive.
        for (int i = 0; i < 200 && activity.items.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Measuring and laying out the list makes it create view holders; without this,
        // findViewHolderForAdapterPosition has none to return.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.noMatchesLL).getVisibility());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // Clicking row 1 opens a VIEW intent for that app's store page.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.voicenotes", open.getDataString());

        // the server is gone: the list is empty, not the earlier reply again
        System.setProperty("app.server", "http://127.0.0.1:9");
        assertEquals(View.VISIBLE, openMoreAppsUntilEmpty().getVisibility());
    }

    @Test
    public void moreAppsWithNoAppsShowsTheEmptyView() throws Exception {
        serve("{}", "{\"success\": 1, \"rajanr\": []}");
        assertEquals(View.VISIBLE, openMoreAppsUntilEmpty().getVisibility());
    }

    /** Opens More Apps and waits for its "no apps" view to show (at most 4 s); returns that view. */
    private static View openMoreAppsUntilEmpty() throws InterruptedException {
        FontsMoreAppsActivity activity = Robolectric.buildActivity(FontsMoreAppsActivity.class).setup().get();
        View empty = activity.findViewById(R.id.noMatchesLL);
        for (int i = 0; i < 200 && empty.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return empty;
    }

    @Test
    public void interstitialContinuationRunsOnceWithOrWithoutALoad() {
        Activity activity = Robolectric.buildActivity(FontsSecondActivity.class).setup().get();
        AtomicInteger closed = new AtomicInteger();
        set("intersdialog", "no");
        AdManager.getInstance().showInterstitial(activity, closed::incrementAndGet);
        // With intersdialog "no", the continuation runs at once, inside the call.
        assertEquals(1, closed.get());

        // loaded on the spot: the step waits for the load's answer (no fill), then runs once
        set("intersdialog", "yes");
        AdManager.getInstance().showInterstitial(activity, closed::incrementAndGet);
        // With intersdialog "yes", nothing runs until the main looper handles the load's answer.
        // It then runs exactly once, and a further idle must not run it again.
        assertEquals(1, closed.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, closed.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, closed.get());
    }
}
