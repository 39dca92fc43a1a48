/*
 * Looks up the host activity's default ViewModelProvider.Factory on each call rather than at
 * construction; requireActivity throws if the fragment is detached.
 */
package com.ellenex.mmdb.ui.movie.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
