/*
 * Binds a watch provider list row consisting of a ConstraintLayout root, two MaterialCardViews, an
 * AppCompatImageView and a TextView. inflate and bind are the only ways to obtain an instance, and
 * inflate always ends in bind. bind searches the four ids in a fixed sequence and stops at the
 * first one missing, reporting its resource name in a NullPointerException, so every public field
 * of a returned binding is non-null.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemWatchProvidersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewItem;

  /**
   * providerLogo is a MaterialCardView, while the image view is watchProviderLogo; each is found
   * by its own id.
   */
  @NonNull
  public final MaterialCardView providerLogo;

  @NonNull
  public final AppCompatImageView watchProviderLogo;

  @NonNull
  public final TextView watchProviderName;

  private ItemWatchProvidersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewItem, @NonNull MaterialCardView providerLogo,
      @NonNull AppCompatImageView watchProviderLogo, @NonNull TextView watchProviderName) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.providerLogo = providerLogo;
    this.watchProviderLogo = watchProviderLogo;
    this.watchProviderName = watchProviderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchProvidersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchProvidersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent does not reach the inflater. Attaching happens through addView below, so true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_watch_providers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchProvidersListBinding bind(@NonNull View rootView) {
    int id;
    // card_view_item is also looked up by ItemWatchProvidersBinding and
    // ItemWatchProvidersListPlaceholderBinding. Each lookup is scoped to the rootView passed in,
    // so the shared id does not clash.
    missingId: {
      id = R.id.card_view_item;
      MaterialCardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
        break missingId;
      }

      id = R.id.provider_logo;
      MaterialCardView providerLogo = ViewBindings.findChildViewById(rootView, id);
      if (providerLogo == null) {
        break missingId;
      }

      id = R.id.watch_provider_logo;
      AppCompatImageView watchProviderLogo = ViewBindings.findChildViewById(rootView, id);
      if (watchProviderLogo == null) {
        break missingId;
      }

      id = R.id.watch_provider_name;
      TextView watchProviderName = ViewBindings.findChildViewById(rootView, id);
      if (watchProviderName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; otherwise a ClassCastException is
      // thrown after all four lookups succeeded.
      return new ItemWatchProvidersListBinding((ConstraintLayout) rootView, cardViewItem,
          providerLogo, watchProviderLogo, watchProviderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
