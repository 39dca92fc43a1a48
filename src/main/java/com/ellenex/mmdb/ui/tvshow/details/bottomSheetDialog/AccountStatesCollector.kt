/*
 * Turns a network result holding the show's account states into widget visibility on the sheet's
 * binding. Empty changes nothing and Loading shows both loading indicators. Success hides the
 * indicators and shows either the add or the remove control for the watchlist and for the favorite
 * list. Error shows a long toast and pops the back stack.
 */
package com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog

import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.ellenex.mmdb.models.movies.TmdbUserAccountStates
import com.ellenex.mmdb.utils.NetworkResult

fun TvShowDetailsBottomSheetDialog.collectAccountStates(result: NetworkResult<TmdbUserAccountStates>) =
    when (result) {
        is NetworkResult.Empty -> {}
        is NetworkResult.Loading -> {
            binding.watchlistLoading.visibility = View.VISIBLE
            binding.favoriteLoading.visibility = View.VISIBLE
        }
        is NetworkResult.Success -> {
            // Comparing against false and true means null data or a null flag leaves both controls
            // INVISIBLE but still taking layout space. For example, watchlist true gives add
            // INVISIBLE and remove VISIBLE.
            binding.watchlistAdd.visibility =
                if (result.data?.watchlist == false) View.VISIBLE else View.INVISIBLE
            binding.watchlistRemove.visibility =
                if (result.data?.watchlist == true) View.VISIBLE else View.INVISIBLE
            binding.watchlistAddedDate.visibility = View.GONE
            binding.watchlistLoading.visibility = View.GONE
            binding.favoriteListAdd.visibility =
                if (result.data?.favorite == false) View.VISIBLE else View.INVISIBLE
            binding.favoriteListRemove.visibility =
                if (result.data?.favorite == true) View.VISIBLE else View.INVISIBLE
            binding.favoriteLoading.visibility = View.GONE
        }
        is NetworkResult.Error -> {
            Toast.makeText(requireContext(), result.message.toString(), Toast.LENGTH_LONG).show()
            findNavController().popBackStack()
        }
    }
