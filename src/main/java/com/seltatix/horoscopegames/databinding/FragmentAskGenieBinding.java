/*
 * Gives typed access to the views of R.layout.fragment_ask_genie, the layout with an answer card
 * and text, an ask button, a back image and two genie images. inflate creates the layout detached
 * and passes it to bind. bind checks ten IDs in a fixed order and builds the binding only if all
 * ten are found, otherwise it throws naming the first one missing. The constructor keeps five of
 * the checked views as public fields next to the root.
 */
package com.seltatix.horoscopegames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltatix.horoscopegames.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAskGenieBinding implements ViewBinding {
    /**
     * The root given to bind, kept so that getRoot returns the tree these fields came from.
     */
    private final ConstraintLayout rootView;

    /**
     * These fields are non-null for any binding made by bind, since every one of them is checked
     * before construction.
     */
    public final CardView answerCardView;
    public final TextView answerTextView;
    public final Button askMeButton;
    public final ImageView backButton;
    public final ImageView genieWithoutAnswerImageView;

    /**
     * Arguments arrive in bind's lookup order. imageView2 is genie_with_answer and imageView3 is
     * genie_without_answer, and only imageView3 is stored, as genieWithoutAnswerImageView. Both
     * barriers, the description textView2 and the title textView3 are accepted and not kept.
     * Swapping the two ImageView arguments would still compile but would store the wrong genie
     * image.
     */
    public FragmentAskGenieBinding(ConstraintLayout constraintLayout, CardView cardView, TextView textView, Button button,
                                   ImageView imageView, Barrier barrier, Barrier barrier2, TextView textView2, ImageView imageView2,
                                   ImageView imageView3, TextView textView3) {
        this.rootView = constraintLayout;
        this.answerCardView = cardView;
        this.answerTextView = textView;
        this.askMeButton = button;
        this.backButton = imageView;
        this.genieWithoutAnswerImageView = imageView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup first sets id, and the next one runs only if the previous one succeeded. A
     * failure therefore leaves id at the ID that was not found. Example: with barrier present but
     * barrier2 absent, id is R.id.barrier2 when the check fails, so the message names barrier2
     * rather than barrier.
     */
    public static FragmentAskGenieBinding bind(View view) {
        int id = R.id.answer_card_view;
        CardView cardView = view.findViewById(R.id.answer_card_view);
        if (cardView != null) {
            id = R.id.answer_text_view;
            TextView textView = view.findViewById(R.id.answer_text_view);
            if (textView != null) {
                id = R.id.ask_me_button;
                Button button = view.findViewById(R.id.ask_me_button);
                if (button != null) {
                    id = R.id.back_button;
                    ImageView imageView = view.findViewById(R.id.back_button);
                    if (imageView != null) {
                        id = R.id.barrier;
                        Barrier barrier = view.findViewById(R.id.barrier);
                        if (barrier != null) {
                            id = R.id.barrier2;
                            Barrier barrier2 = view.findViewById(R.id.barrier2);
                            if (barrier2 != null) {
                                id = R.id.game_description_text_view;
                                TextView textView2 = view.findViewById(R.id.game_description_text_view);
                                if (textView2 != null) {
                                    id = R.id.genie_with_answer_image_view;
                                    ImageView imageView2 = view.findViewById(R.id.genie_with_answer_image_view);
                                    if (imageView2 != null) {
                                        id = R.id.genie_without_answer_image_view;
                                        ImageView imageView3 = view.findViewById(R.id.genie_without_answer_image_view);
                                        if (imageView3 != null) {
                                            id = R.id.screen_title_text_view;
                                            TextView textView3 = view.findViewById(R.id.screen_title_text_view);
                                            if (textView3 != null) {
                                                // Only after all ten checks pass is the root cast to
                                                // ConstraintLayout. A root of another type throws
                                                // ClassCastException here.
                                                return new FragmentAskGenieBinding((ConstraintLayout) view, cardView, textView,
                                                        button, imageView, barrier, barrier2, textView2, imageView2, imageView3, textView3);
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
        // Produced for the first ID not found, with getResourceName supplying its
        // package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The null parent leaves the root detached, so the caller must attach it before its layout_*
     * attributes apply.
     */
    public static FragmentAskGenieBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_ask_genie, null, false));
    }
}
