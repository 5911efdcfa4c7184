/*
 * Gives typed access to the views of the magic ball screen: an answer text, an ask button, a back
 * image and two ball images. inflate builds the tree and hands it to bind, which checks nine ids
 * in order and builds the binding or throws naming the first absent one; getRoot returns the top
 * ConstraintLayout.
 */
package com.seltatix.horoscopegames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltatix.horoscopegames.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMagicBallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final Button askMeButton;

  @NonNull
  public final ImageView backButton;

  /**
   * The empty ball and the ball with an answer are separate views, each looked up by its own id;
   * bind sets the visibility of neither.
   */
  @NonNull
  public final ImageView magicBallEmptyImageView;

  @NonNull
  public final ImageView magicBallWithAnswerImageView;

  /**
   * Receives nine views already checked non-null by bind.
   */
  public FragmentMagicBallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerTextView, @NonNull Button askMeButton, @NonNull ImageView backButton,
      @NonNull Barrier barrier, @NonNull Barrier barrier2,
      @NonNull TextView gameDescriptionTextView, @NonNull ImageView magicBallEmptyImageView,
      @NonNull ImageView magicBallWithAnswerImageView, @NonNull TextView screenTitleTextView) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.askMeButton = askMeButton;
    this.backButton = backButton;
    this.magicBallEmptyImageView = magicBallEmptyImageView;
    this.magicBallWithAnswerImageView = magicBallWithAnswerImageView;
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
   * Inflates with no parent and attachToRoot false, so getRoot() must still be added to a
   * container by the caller.
   */
  @NonNull
  public static FragmentMagicBallBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_magic_ball, null, false));
  }

  /**
   * findViewById searches the root and its descendants. Lookups go in a fixed order, each after
   * setting id, so when barrier and barrier2 are both absent the message names barrier. The root
   * is cast to ConstraintLayout only after all nine lookups succeed.
   */
  @NonNull
  public static FragmentMagicBallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.answer_text_view;
      TextView answerTextView = rootView.findViewById(id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.ask_me_button;
      Button askMeButton = rootView.findViewById(id);
      if (askMeButton == null) {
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

      id = R.id.barrier2;
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.game_description_text_view;
      TextView gameDescriptionTextView = rootView.findViewById(id);
      if (gameDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.magic_ball_empty_image_view;
      ImageView magicBallEmptyImageView = rootView.findViewById(id);
      if (magicBallEmptyImageView == null) {
        break missingId;
      }

      id = R.id.magic_ball_with_answer_image_view;
      ImageView magicBallWithAnswerImageView = rootView.findViewById(id);
      if (magicBallWithAnswerImageView == null) {
        break missingId;
      }

      id = R.id.screen_title_text_view;
      TextView screenTitleTextView = rootView.findViewById(id);
      if (screenTitleTextView == null) {
        break missingId;
      }

      return new FragmentMagicBallBinding((ConstraintLayout) rootView, answerTextView, askMeButton,
          backButton, barrier, barrier2, gameDescriptionTextView, magicBallEmptyImageView,
          magicBallWithAnswerImageView, screenTitleTextView);
    }
    // For example, a missing answer view yields "Missing required view with ID:
    // com.seltatix.horoscopegames:id/answer_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of a null return, so the @NonNull result of bind and inflate holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
