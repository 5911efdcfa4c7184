/*
 * Gives typed access to the views of R.layout.fragment_card_of_day, which holds a back image, two
 * FrameLayout card faces with an image on the back one, name and description texts, and a hint
 * card. inflate produces the layout detached and passes it to bind. bind requires eleven IDs,
 * checked one after another, and throws for the first ID absent from the tree. The constructor
 * stores a subset of those views as public final fields together with the root.
 */
package com.seltatix.horoscopegames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltatix.horoscopegames.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCardOfDayBinding implements ViewBinding {
    /**
     * The same view object that bind received, returned as is by getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * For a binding made by bind, each of these fields is non-null, because construction happens
     * only after every lookup succeeds.
     */
    public final ImageView backButton;
    public final FrameLayout cardDayBack;
    public final ImageView cardDayBackImageView;
    public final FrameLayout cardDayFront;
    public final TextView cardDescriptionTextView;
    public final TextView cardNameTextView;
    public final CardView hintCardView;

    /**
     * Parameter order mirrors bind's lookups: frameLayout is card_day_back and frameLayout2 is
     * card_day_front. Since both are FrameLayout, exchanging them here or in the call would
     * compile and store front and back crosswise. textView is the description and textView2 the
     * name. The barrier, hint text textView3, title textView4 and scrollView are received without
     * being stored.
     */
    public FragmentCardOfDayBinding(ConstraintLayout constraintLayout, ImageView imageView, Barrier barrier,
                                    FrameLayout frameLayout, ImageView imageView2, FrameLayout frameLayout2, TextView textView,
                                    TextView textView2, CardView cardView, TextView textView3, TextView textView4, ScrollView scrollView) {
        this.rootView = constraintLayout;
        this.backButton = imageView;
        // The back face comes from the card_day_back lookup, which bind performs before
        // card_day_front.
        this.cardDayBack = frameLayout;
        this.cardDayBackImageView = imageView2;
        this.cardDayFront = frameLayout2;
        this.cardDescriptionTextView = textView;
        this.cardNameTextView = textView2;
        this.hintCardView = cardView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Every step sets id before calling findViewById and proceeds only when the result is
     * non-null, so a failure leaves id at the first absent ID. Example: a tree containing
     * everything up to hint_card_view but no hint_text_view ends with id equal to
     * R.id.hint_text_view, and the exception names hint_text_view.
     */
    public static FragmentCardOfDayBinding bind(View view) {
        int id = R.id.back_button;
        ImageView imageView = view.findViewById(R.id.back_button);
        if (imageView != null) {
            id = R.id.barrier;
            Barrier barrier = view.findViewById(R.id.barrier);
            if (barrier != null) {
                id = R.id.card_day_back;
                FrameLayout frameLayout = view.findViewById(R.id.card_day_back);
                if (frameLayout != null) {
                    id = R.id.card_day_back_image_view;
                    ImageView imageView2 = view.findViewById(R.id.card_day_back_image_view);
                    if (imageView2 != null) {
                        id = R.id.card_day_front;
                        FrameLayout frameLayout2 = view.findViewById(R.id.card_day_front);
                        if (frameLayout2 != null) {
                            id = R.id.card_description_text_view;
                            TextView textView = view.findViewById(R.id.card_description_text_view);
                            if (textView != null) {
                                id = R.id.card_name_text_view;
                                TextView textView2 = view.findViewById(R.id.card_name_text_view);
                                if (textView2 != null) {
                                    id = R.id.hint_card_view;
                                    CardView cardView = view.findViewById(R.id.hint_card_view);
                                    if (cardView != null) {
                                        id = R.id.hint_text_view;
                                        TextView textView3 = view.findViewById(R.id.hint_text_view);
                                        if (textView3 != null) {
                                            id = R.id.screen_title_text_view;
                                            TextView textView4 = view.findViewById(R.id.screen_title_text_view);
                                            if (textView4 != null) {
                                                // scrollView3 is the last of the eleven checks, so
                                                // it is reported only when every earlier ID was
                                                // found.
                                                id = R.id.scrollView3;
                                                ScrollView scrollView = view.findViewById(R.id.scrollView3);
                                                if (scrollView != null) {
                                                    // The ConstraintLayout cast is reached only when all
                                                    // eleven views exist, and it throws
                                                    // ClassCastException for a root of another type.
                                                    return new FragmentCardOfDayBinding((ConstraintLayout) view, imageView, barrier,
                                                            frameLayout, imageView2, frameLayout2, textView, textView2, cardView, textView3, textView4,
                                                            scrollView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName formats the failing int ID as package:type/entry for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflated with a null parent and attachToRoot false, so the root stays detached until a
     * caller adds it.
     */
    public static FragmentCardOfDayBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_card_of_day, null, false));
    }
}
