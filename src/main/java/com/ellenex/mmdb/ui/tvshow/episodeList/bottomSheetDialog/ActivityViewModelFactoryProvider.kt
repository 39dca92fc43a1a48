/*
 * Exposes the hosting activity's default ViewModel factory; requireActivity throws when the
 * fragment is detached.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal val Fragment.activityViewModelFactory: ViewModelProvider.Factory
    get() = requireActivity().defaultViewModelProviderFactory
