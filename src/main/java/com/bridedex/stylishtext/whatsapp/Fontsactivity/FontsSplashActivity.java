package com.bridedex.stylishtext.whatsapp.Fontsactivity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.bridedex.stylishtext.whatsapp.AppOpenManager;
import com.bridedex.stylishtext.whatsapp.ApplicationClass;
import com.bridedex.stylishtext.whatsapp.FontsFirstActivity;
import com.bridedex.stylishtext.whatsapp.R;

import app.ads.AdIdProvider;
import app.ads.HttpJsonClient;
import app.ads.remote.config.support.AppOpenLoadListener;
import app.ads.remote.config.support.FetchCallback;
import app.ads.remote.config.support.InterstitialLoadListener;
import app.ads.remote.config.support.ReferrerLookup;
import app.ads.remote.config.support.SdkInitListener;
import com.android.installreferrer.api.InstallReferrerClient;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.ZoneId;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class FontsSplashActivity extends Activity {
    public static final String TAG_PKG = "pkg";

    public static final String TAG_NEWVERSION = "newversion";

    public static final String TAG_NEWAPPURL = "newappurl";

    public static final String TAG_INADSSTOP = "inadsstop";

    public static final String TAG_EXITSCREENSHOW = "exitscreenshow";

    public static final String TAG_EXTRASCREENSHOW = "extrascreenshow";

    public static final String TAG_APP_ID_AD_UNIT_ID = "app_id_ad_unit_id";

    public static final String TAG_BANNER = "banner";

    public static final String TAG_BANNERMAIN = "bannermain";
    public static final String TAG_BANNERMAINS = "bannermains";
    public static final String TAG_BANNERMAINR = "bannermainr";
    public static final String TAG_BANNERMAINRS = "bannermainrs";

    public static final String TAG_INTERSTITIAL = "interstitial";

    public static final String TAG_INTERSTITIALMAIN = "interstitialmain";

    public static final String TAG_INTERSTITIALMAINS = "interstitialmains";

    public static final String TAG_INTERSTITIALMAINR = "interstitialmainr";
    public static final String TAG_SPLASH = "splash";
    public static final String TAG_INTERSTITIALSPLASH = "interstitialsplash";
    public static final String TAG_INTERSTITIALSPLASHID = "interstitialsplashid";
    public static final String TAG_INTERPRELOAD = "interpreload";
    public static final String TAG_INTERSDIALOG = "intersdialog";
    public static final String TAG_OPENAPP_ADS_ENABLED = "openapp_ads_enabled";

    public static final String TAG_OPENAPPID = "openappid";

    public static final String TAG_NATIVE_ADS_ENABLED = "native_ads_enabled";
    public static final String TAG_NATIVE = "native";

    public static final String TAG_NATIVEID = "nativeid";

    public static final String TAG_NATIVEIDD = "nativeidd";
    public static final String TAG_NATIVEIDR = "nativeidr";
    public static final String TAG_NATIVE_ADS_FREQUENCY = "NATIVE_ADS_FREQUENCY";
    public static final String TAG_NATIVE_ADS_FREQUENCY_MAX = "NATIVE_ADS_FREQUENCY_MAX";
    public static final String TAG_INTERSDIALOG_MAX_TIME = "intersdialog_max_time";
    public static final String TAG_ADMOB_INTERSTITIAL_FREQUENCY = "ADMOB_INTERSTITIAL_FREQUENCY";
    public static final String TAG_WHATSAPP_SHARE_FREQUENCY = "WHATSAPP_SHARE_FREQUENCY";

    private static final String TAG_TAVIR = "tavir";
    private static final String TAG_SUCCESS = "success";
    public static AdIdProvider prefs;
    public static boolean isFirstStart;
    public Map<String, String> requestParams = new HashMap<>();
    public final HttpJsonClient apiClient = new HttpJsonClient();
    public Intent nextIntent;
    public int successCode = 0;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public String redirectUrl = "marlo";
    public AppOpenAd appOpenAd;
    public InterstitialAd interstitialAd;
    private static final int SPLASH_SHOW_TIME = 1000;
    private static final String url = "https://config-server.example/fonts.php";
    public String firstParamKey;
    public String secondParamKey;
    public String thirdParamKey;
    public String fourthParamKey;
    public String fifthParamKey;
    public String sixthParamKey;
    public String spareValue;
    public String reserveValue;
    public String auxValue;
    public String extraValue;
    public String otherValue;
    public String trackingParam;


    public static void initTrackingParams(FontsSplashActivity activity) {
        activity.firstParamKey = "or".concat(new StringBuilder("nicganicidlid").substring(3, 8));
        activity.secondParamKey = "gc".concat(new StringBuilder("nicganicidlid").substring(10, 13));
        activity.thirdParamKey = activity.concatReversed("ut", "_m");
        activity.fourthParamKey = activity.concatReversed("sou", "ecr");
        activity.fifthParamKey = activity.concatReversed("med", "mui");
        activity.sixthParamKey = activity.concatReversed("google-", "yalp");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fontsactivity_splash);
        prefs = new AdIdProvider(getApplicationContext());
        prefs.editor.putString("rd", "0");
        prefs.editor.commit();
        prefs.editor.putString("newversion", "1.0");
        prefs.editor.commit();
        prefs.editor.putString("newappurl", "https://play.google.com/store/apps/details?id=freevideodownload");
        prefs.editor.commit();
        prefs.editor.putString("app_id_ad_unit_id", "ca-app-pub-3940256099942544~3347511713");
        prefs.editor.commit();
        prefs.editor.putString("banner", "admob");
        prefs.editor.commit();
        prefs.editor.putString("bannermain", "ca-app-pub-3940256099942544/630097811100");
        prefs.editor.commit();
        prefs.editor.putString("bannermains", "ca-app-pub-3940256099942544/630097811100");
        prefs.editor.commit();
        prefs.editor.putString("bannermainr", "ca-app-pub-3940256099942544/630097811100");
        prefs.editor.commit();
        prefs.editor.putString("bannermainrs", "ca-app-pub-3940256099942544/630097811100");
        prefs.editor.commit();
        prefs.editor.putString("interstitial", "admob");
        prefs.editor.commit();
        prefs.editor.putString("interstitialmain", "ca-app-pub-3940256099942544/103317371200");
        prefs.editor.commit();
        prefs.editor.putString("interstitialmains", "ca-app-pub-3940256099942544/103317371200");
        prefs.editor.commit();
        prefs.editor.putString("interstitialmainr", "ca-app-pub-3940256099942544/103317371200");
        prefs.editor.commit();
        prefs.editor.putString("splash", "interstitial");
        prefs.editor.commit();
        prefs.editor.putString("interstitialsplash", "no");
        prefs.editor.commit();
        prefs.editor.putString("interstitialsplashid", "ca-app-pub-3940256099942544/103317371200");
        prefs.editor.commit();
        prefs.editor.putString("interpreload", "no");
        prefs.editor.commit();
        prefs.editor.putString("intersdialog", "no");
        prefs.editor.commit();
        prefs.editor.putString("intersdialog_max_time", "5");
        prefs.editor.commit();
        prefs.editor.putString("inadsstop", "0");
        prefs.editor.commit();
        prefs.editor.putString("exitscreenshow", "0");
        prefs.editor.commit();
        prefs.editor.putString("extrascreenshow", "0");
        prefs.editor.commit();
        prefs.editor.putString("openapp_ads_enabled", "no");
        prefs.editor.commit();
        prefs.editor.putString("openappid", "ca-app-pub-3940256099942544/341983529400");
        prefs.editor.commit();
        prefs.editor.putString("native_ads_enabled", "yes");
        prefs.editor.commit();
        prefs.editor.putString("native", "admob");
        prefs.editor.commit();
        prefs.editor.putString("nativeid", "ca-app-pub-3940256099942544/224769611000");
        prefs.editor.commit();
        prefs.editor.putString("nativeidd", "ca-app-pub-3940256099942544/224769611000");
        prefs.editor.commit();
        prefs.editor.putString("nativeidr", "ca-app-pub-3940256099942544/224769611000");
        prefs.editor.commit();
        prefs.editor.putString("NATIVE_ADS_FREQUENCY", "5");
        prefs.editor.commit();
        prefs.editor.putString("NATIVE_ADS_FREQUENCY_MAX", "50");
        prefs.editor.commit();
        prefs.editor.putString("skipfirstscreen", "1");
        prefs.editor.commit();
        prefs.editor.putString("startclicktext", "Start");
        prefs.editor.commit();
        prefs.editor.putString("startvisible", "1");
        prefs.editor.commit();
        prefs.editor.putString("ADMOB_INTERSTITIAL_FREQUENCY", "1");
        prefs.editor.commit();
        prefs.editor.putString("WHATSAPP_SHARE_FREQUENCY", "5");
        prefs.editor.commit();
        prefs.editor.putString("SUBSCRIBED", "FALSE");
        prefs.editor.commit();
        String packageName = getApplicationContext().getPackageName();
        prefs.editor.putString("bannermain1", "/YOUR_NETWORK_CODE,YOUR_CHILD_NETWORK_CODE/" + packageName + ".banner0");
        prefs.editor.commit();
        prefs.editor.putString("bannermain2", "/YOUR_NETWORK_CODE,YOUR_CHILD_NETWORK_CODE/" + packageName + ".banner1");
        prefs.editor.commit();
        prefs.editor.putString("bannermain3", "/YOUR_NETWORK_CODE,YOUR_CHILD_NETWORK_CODE/" + packageName + ".banner2");
        prefs.editor.commit();
        prefs.editor.putString("bannermain4", "/YOUR_NETWORK_CODE,YOUR_CHILD_NETWORK_CODE/" + packageName + ".banner3");
        prefs.editor.commit();
        prefs.editor.putString("interstitialmain1", "/YOUR_NETWORK_CODE,YOUR_CHILD_NETWORK_CODE/" + packageName + ".interstitial0");
        prefs.editor.commit();
        prefs.editor.putString("interstitialmain2", "/YOUR_NETWORK_CODE,YOUR_CHILD_NETWORK_CODE/" + packageName + ".interstitial1");
        prefs.editor.commit();
        prefs.editor.putString("interstitialmain3", "/YOUR_NETWORK_CODE,YOUR_CHILD_NETWORK_CODE/" + packageName + ".interstitial2");
        prefs.editor.commit();
        prefs.editor.putString("interstitialmain4", "/YOUR_NETWORK_CODE,YOUR_CHILD_NETWORK_CODE/" + packageName + ".interstitial3");
        prefs.editor.commit();
        prefs.editor.putString("openappid0", "/YOUR_NETWORK_CODE,YOUR_CHILD_NETWORK_CODE/" + packageName + ".appopen0");
        prefs.editor.commit();
        prefs.editor.putString("nativeid0", "/YOUR_NETWORK_CODE,YOUR_CHILD_NETWORK_CODE/" + packageName + ".native0");
        prefs.editor.commit();
        prefs.editor.putString("nativeid2", "/YOUR_NETWORK_CODE,YOUR_CHILD_NETWORK_CODE/" + packageName + ".native1");
        prefs.editor.commit();
        nextIntent = new Intent(FontsSplashActivity.this, FontsFirstActivity.class);
        isFirstStart = prefs.sharedPreferences.getBoolean("firstStart", true);
        if (isFirstStart) {
            System.out.println("Tavi_isFirstStart" + isFirstStart);
            prefs.editor.putBoolean("firstStart", false);
            prefs.editor.commit();
            prefs.editor.putString("rUrl", "notset");
            prefs.editor.commit();
        }
        if (prefs.getData("rUrl").contains("notset")) {
            InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
            executor.execute(new ReferrerLookup(this, referrerClient));
        } else {
            redirectUrl = prefs.getData("rUrl");
            new ConfigFetchTask(null).execute();
        }
    }

    public void showAppOpenAd() {
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;
                    if (prefs.getData("openapp_ads_enabled").equalsIgnoreCase("yes")) {
                        new AppOpenManager(ApplicationClass.instance);
                    }
                    startActivity(nextIntent);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    appOpenAd = null;
                    if (prefs.getData("openapp_ads_enabled").equalsIgnoreCase("yes")) {
                        new AppOpenManager(ApplicationClass.instance);
                    }
                    startActivity(nextIntent);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }
            });
            appOpenAd.show(FontsSplashActivity.this);
        } else {
            if (prefs.getData("openapp_ads_enabled").equalsIgnoreCase("yes")) {
                new AppOpenManager(ApplicationClass.instance);
            }

            startActivity(nextIntent);
        }

    }

    public class ConfigFetchTask extends AsyncTask<Void, Void, Void> {
        public ConfigFetchTask(FetchCallback callback) {  }


        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            fetchConfig();
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (prefs.getData("skipfirstscreen").equals("1")) {
                nextIntent = new Intent(FontsSplashActivity.this, FontsFirstActivity.class);
            }

            // Without an active VPN and with ads stopped remotely, the ad settings are overwritten with fixed values
            if (vpnStatus().contains("0")) {
                if (prefs.getData("inadsstop").contains("1")) {
                    prefs.editor.putString("banner", "admob");
                    prefs.editor.commit();
                    prefs.editor.putString("bannermain", "tavica-app-pub-3940256099942544/6300978111");
                    prefs.editor.commit();
                    prefs.editor.putString("bannermains", "tavica-app-pub-3940256099942544/6300978111");
                    prefs.editor.commit();
                    prefs.editor.putString("bannermainr", "tavica-app-pub-3940256099942544/6300978111");
                    prefs.editor.commit();
                    prefs.editor.putString("bannermainrs", "tavica-app-pub-3940256099942544/6300978111");
                    prefs.editor.commit();
                    prefs.editor.putString("interstitial", "admob");
                    prefs.editor.commit();
                    prefs.editor.putString("interstitialmain", "tavica-app-pub-3940256099942544/1033173712");
                    prefs.editor.commit();
                    prefs.editor.putString("interstitialmains", "tavica-app-pub-3940256099942544/1033173712");
                    prefs.editor.commit();
                    prefs.editor.putString("interstitialmainr", "tavica-app-pub-3940256099942544/1033173712");
                    prefs.editor.commit();
                    prefs.editor.putString("splash", "openapp");
                    prefs.editor.commit();
                    prefs.editor.putString("interstitialsplash", "no");
                    prefs.editor.commit();
                    prefs.editor.putString("interstitialsplashid", "tavica-app-pub-3940256099942544/1033173712");
                    prefs.editor.commit();
                    prefs.editor.putString("intersdialog", "no");
                    prefs.editor.commit();
                    prefs.editor.putString("intersdialog_max_time", "5");
                    prefs.editor.commit();
                    prefs.editor.putString("openapp_ads_enabled", "no");
                    prefs.editor.commit();
                    prefs.editor.putString("openappid", "tavica-app-pub-3940256099942544/3419835294");
                    prefs.editor.commit();
                    prefs.editor.putString("native_ads_enabled", "yes");
                    prefs.editor.commit();
                    prefs.editor.putString("native", "admob");
                    prefs.editor.commit();
                    prefs.editor.putString("nativeid", "tavica-app-pub-3940256099942544/2247696110");
                    prefs.editor.commit();
                    prefs.editor.putString("nativeidd", "tavica-app-pub-3940256099942544/2247696110");
                    prefs.editor.commit();
                    prefs.editor.putString("nativeidr", "tavica-app-pub-3940256099942544/2247696110");
                    prefs.editor.commit();
                    prefs.editor.putString("NATIVE_ADS_FREQUENCY", "5");
                    prefs.editor.commit();
                    prefs.editor.putString("NATIVE_ADS_FREQUENCY_MAX", "50");
                    prefs.editor.commit();
                    prefs.editor.putString("nativeadsbigtosmall", "0");
                    prefs.editor.commit();
                    prefs.editor.putString("nativeadsalltobanner", "0");
                    prefs.editor.commit();
                    prefs.editor.putString("skipfirstscreen", "1");
                    prefs.editor.commit();
                    prefs.editor.putString("ADMOB_INTERSTITIAL_FREQUENCY", "100");
                    prefs.editor.commit();
                    prefs.editor.putString("WHATSAPP_SHARE_FREQUENCY", "5");
                    prefs.editor.commit();
                    prefs.editor.putString("SUBSCRIBED", "FALSE");
                    prefs.editor.commit();
                }
            }
            if (prefs.getData("interstitialsplash").equalsIgnoreCase("yes")) {
                try {

                    if (prefs.getData("splash").equalsIgnoreCase("openapp")) {
                        if (prefs.getData("openapp_ads_enabled").equalsIgnoreCase("yes")) {

                            AppOpenLoadListener loadCallback = new AppOpenLoadListener(FontsSplashActivity.this);

                            AdRequest request = new AdRequest.Builder().build();
                            AppOpenAd.load(FontsSplashActivity.this, prefs.getData("openappid"), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
                        } else {
                            startActivity(nextIntent);
                        }
                    } else if (prefs.getData("splash").equalsIgnoreCase("interstitial")) {
                        if (!"".equals(prefs.getData("app_id_ad_unit_id"))) {
                            MobileAds.initialize(FontsSplashActivity.this, new SdkInitListener(FontsSplashActivity.this));
                        }
                        if (prefs.getData("interstitial").equalsIgnoreCase("admob")) {
                            if (interstitialAd == null) {
                                AdRequest adRequest
                                        = new AdRequest.Builder().build();
                                InterstitialAd.load(FontsSplashActivity.this, prefs.getData("interstitialmains"), adRequest,
                                        new InterstitialLoadListener(FontsSplashActivity.this));
                            }
                        } else {
                            startActivity(nextIntent);
                        }
                    } else {
                        startActivity(nextIntent);
                    }
                } catch (Exception e) {

                    startActivity(nextIntent);
                    e.printStackTrace();

                }
            } else {
                startActivity(nextIntent);
            }


        }

        public Void fetchConfig() {
            requestParams.put("pkg", getApplicationContext().getPackageName());
            try {
                PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                String appVersionName = pinfo.versionName;
                requestParams.put("version", appVersionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            requestParams.put("isdevmode", isDevMode());
            requestParams.put("isvpri", String.valueOf(vpnStatus()));
            requestParams.put("rUrl", prefs.getData("rUrl"));
            requestParams.put("installer", getInstaller());
            requestParams.put("rTz", timezone());
            JSONObject json = apiClient.requestJson(url, "POST", requestParams);
            try {
                successCode = json.getInt(TAG_SUCCESS);
                if (successCode == 1) {
                    prefs.editor.putString("rd", json.getString("rd"));
                    prefs.editor.commit();
                    prefs.editor.putString("newversion", json.getString("newversion"));
                    prefs.editor.commit();
                    prefs.editor.putString("newappurl", json.getString("newappurl"));
                    prefs.editor.commit();
                    prefs.editor.putString("app_id_ad_unit_id", json.getString("app_id_ad_unit_id"));
                    prefs.editor.commit();
                    prefs.editor.putString("banner", json.getString("banner"));
                    prefs.editor.commit();
                    prefs.editor.putString("bannermain", json.getString("bannermain"));
                    prefs.editor.commit();
                    prefs.editor.putString("bannermains", json.getString("bannermains"));
                    prefs.editor.commit();
                    prefs.editor.putString("bannermainr", json.getString("bannermainr"));
                    prefs.editor.commit();
                    prefs.editor.putString("bannermainrs", json.getString("bannermainrs"));
                    prefs.editor.commit();
                    prefs.editor.putString("interstitial", json.getString("interstitial"));
                    prefs.editor.commit();
                    prefs.editor.putString("interstitialmain", json.getString("interstitialmain"));
                    prefs.editor.commit();
                    prefs.editor.putString("interstitialmains", json.getString("interstitialmains"));
                    prefs.editor.commit();
                    prefs.editor.putString("interstitialmainr", json.getString("interstitialmainr"));
                    prefs.editor.commit();
                    prefs.editor.putString("splash", json.getString("splash"));
                    prefs.editor.commit();
                    prefs.editor.putString("interstitialsplash", json.getString("interstitialsplash"));
                    prefs.editor.commit();
                    prefs.editor.putString("interstitialsplashid", json.getString("interstitialsplashid"));
                    prefs.editor.commit();
                    prefs.editor.putString("interpreload", json.getString("interpreload"));
                    prefs.editor.commit();
                    prefs.editor.putString("intersdialog", json.getString("intersdialog"));
                    prefs.editor.commit();
                    prefs.editor.putString("intersdialog_max_time", json.getString("intersdialog_max_time"));
                    prefs.editor.commit();
                    prefs.editor.putString("inadsstop", json.getString("inadsstop"));
                    prefs.editor.commit();
                    prefs.editor.putString("openapp_ads_enabled", json.getString("openapp_ads_enabled"));
                    prefs.editor.commit();
                    prefs.editor.putString("openappid", json.getString("openappid"));
                    prefs.editor.commit();
                    prefs.editor.putString("native_ads_enabled", json.getString("native_ads_enabled"));
                    prefs.editor.commit();
                    prefs.editor.putString("native", json.getString("native"));
                    prefs.editor.commit();
                    prefs.editor.putString("nativeadsbigtosmall", json.getString("nativeadsbigtosmall"));
                    prefs.editor.commit();
                    prefs.editor.putString("nativeadsalltobanner", json.getString("nativeadsalltobanner"));
                    prefs.editor.commit();
                    prefs.editor.putString("nativeid", json.getString("nativeid"));
                    prefs.editor.commit();
                    prefs.editor.putString("nativeidd", json.getString("nativeidd"));
                    prefs.editor.commit();
                    prefs.editor.putString("nativeidr", json.getString("nativeidr"));
                    prefs.editor.commit();
                    prefs.editor.putString("NATIVE_ADS_FREQUENCY", json.getString("NATIVE_ADS_FREQUENCY"));
                    prefs.editor.commit();
                    prefs.editor.putString("NATIVE_ADS_FREQUENCY_MAX", json.getString("NATIVE_ADS_FREQUENCY_MAX"));
                    prefs.editor.commit();
                    prefs.editor.putString("exitscreenshow", json.getString("exitscreenshow"));
                    prefs.editor.commit();
                    prefs.editor.putString("extrascreenshow", json.getString("extrascreenshow"));
                    prefs.editor.commit();
                    prefs.editor.putString("startclicktext", json.getString("startclicktext"));
                    prefs.editor.commit();
                    prefs.editor.putString("startvisible", json.getString("startvisible"));
                    prefs.editor.commit();
                    prefs.editor.putString("skipfirstscreen", json.getString("skipfirstscreen"));
                    prefs.editor.commit();
                    prefs.editor.putString("screenone", json.getString("screenone"));
                    prefs.editor.commit();
                    prefs.editor.putString("screentwo", json.getString("screentwo"));
                    prefs.editor.commit();
                    prefs.editor.putString("screenthree", json.getString("screenthree"));
                    prefs.editor.commit();
                    prefs.editor.putString("ADMOB_INTERSTITIAL_FREQUENCY", json.getString("ADMOB_INTERSTITIAL_FREQUENCY"));
                    prefs.editor.commit();
                    prefs.editor.putString("WHATSAPP_SHARE_FREQUENCY", json.getString("WHATSAPP_SHARE_FREQUENCY"));
                    prefs.editor.commit();
                    prefs.editor.putString("SUBSCRIBED", "FALSE");
                    prefs.editor.commit();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    public final String concatReversed(String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(suffix);
        sb.reverse();
        return prefix.concat(sb.toString());
    }

    private String timezone() {
        String timeZone = "none";
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            try {
                timeZone = ZoneId.systemDefault().getId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return timeZone;
    }

    private String isDevMode() {
        String devModeOn = "0";
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.JELLY_BEAN
                || android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            devModeOn = String.valueOf(Settings.Secure.getInt(FontsSplashActivity.this.getContentResolver(),
                    Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0));
        }
        return devModeOn;
    }

    private String getInstaller() {
        String installer = getPackageManager().getInstallerPackageName(getPackageName());
        if (installer == null) {
            installer = "";
        }
        return installer;
    }

    // Returns "1" when the active network goes through a VPN, otherwise "0"
    public final String vpnStatus() {
        boolean isVPN = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                isVPN = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(isVPN ? 1 : 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A lookup already handed on still finishes; then the worker thread ends.
        executor.shutdown();
    }
}
