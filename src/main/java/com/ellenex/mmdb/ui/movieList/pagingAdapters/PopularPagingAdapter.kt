/*
 * Shows paged popular-movie wrappers as movie-list cards and sends card interactions to the
 * details screen or the details bottom sheet. The paging adapter receives pages and compares them
 * through DiffUtilCallBack, which matches rows by movie id and then by wrapper equality. Each
 * loaded wrapper reaches ViewHolder.bind, which sets the watchlist and history badges, poster,
 * title, date, rating and synopsis, with a fallback text for each missing value. Tapping the card
 * navigates by id. The see-more button and a long press both pass a StoredMovie built from the row
 * to the bottom sheet.
 */
package com.ellenex.mmdb.ui.movieList.pagingAdapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemMovieListBinding
import com.ellenex.mmdb.ui.movieList.MovieListFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.PopularMovieWrapper

class PopularPagingAdapter :
    PagingDataAdapter<PopularMovieWrapper, PopularPagingAdapter.ViewHolder>(DiffUtilCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToParent is false because RecyclerView adds the inflated card to the list itself.
        return ViewHolder(
            ItemMovieListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Unloaded placeholder positions yield null and are left unbound.
        val item = getItem(position)
        item?.let {
            holder.bind(it)
        }
    }

    class ViewHolder(private val binding: ItemMovieListBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Because bind replaces all text, images and listeners, lambdas always capture the item
         * currently shown by this holder.
         */
        fun bind(result: PopularMovieWrapper) {
            val item = result.data
            val watchlist = result.watchlist
            val historyList = result.historyList
            // GONE rather than INVISIBLE, so a hidden badge takes no space in the card.
            binding.watchlist.visibility = if (watchlist) View.VISIBLE else View.GONE
            binding.history.visibility = if (historyList) View.VISIBLE else View.GONE
            binding.movieListTitle.text = item.title
            // posterPath is appended to a fixed base URL. The load fades in over 600 ms and uses
            // no_poster when it fails.
            binding.movieListPicture.load("https://image.tmdb.org/t/p/original" + item.posterPath) {
                crossfade(600)
                error(R.drawable.no_poster)
                placeholder(R.color.lightMediumGray)
            }
            // Both null and "" fall back to the no-release-date string; any other value goes
            // through dateFormatter.
            if (item.releaseDate.isNullOrEmpty()) {
                binding.movieListReleaseDate.text =
                    binding.root.resources.getString(R.string.no_release_date)
            } else {
                binding.movieListReleaseDate.text = Commons.dateFormatter(item.releaseDate)
            }

            // The rating depends only on voteCount: zero votes means not rated, whatever
            // voteAverage holds.
            if (item.voteCount == 0) {
                binding.movieListRating.text = binding.root.resources.getString(R.string.not_rated)
            } else {
                // Two-step formatting: the rate pattern renders voteAverage, then ratings_number
                // wraps that string.
                binding.movieListRating.text = binding.root.resources.getString(
                    R.string.ratings_number,
                    String.format(binding.root.resources.getString(R.string.rate), item.voteAverage)
                )
            }

            // An empty overview shows the no-synopsis text instead of a blank line.
            if (item.overview.isEmpty()) {
                binding.movieListOverview.text =
                    binding.root.resources.getString(R.string.no_synopsis)
            } else {
                binding.movieListOverview.text = item.overview
            }

            binding.cardViewItem.setOnClickListener {
                val action =
                    MovieListFragmentDirections.actionMovieListFragmentToMovieDetailsFragment(item.id)
                itemView.findNavController().safeNavigate(action, R.id.movieDetailsFragment)
            }

            binding.seeMore.setOnClickListener {
                // The snapshot swaps a null release date for "" and records the press date from
                // getTodayDate.
                val storeMovie = StoredMovie(
                    item.id, item.title, item.posterPath, item.voteAverage,
                    item.voteCount, item.overview, item.releaseDate ?: "", Commons.getTodayDate()
                )
                val action =
                    MovieListFragmentDirections.actionMovieListFragmentToMovieDetailsBottomSheetDialog(
                        storeMovie
                    )
                itemView.findNavController().safeNavigate(action, R.id.movieDetailsBottomSheetDialog)
            }

            // The long press builds the same snapshot as see-more and opens the same dialog.
            binding.cardViewItem.setOnLongClickListener {
                val storeMovie = StoredMovie(
                    item.id, item.title, item.posterPath, item.voteAverage,
                    item.voteCount, item.overview, item.releaseDate ?: "", Commons.getTodayDate()
                )
                val action =
                    MovieListFragmentDirections.actionMovieListFragmentToMovieDetailsBottomSheetDialog(
                        storeMovie
                    )
                itemView.findNavController().safeNavigate(action, R.id.movieDetailsBottomSheetDialog)
                // true marks the long press as handled, which keeps the tap handler from running
                // as well.
                return@setOnLongClickListener true
            }
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<PopularMovieWrapper>() {
        override fun areItemsTheSame(
            oldItem: PopularMovieWrapper,
            newItem: PopularMovieWrapper
        ): Boolean {
            // Identity is the movie id, so a changed watchlist or history flag updates the row in
            // place rather than replacing it.
            return oldItem.data.id == newItem.data.id
        }

        override fun areContentsTheSame(
            oldItem: PopularMovieWrapper,
            newItem: PopularMovieWrapper
        ): Boolean {
            // Decides through the wrappers' equals whether the same movie's row must be redrawn.
            return oldItem == newItem
        }

    }
}
