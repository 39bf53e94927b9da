/*
 * Main screen that swaps content fragments from a chip bottom bar and a navigation drawer that
 * mirrors it. onCreate sets the toolbar, builds the static ad-id provider, adds an adaptive banner
 * when the config asks for one, and logs an analytics event. It then wires the chip bar and the
 * drawer and opens the updater screen when the remote version is newer than the installed one.
 * Each fragment switch is routed through AdManager's interstitial. The drawer hands its selection
 * to the chip bar, and onItemSelected then checks the matching drawer item, so the two stay in
 * step. remoteConfig must exist before the banner and version code read it.
 */
package com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.bridedex.stylishtext.whatsapp.Fontsactivity.FontsAppUpdaterActivity;
import com.bridedex.stylishtext.whatsapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

import app.ads.AdManager;
import app.ads.AdIdProvider;
import app.stylish.text.core.ui.FragmentAction;
import app.fonts.ui.FavoritesFragment;
import app.stylish.text.core.ui.fragment.FloatingBubbleFragment;
import app.fonts.ui.HomeFragment;
import app.fonts.ui.SettingsFragment;

import java.util.Objects;

public class FontsHomeActivity extends AppCompatActivity implements ChipNavigationBar.OnItemSelectedListener, NavigationView.OnNavigationItemSelectedListener {
    public MaterialToolbar toolbar;
    public ChipNavigationBar bottomNav;
    public DrawerLayout drawerLayout;

    public NavigationView navigationView;

    public ActionBarDrawerToggle drawerToggle;
    /**
     * Static and built only when "banner" or "interstitial" is "admob"; otherwise it keeps
     * whatever an earlier instance left, possibly null.
     */
    public static AdRequest adRequest;
    public LinearLayout bannerContainer;
    public AdView bannerAdView;
    public AdManager adManager;
    /**
     * Static, replaced on every onCreate; onOptionsItemSelected also reads it for the "SUBSCRIBED"
     * value.
     */
    public static AdIdProvider remoteConfig;
    public FirebaseAnalytics mFirebaseAnalytics;


    /**
     * An open drawer is closed first. The interstitial and the default back only run when the
     * drawer is already closed.
     */
    @Override
    public void onBackPressed() {
        // Check if drawer is open first
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            adManager.showInterstitial(this, new AdManager.AdCloseListener() {
                @Override
                public void onAdClosed() {
                    getOnBackPressedDispatcher().onBackPressed(); // finish after ad closes
                }
            });
        }
    }








    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fontsactivity_home);
        toolbar  = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Stored before the ad-id provider is built from it; onOptionsItemSelected also uses it
        // for its toast.
        context = getApplicationContext();

        remoteConfig = new AdIdProvider(context);





        /*--------------------------------------Banner_Ads--------------------------------------------*/


        bannerContainer = findViewById(R.id.banner_container);

        // Load banner ad
        if (Objects.requireNonNull(remoteConfig.getValue("banner")).equalsIgnoreCase("admob") || Objects.requireNonNull(remoteConfig.getValue("interstitial")).equalsIgnoreCase("admob")) {
            adRequest = new AdRequest.Builder().build();
        }
        // The banner view is always added when "banner" is "admob", but it is only loaded when
        // "SUBSCRIBED" is exactly "FALSE", so other values leave an empty view.
        if (Objects.requireNonNull(remoteConfig.getValue("banner")).equalsIgnoreCase("admob")) {
            bannerAdView = new AdView(this);
            // In onCreate the container has normally not been laid out yet, so its width is 0 and
            // getAdSize falls back to the full screen width.
            bannerAdView.setAdSize(getAdSize());
            bannerAdView.setAdUnitId(remoteConfig.getValue("bannermainrs"));
            bannerContainer.addView(bannerAdView);

            if (remoteConfig.getValue("SUBSCRIBED").equals("FALSE")) {
                 bannerAdView.loadAd(adRequest);
            }


        }
        // Assigned before the chip bar is wired, because onItemSelected calls showInterstitial on
        // it.
        adManager = AdManager.getInstance();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        /*--------------------------------------Analytics--------------------------------------------*/

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "id");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "main_activity");
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "activity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);





        /*----------------------------------------------------------------------------------------------*/
        /*--------------------------------------Chipnavigation Bars--------------------------------------------*/

        bottomNav = findViewById(R.id.chipnav);

        bottomNav.setOnItemSelectedListener(this);
        // The listener is attached first. If this selection reaches onItemSelected, navigationView
        // is still unassigned at this point, which is why the home case checks it for null.
        bottomNav.setItemSelected(R.id.home,true);


        /*--------------------------------------Menu--------------------------------------------*/

        drawerLayout = findViewById(R.id.drawer);
        navigationView = findViewById(R.id.nav_view);

        // attach the listener here
        navigationView.setNavigationItemSelectedListener(this);

        drawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.open, R.string.close
        );

        // register the toggle as a drawer listener
        drawerLayout.addDrawerListener(drawerToggle);
        // Drawer item 0 is checked to match the home chip selected above.
        navigationView.getMenu().getItem(0).setChecked(true);


        drawerToggle.setDrawerIndicatorEnabled(true);
        // Draws the hamburger icon in the toolbar to match the drawer's current state and lets the
        // toggle open and close the drawer.
        drawerToggle.syncState();

        try {
                String versionName= getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            System.out.println("Alex_versionold:"+versionName+ " new:"+ remoteConfig.getValue("newversion"));
                // versionName is compared part by part as numbers, a missing part counting as 0:
                // "1.10" is newer than "1.9", and "1.0.1" newer than "1.0". A non-numeric or missing
                // value throws into the catch below, and no update screen opens.
                String[] oldParts = versionName.split("\\."), newParts = remoteConfig.getValue("newversion").split("\\.");
                // order takes the first non-zero part comparison. For installed "1.2" against
                // remote "1.10", part 0 ties at 1 and part 1 gives compare(2, 10) = -1, so the
                // update screen opens.
                int order = 0;
                for (int i = 0; order == 0 && i < Math.max(oldParts.length, newParts.length); i++)
                    order = Integer.compare(i < oldParts.length ? Integer.parseInt(oldParts[i]) : 0, i < newParts.length ? Integer.parseInt(newParts[i]) : 0);
                if(  order < 0){
                    Intent it = new Intent(this, FontsAppUpdaterActivity.class);
                    it.putExtra("newversion", remoteConfig.getValue("newversion"));
                    // Clearing the task together with NEW_TASK removes this activity and its
                    // stack, so the update screen is left as the only one in the task.
                    it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(it);
                }
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }



         }

    public Context context;





    /**
     * Each chip id maps to one drawer index, one toolbar title and one new fragment, for example
     * favourite maps to index 1 and "Favourite". An id not listed leaves fragment null, so nothing
     * is shown and no interstitial runs.
     */
    @Override
    public void onItemSelected(int id) {
        Fragment fragment = null;

        switch (id) {
            case R.id.favourite:
                navigationView.getMenu().getItem(1).setChecked(true);
                Objects.requireNonNull(getSupportActionBar()).setTitle("Favourite");
                fragment = new FavoritesFragment();
                break;
            case R.id.floatmenu:
                navigationView.getMenu().getItem(2).setChecked(true);
                Objects.requireNonNull(getSupportActionBar()).setTitle("Floating Bubble");
                fragment = new FloatingBubbleFragment();
                break;
            case R.id.settingmenu:
                navigationView.getMenu().getItem(3).setChecked(true);
                Objects.requireNonNull(getSupportActionBar()).setTitle("Settings");
                fragment = new SettingsFragment();
                break;
            case R.id.home:
                if(navigationView!=null){
                    navigationView.getMenu().getItem(0).setChecked(true);
                }
                Objects.requireNonNull(getSupportActionBar()).setTitle("Home");
                fragment = new HomeFragment();
                break;



        }

       if(fragment!=null){
        // The new fragment is wrapped in FragmentAction with this activity and handed to
        // showInterstitial, so the switch is tied to the ad call.
        adManager.showInterstitial(this, new FragmentAction(FontsHomeActivity.this, fragment));
    }
    }


    /**
     * The drawer's items carry the chip bar's ids: selecting the chip shows the fragment, then
     * the drawer closes.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        bottomNav.setItemSelected(item.getItemId(), true);
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.fontshome_menu, menu);

        MenuItem item = menu.findItem(R.id.action_pro);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The pro item is always consumed; the toast only appears when "SUBSCRIBED" is exactly
        // "TRUE", and otherwise nothing happens.
        if (item.getItemId() == R.id.action_pro) {
            if (remoteConfig.getValue("SUBSCRIBED").equals("TRUE")){
                Toast.makeText(context, "You Are Already Pro User", Toast.LENGTH_SHORT).show();

            }
            return true;
        }

        if (item.getItemId() == R.id.info) {
            Intent intent = new Intent(FontsHomeActivity.this, FontsHelpActivity.class);
            startActivity(intent);
        }
        // Every item returns true, including ones this method does not handle.
        return true;

    }

    /**
     * Turns the banner container's width, or the screen width while the container is still
     * unmeasured, into dp for an anchored adaptive banner. For example, with width 0, a 1080-pixel
     * screen and density 2.75, 1080 / 2.75 = 392.7 is truncated to 392 dp.
     */
    private AdSize getAdSize() {

        // Determine the screen width (in dp) to use for ad sizing.

        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();

        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = bannerContainer.getWidth();

        if (adWidthPixels == 0) {

            adWidthPixels = outMetrics.widthPixels;

        }

        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return it for setting on the ad view.

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }


}
