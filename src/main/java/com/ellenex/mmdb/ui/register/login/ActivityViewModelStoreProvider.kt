/*
 * Returns the host activity's ViewModelStore, so a fragment's view models live in the activity's
 * scope.
 */
package com.ellenex.mmdb.ui.register.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelStore {
    override fun invoke() = thisActivityViewModels.requireActivity().viewModelStore
}
