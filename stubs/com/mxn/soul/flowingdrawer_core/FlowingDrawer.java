package com.mxn.soul.flowingdrawer_core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stand-in for the FlowingDrawer library, which is not served here: a plain DrawerLayout whose
 * menu is the drawer at the start edge, without the flowing animation.
 */
public class FlowingDrawer extends DrawerLayout {
    public FlowingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void openMenu(boolean animate) {
        openDrawer(GravityCompat.START, animate);
    }

    public void closeMenu() {
        closeDrawer(GravityCompat.START);
    }
}
