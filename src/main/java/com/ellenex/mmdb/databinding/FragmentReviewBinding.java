/*
 * Binds fragment_review. It holds a toolbar, a NestedScrollView, the author, content, date and
 * title text views, a poster image, a rating bar, and a LinearLayout bound from divider. inflate
 * creates the tree from the layout resource and passes it to bind. bind searches below the root
 * for nine ids in order and calls the private constructor only after every one is found. Fields
 * are public and final, so callers read them directly and the binding always points at the tree it
 * was built from.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for fragment_review, whose root is a ConstraintLayout. bind fails rather than leave
 * a field null.
 */
public final class FragmentReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout. A view of another class under the id divider makes bind fail with
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView reviewAuthorName;

  @NonNull
  public final TextView reviewContent;

  @NonNull
  public final TextView reviewDate;

  @NonNull
  public final ImageView reviewPoster;

  /**
   * This class only holds the RatingBar and sets no value on it.
   */
  @NonNull
  public final RatingBar reviewRatingBar;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; bind is the only caller, after confirming all nine views are non-null.
   */
  private FragmentReviewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout divider,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView reviewAuthorName,
      @NonNull TextView reviewContent, @NonNull TextView reviewDate,
      @NonNull ImageView reviewPoster, @NonNull RatingBar reviewRatingBar,
      @NonNull TextView reviewTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.nestedScroll = nestedScroll;
    this.reviewAuthorName = reviewAuthorName;
    this.reviewContent = reviewContent;
    this.reviewDate = reviewDate;
    this.reviewPoster = reviewPoster;
    this.reviewRatingBar = reviewRatingBar;
    this.reviewTitle = reviewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the return value as the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.review_author_name;
      TextView reviewAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (reviewAuthorName == null) {
        break missingId;
      }

      id = R.id.review_content;
      TextView reviewContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewContent == null) {
        break missingId;
      }

      id = R.id.review_date;
      TextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.review_poster;
      ImageView reviewPoster = ViewBindings.findChildViewById(rootView, id);
      if (reviewPoster == null) {
        break missingId;
      }

      id = R.id.review_rating_bar;
      RatingBar reviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewRatingBar == null) {
        break missingId;
      }

      id = R.id.review_title;
      TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      // toolbar is searched only within this root, so the same id in other layouts does not
      // matter.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentReviewBinding((ConstraintLayout) rootView, divider, nestedScroll,
          reviewAuthorName, reviewContent, reviewDate, reviewPoster, reviewRatingBar, reviewTitle,
          toolbar);
    }
    // Example: with divider, nested_scroll and review_author_name found but review_content
    // missing, the fourth lookup breaks and the message names id/review_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
