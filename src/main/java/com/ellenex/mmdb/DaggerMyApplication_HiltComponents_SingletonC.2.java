package com.ellenex.mmdb;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.ellenex.mmdb.ui.SharedViewModel;
import com.ellenex.mmdb.ui.credits.viewModel.CreditsViewModel;
import com.ellenex.mmdb.ui.dashboard.favorite.FavoriteViewModel;
import com.ellenex.mmdb.ui.dashboard.history.viewModel.HistoryViewModel;
import com.ellenex.mmdb.ui.dashboard.myList.myListCreate.MyListCreateViewModel;
import com.ellenex.mmdb.ui.dashboard.myList.myListDetail.MyListDetailViewModel;
import com.ellenex.mmdb.ui.dashboard.myList.myLists.MyListViewModel;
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
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * Holds one provider per view model class and exposes them as a single class-to-provider map. It
   * keeps references to the singleton and activity-retained components and passes both unchanged
   * into each provider.
   */
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    /**
     * This is a reference to this same instance, passed into every SwitchingProvider built in
     * initialize. Each provider can reach this object's fields through it.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Set once and passed as the first argument to every SwitchingProvider in initialize.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Set once and passed as the second argument to every SwitchingProvider in initialize.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Each provider field below is null until initialize runs, and each one is assigned exactly
     * once there.
     */
    private Provider<CertificationListViewModel> certificationListViewModelProvider;

    private Provider<CreditsViewModel> creditsViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<FavoriteViewModel> favoriteViewModelProvider;

    private Provider<GenreListViewModel> genreListViewModelProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<ImageViewModel> imageViewModelProvider;

    private Provider<LanguageListViewModel> languageListViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MovieDetailsViewModel> movieDetailsViewModelProvider;

    private Provider<MovieListViewModel> movieListViewModelProvider;

    private Provider<MovieReleaseDatesViewModel> movieReleaseDatesViewModelProvider;

    private Provider<MyListCreateViewModel> myListCreateViewModelProvider;

    private Provider<MyListDetailViewModel> myListDetailViewModelProvider;

    private Provider<MyListViewModel> myListViewModelProvider;

    private Provider<MyRatingsEpisodeListViewModel> myRatingsEpisodeListViewModelProvider;

    private Provider<MyRatingsSeasonListViewModel> myRatingsSeasonListViewModelProvider;

    private Provider<OnBoardingMovieViewModel> onBoardingMovieViewModelProvider;

    private Provider<OnBoardingTvShowViewModel> onBoardingTvShowViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RatedViewModel> ratedViewModelProvider;

    private Provider<RecommendedViewModel> recommendedViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SetLanguageViewModel> setLanguageViewModelProvider;

    private Provider<SetRegionViewModel> setRegionViewModelProvider;

    private Provider<SetUpcomingListViewModel> setUpcomingListViewModelProvider;

    private Provider<SharedViewModel> sharedViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<TrendingMovieViewModel> trendingMovieViewModelProvider;

    private Provider<TrendingPeopleViewModel> trendingPeopleViewModelProvider;

    private Provider<TrendingTvViewModel> trendingTvViewModelProvider;

    private Provider<TvGenreListViewModel> tvGenreListViewModelProvider;

    private Provider<TvShowDetailsViewModel> tvShowDetailsViewModelProvider;

    private Provider<TvShowEpisodeListViewModel> tvShowEpisodeListViewModelProvider;

    private Provider<TvShowSeasonListViewModel> tvShowSeasonListViewModelProvider;

    private Provider<TvWatchProviderListViewModel> tvWatchProviderListViewModelProvider;

    private Provider<TvshowListViewModel> tvshowListViewModelProvider;

    private Provider<VideosViewModel> videosViewModelProvider;

    private Provider<WatchProviderListViewModel> watchProviderListViewModelProvider;

    private Provider<WatchlistViewModel> watchlistViewModelProvider;

    /**
     * The type is written out in full because the simple name WatchlistViewModel is already
     * imported for the dashboard.watchlist.viewModel class. The "2" suffix keeps the field name
     * from clashing with watchlistViewModelProvider.
     */
    private Provider<com.ellenex.mmdb.ui.dashboard.watchlistTmdb.WatchlistViewModel> watchlistViewModelProvider2;

    private Provider<WebViewViewModel> webViewViewModelProvider;

    /**
     * All 43 provider fields start out null and are only assigned here, so this must run before
     * getHiltViewModelMap or anything else that reads them. Every provider is given the same three
     * component references plus its own integer id.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids run from 0 to 42 in the same order as the field declarations, one per field with no
      // gaps or repeats. The id is the only argument that differs between these lines, so two
      // fields given the same id would be handed identical arguments.
      this.certificationListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.creditsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.favoriteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.genreListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.historyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.imageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.languageListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.movieDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.movieListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.movieReleaseDatesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.myListCreateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.myListDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.myListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.myRatingsEpisodeListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.myRatingsSeasonListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.onBoardingMovieViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.onBoardingTvShowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.ratedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.recommendedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.setLanguageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.setRegionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.setUpcomingListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.sharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.trendingMovieViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.trendingPeopleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.trendingTvViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.tvGenreListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.tvShowDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.tvShowEpisodeListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.tvShowSeasonListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.tvWatchProviderListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.tvshowListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.videosViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.watchProviderListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.watchlistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      // This is the second WatchlistViewModel, from the dashboard.watchlistTmdb package, and it
      // takes id 41, next after the other WatchlistViewModel's 40.
      this.watchlistViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      // The last id is 42, so there are 43 providers in all, which matches the expected size
      // passed to the map builder. A new view model needs both a new id here and a new put in
      // getHiltViewModelMap.
      this.webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
    }

    /**
     * Every class that appears in the returned map can be resolved to its provider here. A class
     * that is not listed has no entry in the map.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Each put pairs a fully qualified name key from LazyClassKeyProvider with one provider
      // field, and the map is keyed by those strings rather than by Class objects. LazyClassKeyMap
      // presents them as the Class-keyed map the signature promises. ImmutableMap rejects a null
      // value with a NullPointerException, so this must not run before initialize has assigned
      // every field. It also rejects a repeated key when build runs. The two WatchlistViewModel
      // entries stay distinct only because their package paths differ. The raw (Provider) casts
      // are needed because a Provider of a subclass is not a Provider of ViewModel under Java
      // generics. A new map is built on every call, while the providers inside it are the same
      // field instances each time.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(43).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_movie_certifications_CertificationListViewModel, ((Provider) certificationListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_credits_viewModel_CreditsViewModel, ((Provider) creditsViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_register_delete_DeleteAccountViewModel, ((Provider) deleteAccountViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_favorite_FavoriteViewModel, ((Provider) favoriteViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_movie_genres_GenreListViewModel, ((Provider) genreListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_history_viewModel_HistoryViewModel, ((Provider) historyViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_home_viewModel_HomeViewModel, ((Provider) homeViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_images_viewModel_ImageViewModel, ((Provider) imageViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_movie_languages_LanguageListViewModel, ((Provider) languageListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_register_login_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_movie_details_viewModel_MovieDetailsViewModel, ((Provider) movieDetailsViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_movieList_viewModel_MovieListViewModel, ((Provider) movieListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_movie_releaseDates_viewModel_MovieReleaseDatesViewModel, ((Provider) movieReleaseDatesViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_myList_myListCreate_MyListCreateViewModel, ((Provider) myListCreateViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_myList_myListDetail_MyListDetailViewModel, ((Provider) myListDetailViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_myList_myLists_MyListViewModel, ((Provider) myListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_ratings_episodeList_MyRatingsEpisodeListViewModel, ((Provider) myRatingsEpisodeListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_ratings_seasonList_MyRatingsSeasonListViewModel, ((Provider) myRatingsSeasonListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_onboarding_movie_OnBoardingMovieViewModel, ((Provider) onBoardingMovieViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_onboarding_tvshow_OnBoardingTvShowViewModel, ((Provider) onBoardingTvShowViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_profile_ProfileViewModel, ((Provider) profileViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_ratings_viewModel_RatedViewModel, ((Provider) ratedViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_recommended_RecommendedViewModel, ((Provider) recommendedViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_search_viewModel_SearchViewModel, ((Provider) searchViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_settings_language_SetLanguageViewModel, ((Provider) setLanguageViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_settings_region_SetRegionViewModel, ((Provider) setRegionViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_settings_upcomingList_SetUpcomingListViewModel, ((Provider) setUpcomingListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_SharedViewModel, ((Provider) sharedViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_register_signup_SignUpViewModel, ((Provider) signUpViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_trending_trendingMovieList_viewModel_TrendingMovieViewModel, ((Provider) trendingMovieViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_trending_trendingPeopleList_viewModel_TrendingPeopleViewModel, ((Provider) trendingPeopleViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_trending_trendingTvList_viewModel_TrendingTvViewModel, ((Provider) trendingTvViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_tvshow_genres_TvGenreListViewModel, ((Provider) tvGenreListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_tvshow_details_viewModel_TvShowDetailsViewModel, ((Provider) tvShowDetailsViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_tvshow_episodeList_viewModel_TvShowEpisodeListViewModel, ((Provider) tvShowEpisodeListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_tvshow_seasonList_viewModel_TvShowSeasonListViewModel, ((Provider) tvShowSeasonListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_tvshow_watchProviders_TvWatchProviderListViewModel, ((Provider) tvWatchProviderListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_tvShowList_viewModel_TvshowListViewModel, ((Provider) tvshowListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_videos_viewModel_VideosViewModel, ((Provider) videosViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_movie_watchProviders_WatchProviderListViewModel, ((Provider) watchProviderListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_watchlist_viewModel_WatchlistViewModel, ((Provider) watchlistViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_watchlistTmdb_WatchlistViewModel, ((Provider) watchlistViewModelProvider2)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_webview_WebViewViewModel, ((Provider) webViewViewModelProvider)).build());
    }

  }
}
