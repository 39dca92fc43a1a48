/*
 * Binds a watch provider item whose ConstraintLayout root contains a MaterialCardView and an
 * ImageView for the provider picture. Both inflate methods lead to bind, which is the only path
 * that calls the private constructor. bind resolves card_view_item and then
 * watch_provider_picture, and throws naming whichever is missing first.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemWatchProvidersBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is typed as ConstraintLayout to match the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final ImageView watchProviderPicture;

  private ItemWatchProvidersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewItem, @NonNull ImageView watchProviderPicture) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.watchProviderPicture = watchProviderPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false. If attachToParent is true, the root is added here, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_watch_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchProvidersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view_item;
      MaterialCardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
        break missingId;
      }

      id = R.id.watch_provider_picture;
      ImageView watchProviderPicture = ViewBindings.findChildViewById(rootView, id);
      if (watchProviderPicture == null) {
        break missingId;
      }

      return new ItemWatchProvidersBinding((ConstraintLayout) rootView, cardViewItem,
          watchProviderPicture);
    }
    // Only reachable after a break, with id naming the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
