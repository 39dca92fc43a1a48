/*
 * Shows paged discovered movies either as list rows or as grid cells, choosing the layout for each
 * item from the wrapper's type. Pages of DiscoverMovieWrapper are compared by DIFF_CALLBACK,
 * getItemViewType maps each item to a layout, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder fills in the title, poster, rating and the watchlist and history markers. A
 * tap opens the details screen by movie id. A long press, or the see-more button in list rows,
 * builds a StoredMovie stamped with today's date and opens the details bottom sheet through
 * openWatchListDialog.
 */
package com.ellenex.mmdb.ui.discover.movie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemMovieListBinding
import com.ellenex.mmdb.databinding.ItemMovieListGridBinding
import com.ellenex.mmdb.models.discover.DiscoverMovie
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.DiscoverMovieWrapper

class DiscoverMoviePagingAdapter :
    PagingDataAdapter<DiscoverMovieWrapper, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Items count as the same when their movie ids match. So a wrapper whose watchlist or
         * history flag changes is treated as the same item with new contents, and its row is
         * rebound in place instead of being removed and inserted again.
         */
        private val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<DiscoverMovieWrapper>() {
            override fun areItemsTheSame(
                oldItem: DiscoverMovieWrapper,
                newItem: DiscoverMovieWrapper
            ): Boolean {
                return oldItem.data.id == newItem.data.id
            }

            override fun areContentsTheSame(
                oldItem: DiscoverMovieWrapper,
                newItem: DiscoverMovieWrapper
            ): Boolean {
                // Relies on the wrapper's equals, so any difference it reports, such as a flipped
                // flag, causes that row to be bound again.
                return oldItem == newItem
            }
        }

        /**
         * Copies the result's fields into a StoredMovie so the bottom sheet receives the whole
         * movie rather than only an id. The holder is used only to reach a NavController through
         * its itemView.
         */
        private fun openWatchListDialog(
            result: DiscoverMovie.Result,
            holder: RecyclerView.ViewHolder
        ) {
            val movieId = result.id
            val movieTitle = result.title
            val moviePoster = result.posterPath
            val movieRating = result.voteAverage
            val movieVoteCount = result.voteCount
            val movieOverview = result.overview
            // The release date is the only field given a fallback here: a null date is stored as
            // an empty string.
            val movieReleaseDate = result.releaseDate ?: ""
            // The date is taken when the sheet is opened, not when the row is bound.
            val currentDate =
                Commons.todayDate
            val movie =
                StoredMovie(
                    movieId,
                    movieTitle,
                    moviePoster,
                    movieRating,
                    movieVoteCount,
                    movieOverview,
                    movieReleaseDate,
                    currentDate
                )
            val action =
                DiscoverMovieFragmentDirections.actionDiscoverMovieFragmentToMovieDetailsBottomSheetDialog(
                    movie
                )
            holder.itemView.findNavController()
                .safeNavigate(action, R.id.movieDetailsBottomSheetDialog)
        }
    }



    // 1 = linear layout, 2 = grid layout
    override fun getItemViewType(position: Int): Int {
       // A null item, which a paging placeholder can be, falls back to 1 so it still gets a linear
       // holder. For example, a wrapper with type 2 gets a grid cell, and a null item gets a list
       // row.
       return getItem(position)?.type ?: 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ItemMovieListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LinearViewHolder(binding)
            }
            2 -> {
                val binding = ItemMovieListGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GridViewHolder(binding)
            }
            else -> {
                // Any wrapper type other than 1 or 2 throws here, so a new layout type needs its
                // own branch in this when as well as a holder class.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentListItem = getItem(position)

        // Null items are skipped and their holder is not bound.
        currentListItem?.let { wrapper ->
            val data = wrapper.data
            val isInWatchlist = wrapper.watchlist
            val isInHistory = wrapper.historyList

            when(holder) {
                is LinearViewHolder -> {
                    holder.binding.apply {
                        // Check if movie is in watchlist
                        watchlist.isVisible = isInWatchlist

                        // Check if movie is in history
                        history.isVisible = isInHistory

                        movieListTitle.text = data.title
                        // Each bind enqueues a new load into the ImageView by appending posterPath
                        // to the image base URL. A light gray placeholder shows while it loads, it
                        // crossfades over 600 ms, and no_poster is shown if the request fails.
                        Coil
                            .imageLoader(movieListPicture.context)
                            .enqueue(
                                ImageRequest.Builder(movieListPicture.context)
                                    .data("https://image.tmdb.org/t/p/original${data.posterPath}")
                                    .crossfade(600)
                                    .error(R.drawable.no_poster)
                                    .placeholder(R.color.lightMediumGray)
                                    .target(movieListPicture)
                                    .build()
                            )
                        when {
                            // A null or empty release date shows the no_release_date text; any
                            // other value goes through Commons.dateFormatter.
                            data.releaseDate.isNullOrEmpty() -> {
                                movieListReleaseDate.text = root.resources.getString(R.string.no_release_date)
                            }
                            else -> {
                                movieListReleaseDate.text = Commons.dateFormatter(data.releaseDate)
                            }
                        }
                        // A movie with zero votes shows the not_rated text instead of an average
                        // of 0. Otherwise the R.string.rate resource is used as the format pattern
                        // for voteAverage, for example 7.3, and the result is placed into
                        // ratings_number.
                        when (data.voteCount) {
                            0 -> {
                                movieListRating.text = root.resources.getString(R.string.not_rated)
                            }
                            else -> {
                                movieListRating.text = root.resources.getString(
                                    R.string.ratings_number, String.format(
                                        holder.binding.root.resources.getString(
                                            R.string.rate
                                        ), data.voteAverage))
                            }
                        }
                        when {
                            // An empty overview is replaced by the no_synopsis text so the row
                            // never shows a blank synopsis.
                            data.overview.isEmpty() -> {
                                movieListOverview.text = root.resources.getString(R.string.no_synopsis)
                            }
                            else -> {
                                movieListOverview.text = data.overview
                            }
                        }
                        // A tap passes only the id to the details screen, which then has to load
                        // the rest itself.
                        cardViewItem.setOnClickListener {
                            val action = DiscoverMovieFragmentDirections.actionDiscoverMovieFragmentToMovieDetailsFragment(data.id)
                            holder.itemView.findNavController().safeNavigate(action, R.id.movieDetailsFragment)
                        }
                        seeMore.setOnClickListener {
                            openWatchListDialog(data, holder)
                        }
                        // Returning true consumes the long press, so the tap listener does not
                        // also fire and navigate a second time.
                        cardViewItem.setOnLongClickListener {
                            openWatchListDialog(data, holder)
                            true
                        }
                    }

                }
                is GridViewHolder -> {
                    // Grid cells show the title, poster, rating and flags but leave out the
                    // release date and overview. They also have no see-more button, so a long
                    // press is their only way to open the bottom sheet.
                    holder.binding.apply {
                        // Check if movie is in watchlist
                        watchlist.isVisible = isInWatchlist

                        // Check if movie is in history
                        history.isVisible = isInHistory

                        movieListTitle.text = data.title
                        Coil
                            .imageLoader(movieListPicture.context)
                            .enqueue(
                                ImageRequest.Builder(movieListPicture.context)
                                    .data("https://image.tmdb.org/t/p/original${data.posterPath}")
                                    .crossfade(600)
                                    .error(R.drawable.no_poster)
                                    .placeholder(R.color.lightMediumGray)
                                    .target(movieListPicture)
                                    .build()
                            )

                        when (data.voteCount) {
                            0 -> {
                                movieListRating.text = root.resources.getString(R.string.not_rated)
                            }
                            else -> {
                                movieListRating.text = root.resources.getString(
                                    R.string.ratings_number, String.format(
                                        holder.binding.root.resources.getString(
                                            R.string.rate
                                        ), data.voteAverage))
                            }
                        }
                        cardViewItem.setOnClickListener {
                            val action = DiscoverMovieFragmentDirections.actionDiscoverMovieFragmentToMovieDetailsFragment(data.id)
                            holder.itemView.findNavController().safeNavigate(action, R.id.movieDetailsFragment)
                        }
                        cardViewItem.setOnLongClickListener {
                            openWatchListDialog(data, holder)
                            true
                        }
                    }
                }
            }
        }
    }


    /**
     * Both holders keep their binding so onBindViewHolder can reach the views directly. The when
     * in onBindViewHolder tells them apart by class, which must agree with the view type chosen in
     * onCreateViewHolder.
     */
    inner class LinearViewHolder(val binding: ItemMovieListBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class GridViewHolder(val binding: ItemMovieListGridBinding) :
        RecyclerView.ViewHolder(binding.root)
}
