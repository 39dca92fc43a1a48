/*
 * Collects the details request started when the view is created and reacts only to an error. An
 * error makes the dialog cancelable, while other states change nothing.
 */
package com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog

import com.ellenex.mmdb.models.tv.TvShowDetails
import com.ellenex.mmdb.utils.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class OnCreateViewResultHandler(
    private val dialog: TvShowDetailsBottomSheetDialog
) : FlowCollector<NetworkResult<TvShowDetails>> {
    override suspend fun emit(value: NetworkResult<TvShowDetails>) {
        if (value is NetworkResult.Error) {
            dialog.isCancelable = true
        }
    }
}
