/*
 * Binds one sign list row to typed view references: the ConstraintLayout root, an image and a
 * title text. inflate builds the row without a parent and passes it to bind. bind requires both
 * child views and throws an exception naming the first one that is absent.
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
 * View for each of the horoscope signs in a list
 */
public final class ItemListSignsBinding implements ViewBinding {
  /**
   * rootView and layout are the same ConstraintLayout object, both exposed publicly.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView signImage;

  /**
   * Found under id sign_title_text_view, while signImage comes from sign_image_image_view; the ids
   * and field names differ.
   */
  @NonNull
  public final TextView signTitle;

  public ItemListSignsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView signImage, @NonNull TextView signTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.signImage = signImage;
    this.signTitle = signTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSignsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes take effect only once a container adds
    // the row.
    return bind(inflater.inflate(R.layout.item_list_signs, null, false));
  }

  @NonNull
  public static ItemListSignsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another type throws ClassCastException
      // before any missing view is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.sign_image_image_view;
      ImageView signImage = rootView.findViewById(id);
      if (signImage == null) {
        break missingId;
      }

      id = R.id.sign_title_text_view;
      TextView signTitle = rootView.findViewById(id);
      if (signTitle == null) {
        break missingId;
      }

      return new ItemListSignsBinding((ConstraintLayout) rootView, layout, signImage, signTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
