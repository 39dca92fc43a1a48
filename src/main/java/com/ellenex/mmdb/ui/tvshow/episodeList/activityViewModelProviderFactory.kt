/*
 * Returns the host activity's default view-model factory; requireActivity throws when the fragment
 * is detached.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private fun Fragment.activityViewModelProviderFactory(): ViewModelProvider.Factory {
    return requireActivity().defaultViewModelProviderFactory
}
