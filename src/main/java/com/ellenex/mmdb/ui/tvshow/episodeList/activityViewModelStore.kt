/*
 * Returns the host activity's view-model store, which that activity's fragments share.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private fun Fragment.activityViewModelStore(): ViewModelStore {
    return requireActivity().viewModelStore
}
