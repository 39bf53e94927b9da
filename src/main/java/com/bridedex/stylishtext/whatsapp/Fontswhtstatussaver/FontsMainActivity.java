/*
 * Hosts the status saver's main screen. It holds a three-page pager of status-list fragments tied
 * to a tab strip with custom pressed and unpressed tab views, a sliding drawer menu built by hand
 * around the inflated layout, a launch popup, a language dialog and a native ad slot. onCreate
 * must keep its order: apply the locale, set the layout, build the pager before the tabs, and wrap
 * the drawer only once the content frame holds a single child. Three refresh flags are consumed
 * when a tab is selected, and that tab's fragment then reloads once. Drawer clicks share tintItem
 * and resetDrawerColors so only one entry is highlighted at a time.
 */
package com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bridedex.stylishtext.whatsapp.R;
import com.bridedex.stylishtext.whatsapp.slidingrootnav.SlidingRootNavLayout;
import com.bridedex.stylishtext.whatsapp.slidingrootnav.util.HiddenMenuClickConsumer;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import app.ads.AdManager;
import app.ads.AdIdProvider;
import app.fonts.status.saver.menu.SlidingNav;
import app.fonts.status.saver.menu.SlidingNavBuilder;
import app.fonts.status.saver.menu.callback.DragListener;
import app.fonts.status.saver.menu.callback.DragStateListener;
import app.fonts.status.saver.menu.transform.CompositeTransformation;
import app.fonts.status.saver.menu.transform.ElevationTransformation;
import app.fonts.status.saver.menu.transform.RootTransformation;
import app.fonts.status.saver.menu.transform.ScaleTransformation;
import app.statussaver.ui.EnglishLanguageClickListener;
import app.statussaver.ui.SlidingMenuClickListener;
import app.statussaver.ui.ArabicLanguageClickListener;
import app.statussaver.ui.NightModeCheckedListener;
import app.statussaver.ui.WhatsAppBusinessLaunchClickListener;
import app.statussaver.ui.WhatsAppLaunchClickListener;
import app.statussaver.ui.GbWhatsAppLaunchClickListener;
import app.statussaver.ui.HindiLanguageClickListener;
import app.statussaver.ui.MainDialogClickListener;
import app.statussaver.ui.util.LocaleUtils;
import app.statussaver.ui.util.FileHelper;
import app.status.gallery.WhatsAppRecentFragment;
import app.status.gallery.WhatsAppBusinessRecentFragment;
import app.status.gallery.RecentStatusFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Views, dialogs and flags live in public fields, so any object handed this activity can reach
 * them, including the listeners built in onCreate.
 */
public class FontsMainActivity extends AppCompatActivity {

    /**
     * Per-tab reload flags for positions 0, 1 and 2. Only the tab-selection listener below reads
     * them, and it clears each one before reloading, so each flag causes at most one reload.
     */
    public boolean refreshWapp = false;
    public boolean refreshWbapp = false;
    public boolean refreshGbWapp = false;

    /**
     * Pager adapter backed by two parallel lists. A fragment and its title must be added together
     * so index i matches in both lists, because getCount uses only the fragment list and
     * getPageTitle indexes titles by the same position.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();
        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


    public TabPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Localised labels for the custom tab views, indexed by tab position 0 to 2. createTabView and
     * the selection listener read this array, so it must be filled before any tab view is built.
     */
    public String[] tabTitles;

    /**
     * Language picker, shown from the drawer's language entry. Its three text rows each get a
     * language click listener.
     */
    public Dialog langDialog;

    /**
     * SRC_IN keeps the icon's alpha shape but replaces its colour, so the icon and label end up in
     * the same resolved colour resource.
     */
    public void tintItem(ImageView icon, TextView txt, int color){
        icon.setColorFilter(ContextCompat.getColor(FontsMainActivity.this, color)
                , PorterDuff.Mode.SRC_IN);
        txt.setTextColor(getResources().getColor(color));
    }

    /**
     * Drawer built in onCreate. Each click handler casts it back to SlidingRootNavLayout to call
     * closeMenu.
     */
    public SlidingNav drawerNav;
    public ImageView navIcon, whatsIcon;

    public ImageView topImage;
    public LinearLayout wappItem, wbappItem, gbWappItem, savedItem, langItem, howItem, chatItem;
    public RelativeLayout darkItem;
    public ImageView wappIcon, wbappIcon, gbWappIcon, savedIcon, langIcon, howIcon, chatIcon;
    public TextView wappText, wbappText, gbWappText, savedText, langText, howText, chatText;

    /**
     * Reflects the stored night_mode preference. It is checked only when that value equals 2.
     */
    public SwitchCompat modeSwitch;


    /**
     * Popup opened by the top-bar icon, with one button per messenger launch listener.
     */
    public Dialog popupDialog;

    public AdIdProvider adConfig;
    public AdManager adHelper;
    public FrameLayout adPlaceholder;
    public Context context;

    /**
     * False until the first onResume. That first resume only flips it, because onCreate has
     * already loaded the ad, and every later resume reloads the ad.
     */
    public boolean resumed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView so that strings in the inflated layout
        // resolve in the stored language.
        FileHelper.applyLocale(FontsMainActivity.this, LocaleUtils.getLanguage(this));
        setContentView(R.layout.fontsactivity_mainstatussaver);

        context = getApplicationContext();

        // Ad config and helper are created on the application context, while ad loads below still
        // pass the activity.
        adConfig = new AdIdProvider(context);
        adHelper = AdManager.getInstance();

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Insertion order fixes the positions: WhatsApp at 0, Business at 1 and the third list at
        // 2. The selection listener casts fragments by these positions. The adapter titles are
        // hidden behind the custom tab views, which show tabTitles instead.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments.add(new WhatsAppRecentFragment());
        pagerAdapter.titles.add("Whatsapp");
        pagerAdapter.fragments.add(new WhatsAppBusinessRecentFragment());
        pagerAdapter.titles.add("WA Business");
        pagerAdapter.fragments.add(new RecentStatusFragment());
        pagerAdapter.titles.add("GB Whatsapp");
        viewPager.setAdapter(pagerAdapter);

        tabTitles = new String[3];
        tabTitles[0] = getResources().getString(R.string.wapp);
        tabTitles[1] = getResources().getString(R.string.wbapp);
        tabTitles[2] = getResources().getString(R.string.wapp_gb);

        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        tabLayout.setupWithViewPager(viewPager);
        // Every tab first gets the unpressed style. Tab 0 is then restyled by hand because it
        // starts selected, and the listener is attached only afterwards, so no select event
        // arrives for it.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(createTabView(i));
        }
        View view = LayoutInflater.from(this).inflate(R.layout.custom_tabfonts, null);
        TextView tv = view.findViewById(R.id.tab);
        tv.setText(tabTitles[0]);
        tv.setTextColor(getResources().getColor(R.color.tab_txt_press));
        tv.setBackgroundResource(R.drawable.fontspress_tab);
        // Sizes scale from a 1080x1920 reference with truncating integer division. A 720x1280
        // screen gives 720*438/1080 = 292 px wide and 1280*140/1920 = 93 px high.
        tv.setLayoutParams(new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 438 / 1080,
                getResources().getDisplayMetrics().heightPixels * 140 / 1920));

        TabLayout.Tab tabb = tabLayout.getTabAt(0);
        tabb.setCustomView(null);
        tabb.setCustomView(view);

        adPlaceholder = (FrameLayout)findViewById(R.id.fl_adplaceholderr);
        // First native ad load into the placeholder. resumed is set false so the coming first
        // onResume does not load a second ad.
        adHelper.loadNativeAd(this, adConfig.getAdId("nativeid"), 0, adPlaceholder, true);
        resumed = false;

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The tab losing selection gets a freshly built unpressed view.
                TabLayout.Tab tabb = tabLayout.getTabAt(tab.getPosition());
                tabb.setCustomView(null);
                tabb.setCustomView(createTabView(tab.getPosition()));
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager is moved explicitly, then the tab is restyled with the pressed
                // drawable and colour at the same scaled size as above.
                viewPager.setCurrentItem(tab.getPosition());
                TabLayout.Tab tabb = tabLayout.getTabAt(tab.getPosition());
                tabb.setCustomView(null);
                View view = LayoutInflater.from(FontsMainActivity.this).inflate(R.layout.custom_tabfonts, null);
                TextView tv = view.findViewById(R.id.tab);
                tv.setText(tabTitles[tab.getPosition()]);
                tv.setTextColor(getResources().getColor(R.color.tab_txt_press));
                tv.setBackgroundResource(R.drawable.fontspress_tab);
                tv.setLayoutParams(new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 438 / 1080,
                        getResources().getDisplayMetrics().heightPixels * 140 / 1920));
                tabb.setCustomView(view);

                // Reload the selected tab's fragment once if it was flagged for refresh
                if(tab.getPosition() == 0 && refreshWapp){
                    refreshWapp = false;
                    // The fragment is looked up by the tag FragmentPagerAdapter gives its pages,
                    // "android:switcher:" plus the pager id and the position. The reload is
                    // skipped when the stored tree URI equals the empty string.
                    if(!LocaleUtils.getWhatsAppTreeUri(FontsMainActivity.this).equals("")){
                        ((WhatsAppRecentFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + tab.getPosition())).refreshStatuses();
                    }
                }

                // Same pattern for position 1, using the Business tree URI and fragment type.
                if(tab.getPosition() == 1 && refreshWbapp){
                    refreshWbapp = false;
                    if(!LocaleUtils.getWhatsAppBusinessTreeUri(FontsMainActivity.this).equals("")){
                        ((WhatsAppBusinessRecentFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + tab.getPosition())).refreshStatuses();
                    }
                }

                // Same pattern for position 2, using the general tree URI and
                // RecentStatusFragment.
                if(tab.getPosition() == 2 && refreshGbWapp){
                    refreshGbWapp = false;
                    if(!LocaleUtils.getTreeUri(FontsMainActivity.this).equals("")){
                        ((RecentStatusFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + tab.getPosition())).refreshStatuses();
                    }
                }

            }
        });


        navIcon = findViewById(R.id.navIV);
        // The nav icon's listener is handed this activity. The drawer it acts on is built just
        // below.
        navIcon.setOnClickListener(new SlidingMenuClickListener(this));

        // Wrap the current content view in a sliding drawer layout
        SlidingNavBuilder builder = new SlidingNavBuilder(FontsMainActivity.this);
        builder.isMenuOpened = false;
        builder.isContentClickable = false;
        builder.savedState = savedInstanceState;
        builder.menuLayoutRes = R.layout.menu_left_drawerfonts;
        // Without an explicit content view, the builder uses the activity's android.R.id.content
        // frame, which now holds the layout set above.
        if (builder.contentView == null) {
            builder.contentView = (ViewGroup) findViewById(android.R.id.content);
        }
        // Wrapping needs exactly one child, the root inflated by setContentView. Any other count
        // throws with a resource message.
        if (builder.contentView.getChildCount() != 1) {
            throw new IllegalStateException(builder.activity.getString(R.string.srn_ex_bad_content_view));
        }
        ViewGroup contentView = builder.contentView;
        // The old root is detached so it can be re-parented inside the drawer layout below.
        View oldRoot = contentView.getChildAt(0);
        contentView.removeAllViews();
        SlidingRootNavLayout layout = new SlidingRootNavLayout(builder.activity);
        layout.setId(R.id.srn_root_layout);
        // When the builder holds no transformations, the default composite is used: scale the
        // content to 0.65 and raise it by 8 dp.
        layout.setRootTransformation(builder.transformations.isEmpty()
                ? new CompositeTransformation(Arrays.asList(new RootTransformation[]{new ScaleTransformation(0.65F),
                new ElevationTransformation(builder.dpToPx(8))})) : new CompositeTransformation(builder.transformations));
        layout.setMaxDragDistance(builder.dragDistance);
        layout.setGravity(builder.gravity);
        layout.setRootView(oldRoot);
        layout.setContentClickableWhenMenuOpened(builder.isContentClickable);
        for (DragListener listener : builder.dragListeners) {
            layout.dragListeners.add(listener);
        }
        for (DragStateListener listener : builder.dragStateListeners) {
            layout.dragStateListeners.add(listener);
        }
        // A menu view is inflated from menuLayoutRes only when none was supplied. It throws if the
        // resource id is 0.
        if (builder.menuView == null) {
            if (builder.menuLayoutRes == 0) {
                throw new IllegalStateException(builder.activity.getString(R.string.srn_ex_no_menu_view));
            }
            builder.menuView = LayoutInflater.from(builder.activity).inflate(builder.menuLayoutRes, layout, false);
        }
        View menuView = builder.menuView;
        HiddenMenuClickConsumer clickConsumer = new HiddenMenuClickConsumer(builder.activity);
        clickConsumer.setMenuHost(layout);
        // Add order sets the z-order: the menu is at the bottom, then the click consumer, then the
        // original content on top. The consumer is given the layout as its host.
        layout.addView(menuView);
        layout.addView(clickConsumer);
        layout.addView(oldRoot);
        contentView.addView(layout);
        // isMenuOpened was set false above, so this branch is not taken here and the drawer starts
        // closed.
        if (builder.savedState == null && builder.isMenuOpened) {
            layout.changeMenuVisibility(false, 1.0F);
        }
        layout.setMenuLocked(false);
        // Stored as SlidingNav, which the click handlers cast back to the concrete layout.
        drawerNav = layout;

        topImage = findViewById(R.id.nTop);
        // Glide loads the drawer header image from a drawable resource.
        Glide.with(this).load(R.drawable.mtop_fonts).into(topImage);
        wappItem = findViewById(R.id.nWapp);
        wbappItem = findViewById(R.id.nWbapp);
        gbWappItem = findViewById(R.id.nGbWapp);
        savedItem = findViewById(R.id.nSaved);
        darkItem = findViewById(R.id.nDark);
        langItem = findViewById(R.id.nLang);
        howItem = findViewById(R.id.nHow);
        chatItem = findViewById(R.id.nChat);

        wappIcon = findViewById(R.id.niWapp);
        wbappIcon = findViewById(R.id.niWbapp);
        gbWappIcon = findViewById(R.id.niGbWapp);
        savedIcon = findViewById(R.id.niSaved);
        ImageView darkIcon = findViewById(R.id.niDark);
        langIcon = findViewById(R.id.niLang);
        howIcon = findViewById(R.id.niHow);
        chatIcon = findViewById(R.id.niChat);

        wappText = findViewById(R.id.ntWapp);
        wbappText = findViewById(R.id.ntWbapp);
        gbWappText = findViewById(R.id.ntGbWapp);
        savedText = findViewById(R.id.ntSaved);
        TextView darkText = findViewById(R.id.ntDark);
        langText = findViewById(R.id.ntLang);
        howText = findViewById(R.id.ntHow);
        chatText = findViewById(R.id.ntChat);

        // Every entry gets its own listener instance. All of them go through one switch on the
        // clicked view's id.
        wappItem.setOnClickListener(new DrawerClickListener());
        wbappItem.setOnClickListener(new DrawerClickListener());
        gbWappItem.setOnClickListener(new DrawerClickListener());
        savedItem.setOnClickListener(new DrawerClickListener());
        darkItem.setOnClickListener(new DrawerClickListener());
        langItem.setOnClickListener(new DrawerClickListener());
        howItem.setOnClickListener(new DrawerClickListener());
        chatItem.setOnClickListener(new DrawerClickListener());

        modeSwitch = findViewById(R.id.modeSwitch);
        // Preference default is 1. Only a stored 2 turns the switch on.
        if (LocaleUtils.getPreferences(this)
                .getInt("night_mode", 1) == 2) {
            modeSwitch.setChecked(true);
        } else {
            modeSwitch.setChecked(false);
        }
        // The listener is attached after setChecked, so restoring the initial state does not fire
        // it.
        modeSwitch.setOnCheckedChangeListener(new NightModeCheckedListener(this));

        popupDialog = new Dialog(this);
        popupDialog.setContentView(R.layout.fontspopup_lay);
        // The window's default background is replaced with a transparent one, so only the popup
        // layout's own drawing shows.
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RelativeLayout wappBtn = popupDialog.findViewById(R.id.btn_wapp);
        RelativeLayout wbappBtn = popupDialog.findViewById(R.id.btn_wapp_bus);
        RelativeLayout wappGbBtn = popupDialog.findViewById(R.id.btn_wappgb);

        wappBtn.setOnClickListener(new WhatsAppLaunchClickListener(this));
        wbappBtn.setOnClickListener(new WhatsAppBusinessLaunchClickListener(this));
        wappGbBtn.setOnClickListener(new GbWhatsAppLaunchClickListener(this));

        whatsIcon = findViewById(R.id.whatsIV);
        // The top-bar icon's listener is handed this activity, and popupDialog holds the messenger
        // launch buttons.
        whatsIcon.setOnClickListener(new MainDialogClickListener(this));


        langDialog = new Dialog(this);
        langDialog.setContentView(R.layout.fontslang_lay);
        // The language dialog gets the same transparent window treatment as the popup.
        langDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView engTxt = langDialog.findViewById(R.id.txt_en);
        TextView hinTxt = langDialog.findViewById(R.id.txt_hi);
        TextView arTxt = langDialog.findViewById(R.id.txt_ar);

        // Each language row has its own listener built with this activity. onCreate reapplies the
        // stored language whenever the screen is created again.
        engTxt.setOnClickListener(new EnglishLanguageClickListener(this));
        hinTxt.setOnClickListener(new HindiLanguageClickListener(this));
        arTxt.setOnClickListener(new ArabicLanguageClickListener(this));

    }

    /**
     * Builds the unpressed tab view for a position, sized the same way as the pressed view. The
     * position must be 0 to 2 because it indexes tabTitles.
     */
    public View createTabView(int position) {
        View tab = LayoutInflater.from(this).inflate(R.layout.custom_tabfonts, null);
        TextView tv = tab.findViewById(R.id.tab);
        tv.setText(tabTitles[position]);
        tv.setTextColor(getResources().getColor(R.color.tab_txt_unpress));
        tv.setBackgroundResource(R.drawable.unpress_tabfonts);
        tv.setLayoutParams(new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 438 / 1080,
                getResources().getDisplayMetrics().heightPixels * 140 / 1920));
        return tab;
    }


    /**
     * Handles every drawer entry. Most entries clear all highlights, tint the tapped one, act, and
     * then close the drawer.
     */
    public class DrawerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.nWapp:
                    resetDrawerColors();
                    tintItem(wappIcon, wappText, R.color.drawer_press);
                    // Selecting the page through the pager moves the tab strip as well, so the tab
                    // listener restyles the tabs.
                    viewPager.setCurrentItem(0);
                    ((SlidingRootNavLayout) drawerNav).closeMenu();
                    break;
                case R.id.nWbapp:
                    resetDrawerColors();
                    tintItem(wbappIcon, wbappText, R.color.drawer_press);
                    viewPager.setCurrentItem(1);
                    ((SlidingRootNavLayout) drawerNav).closeMenu();
                    break;
                case R.id.nGbWapp:
                    resetDrawerColors();
                    tintItem(gbWappIcon, gbWappText, R.color.drawer_press);
                    viewPager.setCurrentItem(2);
                    ((SlidingRootNavLayout) drawerNav).closeMenu();
                    break;
                case R.id.nSaved:
                    resetDrawerColors();
                    tintItem(savedIcon, savedText, R.color.drawer_press);
                    // Storage read access is checked first. When it is missing, read and write
                    // access are requested with code 21 and the saved-status screen is not started
                    // in that branch.
                    if(ContextCompat.checkSelfPermission(FontsMainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                        ActivityCompat.requestPermissions(FontsMainActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 21);
                    } else {
                        startActivity(new Intent(FontsMainActivity.this, FontsMyStatusActivity.class));
                    }
                    ((SlidingRootNavLayout) drawerNav).closeMenu();
                    break;
                // The dark-mode row only closes the drawer without changing highlights. The switch
                // inside the row does the toggling.
                case R.id.nDark:
                    ((SlidingRootNavLayout) drawerNav).closeMenu();
                    break;
                case R.id.nLang:
                    resetDrawerColors();
                    tintItem(langIcon, langText, R.color.drawer_press);
                    // The language dialog is shown, and the drawer still closes behind it.
                    langDialog.show();
                    ((SlidingRootNavLayout) drawerNav).closeMenu();
                    break;
                case R.id.nHow:
                    resetDrawerColors();
                    tintItem(howIcon, howText, R.color.drawer_press);
                    startActivity(new Intent(FontsMainActivity.this, FontsHelpActivity.class));
                    ((SlidingRootNavLayout) drawerNav).closeMenu();
                    break;
                case R.id.nChat:
                    resetDrawerColors();
                    tintItem(chatIcon, chatText, R.color.drawer_press);
                    // Same permission gate and request code 21 as the saved entry, guarding the
                    // chat screen.
                    if(ContextCompat.checkSelfPermission(FontsMainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                        ActivityCompat.requestPermissions(FontsMainActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 21);
                    } else {
                        startActivity(new Intent(FontsMainActivity.this, FontsChatActivity.class));
                    }
                    ((SlidingRootNavLayout) drawerNav).closeMenu();
                    break;
            }
        }
    }


    /**
     * Finishes this instance and relaunches it with the same intent, so onCreate runs again and
     * reapplies the stored locale and the night-mode switch state.
     */
    public void recreateActivity(){
        finish();
        startActivity(getIntent());
    }

    /**
     * Returns every drawer entry except the dark-mode row to the unpressed colour, before a single
     * entry is re-tinted.
     */
    public void resetDrawerColors(){
        tintItem(wappIcon, wappText, R.color.drawer_unpress);
        tintItem(wbappIcon, wbappText, R.color.drawer_unpress);
        tintItem(gbWappIcon, gbWappText, R.color.drawer_unpress);
        tintItem(savedIcon, savedText, R.color.drawer_unpress);
        tintItem(savedIcon, savedText, R.color.drawer_unpress);
        tintItem(langIcon, langText, R.color.drawer_unpress);
        tintItem(howIcon, howText, R.color.drawer_unpress);
        tintItem(chatIcon, chatText, R.color.drawer_unpress);

    }


    @Override
    public void onBackPressed() {
        // Back first shows an interstitial, and the usual back handling runs only after the
        // ad-closed callback calls the dispatcher.
        adHelper.showInterstitial(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the first resume, which follows onCreate's own ad load. Each later resume clears
        // the placeholder and loads a new native ad into it.
        if(resumed){
            if(adPlaceholder!=null){
                adPlaceholder.removeAllViews();
            }
            if(adPlaceholder!=null && adPlaceholder.getChildCount()==0){
                adHelper.loadNativeAd(FontsMainActivity.this, adConfig.getAdId("nativeid"), 0, adPlaceholder, true);
            }
        } else {
            resumed = true;
        }
    }

}
