/*
 * Gives typed access to the views of R.layout.fragment_compatibility, which holds a back image,
 * two sign images, a RecyclerView of signs, a LinearLayout, a title and layout helpers. inflate
 * builds the layout detached and hands it to bind. bind checks nine IDs one after another and
 * throws for the first absent one, otherwise it constructs the binding. The constructor keeps the
 * back image, both sign images and the RecyclerView as public fields next to the root.
 */
package com.seltatix.horoscopegames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.seltatix.horoscopegames.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCompatibilityBinding implements ViewBinding {
    /**
     * The exact view passed to bind, and getRoot returns it without change.
     */
    private final ConstraintLayout rootView;

    /**
     * These are never null in a binding built by bind, since each lookup is checked first.
     */
    public final ImageView backButton;
    public final ImageView firstSignImageView;
    public final ImageView secondSignImageView;
    public final RecyclerView signsRecyclerView;

    /**
     * Parameters arrive in lookup order. imageView2 is first_sign_image_view and imageView3 is
     * second_sign_image_view, separated by the LinearLayout and title arguments. Because both are
     * ImageView, reordering them would compile yet swap the first and second sign fields. The
     * barrier, both guidelines, the LinearLayout and the title are taken but not kept.
     */
    public FragmentCompatibilityBinding(ConstraintLayout constraintLayout, ImageView imageView, Barrier barrier,
                                        Guideline guideline, ImageView imageView2, LinearLayout linearLayout, TextView textView, ImageView imageView3,
                                        RecyclerView recyclerView, Guideline guideline2) {
        this.rootView = constraintLayout;
        this.backButton = imageView;
        // imageView2 is the first_sign_image_view lookup and imageView3 the second_sign_image_view
        // lookup, so these two lines decide which sign field gets which view.
        this.firstSignImageView = imageView2;
        this.secondSignImageView = imageView3;
        this.signsRecyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each level sets id and then looks up that ID, and descends only on a non-null result, so id
     * identifies the failing view. Example: without start_content_guideline, the first eight
     * checks pass and id ends at R.id.start_content_guideline, which the exception then names.
     */
    public static FragmentCompatibilityBinding bind(View view) {
        int id = R.id.back_button;
        ImageView imageView = view.findViewById(R.id.back_button);
        if (imageView != null) {
            id = R.id.barrier;
            Barrier barrier = view.findViewById(R.id.barrier);
            if (barrier != null) {
                // The end guideline is checked before the start guideline, so when both are absent
                // the error names end_content_guideline.
                id = R.id.end_content_guideline;
                Guideline guideline = view.findViewById(R.id.end_content_guideline);
                if (guideline != null) {
                    id = R.id.first_sign_image_view;
                    ImageView imageView2 = view.findViewById(R.id.first_sign_image_view);
                    if (imageView2 != null) {
                        id = R.id.linearLayout;
                        LinearLayout linearLayout = view.findViewById(R.id.linearLayout);
                        if (linearLayout != null) {
                            id = R.id.screen_title_text_view;
                            TextView textView = view.findViewById(R.id.screen_title_text_view);
                            if (textView != null) {
                                id = R.id.second_sign_image_view;
                                ImageView imageView3 = view.findViewById(R.id.second_sign_image_view);
                                if (imageView3 != null) {
                                    id = R.id.signs_recycler_view;
                                    RecyclerView recyclerView = view.findViewById(R.id.signs_recycler_view);
                                    if (recyclerView != null) {
                                        id = R.id.start_content_guideline;
                                        Guideline guideline2 = view.findViewById(R.id.start_content_guideline);
                                        if (guideline2 != null) {
                                            // Runs only after all nine lookups succeed. The cast
                                            // to ConstraintLayout throws ClassCastException if the
                                            // root is another type.
                                            return new FragmentCompatibilityBinding((ConstraintLayout) view, imageView, barrier,
                                                    guideline, imageView2, linearLayout, textView, imageView3, recyclerView, guideline2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Because the parent is null and attachToRoot is false, the caller gets a detached root and
     * must attach it.
     */
    public static FragmentCompatibilityBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_compatibility, null, false));
    }
}
