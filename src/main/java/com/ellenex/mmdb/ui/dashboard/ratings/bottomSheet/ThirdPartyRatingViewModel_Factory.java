/*
 * Builds ThirdPartyRatingViewModel objects from four runtime values, namely media id, media type,
 * season number and episode number, plus a TraktRatingsUseCase taken from the dependency graph.
 * get fetches the use case, and newInstance calls the constructor.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet;

import com.ellenex.mmdb.data.useCase.TraktRatingsUseCase;

import javax.inject.Provider;

public final class ThirdPartyRatingViewModel_Factory {
  private final Provider<TraktRatingsUseCase> traktRatingsUseCaseProvider;

  public ThirdPartyRatingViewModel_Factory(Provider<TraktRatingsUseCase> traktRatingsUseCaseProvider) {
    this.traktRatingsUseCaseProvider = traktRatingsUseCaseProvider;
  }

  public ThirdPartyRatingViewModel get(String mediaId, String mediaType, int seasonNumber,
      int episodeNumber) {
    // The values go through unchanged and in constructor order, and a new use case is requested
    // from the provider per view model. Because seasonNumber and episodeNumber are both int,
    // swapping them would still compile but would pair the wrong numbers.
    return newInstance(mediaId, mediaType, seasonNumber, episodeNumber, traktRatingsUseCaseProvider.get());
  }

  public static ThirdPartyRatingViewModel_Factory create(
      Provider<TraktRatingsUseCase> traktRatingsUseCaseProvider) {
    return new ThirdPartyRatingViewModel_Factory(traktRatingsUseCaseProvider);
  }

  public static ThirdPartyRatingViewModel newInstance(String mediaId, String mediaType,
      int seasonNumber, int episodeNumber, TraktRatingsUseCase traktRatingsUseCase) {
    return new ThirdPartyRatingViewModel(mediaId, mediaType, seasonNumber, episodeNumber, traktRatingsUseCase);
  }
}
