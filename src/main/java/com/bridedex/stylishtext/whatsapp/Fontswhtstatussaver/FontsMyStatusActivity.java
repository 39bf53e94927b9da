/*
 * Shows saved statuses on two swipeable pages, images and videos, under a tab strip whose tabs are
 * custom views styled as pressed or unpressed. onCreate builds the pager adapter, links the
 * TabLayout to the ViewPager, gives every tab an unpressed view through createTabView, then
 * restyles tab 0 as pressed. After that, the selection listener swaps the styled views whenever
 * the selection changes. tabTitles must be filled before createTabView runs, because it indexes
 * that array by tab position. A native ad is requested into a placeholder in onCreate, and later
 * resumes request it again only if the placeholder is still empty.
 */
package com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bridedex.stylishtext.whatsapp.R;
import com.google.android.material.tabs.TabLayout;

import app.ads.AdManager;
import app.ads.AdIdProvider;
import app.statussaver.ui.MyStatusBackClickListener;
import app.status.gallery.ImagesFragment;
import app.status.gallery.VideosFragment;
import app.statussaver.ui.util.FileHelper;
import app.statussaver.ui.util.LocaleUtils;

import java.util.ArrayList;
import java.util.List;

public class FontsMyStatusActivity extends AppCompatActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public String[] tabTitles;
    /**
     * Static, so every new instance of this activity replaces the shared value; it holds the
     * application context, not the activity.
     */
    public static Context appContext;

    public static AdIdProvider adHelper;
    public AdManager adManager;
    public boolean resumed;
    public FrameLayout adPlaceholder;
    /**
     * Pager adapter backed by two parallel lists. Fragments and titles must be added in pairs so
     * that position i in one matches position i in the other, and getCount follows only the
     * fragment list.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();
        public TabPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    public ImageView backButton;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored language is applied before setContentView, so the layout picks up its strings.
        FileHelper.applyLocale(this, LocaleUtils.getLanguage(this));
        setContentView(R.layout.fontsactivity_my_status);

        this.backButton = findViewById(R.id.backIV);
        this.backButton.setOnClickListener(new MyStatusBackClickListener(this));

        viewPager = findViewById(R.id.viewpager);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // The order of the adds sets the page order: images at position 0, videos at position 1.
        ImagesFragment firstF = new ImagesFragment();
        adapter.fragments.add(firstF);
        adapter.titles.add("Photos");
        VideosFragment secondFr = new VideosFragment();
        adapter.fragments.add(secondFr);
        adapter.titles.add("Videos");
        viewPager.setAdapter(adapter);


        // The array length must match the tab count, because createTabView and the listener both
        // index it by tab position.
        tabTitles = new String[2];
        tabTitles[0] = getResources().getString(R.string.photos);
        tabTitles[1] = getResources().getString(R.string.videos);
        tabLayout = findViewById(R.id.tablayout);
        // setupWithViewPager creates one tab per adapter page from getPageTitle, so there are 2
        // tabs here; their default views are replaced below.
        tabLayout.setupWithViewPager(viewPager);

        // Every tab first gets the unpressed style, including tab 0, which is restyled right
        // after.
        for(int i=0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(createTabView(i));
        }

        TabLayout.Tab tabZero = tabLayout.getTabAt(0);
        View v = LayoutInflater.from(this).inflate(R.layout.custom_tabfonts, null);
        TextView txt = v.findViewById(R.id.tab);
        txt.setText(tabTitles[0]);
        txt.setTextColor(getResources().getColor(R.color.tab_txt_press ));
        txt.setBackgroundResource(R.drawable.fontspress_tab);
        // The size scales with the screen by multiplying first and then integer-dividing. A
        // 1080x1920 display gives 438x140 pixels, and a 720x1280 display gives 292x93
        // (720*438/1080 = 292, 1280*140/1920 = 93.33 truncated).
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 438/1080, getResources().getDisplayMetrics().heightPixels *140/1920);
        txt.setLayoutParams(params);

        // Clearing the custom view before setting the new one drops the old unpressed view from
        // the tab.
        tabZero.setCustomView(null);
        tabZero.setCustomView(v);


        // The tab losing selection gets a fresh unpressed view from createTabView. The newly
        // selected tab gets a pressed view built the same way as the tab 0 view above.
        TabLayout.OnTabSelectedListener tabSelectListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                TabLayout.Tab tabdeslect = tabLayout.getTabAt(tab.getPosition());
                tabdeslect.setCustomView(null);
                View v = createTabView(tab.getPosition());
                tabdeslect.setCustomView(v);

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Moving the pager here covers selections made by tapping a tab.
                viewPager.setCurrentItem(tab.getPosition());
                TabLayout.Tab tabSelect = tabLayout.getTabAt(tab.getPosition());
                tabSelect.setCustomView(null);
                View v = LayoutInflater.from(FontsMyStatusActivity.this).inflate(R.layout.custom_tabfonts, null);
                TextView txt = v.findViewById(R.id.tab);
                txt.setText(tabTitles[tab.getPosition()]);
                txt.setTextColor(getResources().getColor(R.color.tab_txt_press));
                txt.setBackgroundResource(R.drawable.fontspress_tab);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels *438/1080 , getResources().getDisplayMetrics().heightPixels *140/1920);
                txt.setLayoutParams(params);

                tabSelect.setCustomView(v);
            }
        };
        // register the listener only once
        tabLayout.addOnTabSelectedListener(tabSelectListener);

        appContext = getApplicationContext();
        adHelper = new AdIdProvider(appContext);
        adManager = AdManager.getInstance();


        adPlaceholder = findViewById(R.id.fl_adplaceholderr);
        adManager.loadNativeAd(this, adHelper.getAdId("nativeid"), 0, adPlaceholder, true);

        // Marks the next onResume as the first one, which must not request a second ad right after
        // the request above.
        resumed = false;

    }
    /**
     * Builds the unpressed view for one tab. Position must be within tabTitles, and the view is
     * inflated with a null parent, so it is attached only when handed to setCustomView.
     */
    public View createTabView(final int position) {
       View v = LayoutInflater.from(this).inflate(R.layout.custom_tabfonts, null);
        TextView txt = v.findViewById(R.id.tab);
        txt.setText(tabTitles[position]);
        txt.setTextColor(getResources().getColor(R.color.tab_txt_unpress));
        txt.setBackgroundResource(R.drawable.unpress_tabfonts);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 438/1080 , getResources().getDisplayMetrics().heightPixels *140/1920);
        txt.setLayoutParams(params);
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after onCreate only sets the flag. Later resumes request an ad again
        // only when the placeholder has no child views, meaning no earlier load added one.
        if(resumed) {
            if(adPlaceholder != null && adPlaceholder.getChildCount() == 0) {
                adManager.loadNativeAd(this, adHelper.getAdId("nativeid"), 0, adPlaceholder, true);
            }
        } else {
            resumed = true;
        }

    }
}
