/*
 * Binds the item_movie_release_dates layout, whose ConstraintLayout root must contain a
 * MaterialCardView, an ImageView, two TextViews and a TableLayout under the IDs looked up in bind.
 * Inflate only creates the view tree. bind resolves the five children in declaration order and
 * builds the holder once all are found; otherwise it throws NullPointerException naming the first
 * missing ID. The holder keeps the views it was given and never queries the tree again.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMovieReleaseDatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView movieCertification;

  @NonNull
  public final TextView releaseDateCountry;

  @NonNull
  public final TableLayout releaseDateTableLayout;

  /**
   * movieCertification and releaseDateCountry are both TextViews, so swapping them in a call would
   * compile; bind passes them in this order.
   */
  private ItemMovieReleaseDatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewItem, @NonNull ImageView countryFlag,
      @NonNull TextView movieCertification, @NonNull TextView releaseDateCountry,
      @NonNull TableLayout releaseDateTableLayout) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.countryFlag = countryFlag;
    this.movieCertification = movieCertification;
    this.releaseDateCountry = releaseDateCountry;
    this.releaseDateTableLayout = releaseDateTableLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieReleaseDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieReleaseDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflater returns the root itself while the parent can
    // still supply its layout params; addView attaches it only on request.
    View root = inflater.inflate(R.layout.item_movie_release_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieReleaseDatesBinding bind(@NonNull View rootView) {
    int id;
    // For example, if country_flag is missing, the card is found first, the block breaks at the
    // second lookup and the message names country_flag; the TextView and TableLayout lookups are
    // skipped.
    missingId: {
      id = R.id.card_view_item;
      MaterialCardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.movie_certification;
      TextView movieCertification = ViewBindings.findChildViewById(rootView, id);
      if (movieCertification == null) {
        break missingId;
      }

      id = R.id.release_date_country;
      TextView releaseDateCountry = ViewBindings.findChildViewById(rootView, id);
      if (releaseDateCountry == null) {
        break missingId;
      }

      id = R.id.release_date_table_layout;
      // A view with this ID that is not a TableLayout throws ClassCastException here rather than
      // taking the null branch.
      TableLayout releaseDateTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (releaseDateTableLayout == null) {
        break missingId;
      }

      return new ItemMovieReleaseDatesBinding((ConstraintLayout) rootView, cardViewItem,
          countryFlag, movieCertification, releaseDateCountry, releaseDateTableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
