/*
 * Holds state shared by the video pages: a flag for the scroll-back button, one scroll-offset flow
 * per video category, and the full video list plus one list per category. The lists are plain
 * properties, so a page sees whatever was assigned before it reads them.
 */
package com.ellenex.mmdb.ui.videos.viewModel

import androidx.lifecycle.ViewModel
import com.ellenex.mmdb.models.media.Videos
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class VideosViewModel @Inject constructor(): ViewModel() {

    val scrollBackButton = MutableStateFlow(false)

    /**
     * Each offset starts at zero and is overwritten by its page's scroll listener.
     */
    val trailerScrollPosition = MutableStateFlow(0)
    val teaserScrollPosition = MutableStateFlow(0)
    val clipScrollPosition = MutableStateFlow(0)
    val featuretteScrollPosition = MutableStateFlow(0)
    val bloopersScrollPosition = MutableStateFlow(0)
    val behindSceneScrollPosition = MutableStateFlow(0)
    val openingCreditListScrollPosition = MutableStateFlow(0)

    var videoResult: List<Videos.Result> = emptyList()
    var trailerList: ArrayList<Videos.Result> = arrayListOf()
    var teaserList: ArrayList<Videos.Result> = arrayListOf()
    var clipList: ArrayList<Videos.Result> = arrayListOf()
    var featuretteList: ArrayList<Videos.Result> = arrayListOf()
    var bloopersList: ArrayList<Videos.Result> = arrayListOf()
    var behindSceneList: ArrayList<Videos.Result> = arrayListOf()
    var openingCreditList: ArrayList<Videos.Result> = arrayListOf()

}
