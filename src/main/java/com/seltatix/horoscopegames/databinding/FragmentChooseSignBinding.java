/*
 * Gives typed access to the views of R.layout.fragment_choose_sign, the layout with a date button,
 * a RecyclerView of signs, title and description texts, and three guidelines. inflate creates the
 * layout detached, and bind verifies seven IDs in order before building the binding. Only the
 * button and the RecyclerView become fields next to the root.
 */
package com.seltatix.horoscopegames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.seltatix.horoscopegames.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentChooseSignBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Both fields are non-null for any binding created by bind.
     */
    public final MaterialButton chooseDateButton;
    public final RecyclerView signsRecyclerView;

    /**
     * Arguments follow bind's lookup order: guideline is content_end, guideline2 is content_start
     * and guideline3 is toolbar_bottom. The guidelines and both TextViews are accepted and not
     * stored.
     */
    public FragmentChooseSignBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, Guideline guideline,
                                     Guideline guideline2, TextView textView, TextView textView2, RecyclerView recyclerView, Guideline guideline3) {
        this.rootView = constraintLayout;
        this.chooseDateButton = materialButton;
        this.signsRecyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Sets id before each lookup and nests the checks, so a failing check leaves id at the absent
     * ID. Example: with every view present except toolbar_bottom, the first six checks pass and
     * the exception names toolbar_bottom.
     */
    public static FragmentChooseSignBinding bind(View view) {
        int id = R.id.choose_date_button;
        MaterialButton materialButton = view.findViewById(R.id.choose_date_button);
        if (materialButton != null) {
            id = R.id.content_end;
            Guideline guideline = view.findViewById(R.id.content_end);
            if (guideline != null) {
                id = R.id.content_start;
                Guideline guideline2 = view.findViewById(R.id.content_start);
                if (guideline2 != null) {
                    id = R.id.screen_description_text_view;
                    TextView textView = view.findViewById(R.id.screen_description_text_view);
                    if (textView != null) {
                        id = R.id.screen_title_text_view;
                        TextView textView2 = view.findViewById(R.id.screen_title_text_view);
                        if (textView2 != null) {
                            id = R.id.signs_recycler_view;
                            RecyclerView recyclerView = view.findViewById(R.id.signs_recycler_view);
                            if (recyclerView != null) {
                                id = R.id.toolbar_bottom;
                                Guideline guideline3 = view.findViewById(R.id.toolbar_bottom);
                                if (guideline3 != null) {
                                    // The root is cast to ConstraintLayout only once all seven
                                    // lookups succeed, and a root of another type throws
                                    // ClassCastException.
                                    return new FragmentChooseSignBinding((ConstraintLayout) view, materialButton, guideline,
                                            guideline2, textView, textView2, recyclerView, guideline3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName supplies the package:type/entry name of the ID that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Uses no parent, so the root is returned detached and its layout_* attributes wait until the
     * caller attaches it.
     */
    public static FragmentChooseSignBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_choose_sign, null, false));
    }
}
