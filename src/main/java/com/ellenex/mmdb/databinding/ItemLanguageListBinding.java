/*
 * Wraps one inflated item_language_list row: a ConstraintLayout root with a language_card_view
 * MaterialCardView and a language_name TextView. Inflation goes through bind, which checks both
 * children before the private constructor is called, so a binding never holds a missing view.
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

public final class ItemLanguageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView languageCardView;

  @NonNull
  public final TextView languageName;

  private ItemLanguageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView languageCardView, @NonNull TextView languageName) {
    this.rootView = rootView;
    this.languageCardView = languageCardView;
    this.languageName = languageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and returning the parent; the parent is still used
    // for layout params, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.item_language_list, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // The first null lookup leaves the block with id set to that view; if language_card_view is
    // missing, language_name is not looked up and the message names language_card_view.
    missingId: {
      id = R.id.language_card_view;
      MaterialCardView languageCardView = ViewBindings.findChildViewById(rootView, id);
      if (languageCardView == null) {
        break missingId;
      }

      id = R.id.language_name;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is itself a ConstraintLayout.
      return new ItemLanguageListBinding((ConstraintLayout) rootView, languageCardView,
          languageName);
    }
    // Runs only after a break, converting the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
