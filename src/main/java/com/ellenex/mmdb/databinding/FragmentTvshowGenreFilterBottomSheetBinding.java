/*
 * Holds typed references to the views of the TV-show genre filter bottom sheet layout, so a
 * fragment can reach its date buttons, spinner, sliders and labels without repeated lookups.
 * Callers can use either inflate overload, both of which end in bind, or call bind directly on a
 * root they already inflated. bind looks up each child id in a fixed order and builds the binding
 * only after all twenty-two are found. The first absent id aborts with a NullPointerException
 * naming that resource. Every field is final and set once in the private constructor, so an
 * instance never changes which views it points to.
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
 * Instances come only from bind, because the constructor is private. Each public field is a
 * reference into the inflated view tree, so changes made through it show on screen.
 */
public final class FragmentTvshowGenreFilterBottomSheetBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class. It is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFromDate;

  /**
   * Typed as Spinner rather than a button, so callers work with it through adapter and selection
   * calls, not click handling.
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

  /**
   * A single-thumb Material Slider, read with getValue, unlike ratingsSlider below.
   */
  @NonNull
  public final Slider minRatingsSlider;

  @NonNull
  public final TextView ratingsCount;

  /**
   * A two-thumb RangeSlider, whose getValues returns a list holding a lower and an upper value.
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

  /**
   * Reachable only from bind, so every argument has already been checked for null before it is
   * stored.
   */
  private FragmentTvshowGenreFilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFromDate, @NonNull Spinner btnReleasedDate,
      @NonNull MaterialButton btnUntilDate, @NonNull View divider0, @NonNull View divider1,
      @NonNull View divider5, @NonNull View divider6, @NonNull View divider7,
      @NonNull MaterialButton doneBtn, @NonNull TextView minRatingsCount,
      @NonNull Slider minRatingsSlider, @NonNull TextView ratingsCount,
      @NonNull RangeSlider ratingsSlider, @NonNull MaterialButton resetBtn,
      @NonNull MaterialCardView starterOverview, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView tvFilter, @NonNull TextView tvMinRatings,
      @NonNull TextView tvRatings, @NonNull TextView tvReleaseDate, @NonNull TextView tvReleasedYear) {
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
   * Returns the same root view that bind received. This is the view a host should use when the
   * layout is inflated through this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the XML root's layout params are not resolved against
   * any parent. The caller places the returned root itself.
   */
  @NonNull
  public static FragmentTvshowGenreFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvshowGenreFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not the parent, which is what bind needs. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tvshow_genre_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view tree that is already inflated. rootView must be a ConstraintLayout, but that cast
   * is checked only after every lookup succeeds.
   */
  @NonNull
  public static FragmentTvshowGenreFilterBottomSheetBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      // The lookups run in this order, so when several ids are absent the exception names the
      // earliest one. For example, if both btn_from_date and done_btn are missing, the message
      // reports btn_from_date.
      id = R.id.btn_from_date;
      // findChildViewById searches only below rootView, not rootView itself. Its generic result is
      // cast on assignment, so a view of another class under this id fails with a
      // ClassCastException here instead of the missing-view error.
      MaterialButton btnFromDate = ViewBindings.findChildViewById(rootView, id);
      if (btnFromDate == null) {
        break missingId;
      }

      id = R.id.btn_released_date;
      Spinner btnReleasedDate = ViewBindings.findChildViewById(rootView, id);
      if (btnReleasedDate == null) {
        break missingId;
      }

      id = R.id.btn_until_date;
      MaterialButton btnUntilDate = ViewBindings.findChildViewById(rootView, id);
      if (btnUntilDate == null) {
        break missingId;
      }

      // Dividers are kept as plain View references, so only general View calls such as visibility
      // changes apply to them.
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

      // Reached only when all twenty-two lookups returned non-null. A root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new FragmentTvshowGenreFilterBottomSheetBinding((ConstraintLayout) rootView,
          btnFromDate, btnReleasedDate, btnUntilDate, divider0, divider1, divider5, divider6,
          divider7, doneBtn, minRatingsCount, minRatingsSlider, ratingsCount, ratingsSlider, resetBtn,
          starterOverview, textView2, textView3, tvFilter, tvMinRatings, tvRatings, tvReleaseDate,
          tvReleasedYear);
    }
    // id still holds the id that was just found missing. getResourceName turns it into a name of
    // the form package:type/entry, and throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id therefore fails at bind time, before any field could be
    // read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
