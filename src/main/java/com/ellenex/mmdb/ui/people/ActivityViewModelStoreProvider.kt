package com.ellenex.mmdb.ui.people

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Activity view model store provider object [fragment]
 * */
class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * The activity's store lets the view model outlive this fragment; throws when detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
