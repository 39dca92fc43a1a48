/*
 * Holds the watchlist screen's UI state as observable flows: the item layout type, seeded once
 * from MyApplication.appItemLayoutType, a scroll-back button flag and saved scroll positions for
 * four lists.
 */
package com.ellenex.mmdb.ui.dashboard.watchlist.viewModel

import androidx.lifecycle.ViewModel

import com.ellenex.mmdb.MyApplication

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

class WatchlistViewModel @Inject constructor(): ViewModel() {


    var viewType = MutableStateFlow(MyApplication.appItemLayoutType)


    val scrollBackButton = MutableStateFlow(false)


    val moviePosition = MutableStateFlow(0)
    val tvShowPosition = MutableStateFlow(0)
    val seasonPosition = MutableStateFlow(0)
    val episodePosition = MutableStateFlow(0)


    var isScreenInitialized = false
}
