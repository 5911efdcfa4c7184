/*
 * Gives typed access to the views of R.layout.fragment_age_calculator, which holds a back image
 * and an EditText with a TextView for each of years, months, days, hours, minutes and seconds.
 * inflate builds that layout detached and passes it to bind. bind looks up every required ID in a
 * fixed order and either builds the binding or throws for the first ID it cannot find. The
 * constructor receives every looked-up view by position but stores only some, and callers read the
 * public fields once bind has returned.
 */
package com.seltatix.horoscopegames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltatix.horoscopegames.R;

import androidx.viewbinding.ViewBinding;

/**
 * Each instance is tied to the one view tree it was bound from, and its fields are final and
 * assigned once in the constructor.
 */
public final class FragmentAgeCalculatorBinding implements ViewBinding {
    /**
     * Holds the same object that was passed to bind, cast to ConstraintLayout, so getRoot and the
     * field views always belong to one tree.
     */
    private final ConstraintLayout rootView;

    /**
     * When the binding comes from bind, none of these fields is null, because bind throws before
     * construction if any lookup returns null.
     */
    public final ImageView backButton;
    public final EditText daysEditText;
    public final TextView daysTextView;
    public final EditText hoursEditText;
    public final TextView hoursTextView;
    public final EditText minutesEditText;
    public final TextView minutesTextView;
    public final EditText monthsEditText;
    public final TextView monthsTextView;
    public final EditText secondsEditText;
    public final TextView secondsTextView;
    public final EditText yearsEditText;
    public final TextView yearsTextView;

    /**
     * Parameters follow bind's lookup order, so the numbered names do not line up with the fields.
     * textView2 is the description and textView6 the screen title, and neither is stored. That
     * shifts hours to textView3, minutes to textView4, months to textView5, seconds to textView7
     * and years to textView8. The barrier is accepted but not stored either. Because several
     * arguments share a type, reordering them here or at the call in bind still compiles but binds
     * fields to the wrong views.
     */
    public FragmentAgeCalculatorBinding(ConstraintLayout constraintLayout, ImageView imageView, Barrier barrier,
                                        EditText editText, TextView textView, TextView textView2, EditText editText2, TextView textView3,
                                        EditText editText3, TextView textView4, EditText editText4, TextView textView5, TextView textView6,
                                        EditText editText5, TextView textView7, EditText editText6, TextView textView8) {
        // Only the assignments below decide which argument becomes which field. For example,
        // editText4 is the months_edit_text lookup and lands in monthsEditText.
        this.rootView = constraintLayout;
        this.backButton = imageView;
        this.daysEditText = editText;
        this.daysTextView = textView;
        this.hoursEditText = editText2;
        this.hoursTextView = textView3;
        this.minutesEditText = editText3;
        this.minutesTextView = textView4;
        this.monthsEditText = editText4;
        this.monthsTextView = textView5;
        this.secondsEditText = editText5;
        this.secondsTextView = textView7;
        this.yearsEditText = editText6;
        this.yearsTextView = textView8;
    }

    /**
     * Returns the stored root as ConstraintLayout rather than View, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Nests one null check per ID, sixteen in all, from back_button through years_text_view. The
     * id variable is overwritten just before each lookup, so when a check fails id still holds the
     * ID that was not found. Example: with no seconds_edit_text in the tree, the checks up to
     * screen_title_text_view pass, id becomes R.id.seconds_edit_text, that lookup returns null,
     * control falls out of every nested block, and the exception names seconds_edit_text.
     */
    public static FragmentAgeCalculatorBinding bind(View view) {
        // Set before the first lookup so that a missing back button is reported under back_button.
        int id = R.id.back_button;
        ImageView imageView = view.findViewById(R.id.back_button);
        if (imageView != null) {
            // The barrier must be present for bind to succeed, even though the constructor does
            // not keep it.
            id = R.id.barrier;
            Barrier barrier = view.findViewById(R.id.barrier);
            if (barrier != null) {
                id = R.id.days_edit_text;
                EditText editText = view.findViewById(R.id.days_edit_text);
                if (editText != null) {
                    id = R.id.days_text_view;
                    TextView textView = view.findViewById(R.id.days_text_view);
                    if (textView != null) {
                        id = R.id.description_text_view;
                        TextView textView2 = view.findViewById(R.id.description_text_view);
                        if (textView2 != null) {
                            id = R.id.hours_edit_text;
                            EditText editText2 = view.findViewById(R.id.hours_edit_text);
                            if (editText2 != null) {
                                id = R.id.hours_text_view;
                                TextView textView3 = view.findViewById(R.id.hours_text_view);
                                if (textView3 != null) {
                                    id = R.id.minutes_edit_text;
                                    EditText editText3 = view.findViewById(R.id.minutes_edit_text);
                                    if (editText3 != null) {
                                        id = R.id.minutes_text_view;
                                        TextView textView4 = view.findViewById(R.id.minutes_text_view);
                                        if (textView4 != null) {
                                            id = R.id.months_edit_text;
                                            EditText editText4 = view.findViewById(R.id.months_edit_text);
                                            if (editText4 != null) {
                                                id = R.id.months_text_view;
                                                TextView textView5 = view.findViewById(R.id.months_text_view);
                                                if (textView5 != null) {
                                                    // The screen title is also required here but is only
                                                    // passed to the constructor, not stored.
                                                    id = R.id.screen_title_text_view;
                                                    TextView textView6 = view.findViewById(R.id.screen_title_text_view);
                                                    if (textView6 != null) {
                                                        id = R.id.seconds_edit_text;
                                                        EditText editText5 = view.findViewById(R.id.seconds_edit_text);
                                                        if (editText5 != null) {
                                                            id = R.id.seconds_text_view;
                                                            TextView textView7 = view.findViewById(R.id.seconds_text_view);
                                                            if (textView7 != null) {
                                                                id = R.id.years_edit_text;
                                                                EditText editText6 = view.findViewById(R.id.years_edit_text);
                                                                if (editText6 != null) {
                                                                    id = R.id.years_text_view;
                                                                    TextView textView8 = view.findViewById(R.id.years_text_view);
                                                                    if (textView8 != null) {
                                                                        // Reached only after all sixteen lookups succeed.
                                                                        // Only then is the root cast, which throws
                                                                        // ClassCastException if the root is not a
                                                                        // ConstraintLayout.
                                                                        return new FragmentAgeCalculatorBinding((ConstraintLayout) view, imageView, barrier,
                                                                                editText, textView, textView2, editText2, textView3, editText3, textView4, editText4, textView5,
                                                                                textView6, editText5, textView7, editText6, textView8);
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
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into package:type/entry form for the message, and it
        // throws Resources.NotFoundException instead if that ID has no resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent, so the returned root is unattached and its layout_* attributes
     * take effect only once a caller adds it to a container.
     */
    public static FragmentAgeCalculatorBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_age_calculator, null, false));
    }
}
