/*
 * Maps the fragment_history_tvshow layout onto a holder with the ConstraintLayout root and three
 * required children: an empty-state layout, a card and a RecyclerView. Callers get an instance
 * either by inflating the layout through an inflate overload or by binding a view they already
 * have, and both routes run the same bind checks. Failure to find any child aborts with an
 * exception instead of yielding a partial object.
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

/**
 * Fields are public and final, so callers read the views directly but cannot swap them.
 */
public final class FragmentHistoryTvshowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyTvshowWatchlist;

  @NonNull
  public final MaterialCardView historyTvshowAdd;

  @NonNull
  public final RecyclerView tvshowListRecyclerView;

  private FragmentHistoryTvshowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat emptyTvshowWatchlist,
      @NonNull MaterialCardView historyTvshowAdd,
      @NonNull RecyclerView tvshowListRecyclerView) {
    this.rootView = rootView;
    this.emptyTvshowWatchlist = emptyTvshowWatchlist;
    this.historyTvshowAdd = historyTvshowAdd;
    this.tvshowListRecyclerView = tvshowListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryTvshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the caller must add getRoot() to a hierarchy itself. When it is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentHistoryTvshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_tvshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryTvshowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup assigns id before searching, so on a break id names the view just missed. For
    // example, a layout lacking only tvshow_list_recycler_view passes the first two checks and
    // fails on the third.
    missingId: {
      id = R.id.empty_tvshow_watchlist;
      LinearLayoutCompat emptyTvshowWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (emptyTvshowWatchlist == null) {
        break missingId;
      }

      id = R.id.history_tvshow_add;
      MaterialCardView historyTvshowAdd = ViewBindings.findChildViewById(rootView, id);
      if (historyTvshowAdd == null) {
        break missingId;
      }

      id = R.id.tvshow_list_recycler_view;
      RecyclerView tvshowListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tvshowListRecyclerView == null) {
        break missingId;
      }

      return new FragmentHistoryTvshowBinding((ConstraintLayout) rootView, emptyTvshowWatchlist,
          historyTvshowAdd, tvshowListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
