/*
 * Registers CertificationListViewModel in Dagger's multibinding maps under a lazy class key.
 * KeyModule adds a marker entry whose value is true. BindsModule maps the same key to the
 * ViewModel supertype, so the instance map can hand the object out as a plain ViewModel.
 */
package com.ellenex.mmdb.ui.discover.movie.certifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CertificationListViewModel_HiltModules {
  private CertificationListViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CertificationListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CertificationListViewModel.class)
    public abstract ViewModel binds(CertificationListViewModel vm);
  }
}
