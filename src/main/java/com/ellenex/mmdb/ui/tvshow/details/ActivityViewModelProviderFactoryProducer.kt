/*
 * Returns the host activity's default view model factory; requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package com.ellenex.mmdb.ui.tvshow.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactoryProducer(
    private val thisActivityViewModels: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
