/*
 * Binds the fragment_history_episode layout to one object holding its root and three child views
 * as typed final fields. Both inflate overloads end in bind, which callers may also use on a view
 * inflated elsewhere. bind finds the children in a fixed order and either builds the holder or
 * throws, naming the first id it could not find.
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

public final class FragmentHistoryEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyTvshowWatchlist;

  @NonNull
  public final RecyclerView episodeListRecyclerView;

  @NonNull
  public final MaterialCardView watchListTvshowAdd;

  private FragmentHistoryEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat emptyTvshowWatchlist,
      @NonNull RecyclerView episodeListRecyclerView,
      @NonNull MaterialCardView watchListTvshowAdd) {
    this.rootView = rootView;
    this.emptyTvshowWatchlist = emptyTvshowWatchlist;
    this.episodeListRecyclerView = episodeListRecyclerView;
    this.watchListTvshowAdd = watchListTvshowAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even with a parent, so the root is added once below while
    // parent still supplies its layout params. With attachToParent true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_history_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryEpisodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks to the error path with id still naming that view, so later views are
    // not searched. For example, if the recycler view is missing, the card lookup is skipped and
    // the message carries the resource name of episode_list_recycler_view.
    missingId: {
      id = R.id.empty_tvshow_watchlist;
      LinearLayoutCompat emptyTvshowWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (emptyTvshowWatchlist == null) {
        break missingId;
      }

      id = R.id.episode_list_recycler_view;
      RecyclerView episodeListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (episodeListRecyclerView == null) {
        break missingId;
      }

      id = R.id.watchList_tvshow_add;
      MaterialCardView watchListTvshowAdd = ViewBindings.findChildViewById(rootView, id);
      if (watchListTvshowAdd == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout. Reaching
      // this line means all three children were found, so every field is non-null.
      return new FragmentHistoryEpisodeBinding((ConstraintLayout) rootView, emptyTvshowWatchlist,
          episodeListRecyclerView, watchListTvshowAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
