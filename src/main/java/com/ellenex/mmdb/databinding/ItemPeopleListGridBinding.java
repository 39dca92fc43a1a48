/*
 * Binds the item_people_list_grid layout, which carries the card, name and picture views of the
 * list variant but no role text. bind resolves those three IDs, throws on the first missing one,
 * and otherwise wraps them with the ConstraintLayout root.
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

public final class ItemPeopleListGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final TextView moviePeopleName;

  @NonNull
  public final ImageView moviePeoplePicture;

  /**
   * Accepts the views only from bind, after each was confirmed non-null.
   */
  private ItemPeopleListGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewItem, @NonNull TextView moviePeopleName,
      @NonNull ImageView moviePeoplePicture) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.moviePeopleName = moviePeopleName;
    this.moviePeoplePicture = moviePeoplePicture;
  }

  /**
   * Covariant override; the same object passed to the constructor is returned every time.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleListGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleListGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params built for the root; attaching is left to addView,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_people_list_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The break jumps to the code after the block with id set to the failing lookup, for example
   * movie_people_picture when the picture is absent but the first two views exist.
   */
  @NonNull
  public static ItemPeopleListGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view_item;
      MaterialCardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
        break missingId;
      }

      id = R.id.movie_people_name;
      TextView moviePeopleName = ViewBindings.findChildViewById(rootView, id);
      if (moviePeopleName == null) {
        break missingId;
      }

      id = R.id.movie_people_picture;
      ImageView moviePeoplePicture = ViewBindings.findChildViewById(rootView, id);
      if (moviePeoplePicture == null) {
        break missingId;
      }

      return new ItemPeopleListGridBinding((ConstraintLayout) rootView, cardViewItem,
          moviePeopleName, moviePeoplePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
