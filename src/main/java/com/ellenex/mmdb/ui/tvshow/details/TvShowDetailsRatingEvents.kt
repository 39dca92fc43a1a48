package com.ellenex.mmdb.ui.tvshow.details

import android.view.View
import com.ellenex.mmdb.databinding.FragmentTvshowDetailsBinding
import com.ellenex.mmdb.ui.SharedViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Observa os eventos do SharedViewModel para mostrar ou esconder o TextView destinado a avaliação.
 * Além disso, define a nota da série como texto de "myRating".
 */
suspend fun TvShowDetailsFragment.observeRatingEvents(binding: FragmentTvshowDetailsBinding) {
    // collectLatest drops handling of an older event once a newer one arrives. Only RatedTvShow
    // changes these views; every other event is ignored.
    sharedViewModel.viewEvent.collectLatest { event ->
        when (event) {
            is SharedViewModel.ViewEvent.RatedTvShow -> {
                // myRating and addRating are kept mutually exclusive. A null rate shows the add
                // prompt instead.
                if (event.rate != null) {
                    // toInt drops any fractional part, so 7.5 shows as "7".
                    binding.myRating.text = event.rate.toInt().toString()
                    binding.myRating.visibility = View.VISIBLE
                    binding.addRating.visibility = View.GONE
                } else {
                    binding.myRating.visibility = View.GONE
                    binding.addRating.visibility = View.VISIBLE
                }
            }

            else -> {}
        }
    }
}
