/*
 * Binds the item_people_credits layout, whose root is itself a MaterialCardView, and exposes that
 * card plus three TextViews as typed fields. bind treats the root as one of the bound views, then
 * resolves the three text views by ID and throws if any is absent.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemPeopleCreditsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView; both come from casting the same root in bind.
   */
  @NonNull
  public final MaterialCardView peopleCastMovie;

  @NonNull
  public final TextView tvMovieRole;

  @NonNull
  public final TextView tvMovieTitle;

  @NonNull
  public final TextView tvReleaseYear;

  private ItemPeopleCreditsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView peopleCastMovie, @NonNull TextView tvMovieRole,
      @NonNull TextView tvMovieTitle, @NonNull TextView tvReleaseYear) {
    this.rootView = rootView;
    this.peopleCastMovie = peopleCastMovie;
    this.tvMovieRole = tvMovieRole;
    this.tvMovieTitle = tvMovieTitle;
    this.tvReleaseYear = tvReleaseYear;
  }

  /**
   * Returns the card typed as MaterialCardView, matching this layout's root rather than a
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_people_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleCreditsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This view is the root itself, and findChildViewById skips the root, so it is taken by
      // casting rootView instead of a lookup; a root of another class throws ClassCastException
      // before any ID check.
      MaterialCardView peopleCastMovie = (MaterialCardView) rootView;

      id = R.id.tv_movie_role;
      TextView tvMovieRole = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieRole == null) {
        break missingId;
      }

      id = R.id.tv_movie_title;
      TextView tvMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieTitle == null) {
        break missingId;
      }

      id = R.id.tv_release_year;
      TextView tvReleaseYear = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseYear == null) {
        break missingId;
      }

      return new ItemPeopleCreditsBinding((MaterialCardView) rootView, peopleCastMovie, tvMovieRole,
          tvMovieTitle, tvReleaseYear);
    }
    // id holds the first text view ID that was not found; the cast above needs no ID, so it never
    // leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
