/*
 * Shows paged top-rated movies as list cards and turns taps on a card into navigation. Paging
 * hands the adapter wrapper items, which it diffs by movie id through DiffUtilCallBack, and each
 * non-null item goes to ViewHolder.bind. bind reads the wrapped movie and its watchlist and
 * historyList flags. It fills the title, poster, release date, rating and synopsis views, with a
 * resource fallback for each missing value. It then attaches listeners: a tap opens the details
 * fragment by id, and "see more" or a long press opens a bottom sheet carrying a StoredMovie
 * snapshot.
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
import com.ellenex.mmdb.utils.wrapper.TopRatedMovieWrapper

/**
 * The DiffUtilCallBack instance passed here is what PagingDataAdapter uses to compute row changes
 * whenever new PagingData is submitted.
 */
class TopRatedPagingAdapter : PagingDataAdapter<TopRatedMovieWrapper, TopRatedPagingAdapter.ViewHolder>(
    DiffUtilCallBack()
){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false gives the item its layout params while leaving it
        // to RecyclerView to attach the view.
        return ViewHolder(ItemMovieListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Paging returns null for placeholder positions whose page is not loaded yet, so such rows
        // are simply not bound.
        val currentItem = getItem(position)
        if(currentItem != null)  holder.bind(currentItem)
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<TopRatedMovieWrapper>() {
        /**
         * Matching on the movie id keeps a row tied to the same movie even when its watchlist or
         * history flags change.
         */
        override fun areItemsTheSame(oldItem: TopRatedMovieWrapper, newItem: TopRatedMovieWrapper): Boolean =
            oldItem.data.id == newItem.data.id

        /**
         * Relies on the wrapper's equality, so any difference it reports makes the row rebind.
         */
        override fun areContentsTheSame(oldItem: TopRatedMovieWrapper, newItem: TopRatedMovieWrapper): Boolean =
            oldItem == newItem
    }

    class ViewHolder(private val binding: ItemMovieListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(result: TopRatedMovieWrapper) {

            val currentItem = result.data
            val watchlist = result.watchlist
            val history = result.historyList

            binding.apply {
                // Qualified with binding because the local watchlist and history values shadow the
                // binding's view properties inside apply.
                binding.watchlist.isVisible = watchlist
                binding.history.isVisible = history
                movieListTitle.text = currentItem.title
                // The poster path is appended to a fixed image base; while loading a grey
                // placeholder shows, a failed load shows no_poster, and the image fades in over
                // 600 ms.
                movieListPicture.load("https://image.tmdb.org/t/p/original${currentItem.posterPath}") {
                    crossfade(600)
                    error(R.drawable.no_poster)
                    placeholder(R.color.lightMediumGray)
                }
                when {
                    // Both null and "" fall back to no_release_date, so only a non-empty date
                    // reaches Commons.dateFormatter.
                    currentItem.releaseDate.isNullOrEmpty() -> {
                        movieListReleaseDate.text = root.resources.getString(R.string.no_release_date)
                    }
                    else -> {
                        movieListReleaseDate.text = Commons.dateFormatter(currentItem.releaseDate)
                    }
                }
                // Rating text depends on the count, not the average: count 0 shows not_rated,
                // while count 15 with average 7.4 formats 7.4 through the rate pattern and inserts
                // that into ratings_number.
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
                // Listeners are replaced on every bind, so a recycled holder always acts on the
                // movie it currently shows.
                cardViewItem.setOnClickListener {
                    val directions = MovieListFragmentDirections.actionMovieListFragmentToMovieDetailsFragment(
                        currentItem.id
                    )
                    itemView.findNavController().safeNavigate(directions, R.id.movieDetailsFragment)
                }
                seeMore.setOnClickListener {
                    // Copies the movie into a StoredMovie; a null release date becomes "" and
                    // addedDate is read when the button is pressed, not at bind time.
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
                    // The bottom sheet's destination id is passed along with the directions to
                    // safeNavigate.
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
                    // Returning true consumes the long press so the card's click listener does not
                    // also run.
                    true
                }
            }
        }
    }
}
