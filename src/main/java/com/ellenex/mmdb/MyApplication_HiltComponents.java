/*
 * Declares the app's dependency-injection tree as nested Dagger types: one singleton root
 * component and six subcomponents for services, activity-retained state, activities, ViewModels,
 * fragments, views, and views inside fragments. Parent-child links are made by builder modules.
 * The root installs builders for the retained and service components, the retained component
 * installs builders for the activity and ViewModel components, the activity component for fragment
 * and plain view components, and the fragment component for views inside a fragment. Framework
 * managers reach a child only through an entry-point interface its parent implements, and screens
 * are injected by having a component implement their injector interfaces.
 */
package com.ellenex.mmdb;

import com.ellenex.mmdb.di.DataStoreModule;
import com.ellenex.mmdb.di.DatabaseModule;
import com.ellenex.mmdb.di.NetworkModule;
import com.ellenex.mmdb.di.TraktNetworkModule;
import com.ellenex.mmdb.ui.MainActivity_GeneratedInjector;
import com.ellenex.mmdb.ui.SharedViewModel_HiltModules;
import com.ellenex.mmdb.ui.credits.CreditsFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.credits.viewModel.CreditsViewModel_HiltModules;
import com.ellenex.mmdb.ui.credits.viewPagerScreens.CastFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.credits.viewPagerScreens.CrewFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.collection.CollectionFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.favorite.FavoriteFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.favorite.FavoriteViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.history.HistoryFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.history.viewModel.HistoryViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.history.viewPagerScreens.HistoryEpisodeFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.history.viewPagerScreens.HistoryMovieFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.history.viewPagerScreens.HistorySeasonFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.history.viewPagerScreens.HistoryTvShowFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem.MyListAddRemoveItemFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.myList.myListCreate.MyListCreateFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.myList.myListCreate.MyListCreateViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.myList.myListDetail.MyListDetailFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.myList.myListDetail.MyListDetailViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.myList.myListEdit.MyListEditFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.myList.myListItemComment.MyListItemCommentFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.myList.myListSelectBackdrop.MyListSelectBackdropFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.myList.myLists.MyListFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.myList.myLists.MyListViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.progress.ProgressEpisodeFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.progress.ProgressSeasonFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.progress.ProgressShowFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.ratings.MyRatingsFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet.RatingBottomSheetDialog_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet.ThirdPartyRatingBottomSheet_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.ratings.episodeList.MyRatingsEpisodeListViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.ratings.seasonList.MyRatingsSeasonListViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.ratings.viewModel.RatedViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.ratings.viewPagerScreens.RatedEpisodeTmdbFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.ratings.viewPagerScreens.RatedMovieTmdbFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.ratings.viewPagerScreens.RatedTvShowTmdbFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.recommended.RecommendedFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.recommended.RecommendedViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.watchlist.WatchlistFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.watchlist.viewModel.WatchlistViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.watchlist.viewPagerScreens.WatchlistEpisodeFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.watchlist.viewPagerScreens.WatchlistMovieFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.watchlist.viewPagerScreens.WatchlistSeasonFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.dashboard.watchlist.viewPagerScreens.WatchlistTvShowFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.discover.movie.DiscoverMovieFilterBottomSheetFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.discover.movie.DiscoverMovieFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.discover.movie.DiscoverMovieSortBottomSheetFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.discover.movie.certifications.CertificationListFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.discover.movie.certifications.CertificationListViewModel_HiltModules;
import com.ellenex.mmdb.ui.discover.movie.genres.GenreListFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.discover.movie.genres.GenreListViewModel_HiltModules;
import com.ellenex.mmdb.ui.discover.movie.languages.LanguageListFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.discover.movie.languages.LanguageListViewModel_HiltModules;
import com.ellenex.mmdb.ui.discover.movie.watchProviders.WatchProviderListFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.discover.movie.watchProviders.WatchProviderListViewModel_HiltModules;
import com.ellenex.mmdb.ui.discover.tvshow.DiscoverTvShowFilterBottomSheetFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.discover.tvshow.DiscoverTvShowFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.discover.tvshow.DiscoverTvShowSortBottomSheetFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.discover.tvshow.genres.TvGenreListFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.discover.tvshow.genres.TvGenreListViewModel_HiltModules;
import com.ellenex.mmdb.ui.discover.tvshow.watchProviders.TvWatchProviderListFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.discover.tvshow.watchProviders.TvWatchProviderListViewModel_HiltModules;
import com.ellenex.mmdb.ui.home.HomeFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.home.viewModel.HomeViewModel_HiltModules;
import com.ellenex.mmdb.ui.images.ImagesFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.images.viewModel.ImageViewModel_HiltModules;
import com.ellenex.mmdb.ui.images.viewPagerScreens.BackdropFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.images.viewPagerScreens.PosterFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.movie.collection.MovieCollectionFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.movie.details.MovieDetailsFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.movie.details.bottomSheetDialog.MovieDetailsBottomSheetDialog_GeneratedInjector;
import com.ellenex.mmdb.ui.movie.details.viewModel.MovieDetailsViewModel_HiltModules;
import com.ellenex.mmdb.ui.movie.recommendations.MovieRecommendationsFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.movie.releaseDates.MovieReleaseDatesFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.movie.releaseDates.viewModel.MovieReleaseDatesViewModel_HiltModules;
import com.ellenex.mmdb.ui.movieList.MovieListFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.movieList.viewModel.MovieListViewModel_HiltModules;
import com.ellenex.mmdb.ui.movieList.viewPagerScreens.NowPlayingFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.movieList.viewPagerScreens.PopularMovieFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.movieList.viewPagerScreens.TopRatedFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.movieList.viewPagerScreens.UpcomingMovieFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.onboarding.movie.OnBoardingMovieFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.onboarding.movie.OnBoardingMovieViewModel_HiltModules;
import com.ellenex.mmdb.ui.onboarding.tvshow.OnBoardingTvShowFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.onboarding.tvshow.OnBoardingTvShowViewModel_HiltModules;
import com.ellenex.mmdb.ui.people.PeopleFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.people.bottomSheetDialog.PeopleCreditsBottomSheetDialog_GeneratedInjector;
import com.ellenex.mmdb.ui.profile.ProfileFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.profile.ProfileViewModel_HiltModules;
import com.ellenex.mmdb.ui.profile.about.AboutFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.register.delete.DeleteAccountFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.register.delete.DeleteAccountViewModel_HiltModules;
import com.ellenex.mmdb.ui.register.login.LoginFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.register.login.LoginViewModel_HiltModules;
import com.ellenex.mmdb.ui.register.signup.SignUpFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.register.signup.SignUpViewModel_HiltModules;
import com.ellenex.mmdb.ui.reviews.ReviewListMovieFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.reviews.ReviewListShowFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.search.SearchFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.search.viewModel.SearchViewModel_HiltModules;
import com.ellenex.mmdb.ui.settings.SettingsFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.settings.language.SetLanguageFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.settings.language.SetLanguageViewModel_HiltModules;
import com.ellenex.mmdb.ui.settings.region.SetRegionFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.settings.region.SetRegionViewModel_HiltModules;
import com.ellenex.mmdb.ui.settings.upcomingList.SetUpcomingListFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.settings.upcomingList.SetUpcomingListViewModel_HiltModules;
import com.ellenex.mmdb.ui.trending.trendingMovieList.TrendingMovieFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.trending.trendingMovieList.viewModel.TrendingMovieViewModel_HiltModules;
import com.ellenex.mmdb.ui.trending.trendingMovieList.viewPagerScreens.TrendingMovieDayFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.trending.trendingMovieList.viewPagerScreens.TrendingMovieWeekFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.trending.trendingPeopleList.TrendingPeopleFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.trending.trendingPeopleList.viewModel.TrendingPeopleViewModel_HiltModules;
import com.ellenex.mmdb.ui.trending.trendingPeopleList.viewPagerScreens.TrendingPeopleDayFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.trending.trendingPeopleList.viewPagerScreens.TrendingPeopleWeekFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.trending.trendingTvList.TrendingTvFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.trending.trendingTvList.viewModel.TrendingTvViewModel_HiltModules;
import com.ellenex.mmdb.ui.trending.trendingTvList.viewPagerScreens.TrendingTvDayFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.trending.trendingTvList.viewPagerScreens.TrendingTvWeekFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.tvShowList.TvShowListFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.tvShowList.viewModel.TvshowListViewModel_HiltModules;
import com.ellenex.mmdb.ui.tvShowList.viewPagerScreens.AiringTodayTvshowFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.tvShowList.viewPagerScreens.PopularTvShowFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.tvShowList.viewPagerScreens.ThisWeekTvshowFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.tvShowList.viewPagerScreens.TopRatedTvshowFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.tvshow.details.TvShowDetailsFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog.TvShowDetailsBottomSheetDialog_GeneratedInjector;
import com.ellenex.mmdb.ui.tvshow.details.viewModel.TvShowDetailsViewModel_HiltModules;
import com.ellenex.mmdb.ui.tvshow.episodeDetails.TvShowEpisodeFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens.TvShowEpsDetailsFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.tvshow.episodeList.TvShowEpisodeListFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog.EpisodeBottomSheetDialog_GeneratedInjector;
import com.ellenex.mmdb.ui.tvshow.episodeList.viewModel.TvShowEpisodeListViewModel_HiltModules;
import com.ellenex.mmdb.ui.tvshow.recommendations.TvShowRecommendationsFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.tvshow.seasonList.TvShowSeasonListFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.tvshow.seasonList.bottomSheetDialog.SeasonBottomSheetDialog_GeneratedInjector;
import com.ellenex.mmdb.ui.tvshow.seasonList.viewModel.TvShowSeasonListViewModel_HiltModules;
import com.ellenex.mmdb.ui.videos.VideosFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.videos.viewModel.VideosViewModel_HiltModules;
import com.ellenex.mmdb.ui.videos.viewPagerScreens.BehindSceneFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.videos.viewPagerScreens.BlooperFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.videos.viewPagerScreens.ClipFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.videos.viewPagerScreens.FeaturetteFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.videos.viewPagerScreens.OpeningCreditFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.videos.viewPagerScreens.TeaserFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.videos.viewPagerScreens.TrailerFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.webview.WebViewFragment_GeneratedInjector;
import com.ellenex.mmdb.ui.webview.WebViewViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the components and builder modules. Dagger reads the annotations
 * on the nested types and writes the concrete component classes from them, so every relationship
 * in this class is declared, not coded. Changing a module list or an implemented interface changes
 * the built graph.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private and empty so the holder is never instantiated; every useful member is a static nested
   * type.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Naming ServiceC as a subcomponent lets Dagger create ServiceC.Builder inside any component
   * that installs this module. Here only SingletonC installs it, so each service graph is a direct
   * child of the application-wide graph.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder under the shared ServiceComponentBuilder type.
     * ServiceComponentManager asks SingletonC for that type through
     * ServiceComponentBuilderEntryPoint, so it never refers to this concrete class.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, this makes ActivityRetainedC a child of the root. Everything built in
   * the retained graph can therefore depend on root bindings such as those from the data store,
   * database and network modules.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * The retained component manager gets this builder through the entry point SingletonC
     * implements. Without this binding, that entry point would have nothing to return and the
     * graph would fail to compile.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity graph is built beneath the retained graph and
   * can use both retained and singleton bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager fetches the builder by its shared type through
     * ActivityComponentBuilderEntryPoint, which ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, not in ActivityC. ViewModel graphs therefore see
   * singleton and retained bindings but nothing from activity, fragment or view graphs.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Gives HiltViewModelFactory the builder it uses each time it creates a ViewModel. The
     * resulting component then hands back the ViewModel providers through
     * ViewModelFactoriesEntryPoint.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC covers views attached directly to an activity rather than to
   * a fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * ViewComponentManager reaches this builder through ViewComponentBuilderEntryPoint, which
     * ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every fragment graph sits beneath an activity graph and can use
   * activity, retained and singleton bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Fetched through FragmentComponentBuilderEntryPoint on ActivityC whenever a fragment needs
     * its own component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in FragmentC, so a view component of this kind can exist only beneath a
   * fragment graph, never directly under an activity.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through ViewWithFragmentComponentBuilderEntryPoint, which FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DataStoreModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class,
          TraktNetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Has no modules and implements no injector interfaces, so it adds no bindings and no inject
   * methods of its own. A service graph can offer only what the root graph provides until an
   * injector interface or module is added here.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Adds nothing beyond ServiceComponentBuilder; ServiceCBuilderModule refers to it as
     * ServiceC.Builder when binding it to the shared type.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Sits between the root and the per-activity and per-ViewModel graphs. Each KeyModule
   * contributes one ViewModel class to the set this tree can build, and the default ViewModel
   * factories read that set to decide which classes they handle. Every ViewModel listed here also
   * needs its BindsModule in ViewModelC: the key marks the class as handled, the binding supplies
   * the instance. Two distinct classes are named WatchlistViewModel_HiltModules, so the one from
   * the watchlistTmdb package is written fully qualified to avoid a clash with the imported one;
   * ViewModelC repeats this.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_SavedStateHandleModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          CertificationListViewModel_HiltModules.KeyModule.class,
          CreditsViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          FavoriteViewModel_HiltModules.KeyModule.class,
          GenreListViewModel_HiltModules.KeyModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ImageViewModel_HiltModules.KeyModule.class,
          LanguageListViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MovieDetailsViewModel_HiltModules.KeyModule.class,
          MovieListViewModel_HiltModules.KeyModule.class,
          MovieReleaseDatesViewModel_HiltModules.KeyModule.class,
          MyListCreateViewModel_HiltModules.KeyModule.class,
          MyListDetailViewModel_HiltModules.KeyModule.class,
          MyListViewModel_HiltModules.KeyModule.class,
          MyRatingsEpisodeListViewModel_HiltModules.KeyModule.class,
          MyRatingsSeasonListViewModel_HiltModules.KeyModule.class,
          OnBoardingMovieViewModel_HiltModules.KeyModule.class,
          OnBoardingTvShowViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RatedViewModel_HiltModules.KeyModule.class,
          RecommendedViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SetLanguageViewModel_HiltModules.KeyModule.class,
          SetRegionViewModel_HiltModules.KeyModule.class,
          SetUpcomingListViewModel_HiltModules.KeyModule.class,
          SharedViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          TrendingMovieViewModel_HiltModules.KeyModule.class,
          TrendingPeopleViewModel_HiltModules.KeyModule.class,
          TrendingTvViewModel_HiltModules.KeyModule.class,
          TvGenreListViewModel_HiltModules.KeyModule.class,
          TvShowDetailsViewModel_HiltModules.KeyModule.class,
          TvShowEpisodeListViewModel_HiltModules.KeyModule.class,
          TvShowSeasonListViewModel_HiltModules.KeyModule.class,
          TvWatchProviderListViewModel_HiltModules.KeyModule.class,
          TvshowListViewModel_HiltModules.KeyModule.class,
          VideosViewModel_HiltModules.KeyModule.class,
          WatchProviderListViewModel_HiltModules.KeyModule.class,
          WatchlistViewModel_HiltModules.KeyModule.class,
          com.ellenex.mmdb.ui.dashboard.watchlistTmdb.WatchlistViewModel_HiltModules.KeyModule.class,
          WebViewViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Obtained from SingletonC through
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint; its
    // methods come from ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Implements MainActivity_GeneratedInjector and no other activity injector, so MainActivity is
   * the only activity with an inject method on this graph. The default-factory module and
   * DefaultViewModelFactories.ActivityEntryPoint let the activity obtain the ViewModel factory.
   * The two builder modules open fragment and view graphs beneath each activity graph.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Built through ActivityComponentBuilder, which the activity component manager reaches via the
    // entry point on ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each BindsModule adds one ViewModel's provider to the map HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint, keyed by ViewModel class. HiltViewModelFactory builds a new
   * instance of this component for each ViewModel it creates, so two ViewModels never share one
   * ViewModelC. The list must mirror the KeyModule list in ActivityRetainedC entry for entry,
   * including the fully qualified watchlistTmdb module.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          CertificationListViewModel_HiltModules.BindsModule.class,
          CreditsViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          FavoriteViewModel_HiltModules.BindsModule.class,
          GenreListViewModel_HiltModules.BindsModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          ImageViewModel_HiltModules.BindsModule.class,
          LanguageListViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MovieDetailsViewModel_HiltModules.BindsModule.class,
          MovieListViewModel_HiltModules.BindsModule.class,
          MovieReleaseDatesViewModel_HiltModules.BindsModule.class,
          MyListCreateViewModel_HiltModules.BindsModule.class,
          MyListDetailViewModel_HiltModules.BindsModule.class,
          MyListViewModel_HiltModules.BindsModule.class,
          MyRatingsEpisodeListViewModel_HiltModules.BindsModule.class,
          MyRatingsSeasonListViewModel_HiltModules.BindsModule.class,
          OnBoardingMovieViewModel_HiltModules.BindsModule.class,
          OnBoardingTvShowViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RatedViewModel_HiltModules.BindsModule.class,
          RecommendedViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SetLanguageViewModel_HiltModules.BindsModule.class,
          SetRegionViewModel_HiltModules.BindsModule.class,
          SetUpcomingListViewModel_HiltModules.BindsModule.class,
          SharedViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          TrendingMovieViewModel_HiltModules.BindsModule.class,
          TrendingPeopleViewModel_HiltModules.BindsModule.class,
          TrendingTvViewModel_HiltModules.BindsModule.class,
          TvGenreListViewModel_HiltModules.BindsModule.class,
          TvShowDetailsViewModel_HiltModules.BindsModule.class,
          TvShowEpisodeListViewModel_HiltModules.BindsModule.class,
          TvShowSeasonListViewModel_HiltModules.BindsModule.class,
          TvWatchProviderListViewModel_HiltModules.BindsModule.class,
          TvshowListViewModel_HiltModules.BindsModule.class,
          VideosViewModel_HiltModules.BindsModule.class,
          WatchProviderListViewModel_HiltModules.BindsModule.class,
          WatchlistViewModel_HiltModules.BindsModule.class,
          com.ellenex.mmdb.ui.dashboard.watchlistTmdb.WatchlistViewModel_HiltModules.BindsModule.class,
          WebViewViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Its inputs, set before build, are those declared by ViewModelComponentBuilder; the ViewModel
    // factory fills them for each creation.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Declares no modules and no injector interfaces, so it adds no bindings and views built under
   * an activity see only activity-level and higher bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through ViewComponentBuilderEntryPoint on ActivityC; its inputs are those
     * ViewComponentBuilder declares.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Implements one injector interface per injectable fragment or bottom sheet. The fragment
   * component manager casts this component to that screen's injector and calls its inject method,
   * so a screen whose injector is absent from this list cannot be injected. Three simple names
   * occur in two packages each: WatchlistFragment, DiscoverMovieFragment and
   * DiscoverTvShowFragment. The second of each is written fully qualified. FragmentEntryPoint lets
   * fragments reach the ViewModel factory, and the view builder entry point serves views inside
   * the fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements CreditsFragment_GeneratedInjector, CastFragment_GeneratedInjector, CrewFragment_GeneratedInjector, CollectionFragment_GeneratedInjector, FavoriteFragment_GeneratedInjector, HistoryFragment_GeneratedInjector, HistoryEpisodeFragment_GeneratedInjector, HistoryMovieFragment_GeneratedInjector, HistorySeasonFragment_GeneratedInjector, HistoryTvShowFragment_GeneratedInjector, MyListAddRemoveItemFragment_GeneratedInjector, MyListCreateFragment_GeneratedInjector, MyListDetailFragment_GeneratedInjector, MyListEditFragment_GeneratedInjector, MyListItemCommentFragment_GeneratedInjector, MyListSelectBackdropFragment_GeneratedInjector, MyListFragment_GeneratedInjector, ProgressEpisodeFragment_GeneratedInjector, ProgressSeasonFragment_GeneratedInjector, ProgressShowFragment_GeneratedInjector, MyRatingsFragment_GeneratedInjector, RatingBottomSheetDialog_GeneratedInjector, ThirdPartyRatingBottomSheet_GeneratedInjector, RatedEpisodeTmdbFragment_GeneratedInjector, RatedMovieTmdbFragment_GeneratedInjector, RatedTvShowTmdbFragment_GeneratedInjector, RecommendedFragment_GeneratedInjector, WatchlistFragment_GeneratedInjector, WatchlistEpisodeFragment_GeneratedInjector, WatchlistMovieFragment_GeneratedInjector, WatchlistSeasonFragment_GeneratedInjector, WatchlistTvShowFragment_GeneratedInjector, com.ellenex.mmdb.ui.dashboard.watchlistTmdb.WatchlistFragment_GeneratedInjector, DiscoverMovieFilterBottomSheetFragment_GeneratedInjector, DiscoverMovieFragment_GeneratedInjector, DiscoverMovieSortBottomSheetFragment_GeneratedInjector, CertificationListFragment_GeneratedInjector, GenreListFragment_GeneratedInjector, LanguageListFragment_GeneratedInjector, WatchProviderListFragment_GeneratedInjector, DiscoverTvShowFilterBottomSheetFragment_GeneratedInjector, DiscoverTvShowFragment_GeneratedInjector, DiscoverTvShowSortBottomSheetFragment_GeneratedInjector, TvGenreListFragment_GeneratedInjector, TvWatchProviderListFragment_GeneratedInjector, HomeFragment_GeneratedInjector, ImagesFragment_GeneratedInjector, BackdropFragment_GeneratedInjector, PosterFragment_GeneratedInjector, MovieCollectionFragment_GeneratedInjector, MovieDetailsFragment_GeneratedInjector, MovieDetailsBottomSheetDialog_GeneratedInjector, MovieRecommendationsFragment_GeneratedInjector, MovieReleaseDatesFragment_GeneratedInjector, MovieListFragment_GeneratedInjector, com.ellenex.mmdb.ui.movieList.viewPagerScreens.DiscoverMovieFragment_GeneratedInjector, NowPlayingFragment_GeneratedInjector, PopularMovieFragment_GeneratedInjector, TopRatedFragment_GeneratedInjector, UpcomingMovieFragment_GeneratedInjector, OnBoardingMovieFragment_GeneratedInjector, OnBoardingTvShowFragment_GeneratedInjector, PeopleFragment_GeneratedInjector, PeopleCreditsBottomSheetDialog_GeneratedInjector, ProfileFragment_GeneratedInjector, AboutFragment_GeneratedInjector, DeleteAccountFragment_GeneratedInjector, LoginFragment_GeneratedInjector, SignUpFragment_GeneratedInjector, ReviewListMovieFragment_GeneratedInjector, ReviewListShowFragment_GeneratedInjector, SearchFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, SetLanguageFragment_GeneratedInjector, SetRegionFragment_GeneratedInjector, SetUpcomingListFragment_GeneratedInjector, TrendingMovieFragment_GeneratedInjector, TrendingMovieDayFragment_GeneratedInjector, TrendingMovieWeekFragment_GeneratedInjector, TrendingPeopleFragment_GeneratedInjector, TrendingPeopleDayFragment_GeneratedInjector, TrendingPeopleWeekFragment_GeneratedInjector, TrendingTvFragment_GeneratedInjector, TrendingTvDayFragment_GeneratedInjector, TrendingTvWeekFragment_GeneratedInjector, TvShowListFragment_GeneratedInjector, AiringTodayTvshowFragment_GeneratedInjector, com.ellenex.mmdb.ui.tvShowList.viewPagerScreens.DiscoverTvShowFragment_GeneratedInjector, PopularTvShowFragment_GeneratedInjector, ThisWeekTvshowFragment_GeneratedInjector, TopRatedTvshowFragment_GeneratedInjector, TvShowDetailsFragment_GeneratedInjector, TvShowDetailsBottomSheetDialog_GeneratedInjector, TvShowEpisodeFragment_GeneratedInjector, TvShowEpsDetailsFragment_GeneratedInjector, TvShowEpisodeListFragment_GeneratedInjector, EpisodeBottomSheetDialog_GeneratedInjector, TvShowRecommendationsFragment_GeneratedInjector, TvShowSeasonListFragment_GeneratedInjector, SeasonBottomSheetDialog_GeneratedInjector, VideosFragment_GeneratedInjector, BehindSceneFragment_GeneratedInjector, BlooperFragment_GeneratedInjector, ClipFragment_GeneratedInjector, FeaturetteFragment_GeneratedInjector, OpeningCreditFragment_GeneratedInjector, TeaserFragment_GeneratedInjector, TrailerFragment_GeneratedInjector, WebViewFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Built through FragmentComponentBuilder, whose inputs are set by the fragment component
    // manager before build; the builder itself comes from ActivityC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Declares no modules or injector interfaces; placed under FragmentC, so views attached to a
   * fragment can draw on fragment, activity, retained and singleton bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Handed out by FragmentC through ViewWithFragmentComponentBuilderEntryPoint; its inputs come
     * from ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
