/*
 * Returns the host activity's view model store, so view models kept there outlive this fragment.
 */
package com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
