/*
 * Gives typed access to the notification settings screen: a back image, an on/off Switch, a
 * RecyclerView and a MaterialButton for adding. inflate builds the tree and passes it to bind,
 * which checks seven ids in a fixed order and builds the binding or throws naming the first absent
 * id; getRoot returns the top ConstraintLayout.
 */
package com.seltatix.horoscopegames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.seltatix.horoscopegames.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSettingsNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton notificationAddButton;

  /**
   * bind attaches no adapter or layout manager to this view; it only finds it.
   */
  @NonNull
  public final RecyclerView notificationsRecyclerView;

  /**
   * This is the platform android.widget.Switch, so the layout must declare a view of that type or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch notificationsSwitch;

  /**
   * Receives seven views already checked non-null by bind.
   */
  public FragmentSettingsNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull Barrier barrier,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView notifText,
      @NonNull MaterialButton notificationAddButton,
      @NonNull RecyclerView notificationsRecyclerView, @NonNull Switch notificationsSwitch) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.notificationAddButton = notificationAddButton;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.notificationsSwitch = notificationsSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false; the caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_settings_notifications, null, false));
  }

  /**
   * Each lookup sets id first, so with both constraintLayout and notifications_switch missing the
   * message names constraintLayout. The root is cast to ConstraintLayout only after all seven
   * succeed.
   */
  @NonNull
  public static FragmentSettingsNotificationsBinding bind(@NonNull View rootView) {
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

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.notif_text;
      TextView notifText = rootView.findViewById(id);
      if (notifText == null) {
        break missingId;
      }

      id = R.id.notification_add_button;
      MaterialButton notificationAddButton = rootView.findViewById(id);
      if (notificationAddButton == null) {
        break missingId;
      }

      id = R.id.notifications_recycler_view;
      RecyclerView notificationsRecyclerView = rootView.findViewById(id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.notifications_switch;
      Switch notificationsSwitch = rootView.findViewById(id);
      if (notificationsSwitch == null) {
        break missingId;
      }

      return new FragmentSettingsNotificationsBinding((ConstraintLayout) rootView, backButton,
          barrier, constraintLayout, notifText, notificationAddButton, notificationsRecyclerView,
          notificationsSwitch);
    }
    // For example, "Missing required view with ID:
    // com.seltatix.horoscopegames:id/notifications_switch".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stands in for a null return so the @NonNull result of bind holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
