package com.ellenex.mmdb;

import com.ellenex.mmdb.ui.SharedViewModel;
import com.ellenex.mmdb.ui.credits.viewModel.CreditsViewModel;
import com.ellenex.mmdb.ui.dashboard.favorite.FavoriteViewModel;
import com.ellenex.mmdb.ui.dashboard.history.viewModel.HistoryViewModel;
import com.ellenex.mmdb.ui.dashboard.myList.myListCreate.MyListCreateViewModel;
import com.ellenex.mmdb.ui.dashboard.myList.myListDetail.MyListDetailViewModel;
import com.ellenex.mmdb.ui.dashboard.myList.myLists.MyListViewModel;
import com.ellenex.mmdb.ui.dashboard.ratings.episodeList.MyRatingsEpisodeListStateCreator;
import com.ellenex.mmdb.ui.dashboard.ratings.episodeList.MyRatingsEpisodeListViewModel;
import com.ellenex.mmdb.ui.dashboard.ratings.seasonList.MyRatingsSeasonListViewModel;
import com.ellenex.mmdb.ui.dashboard.ratings.viewModel.RatedViewModel;
import com.ellenex.mmdb.ui.dashboard.recommended.RecommendedViewModel;
import com.ellenex.mmdb.ui.dashboard.watchlist.viewModel.WatchlistViewModel;
import com.ellenex.mmdb.ui.discover.movie.certifications.CertificationListViewModel;
import com.ellenex.mmdb.ui.discover.movie.genres.GenreListViewModel;
import com.ellenex.mmdb.ui.discover.movie.languages.LanguageListViewModel;
import com.ellenex.mmdb.ui.discover.movie.watchProviders.WatchProviderListViewModel;
import com.ellenex.mmdb.ui.discover.tvshow.genres.TvGenreListViewModel;
import com.ellenex.mmdb.ui.discover.tvshow.watchProviders.TvWatchProviderListViewModel;
import com.ellenex.mmdb.ui.home.viewModel.HomeViewModel;
import com.ellenex.mmdb.ui.images.viewModel.ImageViewModel;
import com.ellenex.mmdb.ui.movie.details.viewModel.MovieDetailsViewModel;
import com.ellenex.mmdb.ui.movie.releaseDates.viewModel.MovieReleaseDatesViewModel;
import com.ellenex.mmdb.ui.movieList.viewModel.MovieListViewModel;
import com.ellenex.mmdb.ui.onboarding.movie.OnBoardingMovieViewModel;
import com.ellenex.mmdb.ui.onboarding.tvshow.OnBoardingTvShowViewModel;
import com.ellenex.mmdb.ui.profile.ProfileViewModel;
import com.ellenex.mmdb.ui.register.delete.DeleteAccountViewModel;
import com.ellenex.mmdb.ui.register.login.LoginViewModel;
import com.ellenex.mmdb.ui.register.signup.SignUpViewModel;
import com.ellenex.mmdb.ui.search.viewModel.SearchViewModel;
import com.ellenex.mmdb.ui.settings.language.SetLanguageViewModel;
import com.ellenex.mmdb.ui.settings.region.SetRegionViewModel;
import com.ellenex.mmdb.ui.settings.upcomingList.SetUpcomingListViewModel;
import com.ellenex.mmdb.ui.trending.trendingMovieList.viewModel.TrendingMovieViewModel;
import com.ellenex.mmdb.ui.trending.trendingPeopleList.viewModel.TrendingPeopleViewModel;
import com.ellenex.mmdb.ui.trending.trendingTvList.viewModel.TrendingTvViewModel;
import com.ellenex.mmdb.ui.tvShowList.viewModel.TvshowListViewModel;
import com.ellenex.mmdb.ui.tvshow.details.viewModel.TvShowDetailsViewModel;
import com.ellenex.mmdb.ui.tvshow.episodeList.viewModel.TvShowEpisodeListViewModel;
import com.ellenex.mmdb.ui.tvshow.seasonList.viewModel.TvShowSeasonListViewModel;
import com.ellenex.mmdb.ui.videos.viewModel.VideosViewModel;
import com.ellenex.mmdb.ui.webview.WebViewViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Unchecked warnings are silenced because SwitchingProvider.get() casts each new view model to the
 * caller's T. Nothing checks that the id and T agree at compile time.
 */
@SuppressWarnings("unchecked")
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * View-model scope of the singleton component. It builds each view model from shared objects
   * held by singletonCImpl plus use cases that it makes itself.
   */
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    /**
     * Both parent components are kept so that use-case methods and SwitchingProvider can reach
     * objects from either scope.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This alias lets the nested SwitchingProvider be handed the enclosing instance under the same
     * name it uses for its own field.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * No view model here takes assisted (runtime-supplied) arguments, so this map is empty. The
     * immutable map means callers cannot add entries to it.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * A single provider class serves every view model and picks what to build by id. A provider's
     * id is fixed when it is constructed, so the id chosen there decides what each get() returns.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * This must be one of the case values in get(), from 0 to 42. Any other value fails at the
       * first get(), not at construction.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each call builds a new instance and returns it; nothing here caches the result. Use cases
       * come from viewModelCImpl methods called inline. Shared dependencies come from providers on
       * singletonCImpl.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The cases follow the view models' simple class names in alphabetical order. The ids must
        // stay unique and must agree with whoever creates providers with them. Renumbering one
        // case without updating that side makes a provider build the wrong type. That type error
        // only shows up where the result is used as T.
        switch (id) {
          case 0: // com.ellenex.mmdb.ui.discover.movie.certifications.CertificationListViewModel 
          // Repository and certification use case are the same pair of dependencies used by the
          // other discover-list view models.
          return (T) new CertificationListViewModel(singletonCImpl.repositoryProvider.get(), viewModelCImpl.certificationUseCase());

          case 1: // com.ellenex.mmdb.ui.credits.viewModel.CreditsViewModel 
          return (T) new CreditsViewModel();

          case 2: // com.ellenex.mmdb.ui.register.delete.DeleteAccountViewModel 
          return (T) new DeleteAccountViewModel();

          case 3: // com.ellenex.mmdb.ui.dashboard.favorite.FavoriteViewModel 
          return (T) new FavoriteViewModel(singletonCImpl.repositoryProvider.get());

          case 4: // com.ellenex.mmdb.ui.discover.movie.genres.GenreListViewModel 
          return (T) new GenreListViewModel(singletonCImpl.repositoryProvider.get(), viewModelCImpl.genreUseCase());

          case 5: // com.ellenex.mmdb.ui.dashboard.history.viewModel.HistoryViewModel 
          return (T) new HistoryViewModel();

          case 6: // com.ellenex.mmdb.ui.home.viewModel.HomeViewModel 
          // The argument order here (use cases first, repository last) differs from most cases. It
          // must match HomeViewModel's constructor.
          return (T) new HomeViewModel(viewModelCImpl.tvShowDetailsUseCase(), viewModelCImpl.deleteSessionUseCase(), singletonCImpl.repositoryProvider.get());

          case 7: // com.ellenex.mmdb.ui.images.viewModel.ImageViewModel 
          return (T) new ImageViewModel();

          case 8: // com.ellenex.mmdb.ui.discover.movie.languages.LanguageListViewModel 
          return (T) new LanguageListViewModel(singletonCImpl.repositoryProvider.get(), viewModelCImpl.languagesUseCase());

          case 9: // com.ellenex.mmdb.ui.register.login.LoginViewModel 
          return (T) new LoginViewModel();

          case 10: // com.ellenex.mmdb.ui.movie.details.viewModel.MovieDetailsViewModel 
          return (T) new MovieDetailsViewModel(singletonCImpl.repositoryProvider.get(), viewModelCImpl.movieDetailsUseCase(), viewModelCImpl.tmdbUserAccountStatesUseCase());

          case 11: // com.ellenex.mmdb.ui.movieList.viewModel.MovieListViewModel 
          return (T) new MovieListViewModel(viewModelCImpl.movieMediatorRepositories());

          case 12: // com.ellenex.mmdb.ui.movie.releaseDates.viewModel.MovieReleaseDatesViewModel 
          return (T) new MovieReleaseDatesViewModel();

          case 13: // com.ellenex.mmdb.ui.dashboard.myList.myListCreate.MyListCreateViewModel 
          return (T) new MyListCreateViewModel(viewModelCImpl.tmdbUserListCreateUseCase());

          case 14: // com.ellenex.mmdb.ui.dashboard.myList.myListDetail.MyListDetailViewModel 
          return (T) new MyListDetailViewModel(singletonCImpl.repositoryProvider.get(), viewModelCImpl.tmdbUserListDetailUseCase(), viewModelCImpl.tmdbUserListDeleteUseCase(), viewModelCImpl.tmdbUserListModifyItemUseCase());

          case 15: // com.ellenex.mmdb.ui.dashboard.myList.myLists.MyListViewModel 
          return (T) new MyListViewModel(singletonCImpl.repositoryProvider.get());

          case 16: // com.ellenex.mmdb.ui.dashboard.ratings.episodeList.MyRatingsEpisodeListViewModel 
          // The state creator is made with a plain new on each call. It is not obtained from any
          // component.
          return (T) new MyRatingsEpisodeListViewModel(new MyRatingsEpisodeListStateCreator(), viewModelCImpl.tvShowSeasonUseCase(), viewModelCImpl.tmdbUserSeasonAccountStatesUseCase());

          case 17: // com.ellenex.mmdb.ui.dashboard.ratings.seasonList.MyRatingsSeasonListViewModel 
          return (T) new MyRatingsSeasonListViewModel(viewModelCImpl.tvShowDetailsUseCase());

          case 18: // com.ellenex.mmdb.ui.onboarding.movie.OnBoardingMovieViewModel 
          return (T) new OnBoardingMovieViewModel(singletonCImpl.repositoryProvider.get());

          case 19: // com.ellenex.mmdb.ui.onboarding.tvshow.OnBoardingTvShowViewModel 
          return (T) new OnBoardingTvShowViewModel(viewModelCImpl.tvShowDetailsUseCase(), viewModelCImpl.tvShowSeasonUseCase(), singletonCImpl.repositoryProvider.get());

          case 20: // com.ellenex.mmdb.ui.profile.ProfileViewModel 
          return (T) new ProfileViewModel(viewModelCImpl.requestTokenUseCase(), viewModelCImpl.tmdbLogoutUseCase());

          case 21: // com.ellenex.mmdb.ui.dashboard.ratings.viewModel.RatedViewModel 
          return (T) new RatedViewModel(singletonCImpl.repositoryProvider.get());

          case 22: // com.ellenex.mmdb.ui.dashboard.recommended.RecommendedViewModel 
          return (T) new RecommendedViewModel(singletonCImpl.repositoryProvider.get());

          case 23: // com.ellenex.mmdb.ui.search.viewModel.SearchViewModel 
          // SearchViewModel is the only view model here that takes the search-history store.
          return (T) new SearchViewModel(singletonCImpl.repositoryProvider.get(), singletonCImpl.provideStoreSearchHistoryProvider.get());

          case 24: // com.ellenex.mmdb.ui.settings.language.SetLanguageViewModel 
          return (T) new SetLanguageViewModel(singletonCImpl.repositoryProvider.get(), viewModelCImpl.languagesUseCase());

          case 25: // com.ellenex.mmdb.ui.settings.region.SetRegionViewModel 
          return (T) new SetRegionViewModel(singletonCImpl.repositoryProvider.get(), viewModelCImpl.countriesUseCase());

          case 26: // com.ellenex.mmdb.ui.settings.upcomingList.SetUpcomingListViewModel 
          return (T) new SetUpcomingListViewModel();

          case 27: // com.ellenex.mmdb.ui.SharedViewModel 
          // The arguments are positional and must follow the constructor's parameter order. If two
          // adjacent stores or use cases share a type, swapping them would still compile.
          return (T) new SharedViewModel(singletonCImpl.provideStoreWatchListProvider.get(), singletonCImpl.provideStoreHistoryListProvider.get(), singletonCImpl.provideStoreTvshowWatchListProvider.get(), singletonCImpl.provideStoreSeasonWatchListProvider.get(), singletonCImpl.provideStoreEpisodeWatchListProvider.get(), singletonCImpl.provideStoreTvshowHistoryListProvider.get(), viewModelCImpl.tmdbModifyWatchlistUseCase(), viewModelCImpl.tmdbModifyFavoriteUseCase(), viewModelCImpl.tmdbRatingAddUseCase(), viewModelCImpl.tmdbRatingDeleteUseCase(), viewModelCImpl.tmdbEpisodeRatingAddUseCase(), viewModelCImpl.tmdbEpisodeRatingDeleteUseCase());

          case 28: // com.ellenex.mmdb.ui.register.signup.SignUpViewModel 
          return (T) new SignUpViewModel();

          case 29: // com.ellenex.mmdb.ui.trending.trendingMovieList.viewModel.TrendingMovieViewModel 
          return (T) new TrendingMovieViewModel(singletonCImpl.repositoryProvider.get());

          case 30: // com.ellenex.mmdb.ui.trending.trendingPeopleList.viewModel.TrendingPeopleViewModel 
          return (T) new TrendingPeopleViewModel(singletonCImpl.repositoryProvider.get());

          case 31: // com.ellenex.mmdb.ui.trending.trendingTvList.viewModel.TrendingTvViewModel 
          return (T) new TrendingTvViewModel(singletonCImpl.repositoryProvider.get());

          case 32: // com.ellenex.mmdb.ui.discover.tvshow.genres.TvGenreListViewModel 
          return (T) new TvGenreListViewModel(singletonCImpl.repositoryProvider.get(), viewModelCImpl.genreUseCase());

          case 33: // com.ellenex.mmdb.ui.tvshow.details.viewModel.TvShowDetailsViewModel 
          return (T) new TvShowDetailsViewModel(viewModelCImpl.tvShowDetailsUseCase(), viewModelCImpl.tvShowSeasonUseCase(), viewModelCImpl.tmdbUserAccountStatesUseCase(), singletonCImpl.repositoryProvider.get());

          case 34: // com.ellenex.mmdb.ui.tvshow.episodeList.viewModel.TvShowEpisodeListViewModel 
          return (T) new TvShowEpisodeListViewModel(viewModelCImpl.tvShowDetailsUseCase(), viewModelCImpl.tvShowSeasonUseCase(), singletonCImpl.repositoryProvider.get());

          case 35: // com.ellenex.mmdb.ui.tvshow.seasonList.viewModel.TvShowSeasonListViewModel 
          return (T) new TvShowSeasonListViewModel(viewModelCImpl.tvShowDetailsUseCase(), viewModelCImpl.tvShowSeasonUseCase(), singletonCImpl.repositoryProvider.get());

          case 36: // com.ellenex.mmdb.ui.discover.tvshow.watchProviders.TvWatchProviderListViewModel 
          return (T) new TvWatchProviderListViewModel(singletonCImpl.repositoryProvider.get(), viewModelCImpl.watchProviderUseCase());

          case 37: // com.ellenex.mmdb.ui.tvShowList.viewModel.TvshowListViewModel 
          // This is the only list view model here that takes both the repository and a mediator
          // set. MovieListViewModel takes just the mediator set.
          return (T) new TvshowListViewModel(singletonCImpl.repositoryProvider.get(), viewModelCImpl.tvshowMediatorRepositories());

          case 38: // com.ellenex.mmdb.ui.videos.viewModel.VideosViewModel 
          return (T) new VideosViewModel();

          case 39: // com.ellenex.mmdb.ui.discover.movie.watchProviders.WatchProviderListViewModel 
          return (T) new WatchProviderListViewModel(singletonCImpl.repositoryProvider.get(), viewModelCImpl.watchProviderUseCase());

          case 40: // com.ellenex.mmdb.ui.dashboard.watchlist.viewModel.WatchlistViewModel 
          return (T) new WatchlistViewModel();

          case 41: // com.ellenex.mmdb.ui.dashboard.watchlistTmdb.WatchlistViewModel 
          // Two classes are both named WatchlistViewModel. The one in
          // dashboard.watchlist.viewModel is imported for case 40, so this one needs its fully
          // qualified name.
          return (T) new com.ellenex.mmdb.ui.dashboard.watchlistTmdb.WatchlistViewModel(singletonCImpl.repositoryProvider.get());

          case 42: // com.ellenex.mmdb.ui.webview.WebViewViewModel 
          return (T) new WebViewViewModel(viewModelCImpl.createSessionUseCase(), viewModelCImpl.createAccessTokenUseCase(), viewModelCImpl.userAccountUseCase());

          // Reached only for an id outside 0 to 42. The id is carried in the error so the bad
          // value is visible.
          default: throw new AssertionError(id);
        }
      }
    }

    // Class names used as lazy map keys; the typed fields keep the classes referenced.
    private static final class LazyClassKeyProvider {
      /**
       * These keys are compared as plain strings. Each one must equal its class's binary name
       * exactly. If a view model is renamed or moved to another package, its string has to change
       * with it, or the lookup will not find it.
       */
      static String com_ellenex_mmdb_ui_SharedViewModel = "com.ellenex.mmdb.ui.SharedViewModel";

      static String com_ellenex_mmdb_ui_credits_viewModel_CreditsViewModel = "com.ellenex.mmdb.ui.credits.viewModel.CreditsViewModel";

      static String com_ellenex_mmdb_ui_dashboard_favorite_FavoriteViewModel = "com.ellenex.mmdb.ui.dashboard.favorite.FavoriteViewModel";

      static String com_ellenex_mmdb_ui_dashboard_history_viewModel_HistoryViewModel = "com.ellenex.mmdb.ui.dashboard.history.viewModel.HistoryViewModel";

      static String com_ellenex_mmdb_ui_dashboard_myList_myListCreate_MyListCreateViewModel = "com.ellenex.mmdb.ui.dashboard.myList.myListCreate.MyListCreateViewModel";

      static String com_ellenex_mmdb_ui_dashboard_myList_myListDetail_MyListDetailViewModel = "com.ellenex.mmdb.ui.dashboard.myList.myListDetail.MyListDetailViewModel";

      static String com_ellenex_mmdb_ui_dashboard_myList_myLists_MyListViewModel = "com.ellenex.mmdb.ui.dashboard.myList.myLists.MyListViewModel";

      static String com_ellenex_mmdb_ui_dashboard_ratings_episodeList_MyRatingsEpisodeListViewModel = "com.ellenex.mmdb.ui.dashboard.ratings.episodeList.MyRatingsEpisodeListViewModel";

      static String com_ellenex_mmdb_ui_dashboard_ratings_seasonList_MyRatingsSeasonListViewModel = "com.ellenex.mmdb.ui.dashboard.ratings.seasonList.MyRatingsSeasonListViewModel";

      static String com_ellenex_mmdb_ui_dashboard_ratings_viewModel_RatedViewModel = "com.ellenex.mmdb.ui.dashboard.ratings.viewModel.RatedViewModel";

      static String com_ellenex_mmdb_ui_dashboard_recommended_RecommendedViewModel = "com.ellenex.mmdb.ui.dashboard.recommended.RecommendedViewModel";

      /**
       * The two WatchlistViewModel keys differ only in package. Field names here are the full
       * dotted name with dots turned into underscores, which keeps them distinct.
       */
      static String com_ellenex_mmdb_ui_dashboard_watchlistTmdb_WatchlistViewModel = "com.ellenex.mmdb.ui.dashboard.watchlistTmdb.WatchlistViewModel";

      static String com_ellenex_mmdb_ui_dashboard_watchlist_viewModel_WatchlistViewModel = "com.ellenex.mmdb.ui.dashboard.watchlist.viewModel.WatchlistViewModel";

      static String com_ellenex_mmdb_ui_discover_movie_certifications_CertificationListViewModel = "com.ellenex.mmdb.ui.discover.movie.certifications.CertificationListViewModel";

      static String com_ellenex_mmdb_ui_discover_movie_genres_GenreListViewModel = "com.ellenex.mmdb.ui.discover.movie.genres.GenreListViewModel";

      static String com_ellenex_mmdb_ui_discover_movie_languages_LanguageListViewModel = "com.ellenex.mmdb.ui.discover.movie.languages.LanguageListViewModel";

      static String com_ellenex_mmdb_ui_discover_movie_watchProviders_WatchProviderListViewModel = "com.ellenex.mmdb.ui.discover.movie.watchProviders.WatchProviderListViewModel";

      static String com_ellenex_mmdb_ui_discover_tvshow_genres_TvGenreListViewModel = "com.ellenex.mmdb.ui.discover.tvshow.genres.TvGenreListViewModel";

      static String com_ellenex_mmdb_ui_discover_tvshow_watchProviders_TvWatchProviderListViewModel = "com.ellenex.mmdb.ui.discover.tvshow.watchProviders.TvWatchProviderListViewModel";

      static String com_ellenex_mmdb_ui_home_viewModel_HomeViewModel = "com.ellenex.mmdb.ui.home.viewModel.HomeViewModel";

      static String com_ellenex_mmdb_ui_images_viewModel_ImageViewModel = "com.ellenex.mmdb.ui.images.viewModel.ImageViewModel";

      static String com_ellenex_mmdb_ui_movieList_viewModel_MovieListViewModel = "com.ellenex.mmdb.ui.movieList.viewModel.MovieListViewModel";

      static String com_ellenex_mmdb_ui_movie_details_viewModel_MovieDetailsViewModel = "com.ellenex.mmdb.ui.movie.details.viewModel.MovieDetailsViewModel";

      static String com_ellenex_mmdb_ui_movie_releaseDates_viewModel_MovieReleaseDatesViewModel = "com.ellenex.mmdb.ui.movie.releaseDates.viewModel.MovieReleaseDatesViewModel";

      static String com_ellenex_mmdb_ui_onboarding_movie_OnBoardingMovieViewModel = "com.ellenex.mmdb.ui.onboarding.movie.OnBoardingMovieViewModel";

      static String com_ellenex_mmdb_ui_onboarding_tvshow_OnBoardingTvShowViewModel = "com.ellenex.mmdb.ui.onboarding.tvshow.OnBoardingTvShowViewModel";

      static String com_ellenex_mmdb_ui_profile_ProfileViewModel = "com.ellenex.mmdb.ui.profile.ProfileViewModel";

      static String com_ellenex_mmdb_ui_register_delete_DeleteAccountViewModel = "com.ellenex.mmdb.ui.register.delete.DeleteAccountViewModel";

      static String com_ellenex_mmdb_ui_register_login_LoginViewModel = "com.ellenex.mmdb.ui.register.login.LoginViewModel";

      static String com_ellenex_mmdb_ui_register_signup_SignUpViewModel = "com.ellenex.mmdb.ui.register.signup.SignUpViewModel";

      static String com_ellenex_mmdb_ui_search_viewModel_SearchViewModel = "com.ellenex.mmdb.ui.search.viewModel.SearchViewModel";

      static String com_ellenex_mmdb_ui_settings_language_SetLanguageViewModel = "com.ellenex.mmdb.ui.settings.language.SetLanguageViewModel";

      static String com_ellenex_mmdb_ui_settings_region_SetRegionViewModel = "com.ellenex.mmdb.ui.settings.region.SetRegionViewModel";

      static String com_ellenex_mmdb_ui_settings_upcomingList_SetUpcomingListViewModel = "com.ellenex.mmdb.ui.settings.upcomingList.SetUpcomingListViewModel";

      static String com_ellenex_mmdb_ui_trending_trendingMovieList_viewModel_TrendingMovieViewModel = "com.ellenex.mmdb.ui.trending.trendingMovieList.viewModel.TrendingMovieViewModel";

      static String com_ellenex_mmdb_ui_trending_trendingPeopleList_viewModel_TrendingPeopleViewModel = "com.ellenex.mmdb.ui.trending.trendingPeopleList.viewModel.TrendingPeopleViewModel";

      static String com_ellenex_mmdb_ui_trending_trendingTvList_viewModel_TrendingTvViewModel = "com.ellenex.mmdb.ui.trending.trendingTvList.viewModel.TrendingTvViewModel";

      static String com_ellenex_mmdb_ui_tvShowList_viewModel_TvshowListViewModel = "com.ellenex.mmdb.ui.tvShowList.viewModel.TvshowListViewModel";

      static String com_ellenex_mmdb_ui_tvshow_details_viewModel_TvShowDetailsViewModel = "com.ellenex.mmdb.ui.tvshow.details.viewModel.TvShowDetailsViewModel";

      static String com_ellenex_mmdb_ui_tvshow_episodeList_viewModel_TvShowEpisodeListViewModel = "com.ellenex.mmdb.ui.tvshow.episodeList.viewModel.TvShowEpisodeListViewModel";

      static String com_ellenex_mmdb_ui_tvshow_seasonList_viewModel_TvShowSeasonListViewModel = "com.ellenex.mmdb.ui.tvshow.seasonList.viewModel.TvShowSeasonListViewModel";

      static String com_ellenex_mmdb_ui_videos_viewModel_VideosViewModel = "com.ellenex.mmdb.ui.videos.viewModel.VideosViewModel";

      static String com_ellenex_mmdb_ui_webview_WebViewViewModel = "com.ellenex.mmdb.ui.webview.WebViewViewModel";

      /**
       * Each typed field mirrors a string key above and carries a 2 suffix so its name does not
       * clash with that key. The fields are never assigned here; their declared types are what
       * keep each class referenced.
       */
      SharedViewModel com_ellenex_mmdb_ui_SharedViewModel2;

      CreditsViewModel com_ellenex_mmdb_ui_credits_viewModel_CreditsViewModel2;

      FavoriteViewModel com_ellenex_mmdb_ui_dashboard_favorite_FavoriteViewModel2;

      HistoryViewModel com_ellenex_mmdb_ui_dashboard_history_viewModel_HistoryViewModel2;

      MyListCreateViewModel com_ellenex_mmdb_ui_dashboard_myList_myListCreate_MyListCreateViewModel2;

      MyListDetailViewModel com_ellenex_mmdb_ui_dashboard_myList_myListDetail_MyListDetailViewModel2;

      MyListViewModel com_ellenex_mmdb_ui_dashboard_myList_myLists_MyListViewModel2;

      MyRatingsEpisodeListViewModel com_ellenex_mmdb_ui_dashboard_ratings_episodeList_MyRatingsEpisodeListViewModel2;

      MyRatingsSeasonListViewModel com_ellenex_mmdb_ui_dashboard_ratings_seasonList_MyRatingsSeasonListViewModel2;

      RatedViewModel com_ellenex_mmdb_ui_dashboard_ratings_viewModel_RatedViewModel2;

      RecommendedViewModel com_ellenex_mmdb_ui_dashboard_recommended_RecommendedViewModel2;
    }
  }
}
