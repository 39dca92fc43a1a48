/*
 * Supplies a ThirdPartyRatingBottomSheet with its view-model factory. injectMembers takes one
 * factory from the provider and passes it to injectViewModelFactory, which assigns the sheet's
 * viewModelFactory field directly.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdPartyRatingBottomSheet_MembersInjector implements MembersInjector<ThirdPartyRatingBottomSheet> {
  private final Provider<ThirdPartyRatingViewModel.Factory> viewModelFactoryProvider;

  public ThirdPartyRatingBottomSheet_MembersInjector(
      Provider<ThirdPartyRatingViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ThirdPartyRatingBottomSheet> create(
      Provider<ThirdPartyRatingViewModel.Factory> viewModelFactoryProvider) {
    return new ThirdPartyRatingBottomSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ThirdPartyRatingBottomSheet instance) {
    // A fresh get on the provider runs for each injection, so sharing of the factory across sheets
    // rests on the provider supplied at construction.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ThirdPartyRatingBottomSheet instance,
      ThirdPartyRatingViewModel.Factory viewModelFactory) {
    // The assignment needs the sheet's viewModelFactory field to be reachable from this package,
    // so that field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
