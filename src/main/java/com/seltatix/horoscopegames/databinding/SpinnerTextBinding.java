/*
 * Wraps a layout whose root is itself a single TextView, so the binding holds only that view and
 * bind does no child lookups.
 */
package com.seltatix.horoscopegames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seltatix.horoscopegames.R;

/**
 * Layout view used for the text items of a spinner
 */
public final class SpinnerTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  public SpinnerTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.spinner_text, null, false));
  }

  @NonNull
  public static SpinnerTextBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this check is what raises NullPointerException, with
    // message rootView, for a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    return new SpinnerTextBinding((TextView) rootView);
  }
}
