package com.ellenex.mmdb;

import android.app.Activity;
import com.ellenex.mmdb.ui.MainActivity;
import com.ellenex.mmdb.ui.SharedViewModel_HiltModules;
import com.ellenex.mmdb.ui.credits.viewModel.CreditsViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.favorite.FavoriteViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.history.viewModel.HistoryViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.myList.myListCreate.MyListCreateViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.myList.myListDetail.MyListDetailViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.myList.myLists.MyListViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.ratings.episodeList.MyRatingsEpisodeListViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.ratings.seasonList.MyRatingsSeasonListViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.ratings.viewModel.RatedViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.recommended.RecommendedViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.watchlistTmdb.WatchlistViewModel_HiltModules;
import com.ellenex.mmdb.ui.discover.movie.certifications.CertificationListViewModel_HiltModules;
import com.ellenex.mmdb.ui.discover.movie.genres.GenreListViewModel_HiltModules;
import com.ellenex.mmdb.ui.discover.movie.languages.LanguageListViewModel_HiltModules;
import com.ellenex.mmdb.ui.discover.movie.watchProviders.WatchProviderListViewModel_HiltModules;
import com.ellenex.mmdb.ui.discover.tvshow.genres.TvGenreListViewModel_HiltModules;
import com.ellenex.mmdb.ui.discover.tvshow.watchProviders.TvWatchProviderListViewModel_HiltModules;
import com.ellenex.mmdb.ui.home.viewModel.HomeViewModel_HiltModules;
import com.ellenex.mmdb.ui.images.viewModel.ImageViewModel_HiltModules;
import com.ellenex.mmdb.ui.movie.details.viewModel.MovieDetailsViewModel_HiltModules;
import com.ellenex.mmdb.ui.movie.releaseDates.viewModel.MovieReleaseDatesViewModel_HiltModules;
import com.ellenex.mmdb.ui.movieList.viewModel.MovieListViewModel_HiltModules;
import com.ellenex.mmdb.ui.onboarding.movie.OnBoardingMovieViewModel_HiltModules;
import com.ellenex.mmdb.ui.onboarding.tvshow.OnBoardingTvShowViewModel_HiltModules;
import com.ellenex.mmdb.ui.profile.ProfileViewModel_HiltModules;
import com.ellenex.mmdb.ui.register.delete.DeleteAccountViewModel_HiltModules;
import com.ellenex.mmdb.ui.register.login.LoginViewModel_HiltModules;
import com.ellenex.mmdb.ui.register.signup.SignUpViewModel_HiltModules;
import com.ellenex.mmdb.ui.search.viewModel.SearchViewModel_HiltModules;
import com.ellenex.mmdb.ui.settings.language.SetLanguageViewModel_HiltModules;
import com.ellenex.mmdb.ui.settings.region.SetRegionViewModel_HiltModules;
import com.ellenex.mmdb.ui.settings.upcomingList.SetUpcomingListViewModel_HiltModules;
import com.ellenex.mmdb.ui.trending.trendingMovieList.viewModel.TrendingMovieViewModel_HiltModules;
import com.ellenex.mmdb.ui.trending.trendingPeopleList.viewModel.TrendingPeopleViewModel_HiltModules;
import com.ellenex.mmdb.ui.trending.trendingTvList.viewModel.TrendingTvViewModel_HiltModules;
import com.ellenex.mmdb.ui.tvShowList.viewModel.TvshowListViewModel_HiltModules;
import com.ellenex.mmdb.ui.tvshow.details.viewModel.TvShowDetailsViewModel_HiltModules;
import com.ellenex.mmdb.ui.tvshow.episodeList.viewModel.TvShowEpisodeListViewModel_HiltModules;
import com.ellenex.mmdb.ui.tvshow.seasonList.viewModel.TvShowSeasonListViewModel_HiltModules;
import com.ellenex.mmdb.ui.videos.viewModel.VideosViewModel_HiltModules;
import com.ellenex.mmdb.ui.webview.WebViewViewModel_HiltModules;
import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Root of the component tree. Each nested component keeps references to its parent components, so
 * a child scope can reach every binding of the scopes above it.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {

  /**
   * Component that lives across configuration changes of an activity. It owns the singleton
   * component reference and passes it on to every activity component it builds.
   */
  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    /**
     * Self-reference handed to nested builders and providers, so they all point at this one
     * retained instance.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * Not final because it is assigned in initialize rather than directly in the constructor.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Must run after singletonCImpl is assigned. The SwitchingProvider copies that field when it
      // is constructed, and running earlier would give it null.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle get created at most once per retained component, on the
      // first get, even with concurrent callers. Id 0 selects the matching case in
      // SwitchingProvider.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Every call returns the same instance, because the provider is wrapped in DoubleCheck.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * One provider class serves every binding of this scope by switching on id. Each id passed in
     * must have a case label. An unknown id passes construction and only fails with an
     * AssertionError on the first get.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the retained component. The SavedStateHandleHolder must be set before build.
   */
  private static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected here, at the setter, rather than being deferred to build.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      // Fails if the setter was never called, so the component is never built without a holder.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The factory receives the key map, which decides which view model classes get injection.
      // Each call creates a fresh ViewModelCBuilder, so nothing is shared between factories.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The map is keyed by fully qualified class name strings, and classes are resolved only when
      // looked up. Two WatchlistViewModel classes in different packages share a simple name. That
      // is why one is written fully qualified, and they remain distinct keys.
      // ImmutableMap.Builder.build throws on a duplicate key, so every name must appear once. The
      // expected size of 43 equals the number of entries. It only presizes the map and does not
      // cap it.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(43).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_movie_certifications_CertificationListViewModel, CertificationListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_credits_viewModel_CreditsViewModel, CreditsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_register_delete_DeleteAccountViewModel, DeleteAccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_favorite_FavoriteViewModel, FavoriteViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_movie_genres_GenreListViewModel, GenreListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_history_viewModel_HistoryViewModel, HistoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_home_viewModel_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_images_viewModel_ImageViewModel, ImageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_movie_languages_LanguageListViewModel, LanguageListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_register_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_movie_details_viewModel_MovieDetailsViewModel, MovieDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_movieList_viewModel_MovieListViewModel, MovieListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_movie_releaseDates_viewModel_MovieReleaseDatesViewModel, MovieReleaseDatesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_myList_myListCreate_MyListCreateViewModel, MyListCreateViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_myList_myListDetail_MyListDetailViewModel, MyListDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_myList_myLists_MyListViewModel, MyListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_ratings_episodeList_MyRatingsEpisodeListViewModel, MyRatingsEpisodeListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_ratings_seasonList_MyRatingsSeasonListViewModel, MyRatingsSeasonListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_onboarding_movie_OnBoardingMovieViewModel, OnBoardingMovieViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_onboarding_tvshow_OnBoardingTvShowViewModel, OnBoardingTvShowViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_profile_ProfileViewModel, ProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_ratings_viewModel_RatedViewModel, RatedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_recommended_RecommendedViewModel, RecommendedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_search_viewModel_SearchViewModel, SearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_settings_language_SetLanguageViewModel, SetLanguageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_settings_region_SetRegionViewModel, SetRegionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_settings_upcomingList_SetUpcomingListViewModel, SetUpcomingListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_SharedViewModel, SharedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_register_signup_SignUpViewModel, SignUpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_trending_trendingMovieList_viewModel_TrendingMovieViewModel, TrendingMovieViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_trending_trendingPeopleList_viewModel_TrendingPeopleViewModel, TrendingPeopleViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_trending_trendingTvList_viewModel_TrendingTvViewModel, TrendingTvViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_tvshow_genres_TvGenreListViewModel, TvGenreListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_tvshow_details_viewModel_TvShowDetailsViewModel, TvShowDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_tvshow_episodeList_viewModel_TvShowEpisodeListViewModel, TvShowEpisodeListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_tvshow_seasonList_viewModel_TvShowSeasonListViewModel, TvShowSeasonListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_tvshow_watchProviders_TvWatchProviderListViewModel, TvWatchProviderListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_tvShowList_viewModel_TvshowListViewModel, TvshowListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_videos_viewModel_VideosViewModel, VideosViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_movie_watchProviders_WatchProviderListViewModel, WatchProviderListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_watchlist_viewModel_WatchlistViewModel, com.ellenex.mmdb.ui.dashboard.watchlist.viewModel.WatchlistViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_watchlistTmdb_WatchlistViewModel, WatchlistViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_webview_WebViewViewModel, WebViewViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder each call. View model components built from separate calls do not
      // share scoped state.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // The activity component is passed in so fragment components can reach activity-scoped
      // bindings as well as the retained and singleton ones.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Same parent chain as fragments, so views resolve bindings up through the activity
      // component.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * String keys for the view model map. Each value must equal the class's fully qualified name
     * exactly, or a lookup by Class will not find the entry.
     */
    private static final class LazyClassKeyProvider {
      static String com_ellenex_mmdb_ui_SharedViewModel = "com.ellenex.mmdb.ui.SharedViewModel";

      static String com_ellenex_mmdb_ui_credits_viewModel_CreditsViewModel = "com.ellenex.mmdb.ui.credits.viewModel.CreditsViewModel";

      static String com_ellenex_mmdb_ui_dashboard_favorite_FavoriteViewModel = "com.ellenex.mmdb.ui.dashboard.favorite.FavoriteViewModel";

      static String com_ellenex_mmdb_ui_dashboard_history_viewModel_HistoryViewModel = "com.ellenex.mmdb.ui.dashboard.history.viewModel.HistoryViewModel";

      static String com_ellenex_mmdb_ui_dashboard_myList_myListCreate_MyListCreateViewModel = "com.ellenex.mmdb.ui.dashboard.myList.myListCreate.MyListCreateViewModel";

      static String com_ellenex_mmdb_ui_dashboard_myList_myListDetail_MyListDetailViewModel = "com.ellenex.mmdb.ui.dashboard.myList.myListDetail.MyListDetailViewModel";

      static String com_ellenex_mmdb_ui_dashboard_myList_myLists_MyListViewModel = "com.ellenex.mmdb.ui.dashboard.myList.myLists.MyListViewModel";

      static String com_ellenex_mmdb_ui_dashboard_ratings_episodeList_MyRatingsEpisodeListViewModel = "com.ellenex.mmdb.ui.dashboard.ratings.episodeList.MyRatingsEpisodeListViewModel";

      static String com_ellenex_mmdb_ui_dashboard_ratings_seasonList_MyRatingsSeasonListViewModel = "com.ellenex.mmdb.ui.dashboard.ratings.seasonList.MyRatingsSeasonListViewModel";
    }
  }

}
