/*
 * Fills PeopleFragment's viewModelFactory field from a provider. injectMembers asks the provider
 * for a factory on each call and hands it to the static injectViewModelFactory, which writes the
 * field directly. That direct write requires the field to be visible from this package. The
 * fragment must be injected before it reads viewModelFactory.
 */
package com.ellenex.mmdb.ui.people;

import com.ellenex.mmdb.ui.people.viewModel.PeopleViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleFragment_MembersInjector implements MembersInjector<PeopleFragment> {
  private final Provider<PeopleViewModel.Factory> viewModelFactoryProvider;

  public PeopleFragment_MembersInjector(
      Provider<PeopleViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PeopleFragment> create(
      Provider<PeopleViewModel.Factory> viewModelFactoryProvider) {
    return new PeopleFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PeopleFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PeopleFragment instance,
      PeopleViewModel.Factory viewModelFactory) {
    // Plain field assignment, so a second injection overwrites the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
