/*
 * Calls the owner producer once, inline, and returns its ViewModelStoreOwner as is.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog

import androidx.lifecycle.ViewModelStoreOwner

internal inline fun ownerStoreOwner(ownerProducer: () -> ViewModelStoreOwner): ViewModelStoreOwner =
    ownerProducer()
