/*
 * Holds view state for a Hilt-injected screen: a layout-type flow seeded from
 * MyApplication.appItemLayoutType, four position flows starting at 0, and an initialization flag.
 */
package com.ellenex.mmdb.ui.dashboard.history.viewModel

import androidx.lifecycle.ViewModel
import com.ellenex.mmdb.MyApplication
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class HistoryViewModel @Inject constructor(
) : ViewModel() {
    /**
     * This is a plain var, not a flow, so changing it notifies no collector.
     */
    var isScreenInitialized = false

    var viewType = MutableStateFlow(MyApplication.appItemLayoutType)
    val moviePosition = MutableStateFlow(0)
    val tvShowPosition = MutableStateFlow(0)
    val seasonPosition = MutableStateFlow(0)
    val episodePosition = MutableStateFlow(0)
}
