package com.ellenex.mmdb;

import android.app.Activity;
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
import dagger.internal.Preconditions;

/**
 * Holds the Dagger Hilt component implementations for the application as private nested classes.
 * Nothing outside this file can construct them directly.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {

  /**
   * The activity-level component, created only through ActivityCBuilder, which guarantees a
   * non-null activity reaches this constructor.
   */
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {

    /**
     * Takes the singleton and activity-retained parents along with the Activity that the component
     * is tied to.
     */
    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {

    }

    // View model class names and typed fields kept so lazy class keys survive shrinking.
    private static final class LazyClassKeyProvider {
      /**
       * Each key string must equal the view model's fully qualified class name character for
       * character. If a class is moved or renamed, the matching string has to change with it, or
       * the lookup no longer finds that class. The field name is the same path with dots turned
       * into underscores.
       */
      static String com_ellenex_mmdb_ui_dashboard_ratings_viewModel_RatedViewModel = "com.ellenex.mmdb.ui.dashboard.ratings.viewModel.RatedViewModel";

      static String com_ellenex_mmdb_ui_dashboard_recommended_RecommendedViewModel = "com.ellenex.mmdb.ui.dashboard.recommended.RecommendedViewModel";

      /**
       * This key and the next name two different classes that share the simple name
       * WatchlistViewModel. Only the package segment (watchlistTmdb versus watchlist.viewModel)
       * tells them apart, so both the string and the field name must keep the full path.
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
       * Typed fields reuse the underscored class path with a trailing 2. For example,
       * RatedViewModel has the string field ..._RatedViewModel and the typed field
       * ..._RatedViewModel2. The suffix keeps the two from clashing inside this one class, and it
       * must stay if a string key for the same class exists.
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

      /**
       * The fully qualified type is needed here because the simple name WatchlistViewModel is
       * already imported from the watchlist.viewModel package for the field below. Dropping the
       * prefix would silently bind this field to the other class.
       */
      com.ellenex.mmdb.ui.dashboard.watchlistTmdb.WatchlistViewModel com_ellenex_mmdb_ui_dashboard_watchlistTmdb_WatchlistViewModel2;

      WatchlistViewModel com_ellenex_mmdb_ui_dashboard_watchlist_viewModel_WatchlistViewModel2;

      CertificationListViewModel com_ellenex_mmdb_ui_discover_movie_certifications_CertificationListViewModel2;

      GenreListViewModel com_ellenex_mmdb_ui_discover_movie_genres_GenreListViewModel2;

      LanguageListViewModel com_ellenex_mmdb_ui_discover_movie_languages_LanguageListViewModel2;

      WatchProviderListViewModel com_ellenex_mmdb_ui_discover_movie_watchProviders_WatchProviderListViewModel2;

      TvGenreListViewModel com_ellenex_mmdb_ui_discover_tvshow_genres_TvGenreListViewModel2;

      TvWatchProviderListViewModel com_ellenex_mmdb_ui_discover_tvshow_watchProviders_TvWatchProviderListViewModel2;

      HomeViewModel com_ellenex_mmdb_ui_home_viewModel_HomeViewModel2;

      ImageViewModel com_ellenex_mmdb_ui_images_viewModel_ImageViewModel2;

      MovieListViewModel com_ellenex_mmdb_ui_movieList_viewModel_MovieListViewModel2;

      MovieDetailsViewModel com_ellenex_mmdb_ui_movie_details_viewModel_MovieDetailsViewModel2;

      MovieReleaseDatesViewModel com_ellenex_mmdb_ui_movie_releaseDates_viewModel_MovieReleaseDatesViewModel2;

      OnBoardingMovieViewModel com_ellenex_mmdb_ui_onboarding_movie_OnBoardingMovieViewModel2;

      OnBoardingTvShowViewModel com_ellenex_mmdb_ui_onboarding_tvshow_OnBoardingTvShowViewModel2;

      ProfileViewModel com_ellenex_mmdb_ui_profile_ProfileViewModel2;

      DeleteAccountViewModel com_ellenex_mmdb_ui_register_delete_DeleteAccountViewModel2;

      LoginViewModel com_ellenex_mmdb_ui_register_login_LoginViewModel2;

      SignUpViewModel com_ellenex_mmdb_ui_register_signup_SignUpViewModel2;

      SearchViewModel com_ellenex_mmdb_ui_search_viewModel_SearchViewModel2;

      SetLanguageViewModel com_ellenex_mmdb_ui_settings_language_SetLanguageViewModel2;

      SetRegionViewModel com_ellenex_mmdb_ui_settings_region_SetRegionViewModel2;

      SetUpcomingListViewModel com_ellenex_mmdb_ui_settings_upcomingList_SetUpcomingListViewModel2;

      TrendingMovieViewModel com_ellenex_mmdb_ui_trending_trendingMovieList_viewModel_TrendingMovieViewModel2;

      TrendingPeopleViewModel com_ellenex_mmdb_ui_trending_trendingPeopleList_viewModel_TrendingPeopleViewModel2;

      TrendingTvViewModel com_ellenex_mmdb_ui_trending_trendingTvList_viewModel_TrendingTvViewModel2;

      TvshowListViewModel com_ellenex_mmdb_ui_tvShowList_viewModel_TvshowListViewModel2;

      TvShowDetailsViewModel com_ellenex_mmdb_ui_tvshow_details_viewModel_TvShowDetailsViewModel2;

      TvShowEpisodeListViewModel com_ellenex_mmdb_ui_tvshow_episodeList_viewModel_TvShowEpisodeListViewModel2;

      TvShowSeasonListViewModel com_ellenex_mmdb_ui_tvshow_seasonList_viewModel_TvShowSeasonListViewModel2;

      VideosViewModel com_ellenex_mmdb_ui_videos_viewModel_VideosViewModel2;

      WebViewViewModel com_ellenex_mmdb_ui_webview_WebViewViewModel2;
    }
  }

  /**
   * Builds the activity-level component. The caller supplies the one Activity it belongs to, and
   * the builder carries the singleton and activity-retained parents that are fixed when it is
   * made.
   */
  private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This field stays unset until activity(...) runs, which is why it is not final like the two
     * parent references.
     */
    private Activity activity;

    /**
     * The parent components are captured once here and passed unchanged to every component this
     * builder builds, so those components share the same singleton and retained instances.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here at once with NullPointerException, instead of surfacing
      // later at build(). A second call replaces the earlier activity.
      this.activity = Preconditions.checkNotNull(activity);
      // Returning this lets the setter and build() be chained on one builder.
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      // This fails with IllegalStateException when activity(...) was never called, so a component
      // is never built without its activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

}
