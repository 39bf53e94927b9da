package app.ads;

import com.bridedex.stylishtext.whatsapp.AppOpenManager;

import d.g.b.d.a.j_2;

public class AppOpenAdCallback extends j_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void c() {
        // This flag is set while the ad is showing and cleared in a() when it is dismissed.
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void b(d.g.b.d.a.a adError) {
    }

    @Override
    public void a() {
        // Drop the used ad before fetching, because an app-open ad is shown only once.
        AppOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        this.appOpenManager.fetchAd();
    }
}
