/*
 * Returns the host activity's default view model factory, looked up on every call, so the fragment
 * must be attached when it is invoked.
 */
package com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
