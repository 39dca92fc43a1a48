/*
 * Returns the host activity's default view model factory when called; requireActivity throws if
 * the fragment is detached.
 */
package com.ellenex.mmdb.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
