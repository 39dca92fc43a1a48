package com.ellenex.mmdb.ui.images.viewModel

import androidx.lifecycle.ViewModel
import com.ellenex.mmdb.models.media.Images
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shared by the images screen and its poster and backdrop pages, which take it from their parent
 * fragment.
 */
@HiltViewModel
class ImageViewModel @Inject constructor() : ViewModel() {

    // Filled from the navigation args once, then kept across view recreation
    var posterList: List<Images.Image> = emptyList()
    var backdropList: List<Images.Image> = emptyList()

    // Set true when a page's scroll-back button is tapped
    val scrollBackButton = MutableStateFlow(false)

    // Pixel offsets from computeVerticalScrollOffset
    val posterScrollPosition = MutableStateFlow(0)
    val backdropScrollPosition = MutableStateFlow(0)

    // 1 is the linear list, 2 the grid
    val viewType = MutableStateFlow(1)
}
