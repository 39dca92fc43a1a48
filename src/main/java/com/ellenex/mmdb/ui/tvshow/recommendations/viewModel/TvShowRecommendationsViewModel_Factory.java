/*
 * Builds TvShowRecommendationsViewModel objects from a show id given at call time plus a
 * Repository taken from a Provider. Because the id is an argument, this class does not implement
 * Dagger's Factory and is reached through TvShowRecommendationsViewModel_Factory_Impl.
 */
package com.ellenex.mmdb.ui.tvshow.recommendations.viewModel;

import com.ellenex.mmdb.data.Repository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TvShowRecommendationsViewModel_Factory {
  private final Provider<Repository> repositoryProvider;

  public TvShowRecommendationsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public TvShowRecommendationsViewModel get(int tvshowId) {
    // repositoryProvider is queried on every call, so each view model gets whatever Repository the
    // provider hands out at that moment.
    return newInstance(tvshowId, repositoryProvider.get());
  }

  public static TvShowRecommendationsViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new TvShowRecommendationsViewModel_Factory(repositoryProvider);
  }

  public static TvShowRecommendationsViewModel newInstance(int tvshowId, Repository repository) {
    return new TvShowRecommendationsViewModel(tvshowId, repository);
  }
}
