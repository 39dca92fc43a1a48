/*
 * Binds the fragment_watchlist_tvshow layout, giving typed access to its ConstraintLayout root, an
 * empty-state LinearLayoutCompat, a RecyclerView for the list and a MaterialCardView. Inflation
 * and lookup are split: inflate builds the view tree and bind checks it. The private constructor
 * is reached through bind alone, so every field of a returned instance refers to a found view.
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

public final class FragmentWatchlistTvshowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyTvshowWatchlist;

  @NonNull
  public final RecyclerView tvshowListRecyclerView;

  @NonNull
  public final MaterialCardView watchListTvshowAdd;

  private FragmentWatchlistTvshowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat emptyTvshowWatchlist,
      @NonNull RecyclerView tvshowListRecyclerView, @NonNull MaterialCardView watchListTvshowAdd) {
    this.rootView = rootView;
    this.emptyTvshowWatchlist = emptyTvshowWatchlist;
    this.tvshowListRecyclerView = tvshowListRecyclerView;
    this.watchListTvshowAdd = watchListTvshowAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchlistTvshowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchlistTvshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the layout root itself; when attaching, the
    // view is added to the parent afterwards instead of by the inflater.
    View root = inflater.inflate(R.layout.fragment_watchlist_tvshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchlistTvshowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return to the code below with id still set to the view that failed,
    // so a layout lacking watchList_tvshow_add but holding the other two reports that ID.
    missingId: {
      id = R.id.empty_tvshow_watchlist;
      LinearLayoutCompat emptyTvshowWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (emptyTvshowWatchlist == null) {
        break missingId;
      }

      id = R.id.tvshow_list_recycler_view;
      RecyclerView tvshowListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tvshowListRecyclerView == null) {
        break missingId;
      }

      id = R.id.watchList_tvshow_add;
      MaterialCardView watchListTvshowAdd = ViewBindings.findChildViewById(rootView, id);
      if (watchListTvshowAdd == null) {
        break missingId;
      }

      // The root cast happens after the three lookups, so a non-ConstraintLayout root with all
      // children present fails with ClassCastException.
      return new FragmentWatchlistTvshowBinding((ConstraintLayout) rootView, emptyTvshowWatchlist,
          tvshowListRecyclerView, watchListTvshowAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
