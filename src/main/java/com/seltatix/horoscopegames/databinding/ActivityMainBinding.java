/*
 * Wraps an inflated LinearLayout root behind the ViewBinding interface: inflate builds
 * R.layout.activity_main with no parent, bind verifies it, and getRoot hands back the same root.
 */
package com.seltatix.horoscopegames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.seltatix.horoscopegames.R;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the root of the views passed to its constructor; bind only checks that they exist.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final LinearLayout rootView;

    public ActivityMainBinding(LinearLayout linearLayout, AdView adView) {
        this.rootView = linearLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cast to LinearLayout runs only after the adView lookup succeeds, so a root of another
     * type throws ClassCastException rather than the NullPointerException below.
     */
    public static ActivityMainBinding bind(View view) {
        int id = R.id.adView;
        AdView adView = view.findViewById(R.id.adView);
        if (adView != null) {
            return new ActivityMainBinding((LinearLayout) view, adView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With a null parent and attachToRoot false, the root is returned detached, and its layout_*
     * attributes get no parent LayoutParams until the caller attaches it.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.activity_main, null, false));
    }
}
