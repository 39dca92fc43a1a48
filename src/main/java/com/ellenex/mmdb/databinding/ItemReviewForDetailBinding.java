/*
 * Inflates or wraps item_review_for_detail and exposes its ConstraintLayout root with eight views
 * for one review. These are the card, the date and text, the reviewer's name, picture and picture
 * card, and the reviewer's rating text and star image. inflate builds the tree and hands it to
 * bind, which resolves each view by id in a fixed order. bind stops at the first lookup that
 * returns null and throws a NullPointerException carrying that id's resource name. The private
 * constructor is called only after all eight lookups succeed.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemReviewForDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView reviewCard;

  @NonNull
  public final TextView reviewDate;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView reviewerName;

  @NonNull
  public final ImageView reviewerPicture;

  @NonNull
  public final MaterialCardView reviewerPictureCard;

  @NonNull
  public final TextView reviewerRating;

  @NonNull
  public final ImageView reviewerStar;

  private ItemReviewForDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView reviewCard, @NonNull TextView reviewDate,
      @NonNull TextView reviewText, @NonNull TextView reviewerName,
      @NonNull ImageView reviewerPicture, @NonNull MaterialCardView reviewerPictureCard,
      @NonNull TextView reviewerRating, @NonNull ImageView reviewerStar) {
    this.rootView = rootView;
    this.reviewCard = reviewCard;
    this.reviewDate = reviewDate;
    this.reviewText = reviewText;
    this.reviewerName = reviewerName;
    this.reviewerPicture = reviewerPicture;
    this.reviewerPictureCard = reviewerPictureCard;
    this.reviewerRating = reviewerRating;
    this.reviewerStar = reviewerStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewForDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewForDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout parameters still apply; with attachToParent true
    // the view is added below, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_review_for_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewForDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so the root itself never matches; a root that
      // is not a ViewGroup makes this first lookup return null, and the error names review_card.
      id = R.id.review_card;
      MaterialCardView reviewCard = ViewBindings.findChildViewById(rootView, id);
      if (reviewCard == null) {
        break missingId;
      }

      id = R.id.review_date;
      TextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.review_text;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.reviewer_name;
      TextView reviewerName = ViewBindings.findChildViewById(rootView, id);
      if (reviewerName == null) {
        break missingId;
      }

      // Example: with reviewer_picture absent, the four lookups above pass, id is left as
      // R.id.reviewer_picture, and the last three views are not checked, so only one missing view
      // is reported at a time.
      id = R.id.reviewer_picture;
      ImageView reviewerPicture = ViewBindings.findChildViewById(rootView, id);
      if (reviewerPicture == null) {
        break missingId;
      }

      id = R.id.reviewer_picture_card;
      MaterialCardView reviewerPictureCard = ViewBindings.findChildViewById(rootView, id);
      if (reviewerPictureCard == null) {
        break missingId;
      }

      id = R.id.reviewer_rating;
      TextView reviewerRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewerRating == null) {
        break missingId;
      }

      id = R.id.reviewer_star;
      ImageView reviewerStar = ViewBindings.findChildViewById(rootView, id);
      if (reviewerStar == null) {
        break missingId;
      }

      // Only here is rootView cast to ConstraintLayout; another root type with all children
      // present throws ClassCastException instead of the NullPointerException below.
      return new ItemReviewForDetailBinding((ConstraintLayout) rootView, reviewCard, reviewDate,
          reviewText, reviewerName, reviewerPicture, reviewerPictureCard, reviewerRating,
          reviewerStar);
    }
    // Converts id to a name such as com.ellenex.mmdb:id/reviewer_star.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
