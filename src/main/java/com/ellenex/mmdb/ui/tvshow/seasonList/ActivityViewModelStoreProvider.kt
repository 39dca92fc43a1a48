/*
 * Hands out the host activity's view model store, so view models outlive this single fragment.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
