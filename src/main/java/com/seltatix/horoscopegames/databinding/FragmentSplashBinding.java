/*
 * Binds the splash layout to typed view references. inflate builds the layout without a parent and
 * passes it to bind. bind checks each required view in a fixed order. It returns a binding that
 * holds the root and the moreApps image, or throws an exception naming the first view it could not
 * find.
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
 * Splash screen
 */
public final class FragmentSplashBinding implements ViewBinding {
  /**
   * Same object as the bound root view, so getRoot returns the view that was inflated or passed to
   * bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView moreApps;

  public FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ConstraintLayout root, @NonNull ImageView moreApps,
      @NonNull TextView tapToStart, @NonNull TextView title) {
    this.root = root;
    this.moreApps = moreApps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, layout attributes on the root element are not applied until the caller
    // attaches the returned view to a container.
    return bind(inflater.inflate(R.layout.fragment_splash, null, false));
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view just searched, so the code after this block names the
    // first missing view in lookup order and no later ones.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this cast runs only after
      // the two image lookups have passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.moreapps;
      ImageView moreApps = rootView.findViewById(id);
      if (moreApps == null) {
        break missingId;
      }

      id = R.id.tap_to_start;
      TextView tapToStart = rootView.findViewById(id);
      if (tapToStart == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSplashBinding((ConstraintLayout) rootView, imageView4, imageView5, root,
          moreApps, tapToStart, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
