/*
 * Yields the host activity's default ViewModel factory, so a fragment can build view models scoped
 * to that activity.
 */
package com.ellenex.mmdb.ui.register.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val thisActivityViewModels: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
