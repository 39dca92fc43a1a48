/*
 * Supplies creation extras for activity-scoped view models.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private fun Fragment.activityCreationExtras(
    extrasProducer: (() -> CreationExtras?)?
): CreationExtras {
    // A null producer, or one that returns null, falls back to the activity's defaults.
    return extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras
}
