/*
 * Gives direct, typed access to fifteen views of R.layout.layout_home_tvshow_watchlist, following
 * the same inflate, bind and constructor path as the other bindings here. Names such as
 * empty_list, progress and retry_btn are shared with the movie layout, so those lookups use the
 * same R.id values. Only the tv_-prefixed IDs and recycler_view_tv differ. A binding exists only
 * after every view is found, and its final fields never change.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Direct references to the fifteen ID'd views of R.layout.layout_home_tvshow_watchlist. Same shape
 * as the movie binding, but the list is recyclerViewTv.
 */
public final class LayoutHomeTvshowWatchlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView tvComingNextEpsNumber;

  @NonNull
  public final TextView tvComingNextEpsTitle;

  @NonNull
  public final LinearLayout tvComingNextLayout;

  @NonNull
  public final ImageView tvComingNextPicture;

  @NonNull
  public final TextView tvWatchlistCount;

  @NonNull
  public final LinearLayout networkErrorLayout;

  @NonNull
  public final LinearLayout progress;

  /**
   * Comes from recycler_view_tv. This class configures nothing on it, so the adapter and layout
   * manager must be attached by whoever holds the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewTv;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final MaterialButton retryBtn;

  @NonNull
  public final ImageView showAll;

  @NonNull
  public final MaterialCardView starter;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with fifteen checked, non-null views. Arguments are
   * positional, so swapping two of the same type, such as tvComingNextEpsNumber and
   * tvComingNextEpsTitle, would compile but bind the wrong fields.
   */
  private LayoutHomeTvshowWatchlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyList, @NonNull TextView errorTextView,
      @NonNull TextView tvComingNextEpsNumber, @NonNull TextView tvComingNextEpsTitle,
      @NonNull LinearLayout tvComingNextLayout, @NonNull ImageView tvComingNextPicture,
      @NonNull TextView tvWatchlistCount,
      @NonNull LinearLayout networkErrorLayout, @NonNull LinearLayout progress,
      @NonNull RecyclerView recyclerViewTv, @NonNull ImageView refresh,
      @NonNull MaterialButton retryBtn, @NonNull ImageView showAll,
      @NonNull MaterialCardView starter, @NonNull TextView title) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.errorTextView = errorTextView;
    this.tvComingNextEpsNumber = tvComingNextEpsNumber;
    this.tvComingNextEpsTitle = tvComingNextEpsTitle;
    this.tvComingNextLayout = tvComingNextLayout;
    this.tvComingNextPicture = tvComingNextPicture;
    this.tvWatchlistCount = tvWatchlistCount;
    this.networkErrorLayout = networkErrorLayout;
    this.progress = progress;
    this.recyclerViewTv = recyclerViewTv;
    this.refresh = refresh;
    this.retryBtn = retryBtn;
    this.showAll = showAll;
    this.starter = starter;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received; every public field is a descendant of it.
    return rootView;
  }

  @NonNull
  public static LayoutHomeTvshowWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false; the caller attaches the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTvshowWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached by LayoutInflater, so the returned
    // view is the layout's root, which bind expects.
    View root = inflater.inflate(R.layout.layout_home_tvshow_watchlist, parent, false);
    if (attachToParent) {
      // Attaching is a separate step, and it needs a non-null parent; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all fifteen IDs; otherwise this throws.
   */
  @NonNull
  public static LayoutHomeTvshowWatchlistBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id naming the view that was
    // not found. Views later in the order are never checked once one fails.
    missingId: {
      id = R.id.empty_list;
      TextView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.tv_coming_next_eps_number;
      TextView tvComingNextEpsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvComingNextEpsNumber == null) {
        break missingId;
      }

      id = R.id.tv_coming_next_eps_title;
      TextView tvComingNextEpsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComingNextEpsTitle == null) {
        break missingId;
      }

      id = R.id.tv_coming_next_layout;
      LinearLayout tvComingNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvComingNextLayout == null) {
        break missingId;
      }

      id = R.id.tv_coming_next_picture;
      ImageView tvComingNextPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvComingNextPicture == null) {
        break missingId;
      }

      id = R.id.tv_watchlist_count;
      TextView tvWatchlistCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchlistCount == null) {
        break missingId;
      }

      id = R.id.network_error_layout;
      LinearLayout networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view_tv;
      RecyclerView recyclerViewTv = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTv == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      MaterialButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.show_all;
      ImageView showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      id = R.id.starter;
      MaterialCardView starter = ViewBindings.findChildViewById(rootView, id);
      if (starter == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All fifteen views are present here. The root is cast only now, so a root of the wrong type
      // surfaces as ClassCastException after the ID checks.
      return new LayoutHomeTvshowWatchlistBinding((ConstraintLayout) rootView, emptyList, errorTextView,
          tvComingNextEpsNumber, tvComingNextEpsTitle, tvComingNextLayout,
          tvComingNextPicture, tvWatchlistCount, networkErrorLayout, progress, recyclerViewTv,
          refresh, retryBtn, showAll, starter, title);
    }
    // Example: if the first six lookups succeed and tv_watchlist_count is absent, id equals
    // R.id.tv_watchlist_count. The message then names it in package:id/tv_watchlist_count form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps every field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
