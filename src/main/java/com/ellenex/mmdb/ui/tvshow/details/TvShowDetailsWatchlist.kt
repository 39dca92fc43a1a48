package com.ellenex.mmdb.ui.tvshow.details

import android.view.View
import com.ellenex.mmdb.databinding.FragmentTvshowDetailsBinding
import com.ellenex.mmdb.models.movies.TmdbUserAccountStates
import com.ellenex.mmdb.utils.NetworkResult
import kotlinx.coroutines.flow.collectLatest

/**
 * Observa os resultados do banco de dados de series na watchlist.
 */
suspend fun TvShowDetailsFragment.observeWatchlistAvailability(binding: FragmentTvshowDetailsBinding) {
    // Watches the stored watchlist entry for this show id. A null emission means no entry, so the
    // layout is hidden.
    sharedViewModel.tvShowWatchlist.checkAvailability(args.tvshowId).collectLatest { watchlist ->
        binding.inWatchlistLayout.visibility = if (watchlist == null) View.GONE else View.VISIBLE
    }
}

/**
 * Atualiza a visibilidade do Layout "inWatchlistLayout" com base no status da série na watchlist.
 *
 * @param result NetworkResult contendo os estados da conta do usuário para uma série, incluindo se ela está na
 * watchlist.
 * @param binding Instância da classe gerada de [TvShowDetailsFragment].
 */
fun updateWatchlistVisibility(
    result: NetworkResult<TmdbUserAccountStates>,
    binding: FragmentTvshowDetailsBinding
) {
    // Any result other than Success hides the layout, the same as a show not in the watchlist.
    if (result is NetworkResult.Success) {
        // Null data or a null watchlist flag counts as not in the watchlist.
        val isVisible = result.data?.watchlist == true
        binding.inWatchlistLayout.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    } else {
        binding.inWatchlistLayout.visibility = View.GONE
    }
}
