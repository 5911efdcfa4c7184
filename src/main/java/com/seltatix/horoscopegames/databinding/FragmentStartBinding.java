/*
 * Binds the start screen layout, whose root is a ScrollView, to typed view references. inflate
 * builds the layout without a parent and passes it to bind. bind looks up forty views by id in a
 * fixed order and stops at the first absent one, throwing an exception that names it. When every
 * lookup succeeds, the root is cast to ScrollView. The constructor then keeps the root and the
 * nineteen views published as fields, among them two card views, several image and text views and
 * four rating bars.
 */
package com.seltatix.horoscopegames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.seltatix.horoscopegames.R;
import com.whinc.widget.ratingbar.RatingBar;

/**
 * Start screen, with the sign's information and ratings
 */
public final class FragmentStartBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView gamesButton;

  @NonNull
  public final CardView myHoroscopeButton;

  @NonNull
  public final ImageView careerImage;

  @NonNull
  public final TextView careerLabel;

  /**
   * element, gem, house and planet are the value text views; their matching label views are
   * required by bind but not kept as fields.
   */
  @NonNull
  public final TextView element;

  @NonNull
  public final ImageView friendImage;

  @NonNull
  public final TextView friendLabel;

  @NonNull
  public final TextView gem;

  @NonNull
  public final TextView house;

  /**
   * This RatingBar is the com.whinc widget imported above, not android.widget.RatingBar, and the
   * same type is used for sex, success and vibe, so that library's API applies to all four.
   */
  @NonNull
  public final RatingBar hustle;

  @NonNull
  public final ImageView loveImage;

  @NonNull
  public final TextView loveLabel;

  @NonNull
  public final TextView planet;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final RatingBar sex;

  @NonNull
  public final ImageView signImage;

  @NonNull
  public final TextView signLabel;

  @NonNull
  public final RatingBar success;

  @NonNull
  public final RatingBar vibe;

  /**
   * Receives every view bind looked up, in lookup order after the root, but stores only the root
   * and the views that have fields.
   */
  public FragmentStartBinding(@NonNull ScrollView rootView, @NonNull Barrier barrier2,
      @NonNull Barrier barrier3, @NonNull Barrier barrier4, @NonNull Barrier barrier5,
      @NonNull Barrier barrier6, @NonNull CardView gamesButton,
      @NonNull CardView myHoroscopeButton, @NonNull ImageView careerImage,
      @NonNull TextView careerLabel, @NonNull CardView content,
      @NonNull Guideline contentCenter, @NonNull Guideline contentEnd,
      @NonNull Guideline contentStart, @NonNull Guideline contentTop,
      @NonNull TextView element, @NonNull TextView elementLabel,
      @NonNull ImageView friendImage, @NonNull TextView friendLabel, @NonNull Guideline gdEnd,
      @NonNull Guideline gdStart, @NonNull Guideline gdTop, @NonNull TextView gem,
      @NonNull TextView gemLabel, @NonNull TextView house, @NonNull TextView houseLabel,
      @NonNull RatingBar hustle, @NonNull ImageView loveImage, @NonNull TextView loveLabel,
      @NonNull LinearLayout matches, @NonNull TextView matchesLabel, @NonNull TextView planet,
      @NonNull TextView planetLabel, @NonNull LinearLayout rating,
      @NonNull TextView ratingLabel, @NonNull ImageView settingsButton,
      @NonNull RatingBar sex, @NonNull ImageView signImage, @NonNull TextView signLabel,
      @NonNull RatingBar success, @NonNull RatingBar vibe) {
    // Fields are final and set once, so a binding always refers to views of the single tree it was
    // bound to.
    this.rootView = rootView;
    this.gamesButton = gamesButton;
    this.myHoroscopeButton = myHoroscopeButton;
    this.careerImage = careerImage;
    this.careerLabel = careerLabel;
    this.element = element;
    this.friendImage = friendImage;
    this.friendLabel = friendLabel;
    this.gem = gem;
    this.house = house;
    this.hustle = hustle;
    this.loveImage = loveImage;
    this.loveLabel = loveLabel;
    this.planet = planet;
    this.settingsButton = settingsButton;
    this.sex = sex;
    this.signImage = signImage;
    this.signLabel = signLabel;
    this.success = success;
    this.vibe = vibe;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, layout attributes on the root element are ignored until the returned
    // view is added to a container.
    return bind(inflater.inflate(R.layout.fragment_start, null, false));
  }

  @NonNull
  public static FragmentStartBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id of the view that
    // was not found.
    missingId: {
      // The five barriers and, further down, the seven guidelines are layout helpers; bind still
      // requires each to be present, although no field exposes them.
      id = R.id.barrier2;
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = rootView.findViewById(id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.barrier4;
      Barrier barrier4 = rootView.findViewById(id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.barrier5;
      Barrier barrier5 = rootView.findViewById(id);
      if (barrier5 == null) {
        break missingId;
      }

      id = R.id.barrier6;
      Barrier barrier6 = rootView.findViewById(id);
      if (barrier6 == null) {
        break missingId;
      }

      // Ids use a different word order from the field names, for example button_games for
      // gamesButton, so renaming a field does not change what the layout must contain.
      id = R.id.button_games;
      CardView gamesButton = rootView.findViewById(id);
      if (gamesButton == null) {
        break missingId;
      }

      id = R.id.button_my_horoscope;
      CardView myHoroscopeButton = rootView.findViewById(id);
      if (myHoroscopeButton == null) {
        break missingId;
      }

      id = R.id.career_image;
      ImageView careerImage = rootView.findViewById(id);
      if (careerImage == null) {
        break missingId;
      }

      id = R.id.career_label;
      TextView careerLabel = rootView.findViewById(id);
      if (careerLabel == null) {
        break missingId;
      }

      // content is a CardView, distinct from the ScrollView root; it must exist for bind to
      // succeed but is not stored.
      id = R.id.content;
      CardView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_center;
      Guideline contentCenter = rootView.findViewById(id);
      if (contentCenter == null) {
        break missingId;
      }

      id = R.id.content_end;
      Guideline contentEnd = rootView.findViewById(id);
      if (contentEnd == null) {
        break missingId;
      }

      id = R.id.content_start;
      Guideline contentStart = rootView.findViewById(id);
      if (contentStart == null) {
        break missingId;
      }

      id = R.id.content_top;
      Guideline contentTop = rootView.findViewById(id);
      if (contentTop == null) {
        break missingId;
      }

      id = R.id.element;
      TextView element = rootView.findViewById(id);
      if (element == null) {
        break missingId;
      }

      id = R.id.element_label;
      TextView elementLabel = rootView.findViewById(id);
      if (elementLabel == null) {
        break missingId;
      }

      id = R.id.friend_image;
      ImageView friendImage = rootView.findViewById(id);
      if (friendImage == null) {
        break missingId;
      }

      id = R.id.friend_label;
      TextView friendLabel = rootView.findViewById(id);
      if (friendLabel == null) {
        break missingId;
      }

      id = R.id.gd_end;
      Guideline gdEnd = rootView.findViewById(id);
      if (gdEnd == null) {
        break missingId;
      }

      id = R.id.gd_start;
      Guideline gdStart = rootView.findViewById(id);
      if (gdStart == null) {
        break missingId;
      }

      id = R.id.gd_top;
      Guideline gdTop = rootView.findViewById(id);
      if (gdTop == null) {
        break missingId;
      }

      id = R.id.gem;
      TextView gem = rootView.findViewById(id);
      if (gem == null) {
        break missingId;
      }

      id = R.id.gem_label;
      TextView gemLabel = rootView.findViewById(id);
      if (gemLabel == null) {
        break missingId;
      }

      id = R.id.house;
      TextView house = rootView.findViewById(id);
      if (house == null) {
        break missingId;
      }

      id = R.id.house_label;
      TextView houseLabel = rootView.findViewById(id);
      if (houseLabel == null) {
        break missingId;
      }

      // Example: if hustle is absent but the twenty-five earlier views exist, the break leaves id
      // as R.id.hustle and the message names hustle; a vibe missing as well goes unreported until
      // hustle is present.
      id = R.id.hustle;
      RatingBar hustle = rootView.findViewById(id);
      if (hustle == null) {
        break missingId;
      }

      id = R.id.love_image;
      ImageView loveImage = rootView.findViewById(id);
      if (loveImage == null) {
        break missingId;
      }

      id = R.id.love_label;
      TextView loveLabel = rootView.findViewById(id);
      if (loveLabel == null) {
        break missingId;
      }

      // findViewById returns a generic type here, so a view of another class under this id fails
      // with ClassCastException at this assignment instead of reaching the null check.
      id = R.id.matches;
      LinearLayout matches = rootView.findViewById(id);
      if (matches == null) {
        break missingId;
      }

      id = R.id.matches_label;
      TextView matchesLabel = rootView.findViewById(id);
      if (matchesLabel == null) {
        break missingId;
      }

      id = R.id.planet;
      TextView planet = rootView.findViewById(id);
      if (planet == null) {
        break missingId;
      }

      id = R.id.planet_label;
      TextView planetLabel = rootView.findViewById(id);
      if (planetLabel == null) {
        break missingId;
      }

      id = R.id.rating;
      LinearLayout rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_label;
      TextView ratingLabel = rootView.findViewById(id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageView settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.sex;
      RatingBar sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sign_image;
      ImageView signImage = rootView.findViewById(id);
      if (signImage == null) {
        break missingId;
      }

      id = R.id.sign_label;
      TextView signLabel = rootView.findViewById(id);
      if (signLabel == null) {
        break missingId;
      }

      id = R.id.success;
      RatingBar success = rootView.findViewById(id);
      if (success == null) {
        break missingId;
      }

      id = R.id.vibe;
      RatingBar vibe = rootView.findViewById(id);
      if (vibe == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all forty lookups pass, so a missing view is
      // reported before a wrong root type would raise ClassCastException.
      return new FragmentStartBinding((ScrollView) rootView, barrier2, barrier3, barrier4, barrier5,
          barrier6, gamesButton, myHoroscopeButton, careerImage, careerLabel, content,
          contentCenter, contentEnd, contentStart, contentTop, element, elementLabel, friendImage,
          friendLabel, gdEnd, gdStart, gdTop, gem, gemLabel, house, houseLabel, hustle, loveImage,
          loveLabel, matches, matchesLabel, planet, planetLabel, rating, ratingLabel,
          settingsButton, sex, signImage, signLabel, success, vibe);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which makes the
    // message point at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so any binding that is returned has found every looked-up
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
