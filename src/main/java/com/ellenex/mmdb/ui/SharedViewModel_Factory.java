/*
 * Builds SharedViewModel objects from twelve dependencies: six datastore objects and six use
 * cases. The factory keeps one Provider per dependency, and each get() call asks every provider
 * for a value and passes them, in a fixed order, to newInstance, which calls the SharedViewModel
 * constructor. create() wraps a set of providers in a new factory, and newInstance() can be called
 * directly when the dependencies are already at hand. The only state is the set of final provider
 * references, so one factory can serve any number of get() calls.
 */
package com.ellenex.mmdb.ui;

import com.ellenex.mmdb.data.datastore.StoreEpisodeWatchlist;
import com.ellenex.mmdb.data.datastore.StoreMovieHistory;
import com.ellenex.mmdb.data.datastore.StoreMovieWatchlist;
import com.ellenex.mmdb.data.datastore.StoreSeasonWatchlist;
import com.ellenex.mmdb.data.datastore.StoreTvshowHistory;
import com.ellenex.mmdb.data.datastore.StoreTvshowWatchlist;
import com.ellenex.mmdb.data.useCase.TmdbEpisodeRatingAddUseCase;
import com.ellenex.mmdb.data.useCase.TmdbEpisodeRatingDeleteUseCase;
import com.ellenex.mmdb.data.useCase.TmdbModifyFavoriteUseCase;
import com.ellenex.mmdb.data.useCase.TmdbModifyWatchlistUseCase;
import com.ellenex.mmdb.data.useCase.TmdbRatingAddUseCase;
import com.ellenex.mmdb.data.useCase.TmdbRatingDeleteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so anything that accepts a
 * Provider<SharedViewModel> can take this object.
 */
public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  /**
   * Each Provider is held unresolved: no store or use case is obtained until get() runs, so
   * building the factory creates none of them.
   */
  private final Provider<StoreMovieWatchlist> storeMovieWatchListProvider;

  private final Provider<StoreMovieHistory> storeMovieHistoryProvider;

  private final Provider<StoreTvshowWatchlist> storeTvShowWatchListProvider;

  private final Provider<StoreSeasonWatchlist> storeSeasonWatchListProvider;

  private final Provider<StoreEpisodeWatchlist> storeEpisodeWatchListProvider;

  private final Provider<StoreTvshowHistory> storeTvShowHistoryProvider;

  /**
   * The six use-case providers come after the six datastore providers, and the constructor, get()
   * and newInstance all keep this same order.
   */
  private final Provider<TmdbModifyWatchlistUseCase> tmdbModifyWatchlistUseCaseProvider;

  private final Provider<TmdbModifyFavoriteUseCase> tmdbModifyFavoriteUseCaseProvider;

  private final Provider<TmdbRatingAddUseCase> tmdbRatingAddUseCaseProvider;

  private final Provider<TmdbRatingDeleteUseCase> tmdbRatingDeleteUseCaseProvider;

  private final Provider<TmdbEpisodeRatingAddUseCase> tmdbEpisodeRatingAddUseCaseProvider;

  private final Provider<TmdbEpisodeRatingDeleteUseCase> tmdbEpisodeRatingDeleteUseCaseProvider;

  /**
   * Stores the twelve providers as given without checking them, so a null provider only fails
   * later, with a NullPointerException when get() calls it.
   */
  public SharedViewModel_Factory(Provider<StoreMovieWatchlist> storeMovieWatchListProvider,
      Provider<StoreMovieHistory> storeMovieHistoryProvider,
      Provider<StoreTvshowWatchlist> storeTvShowWatchListProvider,
      Provider<StoreSeasonWatchlist> storeSeasonWatchListProvider,
      Provider<StoreEpisodeWatchlist> storeEpisodeWatchListProvider,
      Provider<StoreTvshowHistory> storeTvShowHistoryProvider,
      Provider<TmdbModifyWatchlistUseCase> tmdbModifyWatchlistUseCaseProvider,
      Provider<TmdbModifyFavoriteUseCase> tmdbModifyFavoriteUseCaseProvider,
      Provider<TmdbRatingAddUseCase> tmdbRatingAddUseCaseProvider,
      Provider<TmdbRatingDeleteUseCase> tmdbRatingDeleteUseCaseProvider,
      Provider<TmdbEpisodeRatingAddUseCase> tmdbEpisodeRatingAddUseCaseProvider,
      Provider<TmdbEpisodeRatingDeleteUseCase> tmdbEpisodeRatingDeleteUseCaseProvider) {
    this.storeMovieWatchListProvider = storeMovieWatchListProvider;
    this.storeMovieHistoryProvider = storeMovieHistoryProvider;
    this.storeTvShowWatchListProvider = storeTvShowWatchListProvider;
    this.storeSeasonWatchListProvider = storeSeasonWatchListProvider;
    this.storeEpisodeWatchListProvider = storeEpisodeWatchListProvider;
    this.storeTvShowHistoryProvider = storeTvShowHistoryProvider;
    this.tmdbModifyWatchlistUseCaseProvider = tmdbModifyWatchlistUseCaseProvider;
    this.tmdbModifyFavoriteUseCaseProvider = tmdbModifyFavoriteUseCaseProvider;
    this.tmdbRatingAddUseCaseProvider = tmdbRatingAddUseCaseProvider;
    this.tmdbRatingDeleteUseCaseProvider = tmdbRatingDeleteUseCaseProvider;
    this.tmdbEpisodeRatingAddUseCaseProvider = tmdbEpisodeRatingAddUseCaseProvider;
    this.tmdbEpisodeRatingDeleteUseCaseProvider = tmdbEpisodeRatingDeleteUseCaseProvider;
  }

  @Override
  public SharedViewModel get() {
    // Calls each provider once per get(), left to right in argument order, so two get() calls
    // produce two separate SharedViewModel objects. Whether those objects share the same store or
    // use-case instances depends on how each Provider is scoped, not on this factory.
    return newInstance(storeMovieWatchListProvider.get(), storeMovieHistoryProvider.get(), storeTvShowWatchListProvider.get(), storeSeasonWatchListProvider.get(), storeEpisodeWatchListProvider.get(), storeTvShowHistoryProvider.get(), tmdbModifyWatchlistUseCaseProvider.get(), tmdbModifyFavoriteUseCaseProvider.get(), tmdbRatingAddUseCaseProvider.get(), tmdbRatingDeleteUseCaseProvider.get(), tmdbEpisodeRatingAddUseCaseProvider.get(), tmdbEpisodeRatingDeleteUseCaseProvider.get());
  }

  /**
   * Only forwards the providers to the constructor and resolves none of them, so calling it
   * obtains no dependency and builds no view model.
   */
  public static SharedViewModel_Factory create(
      Provider<StoreMovieWatchlist> storeMovieWatchListProvider,
      Provider<StoreMovieHistory> storeMovieHistoryProvider,
      Provider<StoreTvshowWatchlist> storeTvShowWatchListProvider,
      Provider<StoreSeasonWatchlist> storeSeasonWatchListProvider,
      Provider<StoreEpisodeWatchlist> storeEpisodeWatchListProvider,
      Provider<StoreTvshowHistory> storeTvShowHistoryProvider,
      Provider<TmdbModifyWatchlistUseCase> tmdbModifyWatchlistUseCaseProvider,
      Provider<TmdbModifyFavoriteUseCase> tmdbModifyFavoriteUseCaseProvider,
      Provider<TmdbRatingAddUseCase> tmdbRatingAddUseCaseProvider,
      Provider<TmdbRatingDeleteUseCase> tmdbRatingDeleteUseCaseProvider,
      Provider<TmdbEpisodeRatingAddUseCase> tmdbEpisodeRatingAddUseCaseProvider,
      Provider<TmdbEpisodeRatingDeleteUseCase> tmdbEpisodeRatingDeleteUseCaseProvider) {
    return new SharedViewModel_Factory(storeMovieWatchListProvider, storeMovieHistoryProvider, storeTvShowWatchListProvider, storeSeasonWatchListProvider, storeEpisodeWatchListProvider, storeTvShowHistoryProvider, tmdbModifyWatchlistUseCaseProvider, tmdbModifyFavoriteUseCaseProvider, tmdbRatingAddUseCaseProvider, tmdbRatingDeleteUseCaseProvider, tmdbEpisodeRatingAddUseCaseProvider, tmdbEpisodeRatingDeleteUseCaseProvider);
  }

  /**
   * Builds a SharedViewModel from dependencies that are already resolved; get() routes through
   * here, so construction happens in exactly one place.
   */
  public static SharedViewModel newInstance(StoreMovieWatchlist storeMovieWatchList,
      StoreMovieHistory storeMovieHistory, StoreTvshowWatchlist storeTvShowWatchList,
      StoreSeasonWatchlist storeSeasonWatchList, StoreEpisodeWatchlist storeEpisodeWatchList,
      StoreTvshowHistory storeTvShowHistory, TmdbModifyWatchlistUseCase tmdbModifyWatchlistUseCase,
      TmdbModifyFavoriteUseCase tmdbModifyFavoriteUseCase, TmdbRatingAddUseCase tmdbRatingAddUseCase,
      TmdbRatingDeleteUseCase tmdbRatingDeleteUseCase,
      TmdbEpisodeRatingAddUseCase tmdbEpisodeRatingAddUseCase,
      TmdbEpisodeRatingDeleteUseCase tmdbEpisodeRatingDeleteUseCase) {
    // Passes one argument per constructor parameter, twelve in all, in the same order as the
    // parameter list of this method.
    return new SharedViewModel(storeMovieWatchList, storeMovieHistory, storeTvShowWatchList, storeSeasonWatchList, storeEpisodeWatchList, storeTvShowHistory, tmdbModifyWatchlistUseCase, tmdbModifyFavoriteUseCase, tmdbRatingAddUseCase, tmdbRatingDeleteUseCase, tmdbEpisodeRatingAddUseCase, tmdbEpisodeRatingDeleteUseCase);
  }
}
