/*
 * Gives typed access to the views of R.layout.fragment_compatibility_detail, which pairs an image
 * and a TextView for each of two signs and adds a compatibility text, a back image and a title.
 * inflate creates the layout detached and passes it to bind. bind verifies nine IDs in a fixed
 * order and throws for the first one absent. The constructor then stores six of those views as
 * public fields next to the root.
 */
package com.seltatix.horoscopegames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltatix.horoscopegames.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCompatibilityDetailBinding implements ViewBinding {
    /**
     * The root handed to bind, kept so that getRoot matches the tree the fields were found in.
     */
    private final ConstraintLayout rootView;

    /**
     * A binding produced by bind never holds null in these fields, because each view is checked
     * before construction.
     */
    public final ImageView backButton;
    public final TextView compatibilityTextTextView;
    public final ImageView firstSignImageView;
    public final TextView firstSignTextView;
    public final ImageView secondSignImageView;
    public final TextView secondSignTextView;

    /**
     * Parameters follow bind's lookup order. textView is compatibility_text, textView2 is
     * first_sign_text, textView3 is the screen title and textView4 is second_sign_text. The title,
     * the barrier and the LinearLayout are accepted but not stored. Several arguments share
     * TextView or ImageView, so reordering them still compiles but mislabels the fields.
     */
    public FragmentCompatibilityDetailBinding(ConstraintLayout constraintLayout, ImageView imageView, Barrier barrier,
                                              TextView textView, ImageView imageView2, TextView textView2, LinearLayout linearLayout, TextView textView3,
                                              ImageView imageView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.backButton = imageView;
        // The compatibility text is the first TextView looked up, which is why it arrives as
        // textView and not textView2.
        this.compatibilityTextTextView = textView;
        this.firstSignImageView = imageView2;
        this.firstSignTextView = textView2;
        this.secondSignImageView = imageView3;
        // second_sign_text_view is the last lookup in bind, which makes textView4 the final
        // parameter.
        this.secondSignTextView = textView4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The id variable is updated just before each findViewById, and each nested block runs only
     * when the previous lookup succeeded. After a failure id therefore names the absent view.
     * Example: a tree lacking first_sign_text_view passes the first four checks, sets id to
     * R.id.first_sign_text_view, gets null and throws naming that ID.
     */
    public static FragmentCompatibilityDetailBinding bind(View view) {
        int id = R.id.back_button;
        ImageView imageView = view.findViewById(R.id.back_button);
        if (imageView != null) {
            id = R.id.barrier;
            Barrier barrier = view.findViewById(R.id.barrier);
            if (barrier != null) {
                id = R.id.compatibility_text_text_view;
                TextView textView = view.findViewById(R.id.compatibility_text_text_view);
                if (textView != null) {
                    id = R.id.first_sign_image_view;
                    ImageView imageView2 = view.findViewById(R.id.first_sign_image_view);
                    if (imageView2 != null) {
                        id = R.id.first_sign_text_view;
                        TextView textView2 = view.findViewById(R.id.first_sign_text_view);
                        if (textView2 != null) {
                            id = R.id.linearLayout;
                            LinearLayout linearLayout = view.findViewById(R.id.linearLayout);
                            if (linearLayout != null) {
                                id = R.id.screen_title_text_view;
                                TextView textView3 = view.findViewById(R.id.screen_title_text_view);
                                if (textView3 != null) {
                                    id = R.id.second_sign_image_view;
                                    ImageView imageView3 = view.findViewById(R.id.second_sign_image_view);
                                    if (imageView3 != null) {
                                        id = R.id.second_sign_text_view;
                                        TextView textView4 = view.findViewById(R.id.second_sign_text_view);
                                        if (textView4 != null) {
                                            // The cast to ConstraintLayout happens only after all
                                            // nine views are found, and it throws
                                            // ClassCastException for a root of another type.
                                            return new FragmentCompatibilityDetailBinding((ConstraintLayout) view, imageView,
                                                    barrier, textView, imageView2, textView2, linearLayout, textView3, imageView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName formats the failing ID as package:type/entry, and it throws
        // Resources.NotFoundException if the ID has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflated detached with a null parent, so layout_* attributes on the root apply only once a
     * caller attaches it.
     */
    public static FragmentCompatibilityDetailBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_compatibility_detail, null, false));
    }
}
