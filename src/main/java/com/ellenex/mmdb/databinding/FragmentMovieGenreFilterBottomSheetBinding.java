/*
 * Wraps the view tree of the fragment_movie_genre_filter_bottom_sheet layout: inflate builds the
 * tree and passes its root to bind, bind finds each required child by ID, and the private
 * constructor stores them in public final fields. Unlike FragmentMovieGenreBottomSheetBinding,
 * this binding has no nested binding; every field is a direct view reference, including a Spinner,
 * a Slider and a RangeSlider. A child that cannot be found aborts bind with a NullPointerException
 * naming the first absent ID in lookup order, so no partly filled instance is ever returned.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;

/**
 * Has no setters and no public constructor; all state is fixed by bind, so a maintainer adding a
 * view must add it to the field list, the constructor and the lookup chain together.
 */
public final class FragmentMovieGenreFilterBottomSheetBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; changing the layout's
   * root element means changing this type and that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFromDate;

  /**
   * Declared as Spinner despite its btn prefix, so callers must treat it as a Spinner, and a
   * layout that puts a button under this ID makes bind throw ClassCastException.
   */
  @NonNull
  public final Spinner btnReleasedDate;

  @NonNull
  public final MaterialButton btnUntilDate;

  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final MaterialButton doneBtn;

  @NonNull
  public final TextView minRatingsCount;

  @NonNull
  public final Slider minRatingsSlider;

  @NonNull
  public final TextView ratingsCount;

  /**
   * A RangeSlider rather than a plain Slider, so callers read several thumb values from it,
   * whereas minRatingsSlider holds a single value.
   */
  @NonNull
  public final RangeSlider ratingsSlider;

  @NonNull
  public final MaterialButton resetBtn;

  @NonNull
  public final MaterialCardView starterOverview;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvMinRatings;

  @NonNull
  public final TextView tvRatings;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvReleasedYear;

  private FragmentMovieGenreFilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFromDate, @NonNull Spinner btnReleasedDate,
      @NonNull MaterialButton btnUntilDate, @NonNull View divider0, @NonNull View divider1,
      @NonNull View divider5, @NonNull View divider6, @NonNull View divider7,
      @NonNull MaterialButton doneBtn, @NonNull TextView minRatingsCount,
      @NonNull Slider minRatingsSlider, @NonNull TextView ratingsCount,
      @NonNull RangeSlider ratingsSlider, @NonNull MaterialButton resetBtn,
      @NonNull MaterialCardView starterOverview, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView tvFilter, @NonNull TextView tvMinRatings,
      @NonNull TextView tvRatings, @NonNull TextView tvReleaseDate,
      @NonNull TextView tvReleasedYear) {
    this.rootView = rootView;
    this.btnFromDate = btnFromDate;
    this.btnReleasedDate = btnReleasedDate;
    this.btnUntilDate = btnUntilDate;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.doneBtn = doneBtn;
    this.minRatingsCount = minRatingsCount;
    this.minRatingsSlider = minRatingsSlider;
    this.ratingsCount = ratingsCount;
    this.ratingsSlider = ratingsSlider;
    this.resetBtn = resetBtn;
    this.starterOverview = starterOverview;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvFilter = tvFilter;
    this.tvMinRatings = tvMinRatings;
    this.tvRatings = tvRatings;
    this.tvReleaseDate = tvReleaseDate;
    this.tvReleasedYear = tvReleasedYear;
  }

  /**
   * Hands back the root view bind received, unchanged apart from its static type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieGenreFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for callers that have no container yet; the root is left detached, and its
    // layout_ attributes are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieGenreFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can produce matching LayoutParams; false
    // keeps it from attaching, which is left to the explicit check below.
    View root = inflater.inflate(R.layout.fragment_movie_genre_filter_bottom_sheet, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException, so
    // callers passing true must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so a failed lookup still leaves the root attached to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentMovieGenreFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // A break here jumps past the return to the code after the block, where id is the last value
    // assigned, which is exactly the ID that was not found.
    missingId: {
      // Lookups run in a fixed sequence; if btn_from_date and tv_filter were both missing, only
      // btn_from_date would be reported because it is tried first.
      id = R.id.btn_from_date;
      MaterialButton btnFromDate = ViewBindings.findChildViewById(rootView, id);
      if (btnFromDate == null) {
        break missingId;
      }

      id = R.id.btn_released_date;
      // The generic result is cast to Spinner on assignment, so a view of another class with this
      // ID fails with ClassCastException instead of a null.
      Spinner btnReleasedDate = ViewBindings.findChildViewById(rootView, id);
      if (btnReleasedDate == null) {
        break missingId;
      }

      id = R.id.btn_until_date;
      MaterialButton btnUntilDate = ViewBindings.findChildViewById(rootView, id);
      if (btnUntilDate == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.done_btn;
      MaterialButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.min_ratings_count;
      TextView minRatingsCount = ViewBindings.findChildViewById(rootView, id);
      if (minRatingsCount == null) {
        break missingId;
      }

      id = R.id.min_ratings_slider;
      // Slider and RangeSlider come from the Material components library, so the layout must
      // declare those classes, or subclasses of them, under these IDs for the casts to succeed.
      Slider minRatingsSlider = ViewBindings.findChildViewById(rootView, id);
      if (minRatingsSlider == null) {
        break missingId;
      }

      id = R.id.ratings_count;
      TextView ratingsCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingsCount == null) {
        break missingId;
      }

      id = R.id.ratings_slider;
      RangeSlider ratingsSlider = ViewBindings.findChildViewById(rootView, id);
      if (ratingsSlider == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      MaterialButton resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.starter_overview;
      MaterialCardView starterOverview = ViewBindings.findChildViewById(rootView, id);
      if (starterOverview == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_min_ratings;
      TextView tvMinRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvMinRatings == null) {
        break missingId;
      }

      id = R.id.tv_ratings;
      TextView tvRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvRatings == null) {
        break missingId;
      }

      id = R.id.tv_release_date;
      TextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_released_year;
      TextView tvReleasedYear = ViewBindings.findChildViewById(rootView, id);
      if (tvReleasedYear == null) {
        break missingId;
      }

      // Only reached when no lookup came back null; the root is cast to ConstraintLayout, which
      // fails with ClassCastException if the layout's root element is some other class.
      return new FragmentMovieGenreFilterBottomSheetBinding((ConstraintLayout) rootView, btnFromDate,
          btnReleasedDate, btnUntilDate, divider0, divider1, divider5, divider6, divider7, doneBtn,
          minRatingsCount, minRatingsSlider, ratingsCount, ratingsSlider, resetBtn, starterOverview,
          textView2, textView3, tvFilter, tvMinRatings, tvRatings, tvReleaseDate, tvReleasedYear);
    }
    // getResourceName converts the numeric ID into a readable package:id/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view surfaces as a NullPointerException with the ID name appended,
    // never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
