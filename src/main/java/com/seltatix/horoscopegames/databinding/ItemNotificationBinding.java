/*
 * Binds one notification row to typed view references: the ConstraintLayout root, a delete image
 * and a time text. inflate builds the row without a parent and passes it to bind. bind requires
 * both child views and throws an exception naming the first one that is absent.
 */
package com.seltatix.horoscopegames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltatix.horoscopegames.R;

/**
 * View for each notification in a list
 */
public final class ItemNotificationBinding implements ViewBinding {
  /**
   * rootView and layout refer to the same ConstraintLayout, both set from the single cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView timeText;

  public ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView deleteButton,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.layout = layout;
    this.deleteButton = deleteButton;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_notification, null, false));
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a ConstraintLayout; otherwise ClassCastException is thrown before either
      // lookup runs.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // If the delete button is absent, id stays as notification_delete_button, the time text is
      // never searched, and the message names only the delete button.
      id = R.id.notification_delete_button;
      ImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.notification_time_text_view;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemNotificationBinding((ConstraintLayout) rootView, layout, deleteButton,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
