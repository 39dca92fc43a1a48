/*
 * Wraps the three views of the fragment_watchlist_episode layout: an empty-state
 * LinearLayoutCompat, the episode RecyclerView and an add card. Every inflation ends in bind,
 * which finds the three by id in that order and throws on the first missing one, so a returned
 * holder has every field set.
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

public final class FragmentWatchlistEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyEpisodeWatchlist;

  @NonNull
  public final RecyclerView episodeListRecyclerView;

  @NonNull
  public final MaterialCardView watchListEpisodeAdd;

  private FragmentWatchlistEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat emptyEpisodeWatchlist,
      @NonNull RecyclerView episodeListRecyclerView,
      @NonNull MaterialCardView watchListEpisodeAdd) {
    this.rootView = rootView;
    this.emptyEpisodeWatchlist = emptyEpisodeWatchlist;
    this.episodeListRecyclerView = episodeListRecyclerView;
    this.watchListEpisodeAdd = watchListEpisodeAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchlistEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchlistEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the new root; attaching in this
    // call would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_watchlist_episode, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchlistEpisodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_episode_watchlist;
      // Returns null rather than throwing when no child of rootView carries the id, which sends
      // control to the break.
      LinearLayoutCompat emptyEpisodeWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (emptyEpisodeWatchlist == null) {
        break missingId;
      }

      id = R.id.episode_list_recycler_view;
      RecyclerView episodeListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (episodeListRecyclerView == null) {
        break missingId;
      }

      id = R.id.watchList_episode_add;
      MaterialCardView watchListEpisodeAdd = ViewBindings.findChildViewById(rootView, id);
      if (watchListEpisodeAdd == null) {
        break missingId;
      }

      // All three views were found; the cast assumes the root element of the layout is a
      // ConstraintLayout.
      return new FragmentWatchlistEpisodeBinding((ConstraintLayout) rootView,
          emptyEpisodeWatchlist, episodeListRecyclerView, watchListEpisodeAdd);
    }
    // Example: if only the add card is absent, id is still R.id.watchList_episode_add here, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
