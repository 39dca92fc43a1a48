/*
 * Binds the fragment_watchlist_season layout: a ConstraintLayout root holding an empty-state
 * LinearLayoutCompat, a RecyclerView and a MaterialCardView, exposed as typed final fields. Both
 * inflate overloads funnel into bind, which resolves each child once, so an instance exists only
 * when all three were found and no field can be null. Callers hold this object and read the fields
 * rather than searching the view tree again.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentWatchlistSeasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptySeasonWatchlist;

  @NonNull
  public final RecyclerView seasonListRecyclerView;

  @NonNull
  public final MaterialCardView watchListSeasonAdd;

  private FragmentWatchlistSeasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat emptySeasonWatchlist,
      @NonNull RecyclerView seasonListRecyclerView, @NonNull MaterialCardView watchListSeasonAdd) {
    this.rootView = rootView;
    this.emptySeasonWatchlist = emptySeasonWatchlist;
    this.seasonListRecyclerView = seasonListRecyclerView;
    this.watchListSeasonAdd = watchListSeasonAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchlistSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchlistSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns this layout's own root rather
    // than the parent, while a non-null parent still supplies layout parameters; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_watchlist_season, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchlistSeasonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each step assigns id before testing, so a break leaves id naming the first absent view; e.g.
    // if only season_list_recycler_view is missing, id holds that resource and the message ends
    // with its full resource name.
    missingId: {
      id = R.id.empty_season_watchlist;
      LinearLayoutCompat emptySeasonWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (emptySeasonWatchlist == null) {
        break missingId;
      }

      id = R.id.season_list_recycler_view;
      RecyclerView seasonListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seasonListRecyclerView == null) {
        break missingId;
      }

      id = R.id.watchList_season_add;
      MaterialCardView watchListSeasonAdd = ViewBindings.findChildViewById(rootView, id);
      if (watchListSeasonAdd == null) {
        break missingId;
      }

      return new FragmentWatchlistSeasonBinding((ConstraintLayout) rootView, emptySeasonWatchlist,
          seasonListRecyclerView, watchListSeasonAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
