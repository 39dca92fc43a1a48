package com.ellenex.mmdb;

import androidx.fragment.app.Fragment;
import com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem.MyListAddRemoveItemViewModel;
import com.ellenex.mmdb.ui.dashboard.myList.myListEdit.MyListEditViewModel;
import com.ellenex.mmdb.ui.dashboard.myList.myListItemComment.MyListItemCommentViewModel;
import com.ellenex.mmdb.ui.dashboard.myList.myListSelectBackdrop.MyListSelectBackdropViewModel;
import com.ellenex.mmdb.ui.dashboard.progress.ProgressEpisodeFragment;
import com.ellenex.mmdb.ui.dashboard.progress.ProgressSeasonFragment;
import com.ellenex.mmdb.ui.dashboard.progress.ProgressShowFragment;
import com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet.RatingBottomSheetDialog;
import com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet.ThirdPartyRatingViewModel;
import com.ellenex.mmdb.ui.dashboard.ratings.viewPagerScreens.RatedEpisodeTmdbFragment;
import com.ellenex.mmdb.ui.dashboard.ratings.viewPagerScreens.RatedMovieTmdbFragment;
import com.ellenex.mmdb.ui.dashboard.ratings.viewPagerScreens.RatedTvShowTmdbFragment;
import com.ellenex.mmdb.ui.dashboard.recommended.RecommendedFragment;
import com.ellenex.mmdb.ui.dashboard.watchlist.WatchlistFragment;
import com.ellenex.mmdb.ui.dashboard.watchlist.viewPagerScreens.WatchlistEpisodeFragment;
import com.ellenex.mmdb.ui.dashboard.watchlist.viewPagerScreens.WatchlistMovieFragment;
import com.ellenex.mmdb.ui.dashboard.watchlist.viewPagerScreens.WatchlistSeasonFragment;
import com.ellenex.mmdb.ui.dashboard.watchlist.viewPagerScreens.WatchlistTvShowFragment;
import com.ellenex.mmdb.ui.discover.movie.DiscoverMovieViewModel;
import com.ellenex.mmdb.ui.discover.movie.watchProviders.WatchProviderListFragment;
import com.ellenex.mmdb.ui.discover.tvshow.DiscoverTvShowViewModel;
import com.ellenex.mmdb.ui.discover.tvshow.genres.TvGenreListFragment;
import com.ellenex.mmdb.ui.discover.tvshow.watchProviders.TvWatchProviderListFragment;
import com.ellenex.mmdb.ui.images.viewPagerScreens.PosterFragment;
import com.ellenex.mmdb.ui.movie.collection.viewModel.MovieCollectionViewModel;
import com.ellenex.mmdb.ui.movie.recommendations.viewModel.MovieRecommendationsViewModel;
import com.ellenex.mmdb.ui.movieList.viewPagerScreens.PopularMovieFragment;
import com.ellenex.mmdb.ui.movieList.viewPagerScreens.TopRatedFragment;
import com.ellenex.mmdb.ui.movieList.viewPagerScreens.UpcomingMovieFragment;
import com.ellenex.mmdb.ui.people.bottomSheetDialog.PeopleCreditsBottomSheetDialog;
import com.ellenex.mmdb.ui.people.viewModel.PeopleViewModel;
import com.ellenex.mmdb.ui.profile.ProfileFragment;
import com.ellenex.mmdb.ui.register.signup.SignUpFragment;
import com.ellenex.mmdb.ui.reviews.ReviewListMovieViewModel;
import com.ellenex.mmdb.ui.reviews.ReviewListShowViewModel;
import com.ellenex.mmdb.ui.search.SearchFragment;
import com.ellenex.mmdb.ui.settings.SettingsFragment;
import com.ellenex.mmdb.ui.settings.language.SetLanguageFragment;
import com.ellenex.mmdb.ui.settings.region.SetRegionFragment;
import com.ellenex.mmdb.ui.settings.upcomingList.SetUpcomingListFragment;
import com.ellenex.mmdb.ui.trending.trendingMovieList.TrendingMovieFragment;
import com.ellenex.mmdb.ui.trending.trendingMovieList.viewPagerScreens.TrendingMovieDayFragment;
import com.ellenex.mmdb.ui.trending.trendingMovieList.viewPagerScreens.TrendingMovieWeekFragment;
import com.ellenex.mmdb.ui.trending.trendingPeopleList.TrendingPeopleFragment;
import com.ellenex.mmdb.ui.trending.trendingPeopleList.viewPagerScreens.TrendingPeopleDayFragment;
import com.ellenex.mmdb.ui.trending.trendingPeopleList.viewPagerScreens.TrendingPeopleWeekFragment;
import com.ellenex.mmdb.ui.trending.trendingTvList.TrendingTvFragment;
import com.ellenex.mmdb.ui.trending.trendingTvList.viewPagerScreens.TrendingTvDayFragment;
import com.ellenex.mmdb.ui.trending.trendingTvList.viewPagerScreens.TrendingTvWeekFragment;
import com.ellenex.mmdb.ui.tvShowList.TvShowListFragment;
import com.ellenex.mmdb.ui.tvShowList.viewPagerScreens.PopularTvShowFragment;
import com.ellenex.mmdb.ui.tvShowList.viewPagerScreens.ThisWeekTvshowFragment;
import com.ellenex.mmdb.ui.tvShowList.viewPagerScreens.TopRatedTvshowFragment;
import com.ellenex.mmdb.ui.tvshow.details.TvShowDetailsFragment;
import com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog.TvShowDetailsBottomSheetDialog;
import com.ellenex.mmdb.ui.tvshow.episodeDetails.viewModel.TvShowEpisodeViewModel;
import com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens.TvShowEpsDetailsFragment;
import com.ellenex.mmdb.ui.tvshow.episodeList.TvShowEpisodeListFragment;
import com.ellenex.mmdb.ui.tvshow.recommendations.viewModel.TvShowRecommendationsViewModel;
import com.ellenex.mmdb.ui.tvshow.seasonList.TvShowSeasonListFragment;
import com.ellenex.mmdb.ui.tvshow.seasonList.bottomSheetDialog.SeasonBottomSheetDialog;
import com.ellenex.mmdb.ui.videos.VideosFragment;
import com.ellenex.mmdb.ui.videos.viewPagerScreens.TeaserFragment;
import com.ellenex.mmdb.ui.videos.viewPagerScreens.TrailerFragment;
import com.ellenex.mmdb.ui.webview.WebViewFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Root of the singleton-level dependency graph. Only its Builder can create it, and that Builder
 * requires an ApplicationContextModule.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects null as soon as it is passed, so the failure points to the caller and not to a
      // later build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public MyApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule() was never called. Build order
      // is therefore: set the module, then build.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    /**
     * Self-reference under a fixed field name, so nested code can reach this component through the
     * same name that other components use for it.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;
  }

  /**
   * Fragment-level component. It keeps references to the singleton, activity-retained and activity
   * components above it, so fragment-scoped bindings can draw on all of them.
   */
  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * No members are injected into this fragment. Calling it only completes the injection step for
     * that type. The same holds for the other empty inject methods below.
     */
    @Override
    public void injectProgressShowFragment(ProgressShowFragment progressShowFragment) {
    }

    @Override
    public void injectProgressSeasonFragment(ProgressSeasonFragment progressSeasonFragment) {
    }

    @Override
    public void injectProgressEpisodeFragment(ProgressEpisodeFragment progressEpisodeFragment) {
    }

    @Override
    public void injectRatedTvShowTmdbFragment(
        RatedTvShowTmdbFragment ratedTvShowTmdbFragment) {
    }

    @Override
    public void injectRatedMovieTmdbFragment(RatedMovieTmdbFragment ratedMovieTmdbFragment) {
    }

    @Override
    public void injectRatedEpisodeTmdbFragment(
        RatedEpisodeTmdbFragment ratedEpisodeTmdbFragment) {
    }

    @Override
    public void injectRatingBottomSheetDialog(RatingBottomSheetDialog ratingBottomSheetDialog) {
    }

    @Override
    public void injectRecommendedFragment(RecommendedFragment recommendedFragment) {
    }

    @Override
    public void injectWatchlistFragment(WatchlistFragment watchlistFragment) {
    }

    /**
     * This overload takes a different WatchlistFragment class that has the same simple name. The
     * fully qualified name keeps it apart from the imported one. Renaming either class affects
     * which overload is chosen.
     */
    @Override
    public void injectWatchlistFragment(
        com.ellenex.mmdb.ui.dashboard.watchlistTmdb.WatchlistFragment watchlistFragment) {
    }

    @Override
    public void injectWatchlistTvShowFragment(WatchlistTvShowFragment watchlistTvShowFragment) {
    }

    @Override
    public void injectWatchlistSeasonFragment(
        WatchlistSeasonFragment watchlistSeasonFragment) {
    }

    @Override
    public void injectWatchlistMovieFragment(WatchlistMovieFragment watchlistMovieFragment) {
    }

    @Override
    public void injectWatchlistEpisodeFragment(
        WatchlistEpisodeFragment watchlistEpisodeFragment) {
    }

    @Override
    public void injectTvGenreListFragment(TvGenreListFragment tvGenreListFragment) {
    }

    @Override
    public void injectTvWatchProviderListFragment(
        TvWatchProviderListFragment tvWatchProviderListFragment) {
    }

    @Override
    public void injectTvShowDetailsFragment(TvShowDetailsFragment tvShowDetailsFragment) {
    }

    @Override
    public void injectTvShowDetailsBottomSheetDialog(
        TvShowDetailsBottomSheetDialog tvShowDetailsBottomSheetDialog) {
    }

    @Override
    public void injectTvShowEpisodeListFragment(
        TvShowEpisodeListFragment tvShowEpisodeListFragment) {
    }

    @Override
    public void injectTvShowEpsDetailsFragment(
        TvShowEpsDetailsFragment tvShowEpsDetailsFragment) {
    }

    @Override
    public void injectTvShowSeasonListFragment(
        TvShowSeasonListFragment tvShowSeasonListFragment) {
    }

    @Override
    public void injectSeasonBottomSheetDialog(SeasonBottomSheetDialog seasonBottomSheetDialog) {
    }

    @Override
    public void injectTrendingMovieDayFragment(TrendingMovieDayFragment trendingMovieDayFragment) {
    }

    @Override
    public void injectTrendingMovieWeekFragment(
        TrendingMovieWeekFragment trendingMovieWeekFragment) {
    }

    @Override
    public void injectTrendingPeopleDayFragment(
        TrendingPeopleDayFragment trendingPeopleDayFragment) {
    }

    @Override
    public void injectTrendingPeopleWeekFragment(
        TrendingPeopleWeekFragment trendingPeopleWeekFragment) {
    }

    @Override
    public void injectTrendingTvDayFragment(TrendingTvDayFragment trendingTvDayFragment) {
    }

    @Override
    public void injectTrendingTvWeekFragment(TrendingTvWeekFragment trendingTvWeekFragment) {
    }

    @Override
    public void injectTopRatedTvshowFragment(TopRatedTvshowFragment topRatedTvshowFragment) {
    }

    @Override
    public void injectThisWeekTvshowFragment(ThisWeekTvshowFragment thisWeekTvshowFragment) {
    }

    @Override
    public void injectPopularTvShowFragment(PopularTvShowFragment popularTvShowFragment) {
    }

    @Override
    public void injectTvShowListFragment(TvShowListFragment tvShowListFragment) {
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
    }

    @Override
    public void injectTrendingPeopleFragment(TrendingPeopleFragment trendingPeopleFragment) {
    }

    @Override
    public void injectSetLanguageFragment(SetLanguageFragment setLanguageFragment) {
    }

    @Override
    public void injectSetRegionFragment(SetRegionFragment setRegionFragment) {
    }

    @Override
    public void injectSetUpcomingListFragment(SetUpcomingListFragment setUpcomingListFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectPeopleCreditsBottomSheetDialog(
        PeopleCreditsBottomSheetDialog peopleCreditsBottomSheetDialog) {
    }

    @Override
    public void injectPosterFragment(PosterFragment posterFragment) {
    }

    @Override
    public void injectTrailerFragment(TrailerFragment trailerFragment) {
    }

    @Override
    public void injectTeaserFragment(TeaserFragment teaserFragment) {
    }

    @Override
    public void injectVideosFragment(VideosFragment videosFragment) {
    }

    @Override
    public void injectWatchProviderListFragment(
        WatchProviderListFragment watchProviderListFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
    }

    @Override
    public void injectTrendingMovieFragment(TrendingMovieFragment trendingMovieFragment) {
    }

    @Override
    public void injectTrendingTvFragment(TrendingTvFragment trendingTvFragment) {
    }

    @Override
    public void injectTopRatedFragment(TopRatedFragment topRatedFragment) {
    }

    @Override
    public void injectUpcomingMovieFragment(UpcomingMovieFragment upcomingMovieFragment) {
    }

    @Override
    public void injectPopularMovieFragment(PopularMovieFragment popularMovieFragment) {
    }

    /**
     * One provider class serves many bindings by switching on id, instead of one class per
     * binding. It captures every component instance so that dependencies come from this fragment's
     * graph.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Valid ids are 0 to 13, one per case in get(). Any other value is accepted here but fails
       * with an AssertionError on the first get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      // Each id yields an assisted factory that builds its view model from runtime arguments
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem.MyListAddRemoveItemViewModel
          // Each get() call returns a new factory object, and nothing is cached. The (T) cast is
          // unchecked: if a caller pairs an id with the wrong type, the ClassCastException shows
          // up where the result is used, not here.
          return (T) new MyListAddRemoveItemViewModel.Factory() {
            @Override
            public MyListAddRemoveItemViewModel create(int listId) {
              // The repository and both use cases are fetched from the components each time
              // create() runs, not when the factory is built. The runtime listId comes first, and
              // the argument order must match the view model constructor.
              return new MyListAddRemoveItemViewModel(listId, SwitchingProvider.this.singletonCImpl.repositoryProvider.get(), SwitchingProvider.this.fragmentCImpl.tmdbUserListDeleteItemUseCase(), SwitchingProvider.this.fragmentCImpl.tmdbUserListAddItemUseCase());
            }
          };

          case 1: // com.ellenex.mmdb.ui.dashboard.myList.myListEdit.MyListEditViewModel
          return (T) new MyListEditViewModel.Factory() {
            @Override
            public MyListEditViewModel create(int listId, String listName, String listDescription,
                boolean isPublic, String sortBy, String backdropPath, int listSize) {
              // The seven runtime values are passed in declaration order. listName,
              // listDescription, sortBy and backdropPath are all Strings, so swapping any two
              // still compiles but mixes up the values.
              return new MyListEditViewModel(listId, listName, listDescription, isPublic, sortBy, backdropPath, listSize, SwitchingProvider.this.fragmentCImpl.tmdbUserListDetailUseCase(), SwitchingProvider.this.fragmentCImpl.tmdbUserListModifyUseCase());
            }
          };

          case 2: // com.ellenex.mmdb.ui.dashboard.myList.myListItemComment.MyListItemCommentViewModel
          return (T) new MyListItemCommentViewModel.Factory() {
            @Override
            public MyListItemCommentViewModel create(int listId, int mediaId, String mediaType,
                String originalComment) {
              // mediaType and originalComment are both Strings, so their order is not checked by
              // the compiler.
              return new MyListItemCommentViewModel(listId, mediaId, mediaType, originalComment, SwitchingProvider.this.fragmentCImpl.tmdbUserListModifyItemUseCase());
            }
          };

          case 3: // com.ellenex.mmdb.ui.dashboard.myList.myListSelectBackdrop.MyListSelectBackdropViewModel
          return (T) new MyListSelectBackdropViewModel.Factory() {
            @Override
            public MyListSelectBackdropViewModel create(int listId) {
              // Needs only the runtime listId and the shared repository. No fragment-level use
              // case is involved.
              return new MyListSelectBackdropViewModel(listId, SwitchingProvider.this.singletonCImpl.repositoryProvider.get());
            }
          };

          case 4: // com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet.ThirdPartyRatingViewModel
          return (T) new ThirdPartyRatingViewModel.Factory() {
            @Override
            public ThirdPartyRatingViewModel create(String mediaId, String mediaType,
                int seasonNumber, int episodeNumber) {
              // mediaId is a String here, while the other factories take numeric ids. seasonNumber
              // and episodeNumber are passed through unchanged.
              return new ThirdPartyRatingViewModel(mediaId, mediaType, seasonNumber, episodeNumber, SwitchingProvider.this.fragmentCImpl.traktRatingsUseCase());
            }
          };

          case 5: // com.ellenex.mmdb.ui.discover.movie.DiscoverMovieViewModel
          return (T) new DiscoverMovieViewModel.Factory() {
            @Override
            public DiscoverMovieViewModel create(int screenId, String paramId) {
              // screenId and paramId come from the caller at runtime. Only the repository is
              // injected.
              return new DiscoverMovieViewModel(screenId, paramId, SwitchingProvider.this.singletonCImpl.repositoryProvider.get());
            }
          };

          case 6: // com.ellenex.mmdb.ui.discover.tvshow.DiscoverTvShowViewModel
          return (T) new DiscoverTvShowViewModel.Factory() {
            @Override
            public DiscoverTvShowViewModel create(int screenId, String paramId) {
              // Same shape as the movie discover factory: both runtime values first, then the
              // repository.
              return new DiscoverTvShowViewModel(screenId, paramId, SwitchingProvider.this.singletonCImpl.repositoryProvider.get());
            }
          };

          case 7: // com.ellenex.mmdb.ui.movie.collection.viewModel.MovieCollectionViewModel
          return (T) new MovieCollectionViewModel.Factory() {
            @Override
            public MovieCollectionViewModel create(int collectionId) {
              // The collection use case comes from the fragment component and the repository from
              // the singleton component. Both are looked up on each create().
              return new MovieCollectionViewModel(collectionId, SwitchingProvider.this.fragmentCImpl.movieCollectionUseCase(), SwitchingProvider.this.singletonCImpl.repositoryProvider.get());
            }
          };

          case 8: // com.ellenex.mmdb.ui.movie.recommendations.viewModel.MovieRecommendationsViewModel
          return (T) new MovieRecommendationsViewModel.Factory() {
            @Override
            public MovieRecommendationsViewModel create(int movieId) {
              return new MovieRecommendationsViewModel(movieId, SwitchingProvider.this.singletonCImpl.repositoryProvider.get());
            }
          };

          case 9: // com.ellenex.mmdb.ui.people.viewModel.PeopleViewModel
          return (T) new PeopleViewModel.Factory() {
            @Override
            public PeopleViewModel create(int personId) {
              // Two use cases from the fragment component plus the singleton repository, fetched
              // again for every personId passed in.
              return new PeopleViewModel(personId, SwitchingProvider.this.fragmentCImpl.peopleDetailsUseCase(), SwitchingProvider.this.fragmentCImpl.imdbDetailsUseCase(), SwitchingProvider.this.singletonCImpl.repositoryProvider.get());
            }
          };

          case 10: // com.ellenex.mmdb.ui.reviews.ReviewListMovieViewModel
          return (T) new ReviewListMovieViewModel.Factory() {
            @Override
            public ReviewListMovieViewModel create(int movieId, String imdbId) {
              // movieId is an int and imdbId a String. Both come from the caller and are passed
              // through unchanged.
              return new ReviewListMovieViewModel(movieId, imdbId, SwitchingProvider.this.singletonCImpl.repositoryProvider.get());
            }
          };

          case 11: // com.ellenex.mmdb.ui.reviews.ReviewListShowViewModel
          return (T) new ReviewListShowViewModel.Factory() {
            @Override
            public ReviewListShowViewModel create(int showId, String imdbId) {
              // Mirrors the movie review factory, with showId in place of movieId.
              return new ReviewListShowViewModel(showId, imdbId, SwitchingProvider.this.singletonCImpl.repositoryProvider.get());
            }
          };

          case 12: // com.ellenex.mmdb.ui.tvshow.episodeDetails.viewModel.TvShowEpisodeViewModel
          return (T) new TvShowEpisodeViewModel.Factory() {
            @Override
            public TvShowEpisodeViewModel create(int showId, int seasonNumber, int episodeNumber,
                MutableStateFlow<Integer> episodeId) {
              // episodeId is handed over as the same MutableStateFlow object the caller passed.
              // Values emitted on it by either side are seen by the other. Four use cases and the
              // repository follow the runtime arguments in constructor order.
              return new TvShowEpisodeViewModel(showId, seasonNumber, episodeNumber, episodeId, SwitchingProvider.this.fragmentCImpl.tvShowDetailsUseCase(), SwitchingProvider.this.fragmentCImpl.tvShowSeasonUseCase(), SwitchingProvider.this.fragmentCImpl.tvShowEpisodeUseCase(), SwitchingProvider.this.fragmentCImpl.tmdbUserEpisodeAccountStatesUseCase(), SwitchingProvider.this.singletonCImpl.repositoryProvider.get());
            }
          };

          case 13: // com.ellenex.mmdb.ui.tvshow.recommendations.viewModel.TvShowRecommendationsViewModel
          return (T) new TvShowRecommendationsViewModel.Factory() {
            @Override
            public TvShowRecommendationsViewModel create(int tvshowId) {
              // Takes only the runtime tvshowId plus the singleton repository.
              return new TvShowRecommendationsViewModel(tvshowId, SwitchingProvider.this.singletonCImpl.repositoryProvider.get());
            }
          };

          // The id is carried in the error, so an out-of-range id shows its value when it fails.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Creates one fragment component per Fragment. The three parent components are fixed at
   * construction, and only the fragment is supplied afterwards.
   */
  private static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected immediately, not at build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment() was not called before build().
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Every build() returns a new component, so fragments never share a FragmentCImpl even if
      // one builder is reused.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }
}
