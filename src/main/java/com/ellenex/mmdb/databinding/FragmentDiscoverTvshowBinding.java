/*
 * Gives typed access to the views of a layout whose root is a NestedScrollView, so callers never
 * look views up by ID themselves. The one-argument inflate passes to the three-argument inflate.
 * That one inflates the layout, optionally adds it to the parent, and hands the root to bind. bind
 * fetches each required child in a fixed order and builds the object only when all are found;
 * otherwise it throws, naming the first missing ID. Each field is assigned once in the private
 * constructor, so an instance comes only from inflate or bind.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentDiscoverTvshowBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root that also fills nestedScrollView, so both
   * refer to one object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout discoverLayout;

  @NonNull
  public final MaterialCardView discoverTvGenre;

  @NonNull
  public final MaterialCardView discoverTvLanguage;

  @NonNull
  public final MaterialCardView discoverTvStreaming;

  @NonNull
  public final MaterialCardView discoverTvTypes;

  @NonNull
  public final MaterialCardView goToAiringToday;

  @NonNull
  public final MaterialCardView goToPopular;

  @NonNull
  public final MaterialCardView goToThisWeek;

  @NonNull
  public final MaterialCardView goToTopRated;

  /**
   * Not found by ID: bind sets it to the root view itself.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvDiscoverBy;

  @NonNull
  public final TextView tvGoTo;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field honours its
   * NonNull mark.
   */
  private FragmentDiscoverTvshowBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout discoverLayout, @NonNull MaterialCardView discoverTvGenre,
      @NonNull MaterialCardView discoverTvLanguage, @NonNull MaterialCardView discoverTvStreaming,
      @NonNull MaterialCardView discoverTvTypes, @NonNull MaterialCardView goToAiringToday,
      @NonNull MaterialCardView goToPopular, @NonNull MaterialCardView goToThisWeek,
      @NonNull MaterialCardView goToTopRated, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvDiscoverBy, @NonNull TextView tvGoTo) {
    this.rootView = rootView;
    this.discoverLayout = discoverLayout;
    this.discoverTvGenre = discoverTvGenre;
    this.discoverTvLanguage = discoverTvLanguage;
    this.discoverTvStreaming = discoverTvStreaming;
    this.discoverTvTypes = discoverTvTypes;
    this.goToAiringToday = goToAiringToday;
    this.goToPopular = goToPopular;
    this.goToThisWeek = goToThisWeek;
    this.goToTopRated = goToTopRated;
    this.nestedScrollView = nestedScrollView;
    this.tvDiscoverBy = tvDiscoverBy;
    this.tvGoTo = tvGoTo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverTvshowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent layout params to apply to the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverTvshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and makes
    // inflate return the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_discover_tvshow, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverTvshowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found, so the code after the block can name it; success returns from inside the block.
    missingId: {
      id = R.id.discover_layout;
      // findChildViewById searches under rootView and yields null when no view has that ID, which
      // sends control to the throw below.
      ConstraintLayout discoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (discoverLayout == null) {
        break missingId;
      }

      id = R.id.discover_tv_genre;
      MaterialCardView discoverTvGenre = ViewBindings.findChildViewById(rootView, id);
      if (discoverTvGenre == null) {
        break missingId;
      }

      id = R.id.discover_tv_language;
      MaterialCardView discoverTvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (discoverTvLanguage == null) {
        break missingId;
      }

      id = R.id.discover_tv_streaming;
      MaterialCardView discoverTvStreaming = ViewBindings.findChildViewById(rootView, id);
      if (discoverTvStreaming == null) {
        break missingId;
      }

      id = R.id.discover_tv_types;
      MaterialCardView discoverTvTypes = ViewBindings.findChildViewById(rootView, id);
      if (discoverTvTypes == null) {
        break missingId;
      }

      id = R.id.go_to_airing_today;
      MaterialCardView goToAiringToday = ViewBindings.findChildViewById(rootView, id);
      if (goToAiringToday == null) {
        break missingId;
      }

      id = R.id.go_to_popular;
      MaterialCardView goToPopular = ViewBindings.findChildViewById(rootView, id);
      if (goToPopular == null) {
        break missingId;
      }

      id = R.id.go_to_this_week;
      MaterialCardView goToThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (goToThisWeek == null) {
        break missingId;
      }

      id = R.id.go_to_top_rated;
      MaterialCardView goToTopRated = ViewBindings.findChildViewById(rootView, id);
      if (goToTopRated == null) {
        break missingId;
      }

      // A plain cast with no lookup: id keeps the previous value, and a root of another type
      // throws ClassCastException rather than the missing-view error.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.tv_discover_by;
      TextView tvDiscoverBy = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverBy == null) {
        break missingId;
      }

      id = R.id.tv_go_to;
      TextView tvGoTo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTo == null) {
        break missingId;
      }

      // The lookup order above decides which ID is reported: if both discover_layout and tv_go_to
      // are absent, only discover_layout is named.
      return new FragmentDiscoverTvshowBinding((NestedScrollView) rootView, discoverLayout,
          discoverTvGenre, discoverTvLanguage, discoverTvStreaming, discoverTvTypes,
          goToAiringToday, goToPopular, goToThisWeek, goToTopRated, nestedScrollView, tvDiscoverBy,
          tvGoTo);
    }
    // Turns the numeric ID into its full resource name, so the message reads as a name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
