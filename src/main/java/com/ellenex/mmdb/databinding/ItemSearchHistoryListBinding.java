/*
 * Inflates or wraps item_search_history_list, whose root is a MaterialCardView, and exposes it
 * alongside an action image, a date text, a type image and a title text. bind resolves the
 * children by id in order and throws a NullPointerException naming the first absent one. The root
 * card is exposed twice, through getRoot() and as searchItem.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemSearchHistoryListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final TextView searchDate;

  @NonNull
  public final MaterialCardView searchItem;

  @NonNull
  public final ImageView searchType;

  @NonNull
  public final TextView tvMovieTitle;

  private ItemSearchHistoryListBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView action, @NonNull TextView searchDate,
      @NonNull MaterialCardView searchItem, @NonNull ImageView searchType,
      @NonNull TextView tvMovieTitle) {
    this.rootView = rootView;
    this.action = action;
    this.searchDate = searchDate;
    this.searchItem = searchItem;
    this.searchType = searchType;
    this.tvMovieTitle = tvMovieTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attachment is a separate addView step that throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_search_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.search_date;
      TextView searchDate = ViewBindings.findChildViewById(rootView, id);
      if (searchDate == null) {
        break missingId;
      }

      // searchItem is the root itself, taken by cast because findChildViewById looks only below
      // rootView. A root of another type throws ClassCastException here, after action and
      // search_date have already been found. No id is set for this step, since a cast cannot yield
      // null.
      MaterialCardView searchItem = (MaterialCardView) rootView;

      id = R.id.search_type;
      ImageView searchType = ViewBindings.findChildViewById(rootView, id);
      if (searchType == null) {
        break missingId;
      }

      // Example: if search_type is found but tv_movie_title is not, the break leaves id =
      // R.id.tv_movie_title and the message names that id.
      id = R.id.tv_movie_title;
      TextView tvMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieTitle == null) {
        break missingId;
      }

      return new ItemSearchHistoryListBinding((MaterialCardView) rootView, action, searchDate,
          searchItem, searchType, tvMovieTitle);
    }
    // Gives a name such as com.ellenex.mmdb:id/search_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
