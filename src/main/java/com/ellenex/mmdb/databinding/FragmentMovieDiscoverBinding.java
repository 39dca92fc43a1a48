/*
 * View-binding holder for the movie discover screen. bind looks up each required child by ID in
 * the inflated tree and, if all are found, passes them with the root NestedScrollView to the
 * private constructor. The first ID that cannot be found stops the lookup and is reported as a
 * NullPointerException naming that resource. Both inflate overloads inflate the layout unattached,
 * add it to the parent if asked, and then call bind, so every public path goes through the same
 * checks.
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

public final class FragmentMovieDiscoverBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout discoverLayout;

  @NonNull
  public final MaterialCardView discoverMovieCertifications;

  @NonNull
  public final MaterialCardView discoverMovieGenre;

  @NonNull
  public final MaterialCardView discoverMovieLanguage;

  @NonNull
  public final MaterialCardView discoverMovieStreaming;

  @NonNull
  public final MaterialCardView goToNowPlaying;

  @NonNull
  public final MaterialCardView goToPopular;

  @NonNull
  public final MaterialCardView goToTopRated;

  @NonNull
  public final MaterialCardView goToUpcoming;

  /**
   * The same object as rootView, because bind casts the root view itself instead of searching for
   * a child.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvDiscoverBy;

  @NonNull
  public final TextView tvGoTo;

  private FragmentMovieDiscoverBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout discoverLayout,
      @NonNull MaterialCardView discoverMovieCertifications,
      @NonNull MaterialCardView discoverMovieGenre,
      @NonNull MaterialCardView discoverMovieLanguage,
      @NonNull MaterialCardView discoverMovieStreaming, @NonNull MaterialCardView goToNowPlaying,
      @NonNull MaterialCardView goToPopular, @NonNull MaterialCardView goToTopRated,
      @NonNull MaterialCardView goToUpcoming, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvDiscoverBy, @NonNull TextView tvGoTo) {
    this.rootView = rootView;
    this.discoverLayout = discoverLayout;
    this.discoverMovieCertifications = discoverMovieCertifications;
    this.discoverMovieGenre = discoverMovieGenre;
    this.discoverMovieLanguage = discoverMovieLanguage;
    this.discoverMovieStreaming = discoverMovieStreaming;
    this.goToNowPlaying = goToNowPlaying;
    this.goToPopular = goToPopular;
    this.goToTopRated = goToTopRated;
    this.goToUpcoming = goToUpcoming;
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
  public static FragmentMovieDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the view by hand afterwards. With true,
    // LayoutInflater returns the parent instead of the layout root, and binding that parent would
    // look in the wrong place.
    View root = inflater.inflate(R.layout.fragment_movie_discover, parent, false);
    // A caller passing true must also pass a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieDiscoverBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the failure path after the labeled block can name
    // the view that was not found.
    int id;
    // Any break leaves this block and falls through to the throw below. Only a lookup in which
    // every view is found reaches the return statement.
    missingId: {
      id = R.id.discover_layout;
      // Searches the descendants of rootView for the ID and returns null if no match is found,
      // which triggers the break.
      ConstraintLayout discoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (discoverLayout == null) {
        break missingId;
      }

      id = R.id.discover_movie_certifications;
      MaterialCardView discoverMovieCertifications = ViewBindings.findChildViewById(rootView, id);
      if (discoverMovieCertifications == null) {
        break missingId;
      }

      id = R.id.discover_movie_genre;
      MaterialCardView discoverMovieGenre = ViewBindings.findChildViewById(rootView, id);
      if (discoverMovieGenre == null) {
        break missingId;
      }

      id = R.id.discover_movie_language;
      MaterialCardView discoverMovieLanguage = ViewBindings.findChildViewById(rootView, id);
      if (discoverMovieLanguage == null) {
        break missingId;
      }

      id = R.id.discover_movie_streaming;
      MaterialCardView discoverMovieStreaming = ViewBindings.findChildViewById(rootView, id);
      if (discoverMovieStreaming == null) {
        break missingId;
      }

      id = R.id.go_to_now_playing;
      MaterialCardView goToNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (goToNowPlaying == null) {
        break missingId;
      }

      id = R.id.go_to_popular;
      MaterialCardView goToPopular = ViewBindings.findChildViewById(rootView, id);
      if (goToPopular == null) {
        break missingId;
      }

      id = R.id.go_to_top_rated;
      MaterialCardView goToTopRated = ViewBindings.findChildViewById(rootView, id);
      if (goToTopRated == null) {
        break missingId;
      }

      id = R.id.go_to_upcoming;
      MaterialCardView goToUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (goToUpcoming == null) {
        break missingId;
      }

      // The root is taken directly by cast, with no lookup. If the layout's root were not a
      // NestedScrollView, this would fail with a ClassCastException instead of the missing-ID
      // error.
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

      // rootView and nestedScrollView are passed as the same instance.
      return new FragmentMovieDiscoverBinding((NestedScrollView) rootView, discoverLayout,
          discoverMovieCertifications, discoverMovieGenre, discoverMovieLanguage,
          discoverMovieStreaming, goToNowPlaying, goToPopular, goToTopRated, goToUpcoming,
          nestedScrollView, tvDiscoverBy, tvGoTo);
    }
    // Converts the numeric ID into its full resource name. For example, if tv_go_to is absent, the
    // message ends with the name of the id/tv_go_to resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
