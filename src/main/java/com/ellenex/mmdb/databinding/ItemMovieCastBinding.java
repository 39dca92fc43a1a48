/*
 * Wraps one inflated item_movie_cast row: a ConstraintLayout root holding cast_card,
 * cast_character, cast_name and cast_picture. Both inflate overloads end in bind, which checks
 * each of the four views in a fixed order and throws on the first one missing; only then is the
 * private constructor called, so every public field of a returned binding is non-null and final.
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

public final class ItemMovieCastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView castCard;

  @NonNull
  public final TextView castCharacter;

  @NonNull
  public final TextView castName;

  @NonNull
  public final ImageView castPicture;

  private ItemMovieCastBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView castCard, @NonNull TextView castCharacter,
      @NonNull TextView castName, @NonNull ImageView castPicture) {
    this.rootView = rootView;
    this.castCard = castCard;
    this.castCharacter = castCharacter;
    this.castName = castName;
    this.castPicture = castPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to; the parent only gives layout params, and the
    // addView below attaches while keeping the root as the return value.
    View root = inflater.inflate(R.layout.item_movie_cast, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieCastBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // id is assigned before each lookup, so a break reports the first absent view in this order:
    // if cast_card and cast_character are found but cast_name is not, id is R.id.cast_name at the
    // break and cast_picture is never looked up.
    missingId: {
      id = R.id.cast_card;
      MaterialCardView castCard = ViewBindings.findChildViewById(rootView, id);
      if (castCard == null) {
        break missingId;
      }

      id = R.id.cast_character;
      TextView castCharacter = ViewBindings.findChildViewById(rootView, id);
      if (castCharacter == null) {
        break missingId;
      }

      id = R.id.cast_name;
      TextView castName = ViewBindings.findChildViewById(rootView, id);
      if (castName == null) {
        break missingId;
      }

      id = R.id.cast_picture;
      ImageView castPicture = ViewBindings.findChildViewById(rootView, id);
      if (castPicture == null) {
        break missingId;
      }

      // Succeeds only when rootView is itself a ConstraintLayout; otherwise this cast throws.
      return new ItemMovieCastBinding((ConstraintLayout) rootView, castCard, castCharacter,
          castName, castPicture);
    }
    // Reached only through a break; getResourceName yields the package:id/name form so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
