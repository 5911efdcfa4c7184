/*
 * Gives typed access to the views of the horoscope screen: a back image, six buttons named for
 * periods, a Spinner for choosing, the text view and a MaterialButtonToggleGroup. inflate builds
 * the tree from the layout and passes it to bind, which checks the required ids one by one and
 * builds the binding or throws naming the first absent id. The kept views are public final fields,
 * and getRoot returns the top ConstraintLayout.
 */
package com.seltatix.horoscopegames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.seltatix.horoscopegames.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentHoroscopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Field names put the word Button first, while the constructor parameters put it last; the
   * constructor maps monthlyButton to buttonMonthly and so on, so a new period button needs both
   * names kept in step.
   */
  @NonNull
  public final Button buttonMonthly;

  @NonNull
  public final Button buttonToday;

  @NonNull
  public final Button buttonTomorrow;

  @NonNull
  public final Button buttonWeekly;

  @NonNull
  public final Button buttonYear;

  @NonNull
  public final Button buttonYesterday;

  @NonNull
  public final Spinner horoscopeChooser;

  @NonNull
  public final TextView horoscopeTextView;

  /**
   * Found by its own id; the button fields are found separately from the root, not through this
   * group.
   */
  @NonNull
  public final MaterialButtonToggleGroup togglePeriodButtons;

  /**
   * Receives the root and thirteen views, each already checked non-null by bind.
   */
  public FragmentHoroscopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull Button monthlyButton, @NonNull Button todayButton,
      @NonNull Button tomorrowButton, @NonNull Button weeklyButton, @NonNull Button yearButton,
      @NonNull Button yesterdayButton, @NonNull Spinner horoscopeChooser,
      @NonNull Barrier horoscopeHorizontalBarrier, @NonNull ScrollView horoscopeScrollView,
      @NonNull TextView horoscopeTextView, @NonNull HorizontalScrollView periodButtonScrollView,
      @NonNull MaterialButtonToggleGroup togglePeriodButtons) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonMonthly = monthlyButton;
    this.buttonToday = todayButton;
    this.buttonTomorrow = tomorrowButton;
    this.buttonWeekly = weeklyButton;
    this.buttonYear = yearButton;
    this.buttonYesterday = yesterdayButton;
    this.horoscopeChooser = horoscopeChooser;
    this.horoscopeTextView = horoscopeTextView;
    this.togglePeriodButtons = togglePeriodButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller attaches getRoot()
   * to a container itself and the root's layout_ attributes get no parent LayoutParams here.
   */
  @NonNull
  public static FragmentHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_horoscope, null, false));
  }

  /**
   * Unlike the other screens here, the back view is found under button_back rather than
   * back_button, so a layout that uses back_button fails at the first lookup. Lookups run in a
   * fixed order with id set first, so with both button_today and toggle_period_buttons absent the
   * message names button_today. Once all thirteen succeed the root is cast to ConstraintLayout.
   */
  @NonNull
  public static FragmentHoroscopeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_monthly;
      Button monthlyButton = rootView.findViewById(id);
      if (monthlyButton == null) {
        break missingId;
      }

      id = R.id.button_today;
      Button todayButton = rootView.findViewById(id);
      if (todayButton == null) {
        break missingId;
      }

      id = R.id.button_tomorrow;
      Button tomorrowButton = rootView.findViewById(id);
      if (tomorrowButton == null) {
        break missingId;
      }

      id = R.id.button_weekly;
      Button weeklyButton = rootView.findViewById(id);
      if (weeklyButton == null) {
        break missingId;
      }

      id = R.id.button_year;
      Button yearButton = rootView.findViewById(id);
      if (yearButton == null) {
        break missingId;
      }

      id = R.id.button_yesterday;
      Button yesterdayButton = rootView.findViewById(id);
      if (yesterdayButton == null) {
        break missingId;
      }

      id = R.id.horoscope_chooser;
      Spinner horoscopeChooser = rootView.findViewById(id);
      if (horoscopeChooser == null) {
        break missingId;
      }

      id = R.id.horoscope_horizontal_barrier;
      Barrier horoscopeHorizontalBarrier = rootView.findViewById(id);
      if (horoscopeHorizontalBarrier == null) {
        break missingId;
      }

      id = R.id.horoscope_scroll_view;
      ScrollView horoscopeScrollView = rootView.findViewById(id);
      if (horoscopeScrollView == null) {
        break missingId;
      }

      id = R.id.horoscope_text_view;
      TextView horoscopeTextView = rootView.findViewById(id);
      if (horoscopeTextView == null) {
        break missingId;
      }

      id = R.id.period_button_scroll_view;
      HorizontalScrollView periodButtonScrollView = rootView.findViewById(id);
      if (periodButtonScrollView == null) {
        break missingId;
      }

      id = R.id.toggle_period_buttons;
      MaterialButtonToggleGroup togglePeriodButtons = rootView.findViewById(id);
      if (togglePeriodButtons == null) {
        break missingId;
      }

      return new FragmentHoroscopeBinding((ConstraintLayout) rootView, backButton, monthlyButton,
          todayButton, tomorrowButton, weeklyButton, yearButton, yesterdayButton, horoscopeChooser,
          horoscopeHorizontalBarrier, horoscopeScrollView, horoscopeTextView, periodButtonScrollView,
          togglePeriodButtons);
    }
    // For example, a missing back view yields "Missing required view with ID:
    // com.seltatix.horoscopegames:id/button_back".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return so bind's @NonNull result holds; inflate passes it on
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
