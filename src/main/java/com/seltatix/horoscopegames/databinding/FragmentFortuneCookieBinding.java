/*
 * Finds the fortune-cookie screen's views in an inflated layout and keeps typed references to
 * them. bind looks up six ids in a fixed order. It returns a binding only when every view is
 * found, and otherwise throws a NullPointerException that names the first missing id. inflate
 * inflates the screen's layout and passes it to bind, and getRoot hands back the view bind was
 * given, typed as a ConstraintLayout.
 */
package com.seltatix.horoscopegames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltatix.horoscopegames.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the fortune cookie views: advice text, back button, cookie image and the tap-to-open
 * prompt.
 */
public final class FragmentFortuneCookieBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * These fields are public and final and set once by the constructor. Each is non-null when
     * built through bind, which checks every view first.
     */
    public final TextView adviseTextView;
    public final ImageView backButton;
    public final ImageView cookieImageView;
    public final TextView tapToOpenTextView;

    /**
     * Arguments follow bind's lookup order. The barrier and the screen title (textView2) are
     * dropped, and tapToOpenTextView takes textView3.
     */
    public FragmentFortuneCookieBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView,
                                        Barrier barrier, ImageView imageView2, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.adviseTextView = textView;
        this.backButton = imageView;
        this.cookieImageView = imageView2;
        this.tapToOpenTextView = textView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in this order, and the first absent id is the one the NullPointerException
     * names.
     */
    public static FragmentFortuneCookieBinding bind(View view) {
        // id always holds the lookup in progress, so when a check fails the exception below can
        // name that view.
        int id = R.id.advise_text_view;
        // findViewById searches the given view and all its descendants, and returns null when no
        // view has the id.
        TextView textView = view.findViewById(R.id.advise_text_view);
        if (textView != null) {
            id = R.id.back_button;
            ImageView imageView = view.findViewById(R.id.back_button);
            if (imageView != null) {
                id = R.id.barrier;
                Barrier barrier = view.findViewById(R.id.barrier);
                if (barrier != null) {
                    id = R.id.cookie_image_view;
                    ImageView imageView2 = view.findViewById(R.id.cookie_image_view);
                    if (imageView2 != null) {
                        id = R.id.screen_title_text_view;
                        TextView textView2 = view.findViewById(R.id.screen_title_text_view);
                        if (textView2 != null) {
                            id = R.id.tap_to_open_text_view;
                            TextView textView3 = view.findViewById(R.id.tap_to_open_text_view);
                            if (textView3 != null) {
                                // The root itself is cast, so a layout whose root is not a
                                // ConstraintLayout fails here with ClassCastException after all
                                // six views were found.
                                return new FragmentFortuneCookieBinding((ConstraintLayout) view, textView, imageView,
                                        barrier, imageView2, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/name" form of the missing id, and throws
        // Resources.NotFoundException if the id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The inflated tree goes through bind's checks like any other view, so a layout without one of
     * the views fails as soon as it is inflated.
     */
    public static FragmentFortuneCookieBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent; the caller must attach the returned root.
        return bind(layoutInflater.inflate(R.layout.fragment_fortune_cookie, null, false));
    }
}
