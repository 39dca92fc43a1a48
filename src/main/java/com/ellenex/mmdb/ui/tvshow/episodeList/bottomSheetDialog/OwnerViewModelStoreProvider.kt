/*
 * Reading this forces the lazy owner and returns that owner's ViewModelStore.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal val Lazy<ViewModelStoreOwner>.ownerViewModelStore: ViewModelStore
    get() = value.viewModelStore
