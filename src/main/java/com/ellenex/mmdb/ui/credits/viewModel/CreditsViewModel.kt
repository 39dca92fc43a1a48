/*
 * Holds credits screen state for its tabs: a scroll-back flag, cast and crew scroll offsets as
 * StateFlows, and plain cast and crew lists.
 */
package com.ellenex.mmdb.ui.credits.viewModel

import androidx.lifecycle.ViewModel
import com.ellenex.mmdb.models.credits.Credits
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class CreditsViewModel @Inject constructor() : ViewModel() {
    val scrollBackButton = MutableStateFlow(false)
    val castScrollPosition = MutableStateFlow(0)
    val crewScrollPosition = MutableStateFlow(0)

    var castList: List<Credits.Cast> = listOf()
    var crewList: List<Credits.Crew> = listOf()

}
