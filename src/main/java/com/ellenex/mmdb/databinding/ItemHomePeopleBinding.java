/*
 * Binds the item_home_people layout and exposes its text view, card and picture as typed fields.
 * inflate inflates the layout and passes the root to bind, which looks up the three children in
 * order and throws if any is missing. Every returned binding therefore holds all three views.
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

public final class ItemHomePeopleBinding implements ViewBinding {
  /**
   * Item root that getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final ImageView moviePicture;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ItemHomePeopleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardText,
      @NonNull MaterialCardView cardViewItem, @NonNull ImageView moviePicture) {
    this.rootView = rootView;
    this.cardText = cardText;
    this.cardViewItem = cardViewItem;
    this.moviePicture = moviePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true it must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.item_home_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePeopleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.card_text;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.card_view_item;
      MaterialCardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
        break missingId;
      }

      id = R.id.movie_picture;
      ImageView moviePicture = ViewBindings.findChildViewById(rootView, id);
      if (moviePicture == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new ItemHomePeopleBinding((ConstraintLayout) rootView, cardText, cardViewItem,
          moviePicture);
    }
    // If card_text and card_view_item are found but movie_picture is not, id equals
    // R.id.movie_picture here, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
