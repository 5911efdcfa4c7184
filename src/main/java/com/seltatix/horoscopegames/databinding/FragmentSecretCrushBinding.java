/*
 * Gives typed access to the views of the secret crush screen: two EditText fields for names, a
 * check button, a result text, a welcome text and a back image. inflate builds the tree and passes
 * it to bind, which checks eight ids in a fixed order and builds the binding or throws naming the
 * first absent id; getRoot returns the top ConstraintLayout.
 */
package com.seltatix.horoscopegames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltatix.horoscopegames.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSecretCrushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button checkCrushButton;

  @NonNull
  public final EditText crushNameEditText;

  @NonNull
  public final TextView crushResultTextView;

  /**
   * Bound from the id welcome_text_text_view, so the field name and the layout id differ; renaming
   * either side must keep the lookup in bind in step.
   */
  @NonNull
  public final TextView welcomeTextView;

  @NonNull
  public final EditText yourNameEditText;

  /**
   * Receives eight views already checked non-null by bind.
   */
  public FragmentSecretCrushBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull Barrier barrier, @NonNull Button checkCrushButton,
      @NonNull EditText crushNameEditText, @NonNull TextView crushResultTextView,
      @NonNull TextView screenTitleTextView, @NonNull TextView welcomeTextView,
      @NonNull EditText yourNameEditText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.checkCrushButton = checkCrushButton;
    this.crushNameEditText = crushNameEditText;
    this.crushResultTextView = crushResultTextView;
    this.welcomeTextView = welcomeTextView;
    this.yourNameEditText = yourNameEditText;
  }

  /**
   * Returns the same root instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false; the caller adds getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentSecretCrushBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_secret_crush, null, false));
  }

  /**
   * Each lookup sets id first, so with both check_crush_button and your_name_edit_text missing the
   * message names check_crush_button. After all eight succeed the root is cast to
   * ConstraintLayout, which throws ClassCastException for another root type.
   */
  @NonNull
  public static FragmentSecretCrushBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.check_crush_button;
      Button checkCrushButton = rootView.findViewById(id);
      if (checkCrushButton == null) {
        break missingId;
      }

      id = R.id.crush_name_edit_text;
      EditText crushNameEditText = rootView.findViewById(id);
      if (crushNameEditText == null) {
        break missingId;
      }

      id = R.id.crush_result_text_view;
      TextView crushResultTextView = rootView.findViewById(id);
      if (crushResultTextView == null) {
        break missingId;
      }

      id = R.id.screen_title_text_view;
      TextView screenTitleTextView = rootView.findViewById(id);
      if (screenTitleTextView == null) {
        break missingId;
      }

      id = R.id.welcome_text_text_view;
      TextView welcomeTextView = rootView.findViewById(id);
      if (welcomeTextView == null) {
        break missingId;
      }

      id = R.id.your_name_edit_text;
      EditText yourNameEditText = rootView.findViewById(id);
      if (yourNameEditText == null) {
        break missingId;
      }

      return new FragmentSecretCrushBinding((ConstraintLayout) rootView, backButton, barrier,
          checkCrushButton, crushNameEditText, crushResultTextView, screenTitleTextView,
          welcomeTextView, yourNameEditText);
    }
    // For example, "Missing required view with ID:
    // com.seltatix.horoscopegames:id/your_name_edit_text" when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception instead of null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
