/*
 * Lazily supplies the hosting activity's default ViewModel factory each time it is invoked.
 */
package com.ellenex.mmdb.ui.people

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Default view model provider factory [fragment]
 * */
class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached at call time.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
