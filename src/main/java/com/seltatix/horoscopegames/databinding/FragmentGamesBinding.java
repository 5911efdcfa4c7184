/*
 * Gives typed access to the views of the games screen so callers skip repeated id lookups. inflate
 * builds the layout tree and hands it to bind, which looks up each required id under the root in a
 * fixed order and either builds the binding or throws naming the first absent id. The nine kept
 * views are public final fields set once, and getRoot returns the top ConstraintLayout that a
 * fragment returns or adds to its container.
 */
package com.seltatix.horoscopegames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltatix.horoscopegames.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field points into the same tree as rootView and is fixed at construction.
   */
  @NonNull
  public final LinearLayout ageCalculatorButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout cardOfDayButton;

  @NonNull
  public final LinearLayout fortuneCookieButton;

  @NonNull
  public final LinearLayout genieButton;

  @NonNull
  public final LinearLayout magicBallButton;

  @NonNull
  public final LinearLayout secretCrushButton;

  @NonNull
  public final LinearLayout shellOracleButton;

  @NonNull
  public final LinearLayout signCompatButton;

  public FragmentGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ageCalculatorButton, @NonNull ImageView backButton,
      @NonNull Barrier barrier, @NonNull LinearLayout cardOfDayButton,
      @NonNull LinearLayout fortuneCookieButton, @NonNull LinearLayout genieButton,
      @NonNull LinearLayout magicBallButton, @NonNull LinearLayout secretCrushButton,
      @NonNull LinearLayout shellOracleButton, @NonNull LinearLayout signCompatButton,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.ageCalculatorButton = ageCalculatorButton;
    this.backButton = backButton;
    this.cardOfDayButton = cardOfDayButton;
    this.fortuneCookieButton = fortuneCookieButton;
    this.genieButton = genieButton;
    this.magicBallButton = magicBallButton;
    this.secretCrushButton = secretCrushButton;
    this.shellOracleButton = shellOracleButton;
    this.signCompatButton = signCompatButton;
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
   * Inflates with a null parent and attachToRoot false, so the tree comes back detached and the
   * root's layout_ attributes get no parent LayoutParams; the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_games, null, false));
  }

  /**
   * findViewById searches the root and all its descendants. Each lookup sets id first, so a layout
   * lacking both back_button and genie_button reports back_button, the earlier one. Only after all
   * eleven lookups succeed is the root cast to ConstraintLayout, which throws ClassCastException
   * if the top view is another type.
   */
  @NonNull
  public static FragmentGamesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.age_calculator_button;
      LinearLayout ageCalculatorButton = rootView.findViewById(id);
      if (ageCalculatorButton == null) {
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

      id = R.id.card_of_day_button;
      LinearLayout cardOfDayButton = rootView.findViewById(id);
      if (cardOfDayButton == null) {
        break missingId;
      }

      id = R.id.fortune_cookie_button;
      LinearLayout fortuneCookieButton = rootView.findViewById(id);
      if (fortuneCookieButton == null) {
        break missingId;
      }

      id = R.id.genie_button;
      LinearLayout genieButton = rootView.findViewById(id);
      if (genieButton == null) {
        break missingId;
      }

      id = R.id.magic_ball_button;
      LinearLayout magicBallButton = rootView.findViewById(id);
      if (magicBallButton == null) {
        break missingId;
      }

      id = R.id.secret_crush_button;
      LinearLayout secretCrushButton = rootView.findViewById(id);
      if (secretCrushButton == null) {
        break missingId;
      }

      id = R.id.shell_oracle_button;
      LinearLayout shellOracleButton = rootView.findViewById(id);
      if (shellOracleButton == null) {
        break missingId;
      }

      id = R.id.sign_compat_button;
      LinearLayout signCompatButton = rootView.findViewById(id);
      if (signCompatButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentGamesBinding((ConstraintLayout) rootView, ageCalculatorButton, backButton,
          barrier, cardOfDayButton, fortuneCookieButton, genieButton, magicBallButton,
          secretCrushButton, shellOracleButton, signCompatButton, textView);
    }
    // getResourceName gives "package:type/entry". For example, a missing back button yields
    // "Missing required view with ID: com.seltatix.horoscopegames:id/back_button".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind, and the exception
    // also reaches callers of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
