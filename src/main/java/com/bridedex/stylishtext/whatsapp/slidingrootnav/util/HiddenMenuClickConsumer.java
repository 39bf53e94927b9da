/*
 * A plain view that swallows touches while its host reports the menu closed and lets them pass on
 * while the menu is open. setMenuHost must be called before the first touch arrives.
 */
package com.bridedex.stylishtext.whatsapp.slidingrootnav.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.bridedex.stylishtext.whatsapp.slidingrootnav.SlidingRootNavLayout;

/**
 * Lies between the menu and the content: while the menu is closed it takes the touches, so none
 * reaches the hidden menu.
 */
public class HiddenMenuClickConsumer extends View {
    public SlidingRootNavLayout menuHost;

    public HiddenMenuClickConsumer(Context context) {
        super(context);
    }

    public void setMenuHost(SlidingRootNavLayout menuHost) {
        this.menuHost = menuHost;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return menuHost.isMenuClosed();
    }
}
