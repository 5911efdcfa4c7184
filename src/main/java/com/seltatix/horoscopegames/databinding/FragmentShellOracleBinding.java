/*
 * Gives typed access to the shell oracle screen: an advice text, a back image, the shell image and
 * a tap-to-open text. inflate builds the tree and passes it to bind, which checks six ids in order
 * and builds the binding or throws naming the first absent id; getRoot returns the top
 * ConstraintLayout.
 */
package com.seltatix.horoscopegames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltatix.horoscopegames.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentShellOracleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adviseTextView;

  @NonNull
  public final ImageView backButton;

  /**
   * Looked up separately from tapToOpenTextView; bind adds click handling to neither.
   */
  @NonNull
  public final ImageView shellImageView;

  @NonNull
  public final TextView tapToOpenTextView;

  /**
   * Receives six views already checked non-null by bind.
   */
  public FragmentShellOracleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adviseTextView, @NonNull ImageView backButton, @NonNull Barrier barrier,
      @NonNull TextView screenTitleTextView, @NonNull ImageView shellImageView,
      @NonNull TextView tapToOpenTextView) {
    this.rootView = rootView;
    this.adviseTextView = adviseTextView;
    this.backButton = backButton;
    this.shellImageView = shellImageView;
    this.tapToOpenTextView = tapToOpenTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false; the caller attaches getRoot().
   */
  @NonNull
  public static FragmentShellOracleBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_shell_oracle, null, false));
  }

  /**
   * Each lookup sets id first, so a layout missing both advise_text_view and shell_image_view
   * reports advise_text_view. The root is cast to ConstraintLayout after all six succeed, throwing
   * ClassCastException for another top view type.
   */
  @NonNull
  public static FragmentShellOracleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.advise_text_view;
      TextView adviseTextView = rootView.findViewById(id);
      if (adviseTextView == null) {
        break missingId;
      }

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

      id = R.id.screen_title_text_view;
      TextView screenTitleTextView = rootView.findViewById(id);
      if (screenTitleTextView == null) {
        break missingId;
      }

      id = R.id.shell_image_view;
      ImageView shellImageView = rootView.findViewById(id);
      if (shellImageView == null) {
        break missingId;
      }

      id = R.id.tap_to_open_text_view;
      TextView tapToOpenTextView = rootView.findViewById(id);
      if (tapToOpenTextView == null) {
        break missingId;
      }

      return new FragmentShellOracleBinding((ConstraintLayout) rootView, adviseTextView, backButton,
          barrier, screenTitleTextView, shellImageView, tapToOpenTextView);
    }
    // For example, "Missing required view with ID:
    // com.seltatix.horoscopegames:id/shell_image_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, keeping the @NonNull result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
