/*
 * Yields the host activity's ViewModelStore, so view models obtained through it live at activity
 * scope.
 */
package com.ellenex.mmdb.ui.movie.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
