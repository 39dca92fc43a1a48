/*
 * Registers MyListCreateViewModel in two Dagger map multibindings, both keyed lazily by its class.
 * BindsModule maps the class to the view model instance, and KeyModule maps the same key to a
 * boolean flag.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListCreate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyListCreateViewModel_HiltModules {
  private MyListCreateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyListCreateViewModel.class)
    public abstract ViewModel binds(MyListCreateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. Only the presence of the key in the boolean map carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MyListCreateViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
