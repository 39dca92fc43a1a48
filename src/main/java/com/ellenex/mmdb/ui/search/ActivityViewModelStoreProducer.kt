/*
 * Hands out the host activity's view model store when called, so fragments can share
 * activity-scoped view models.
 */
package com.ellenex.mmdb.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
