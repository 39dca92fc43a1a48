/*
 * Returns the hosting activity's ViewModelStore, throwing if the fragment has no activity.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal val Fragment.activityViewModelStore: ViewModelStore
    get() = requireActivity().viewModelStore
