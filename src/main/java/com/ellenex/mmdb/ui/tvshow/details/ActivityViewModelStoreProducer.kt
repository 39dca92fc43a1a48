/*
 * Returns the host activity's ViewModelStore, so view models kept there outlive this fragment and
 * are shared with the activity.
 */
package com.ellenex.mmdb.ui.tvshow.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val thisActivityViewModels: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
