/*
 * Gives typed access to the views of the fragment_home layout, one public final field per view, so
 * callers can reach each widget without their own findViewById calls. Callers get an instance from
 * inflate, which builds the layout and hands its root to bind, or from bind on a root they already
 * hold. bind looks up each required view by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Seven included layouts are wrapped in their own
 * binding classes. Once built, the object only holds these references and never reassigns them.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the root to CoordinatorLayout without a
   * check, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Not found by a lookup: bind assigns the root itself here, so this field and rootView always
   * refer to the same object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final NestedScrollView homeFragment;

  /**
   * A nested binding rather than a view. bind finds the included layout's root by id and passes it
   * to that class's bind, so the included children are reached through this object's fields.
   */
  @NonNull
  public final LayoutContinueWatchingBinding layoutContinueWatching;

  @NonNull
  public final LayoutUpcomingEpisodeBinding layoutUpcoming;

  /**
   * movieError, movieProgressBar, movieRecyclerView and movieRetryBnt form one set of four
   * widgets. The person and tv fields below repeat the same set, each with its own ids.
   */
  @NonNull
  public final TextView movieError;

  @NonNull
  public final ProgressBar movieProgressBar;

  @NonNull
  public final RecyclerView movieRecyclerView;

  @NonNull
  public final MaterialButton movieRetryBnt;

  @NonNull
  public final LayoutHomeMovieWatchlistBinding movieWatchlist;

  @NonNull
  public final ImageView openProfile;

  @NonNull
  public final TextView personError;

  @NonNull
  public final ProgressBar personProgressBar;

  @NonNull
  public final RecyclerView personRecyclerView;

  @NonNull
  public final MaterialButton personRetryBnt;

  @NonNull
  public final MaterialCardView starterTrendingMovies;

  @NonNull
  public final MaterialCardView starterTrendingPerson;

  @NonNull
  public final MaterialCardView starterTrendingTvshow;

  @NonNull
  public final SwitchCompat switchMode;

  /**
   * Three more nested bindings, one for each included switch layout, each built from its include
   * root the same way as layoutContinueWatching.
   */
  @NonNull
  public final LayoutTrendingSwitchMovieBinding switchTrendingMovie;

  @NonNull
  public final LayoutTrendingSwitchPersonBinding switchTrendingPeople;

  @NonNull
  public final LayoutTrendingSwitchTvBinding switchTrendingTv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView trendingMovie;

  @NonNull
  public final ImageView trendingMovieAll;

  @NonNull
  public final TextView trendingPerson;

  @NonNull
  public final ImageView trendingPersonAll;

  @NonNull
  public final TextView trendingTv;

  @NonNull
  public final ImageView trendingTvAll;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final ProgressBar tvProgressBar;

  @NonNull
  public final RecyclerView tvRecyclerView;

  @NonNull
  public final MaterialButton tvRetryBnt;

  @NonNull
  public final LayoutHomeTvshowWatchlistBinding tvshowWatchlist;

  /**
   * Private, so instances come only from bind, after every required view has been found. Each
   * argument is stored as given, with no further check.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout divider, @NonNull NestedScrollView homeFragment,
      @NonNull LayoutContinueWatchingBinding layoutContinueWatching,
      @NonNull LayoutUpcomingEpisodeBinding layoutUpcoming, @NonNull TextView movieError,
      @NonNull ProgressBar movieProgressBar, @NonNull RecyclerView movieRecyclerView,
      @NonNull MaterialButton movieRetryBnt, @NonNull LayoutHomeMovieWatchlistBinding movieWatchlist,
      @NonNull ImageView openProfile, @NonNull TextView personError,
      @NonNull ProgressBar personProgressBar, @NonNull RecyclerView personRecyclerView,
      @NonNull MaterialButton personRetryBnt, @NonNull MaterialCardView starterTrendingMovies,
      @NonNull MaterialCardView starterTrendingPerson,
      @NonNull MaterialCardView starterTrendingTvshow, @NonNull SwitchCompat switchMode,
      @NonNull LayoutTrendingSwitchMovieBinding switchTrendingMovie,
      @NonNull LayoutTrendingSwitchPersonBinding switchTrendingPeople,
      @NonNull LayoutTrendingSwitchTvBinding switchTrendingTv, @NonNull MaterialToolbar toolbar,
      @NonNull TextView trendingMovie, @NonNull ImageView trendingMovieAll,
      @NonNull TextView trendingPerson, @NonNull ImageView trendingPersonAll,
      @NonNull TextView trendingTv, @NonNull ImageView trendingTvAll, @NonNull TextView tvError,
      @NonNull ProgressBar tvProgressBar, @NonNull RecyclerView tvRecyclerView,
      @NonNull MaterialButton tvRetryBnt,
      @NonNull LayoutHomeTvshowWatchlistBinding tvshowWatchlist) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.homeFragment = homeFragment;
    this.layoutContinueWatching = layoutContinueWatching;
    this.layoutUpcoming = layoutUpcoming;
    this.movieError = movieError;
    this.movieProgressBar = movieProgressBar;
    this.movieRecyclerView = movieRecyclerView;
    this.movieRetryBnt = movieRetryBnt;
    this.movieWatchlist = movieWatchlist;
    this.openProfile = openProfile;
    this.personError = personError;
    this.personProgressBar = personProgressBar;
    this.personRecyclerView = personRecyclerView;
    this.personRetryBnt = personRetryBnt;
    this.starterTrendingMovies = starterTrendingMovies;
    this.starterTrendingPerson = starterTrendingPerson;
    this.starterTrendingTvshow = starterTrendingTvshow;
    this.switchMode = switchMode;
    this.switchTrendingMovie = switchTrendingMovie;
    this.switchTrendingPeople = switchTrendingPeople;
    this.switchTrendingTv = switchTrendingTv;
    this.toolbar = toolbar;
    this.trendingMovie = trendingMovie;
    this.trendingMovieAll = trendingMovieAll;
    this.trendingPerson = trendingPerson;
    this.trendingPersonAll = trendingPersonAll;
    this.trendingTv = trendingTv;
    this.trendingTvAll = trendingTvAll;
    this.tvError = tvError;
    this.tvProgressBar = tvProgressBar;
    this.tvRecyclerView = tvRecyclerView;
    this.tvRetryBnt = tvRetryBnt;
    this.tvshowWatchlist = tvshowWatchlist;
  }

  /**
   * Returns the CoordinatorLayout the layout was inflated into, which is the same object held in
   * coordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_home and binds it. When attachToParent is true, parent must be non-null,
   * because the root is then added with parent.addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, even when the caller asks for it. With true, LayoutInflater
    // would return parent rather than the new root, and bind needs the layout's own root. parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an existing root, such as one that was already inflated. rootView must
   * be this layout's CoordinatorLayout root.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still names the view that was not
    // found.
    int id;
    // A labeled block used as an early exit. Each failed lookup breaks out to the error path after
    // the block, and only a run that finds every view reaches the return inside it.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root itself fills this field, through a cast with no lookup and no null check.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.home_fragment;
      NestedScrollView homeFragment = ViewBindings.findChildViewById(rootView, id);
      if (homeFragment == null) {
        break missingId;
      }

      id = R.id.layout_continue_watching;
      View layoutContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (layoutContinueWatching == null) {
        break missingId;
      }
      // An included layout is found as a plain View and then handed to its own bind. That bind can
      // throw for one of its own missing children before any later id here is checked.
      LayoutContinueWatchingBinding binding_layoutContinueWatching = LayoutContinueWatchingBinding.bind(layoutContinueWatching);

      id = R.id.layout_upcoming;
      View layoutUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpcoming == null) {
        break missingId;
      }
      LayoutUpcomingEpisodeBinding binding_layoutUpcoming = LayoutUpcomingEpisodeBinding.bind(layoutUpcoming);

      id = R.id.movie_error;
      TextView movieError = ViewBindings.findChildViewById(rootView, id);
      if (movieError == null) {
        break missingId;
      }

      id = R.id.movie_progressBar;
      ProgressBar movieProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (movieProgressBar == null) {
        break missingId;
      }

      id = R.id.movie_recycler_view;
      RecyclerView movieRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (movieRecyclerView == null) {
        break missingId;
      }

      id = R.id.movie_retry_bnt;
      MaterialButton movieRetryBnt = ViewBindings.findChildViewById(rootView, id);
      if (movieRetryBnt == null) {
        break missingId;
      }

      id = R.id.movie_watchlist;
      View movieWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (movieWatchlist == null) {
        break missingId;
      }
      LayoutHomeMovieWatchlistBinding binding_movieWatchlist = LayoutHomeMovieWatchlistBinding.bind(movieWatchlist);

      id = R.id.open_profile;
      ImageView openProfile = ViewBindings.findChildViewById(rootView, id);
      if (openProfile == null) {
        break missingId;
      }

      id = R.id.person_error;
      TextView personError = ViewBindings.findChildViewById(rootView, id);
      if (personError == null) {
        break missingId;
      }

      id = R.id.person_progressBar;
      ProgressBar personProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (personProgressBar == null) {
        break missingId;
      }

      id = R.id.person_recycler_view;
      RecyclerView personRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personRecyclerView == null) {
        break missingId;
      }

      id = R.id.person_retry_bnt;
      MaterialButton personRetryBnt = ViewBindings.findChildViewById(rootView, id);
      if (personRetryBnt == null) {
        break missingId;
      }

      id = R.id.starter_trending_movies;
      MaterialCardView starterTrendingMovies = ViewBindings.findChildViewById(rootView, id);
      if (starterTrendingMovies == null) {
        break missingId;
      }

      id = R.id.starter_trending_person;
      MaterialCardView starterTrendingPerson = ViewBindings.findChildViewById(rootView, id);
      if (starterTrendingPerson == null) {
        break missingId;
      }

      id = R.id.starter_trending_tvshow;
      MaterialCardView starterTrendingTvshow = ViewBindings.findChildViewById(rootView, id);
      if (starterTrendingTvshow == null) {
        break missingId;
      }

      id = R.id.switch_mode;
      SwitchCompat switchMode = ViewBindings.findChildViewById(rootView, id);
      if (switchMode == null) {
        break missingId;
      }

      id = R.id.switch_trending_movie;
      View switchTrendingMovie = ViewBindings.findChildViewById(rootView, id);
      if (switchTrendingMovie == null) {
        break missingId;
      }
      LayoutTrendingSwitchMovieBinding binding_switchTrendingMovie = LayoutTrendingSwitchMovieBinding.bind(switchTrendingMovie);

      id = R.id.switch_trending_people;
      View switchTrendingPeople = ViewBindings.findChildViewById(rootView, id);
      if (switchTrendingPeople == null) {
        break missingId;
      }
      LayoutTrendingSwitchPersonBinding binding_switchTrendingPeople = LayoutTrendingSwitchPersonBinding.bind(switchTrendingPeople);

      id = R.id.switch_trending_tv;
      View switchTrendingTv = ViewBindings.findChildViewById(rootView, id);
      if (switchTrendingTv == null) {
        break missingId;
      }
      LayoutTrendingSwitchTvBinding binding_switchTrendingTv = LayoutTrendingSwitchTvBinding.bind(switchTrendingTv);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trending_movie;
      TextView trendingMovie = ViewBindings.findChildViewById(rootView, id);
      if (trendingMovie == null) {
        break missingId;
      }

      id = R.id.trending_movie_all;
      ImageView trendingMovieAll = ViewBindings.findChildViewById(rootView, id);
      if (trendingMovieAll == null) {
        break missingId;
      }

      id = R.id.trending_person;
      TextView trendingPerson = ViewBindings.findChildViewById(rootView, id);
      if (trendingPerson == null) {
        break missingId;
      }

      id = R.id.trending_person_all;
      ImageView trendingPersonAll = ViewBindings.findChildViewById(rootView, id);
      if (trendingPersonAll == null) {
        break missingId;
      }

      id = R.id.trending_tv;
      TextView trendingTv = ViewBindings.findChildViewById(rootView, id);
      if (trendingTv == null) {
        break missingId;
      }

      id = R.id.trending_tv_all;
      ImageView trendingTvAll = ViewBindings.findChildViewById(rootView, id);
      if (trendingTvAll == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_progressBar;
      ProgressBar tvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_recycler_view;
      RecyclerView tvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_retry_bnt;
      MaterialButton tvRetryBnt = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryBnt == null) {
        break missingId;
      }

      id = R.id.tvshow_watchlist;
      View tvshowWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (tvshowWatchlist == null) {
        break missingId;
      }
      LayoutHomeTvshowWatchlistBinding binding_tvshowWatchlist = LayoutHomeTvshowWatchlistBinding.bind(tvshowWatchlist);

      // Reached only when every lookup succeeded. The nested bindings, not the raw include views,
      // go into the constructor.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appBarLayout, coordinatorLayout,
          divider, homeFragment, binding_layoutContinueWatching, binding_layoutUpcoming, movieError,
          movieProgressBar, movieRecyclerView, movieRetryBnt, binding_movieWatchlist, openProfile,
          personError, personProgressBar, personRecyclerView, personRetryBnt,
          starterTrendingMovies, starterTrendingPerson, starterTrendingTvshow, switchMode,
          binding_switchTrendingMovie, binding_switchTrendingPeople, binding_switchTrendingTv,
          toolbar, trendingMovie, trendingMovieAll, trendingPerson, trendingPersonAll, trendingTv,
          trendingTvAll, tvError, tvProgressBar, tvRecyclerView, tvRetryBnt,
          binding_tvshowWatchlist);
    }
    // Turns the failed id into its full resource name. Example: if appBarLayout is found but
    // divider is not, id still holds R.id.divider, so the message ends with the app's package
    // followed by :id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported, so a layout missing several ids
    // produces one message per attempt, naming the earliest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
