/*
 * Run once by the splash: it connects to the install-referrer service, saves the referrer to prefs
 * as "rUrl" and to activity.redirectUrl, then starts ConfigFetchTask. FontsSplashActivity.prefs
 * must be set before run.
 */
package app.ads.remote.config.support;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.bridedex.stylishtext.whatsapp.Fontsactivity.FontsSplashActivity;

/**
 * Looks up the install referrer once, keeps it as "rUrl", then starts the config fetch on the UI
 * thread, whatever the store answers.
 */
public class ReferrerLookup implements Runnable {
    public final FontsSplashActivity activity;
    public final InstallReferrerClient client;
    /**
     * Guards startFetch: setup-finished and disconnected can both arrive, and the fetch must start
     * only once.
     */
    private boolean fetchStarted;

    public ReferrerLookup(FontsSplashActivity activity, InstallReferrerClient client) {
        this.activity = activity;
        this.client = client;
    }

    @Override
    public void run() {
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        String referrer = client.getInstallReferrer().getInstallReferrer();
                        FontsSplashActivity.prefs.editor.putString("rUrl", referrer);
                        // commit blocks until the value is written, before the fetch starts.
                        FontsSplashActivity.prefs.editor.commit();
                        activity.redirectUrl = referrer;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    client.endConnection();
                }
                // Reached on every response code, so a store without the service or a setup error
                // still leads to the fetch.
                startFetch();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                startFetch();
            }
        });
    }

    private synchronized void startFetch() {
        if (fetchStarted) {
            return;
        }
        fetchStarted = true;
        // The method is synchronized with the flag, so two racing callbacks can't both pass.
        // execute is posted to the UI thread rather than run on the listener's thread.
        activity.runOnUiThread(() -> activity.new ConfigFetchTask(null).execute());
    }
}
