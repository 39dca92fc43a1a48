/*
 * Binds item_certifications_list, whose ConstraintLayout root contains a MaterialCardView and two
 * TextViews, into typed fields. bind looks up card_view_item, movie_certification and
 * movie_certification_text in that order and builds the binding only after all three are found;
 * otherwise it throws naming the first absent ID. The inflate overloads differ only in whether a
 * parent supplies layout parameters and receives the new root.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemCertificationsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final TextView movieCertification;

  @NonNull
  public final TextView movieCertificationText;

  private ItemCertificationsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewItem, @NonNull TextView movieCertification,
      @NonNull TextView movieCertificationText) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.movieCertification = movieCertification;
    this.movieCertificationText = movieCertificationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout parameters to the root
    // while keeping it detached until the optional addView below.
    View root = inflater.inflate(R.layout.item_certifications_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificationsListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every failed lookup share one error path; id is rewritten before each
    // lookup, so it always holds the ID being checked when a break happens.
    missingId: {
      id = R.id.card_view_item;
      MaterialCardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
        break missingId;
      }

      id = R.id.movie_certification;
      TextView movieCertification = ViewBindings.findChildViewById(rootView, id);
      if (movieCertification == null) {
        break missingId;
      }

      id = R.id.movie_certification_text;
      TextView movieCertificationText = ViewBindings.findChildViewById(rootView, id);
      if (movieCertificationText == null) {
        break missingId;
      }

      // A root of another class fails with ClassCastException here, after all three children were
      // found.
      return new ItemCertificationsListBinding((ConstraintLayout) rootView, cardViewItem,
          movieCertification, movieCertificationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
