/*
 * Yields CreationExtras for ViewModel creation, using the given producer when present and
 * otherwise the hosting activity's defaults.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * requireActivity throws when the fragment is detached, so invoke only while attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
