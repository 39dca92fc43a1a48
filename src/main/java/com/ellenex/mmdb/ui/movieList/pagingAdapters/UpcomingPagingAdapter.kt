/*
 * Shows paged upcoming movies as list cards and sends taps on a card to navigation. The paging
 * adapter diffs wrapper items by movie id with DiffUtilCallBack, inflates one item binding per
 * ViewHolder, and calls bind for every loaded position. bind takes the movie plus its watchlist
 * and historyList flags. It writes title, poster, date, rating and overview, using string
 * resources when a value is absent. A tap leads to the details fragment by id, and both "see more"
 * and a long press open a bottom sheet with a StoredMovie built from the row.
 */
package com.ellenex.mmdb.ui.movieList.pagingAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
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
import com.ellenex.mmdb.utils.wrapper.UpcomingMovieWrapper

/**
 * PagingDataAdapter diffs each submitted PagingData against the current list with the callback
 * given here.
 */
class UpcomingPagingAdapter : PagingDataAdapter<UpcomingMovieWrapper, UpcomingPagingAdapter.ViewHolder>(
    DiffUtilCallBack()
){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated against parent for layout params but not attached, since RecyclerView attaches
        // item views itself.
        return ViewHolder(ItemMovieListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem yields null for positions that are still placeholders; those rows skip bind
        // until their page arrives.
        val currentItem = getItem(position)
        if(currentItem != null)  holder.bind(currentItem)
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<UpcomingMovieWrapper>() {
        /**
         * Identity is the movie id alone, so flag changes count as content changes rather than a
         * new item.
         */
        override fun areItemsTheSame(oldItem: UpcomingMovieWrapper, newItem: UpcomingMovieWrapper): Boolean =
            oldItem.data.id == newItem.data.id

        /**
         * Content equality is the wrapper's own ==, and a mismatch triggers a rebind of that row.
         */
        override fun areContentsTheSame(oldItem: UpcomingMovieWrapper, newItem: UpcomingMovieWrapper): Boolean =
            oldItem == newItem
    }

    class ViewHolder(private val binding: ItemMovieListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(result: UpcomingMovieWrapper) {

            val currentItem = result.data
            val watchlist = result.watchlist
            val history = result.historyList

            binding.apply {
                // The binding prefix is needed because the local flags share names with the
                // binding's badge views.
                binding.watchlist.isVisible = watchlist
                binding.history.isVisible = history
                movieListTitle.text = currentItem.title
                // The poster path is joined to a fixed base URL; a grey placeholder covers
                // loading, no_poster covers failure, and the image crossfades in over 600 ms.
                movieListPicture.load("https://image.tmdb.org/t/p/original${currentItem.posterPath}") {
                    crossfade(600)
                    error(R.drawable.no_poster)
                    placeholder(R.color.lightMediumGray)
                }
                when {
                    // A null or empty releaseDate shows no_release_date; any other value is
                    // formatted by Commons.dateFormatter.
                    currentItem.releaseDate.isNullOrEmpty() -> {
                        movieListReleaseDate.text = root.resources.getString(R.string.no_release_date)
                    }
                    else -> {
                        movieListReleaseDate.text = Commons.dateFormatter(currentItem.releaseDate)
                    }
                }
                // A zero vote count shows not_rated even if an average exists; otherwise, for
                // example, average 6.8 is formatted with the rate pattern, then wrapped by
                // ratings_number.
                when (currentItem.voteCount) {
                    0 -> {
                        movieListRating.text = root.resources.getString(R.string.not_rated)
                    }
                    else -> {
                        movieListRating.text = root.resources.getString(
                            R.string.ratings_number,
                            String.format(root.resources.getString(R.string.rate), currentItem.voteAverage)
                        )
                    }
                }
                when {
                    currentItem.overview.isEmpty() -> {
                        movieListOverview.text = root.resources.getString(R.string.no_synopsis)
                    }
                    else -> {
                        movieListOverview.text = currentItem.overview
                    }
                }
                // Setting listeners inside bind overwrites those from the holder's previous item,
                // which keeps recycled rows pointing at the right movie.
                cardViewItem.setOnClickListener {
                    val directions = MovieListFragmentDirections.actionMovieListFragmentToMovieDetailsFragment(
                        currentItem.id
                    )
                    itemView.findNavController().safeNavigate(directions, R.id.movieDetailsFragment)
                }
                seeMore.setOnClickListener {
                    // Builds the bottom-sheet argument: a null releaseDate is stored as "", and
                    // addedDate is today's date at the moment of the press.
                    val movie = StoredMovie(
                        id = currentItem.id,
                        title = currentItem.title,
                        posterPath = currentItem.posterPath,
                        voteAverage = currentItem.voteAverage,
                        voteCount = currentItem.voteCount,
                        overview = currentItem.overview,
                        releaseDate = currentItem.releaseDate ?: "",
                        addedDate = Commons.getTodayDate()
                    )
                    val directions =
                        MovieListFragmentDirections.actionMovieListFragmentToMovieDetailsBottomSheetDialog(movie)
                    // The destination id for the bottom sheet goes to safeNavigate together with
                    // the directions.
                    itemView.findNavController().safeNavigate(directions, R.id.movieDetailsBottomSheetDialog)
                }
                cardViewItem.setOnLongClickListener {
                    val movie = StoredMovie(
                        id = currentItem.id,
                        title = currentItem.title,
                        posterPath = currentItem.posterPath,
                        voteAverage = currentItem.voteAverage,
                        voteCount = currentItem.voteCount,
                        overview = currentItem.overview,
                        releaseDate = currentItem.releaseDate ?: "",
                        addedDate = Commons.getTodayDate()
                    )
                    val directions =
                        MovieListFragmentDirections.actionMovieListFragmentToMovieDetailsBottomSheetDialog(movie)
                    itemView.findNavController().safeNavigate(directions, R.id.movieDetailsBottomSheetDialog)
                    // Reporting the long press as handled stops the normal click listener from
                    // firing after it.
                    true
                }
            }
        }
    }
}
