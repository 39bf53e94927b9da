/*
 * Builds a navigation drawer list from a string-array resource and forwards row taps to the
 * hosting screen. onCreate loads the labels into a static array, and onCreateView wraps each label
 * in a NavDrawerItem for NavigationDrawerAdapter. A RecyclerTouchListener turns taps into calls to
 * showTool on the host and then closes the drawer. RecyclerTouchListener and ClickListener are
 * also used by FontsMoreAppsActivity to receive taps and long presses on RecyclerView rows without
 * a listener on each row.
 */
package com.bridedex.stylishtext.whatsapp.Fontsactivity;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridedex.stylishtext.whatsapp.R;

import app.ads.drawer.NavigationDrawerAdapter;
import app.ads.model.NavDrawerItem;

import java.util.ArrayList;

public class FragmentDrawer extends Fragment {

    /**
     * It is only used by casting it to FontsMainActivity, so it must hold that activity before any
     * row is tapped.
     */
    public FragmentDrawer.DrawerCallbacks callbacks;
    public ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;
    public View drawerContainer;
    public RecyclerView drawerList;
    public NavigationDrawerAdapter drawerAdapter;

    /**
     * Static and filled in onCreate, which must run before onCreateView reads it; every instance shares
     * the last loaded labels.
     */
    public static String[] navDrawerLabels;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        navDrawerLabels = getActivity().getResources().getStringArray(R.array.nav_drawer_labels);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fontsfragment_navigation_drawer, container, false);

        drawerList = v.findViewById(R.id.drawerList);

        ArrayList<NavDrawerItem> data = new ArrayList();
        // One item per label, in resource order, so a tap's position equals the label's index in
        // navDrawerLabels; an empty array gives an empty drawer.
        for (int i = 0; i < navDrawerLabels.length; i++) {
            NavDrawerItem navItem = new NavDrawerItem();
            navItem.title = navDrawerLabels[i];
            data.add(navItem);
        }

        drawerAdapter = new NavigationDrawerAdapter(getActivity(), data);
        drawerList.setAdapter(drawerAdapter);
        drawerList.setLayoutManager(new LinearLayoutManager(getActivity()));

        drawerList.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), drawerList, new FragmentDrawer.ClickListener() {

            // Passes the tapped row's position to the host's showTool.
            @Override
            public void onClick(View view, int position) {

                ((FontsMainActivity) callbacks).showTool(position);
                // Closes with animation after the host has handled the position; drawerLayout and
                // drawerContainer must be assigned before any tap.
                drawerLayout.closeDrawer(drawerContainer, true);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        return v;
    }

    /**
     * Turns raw touch events into click callbacks by feeding them through a GestureDetector, while
     * the RecyclerView keeps handling every event itself.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        public GestureDetector gestureDetector;
        public FragmentDrawer.ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final FragmentDrawer.ClickListener clickListener) {

            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                // Returning true when the finger lifts after a single tap makes
                // gestureDetector.onTouchEvent return true in onInterceptTouchEvent, and that is
                // what fires onClick.
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(final MotionEvent e) {

                    // A long press comes from the detector's own delayed callback, not from an
                    // intercepted event, so the row is looked up here from the press coordinates.
                    // A press over empty space finds no child and is ignored.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // The detector only sees events over a row, because the child and listener checks come
            // first and short-circuit. onClick gets the position of the child under the finger.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildPosition(child));
            }
            // Always false, so the RecyclerView never routes the gesture to onTouchEvent here, and
            // scrolling and child views work as usual.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

    /**
     * Callback pair driven by RecyclerTouchListener: onClick on a completed single tap over a row,
     * onLongClick on a long press over a row.
     */
    public static interface ClickListener {
        public void onClick(View view, int position);

        public void onLongClick(View view, int position);
    }

    /**
     * Declares no methods, so holding this type gives no calls by itself.
     */
    public static interface DrawerCallbacks {
    }
}
