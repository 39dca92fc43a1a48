/*
 * Binds the season overview card layout, whose root is a MaterialCardView holding a plain TextView
 * and a ReadMoreTextView. Both inflate overloads inflate the same layout and hand the result to
 * bind, which finds the two children by id and throws if either is absent. The cast in bind
 * assumes the layout's root element is a MaterialCardView; any other root type fails with a
 * ClassCastException.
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
import com.cymenix.android.readmore.ReadMoreTextView;

public final class ItemTvshowSeasonOverviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvNoOverview;

  @NonNull
  public final ReadMoreTextView tvOverview;

  private ItemTvshowSeasonOverviewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvNoOverview, @NonNull ReadMoreTextView tvOverview) {
    this.rootView = rootView;
    this.tvNoOverview = tvNoOverview;
    this.tvOverview = tvOverview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvshowSeasonOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvshowSeasonOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true value with a null parent
    // throws.
    View root = inflater.inflate(R.layout.item_tvshow_season_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvshowSeasonOverviewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, tv_no_overview first. The first null breaks out with id still set
    // to that view's id.
    missingId: {
      id = R.id.tv_no_overview;
      TextView tvNoOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOverview == null) {
        break missingId;
      }

      id = R.id.tv_overview;
      ReadMoreTextView tvOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview == null) {
        break missingId;
      }

      return new ItemTvshowSeasonOverviewBinding((MaterialCardView) rootView, tvNoOverview,
          tvOverview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
