/*
 * Binds fragment_rating_bottom_sheet to eight views: three Material buttons, a nested
 * ConstraintLayout, two text views, a ProgressBar and a RatingBar. inflate creates the tree and
 * hands its root to bind. bind looks up each view below the root in field order and builds the
 * object only when all eight are present. The root and the nested layout are separate views; the
 * nested one is found by main_layout.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for fragment_rating_bottom_sheet, whose root is a ConstraintLayout. bind fails
 * rather than leave a field null.
 */
public final class FragmentRatingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final MaterialButton deleteBtn;

  /**
   * A second ConstraintLayout inside the root. Because findChildViewById does not match the root
   * itself, main_layout must be on a descendant.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView myRating;

  @NonNull
  public final ProgressBar progress;

  /**
   * A standard RatingBar widget. This class reads and sets no rating; it only holds the reference.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvRatings;

  /**
   * Parameter order matches the field order and the lookup order in bind.
   */
  private FragmentRatingBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull MaterialButton confirmBtn,
      @NonNull MaterialButton deleteBtn, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView myRating, @NonNull ProgressBar progress, @NonNull RatingBar ratingBar,
      @NonNull TextView tvRatings) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.deleteBtn = deleteBtn;
    this.mainLayout = mainLayout;
    this.myRating = myRating;
    this.progress = progress;
    this.ratingBar = ratingBar;
    this.tvRatings = tvRatings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is what bind expects;
    // attaching happens afterwards.
    View root = inflater.inflate(R.layout.fragment_rating_bottom_sheet, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingBottomSheetBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // Each lookup assigns id before searching, so at any break id names the view that just
      // failed.
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      MaterialButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.my_rating;
      TextView myRating = ViewBindings.findChildViewById(rootView, id);
      if (myRating == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_ratings;
      TextView tvRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvRatings == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast of rootView throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FragmentRatingBottomSheetBinding((ConstraintLayout) rootView, cancelBtn,
          confirmBtn, deleteBtn, mainLayout, myRating, progress, ratingBar, tvRatings);
    }
    // Example: a layout lacking both delete_btn and rating_bar breaks at the third lookup, so the
    // message names only id/delete_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
