/*
 * Adapts PeopleViewModel_Factory to the PeopleViewModel.Factory interface, which is the type
 * PeopleFragment holds. create(personId) forwards to the delegate's get. The static methods each
 * wrap one new adapter in an InstanceFactory, so that provider returns the same adapter every
 * time.
 */
package com.ellenex.mmdb.ui.people.viewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PeopleViewModel_Factory_Impl implements PeopleViewModel.Factory {
  private final PeopleViewModel_Factory delegateFactory;

  PeopleViewModel_Factory_Impl(PeopleViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PeopleViewModel create(int personId) {
    return delegateFactory.get(personId);
  }

  public static Provider<PeopleViewModel.Factory> create(
      PeopleViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PeopleViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as the static create above, but typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<PeopleViewModel.Factory> createFactoryProvider(
      PeopleViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PeopleViewModel_Factory_Impl(delegateFactory));
  }
}
