/*
 * Gives typed access to the settings screen: ConstraintLayout rows for notifications, sign, text
 * size, privacy policy, rating and recommending, value text views for three of them, and a back
 * image. inflate builds the tree and passes it to bind, which looks up every required id in a
 * fixed order and builds the binding or throws naming the first absent id. getRoot returns the top
 * ConstraintLayout; the row and value fields are set once and point into that tree.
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

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns this exact instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Rows are typed ConstraintLayout, so the generic result of findViewById is cast to that type at
   * the assignment; a row of a different view type in the layout would throw ClassCastException in
   * bind.
   */
  @NonNull
  public final ConstraintLayout notificationLayout;

  @NonNull
  public final TextView notificationsLabelTextView;

  @NonNull
  public final TextView notificationsValueTextView;

  @NonNull
  public final ConstraintLayout privacyPolicyLayout;

  @NonNull
  public final ConstraintLayout rateAppLayout;

  @NonNull
  public final ConstraintLayout recommendAppLayout;

  @NonNull
  public final ConstraintLayout signLayout;

  @NonNull
  public final TextView signValueTextView;

  @NonNull
  public final ConstraintLayout textSizeLayout;

  @NonNull
  public final TextView textSizeValueTextView;

  /**
   * Receives the views bind found non-null, in the same order bind looks them up, so adding a view
   * means changing the lookup, the call and this signature together.
   */
  public FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout notificationLayout,
      @NonNull TextView notificationsLabelTextView, @NonNull TextView notificationsValueTextView,
      @NonNull ConstraintLayout privacyPolicyLayout, @NonNull TextView privacyPolicyTextView,
      @NonNull ConstraintLayout rateAppLayout,
      @NonNull TextView rateAppTextView, @NonNull ConstraintLayout recommendAppLayout,
      @NonNull TextView recommendAppTextView, @NonNull TextView screenTitleTextView,
      @NonNull Barrier settingsHorizontalBarrier, @NonNull TextView signLabelTextView,
      @NonNull ConstraintLayout signLayout, @NonNull TextView signValueTextView,
      @NonNull TextView textSizeLabelTextView, @NonNull ConstraintLayout textSizeLayout,
      @NonNull TextView textSizeValueTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.notificationLayout = notificationLayout;
    this.notificationsLabelTextView = notificationsLabelTextView;
    this.notificationsValueTextView = notificationsValueTextView;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.rateAppLayout = rateAppLayout;
    this.recommendAppLayout = recommendAppLayout;
    this.signLayout = signLayout;
    this.signValueTextView = signValueTextView;
    this.textSizeLayout = textSizeLayout;
    this.textSizeValueTextView = textSizeValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the tree is detached and the root's
   * layout_ attributes get no parent LayoutParams; the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_settings, null, false));
  }

  /**
   * findViewById searches the root and its descendants, so nested ConstraintLayout rows are found
   * from the top view. For example, if privacy_policy_layout and sign_layout are both absent,
   * privacy_policy_layout is reported because it is looked up first.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Nineteen ids are required. id is set before each lookup, so the message names the first
    // absent one in this order.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      ConstraintLayout notificationLayout = rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notifications_label_text_view;
      TextView notificationsLabelTextView = rootView.findViewById(id);
      if (notificationsLabelTextView == null) {
        break missingId;
      }

      id = R.id.notifications_value_text_view;
      TextView notificationsValueTextView = rootView.findViewById(id);
      if (notificationsValueTextView == null) {
        break missingId;
      }

      id = R.id.privacy_policy_layout;
      ConstraintLayout privacyPolicyLayout = rootView.findViewById(id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      // The privacy policy text id is camelCase, unlike the snake_case ids around it; the local is
      // named privacyPolicyTextView.
      id = R.id.privacyPolicy;
      TextView privacyPolicyTextView = rootView.findViewById(id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.rate_app_layout;
      ConstraintLayout rateAppLayout = rootView.findViewById(id);
      if (rateAppLayout == null) {
        break missingId;
      }

      id = R.id.rate_app_text_view;
      TextView rateAppTextView = rootView.findViewById(id);
      if (rateAppTextView == null) {
        break missingId;
      }

      id = R.id.recommend_app_layout;
      ConstraintLayout recommendAppLayout = rootView.findViewById(id);
      if (recommendAppLayout == null) {
        break missingId;
      }

      id = R.id.recommend_app_text_view;
      TextView recommendAppTextView = rootView.findViewById(id);
      if (recommendAppTextView == null) {
        break missingId;
      }

      // The same R.id.screen_title_text_view constant is also looked up by the magic ball, secret
      // crush and shell oracle bindings, each in its own layout.
      id = R.id.screen_title_text_view;
      TextView screenTitleTextView = rootView.findViewById(id);
      if (screenTitleTextView == null) {
        break missingId;
      }

      // A Barrier is a helper view in the tree, so it is found and null-checked like any other
      // view.
      id = R.id.settings_horizontal_barrier;
      Barrier settingsHorizontalBarrier = rootView.findViewById(id);
      if (settingsHorizontalBarrier == null) {
        break missingId;
      }

      id = R.id.sign_label_text_view;
      TextView signLabelTextView = rootView.findViewById(id);
      if (signLabelTextView == null) {
        break missingId;
      }

      id = R.id.sign_layout;
      ConstraintLayout signLayout = rootView.findViewById(id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.sign_value_text_view;
      TextView signValueTextView = rootView.findViewById(id);
      if (signValueTextView == null) {
        break missingId;
      }

      id = R.id.text_size_label_text_view;
      TextView textSizeLabelTextView = rootView.findViewById(id);
      if (textSizeLabelTextView == null) {
        break missingId;
      }

      id = R.id.text_size_layout;
      ConstraintLayout textSizeLayout = rootView.findViewById(id);
      if (textSizeLayout == null) {
        break missingId;
      }

      id = R.id.text_size_value_text_view;
      TextView textSizeValueTextView = rootView.findViewById(id);
      if (textSizeValueTextView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root cast throws ClassCastException if the
      // top view is not a ConstraintLayout.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, backButton, notificationLayout,
          notificationsLabelTextView, notificationsValueTextView, privacyPolicyLayout,
          privacyPolicyTextView,
          rateAppLayout, rateAppTextView, recommendAppLayout, recommendAppTextView,
          screenTitleTextView, settingsHorizontalBarrier, signLabelTextView, signLayout,
          signValueTextView, textSizeLabelTextView, textSizeLayout, textSizeValueTextView);
    }
    // For example, a missing sign row yields "Missing required view with ID:
    // com.seltatix.horoscopegames:id/sign_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of a null return so bind keeps its @NonNull result; callers of inflate
    // receive it unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
