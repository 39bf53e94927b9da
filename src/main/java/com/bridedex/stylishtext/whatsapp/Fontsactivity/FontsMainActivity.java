/*
 * Hosts one tool at a time beside a navigation drawer. onCreate wires the drawer fragment by
 * setting its callbacks, layout, container and toggle fields directly. It then shows the tool
 * whose Home value matches the extra. showTool maps a drawer row to a Home value through
 * DRAWER_TOOLS, and that value indexes both R.array.tool_names and FontsShowActivity.newTool, so
 * these tables must stay aligned.
 */
package com.bridedex.stylishtext.whatsapp.Fontsactivity;

import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.AdManager;

import com.bridedex.stylishtext.whatsapp.R;
import com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats.FontsShowActivity;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * All the tools in one screen: a drawer (FragmentDrawer) with one row per tool, and the chosen
 * tool beside it. It opens on the tool of its "Home" extra, 1 when there is none (as from the
 * Magic service's notification).
 */
public class FontsMainActivity extends AppCompatActivity implements FragmentDrawer.DrawerCallbacks {

    /**
     * The Home value of each drawer row, in the order of R.array.nav_drawer_labels.
     */
    public static final int[] DRAWER_TOOLS = {1, 2, 4, 5, 6, 7, 8, 9, 10, 11};

    public MaterialToolbar toolbar;
    public DrawerLayout drawerLayout;
    public FragmentDrawer drawerFragment;
    public AdManager adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fontsactivity_tools);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        adManager = AdManager.getInstance();

        drawerLayout = findViewById(R.id.drawer_layout);
        drawerFragment = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawerFragment.callbacks = this;
        drawerFragment.drawerLayout = drawerLayout;
        drawerFragment.drawerContainer = findViewById(R.id.fragment_navigation_drawer);
        // The toggle puts the drawer icon on the toolbar and opens or closes the drawer when it is
        // tapped.
        drawerFragment.drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close);
        drawerLayout.addDrawerListener(drawerFragment.drawerToggle);
        // syncState makes the icon match whether the drawer starts open or closed.
        drawerFragment.drawerToggle.syncState();

        // Home values run from 1 to 11 with 3 missing; an extra of 3, or any value not listed,
        // matches no row, so no tool is shown.
        int home = getIntent().getIntExtra("Home", 1);
        for (int position = 0; position < DRAWER_TOOLS.length; position++) {
            if (DRAWER_TOOLS[position] == home) {
                // For example, Home 4 sits at position 2, so showTool(2) runs.
                showTool(position);
            }
        }
    }

    /**
     * Shows the tool of drawer row position, titled with its name.
     */
    public void showTool(int position) {
        int home = DRAWER_TOOLS[position];
        // The title is indexed by the Home value, not the row: row 2 (Home 4) shows tool_names[4].
        getSupportActionBar().setTitle(getResources().getStringArray(R.array.tool_names)[home]);
        // replace swaps out any tool already shown in container_body.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_body, FontsShowActivity.newTool(home)).commit();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is closed does Back leave, after
        // the interstitial.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            adManager.showInterstitial(this, FontsMainActivity.super::onBackPressed);
        }
    }
}
