/*
 * Binds paged now-playing movie wrappers to movie-list cards and routes taps on those cards to
 * other screens. The paging framework feeds pages into the adapter, and DiffUtilCallBack decides
 * which rows change between submissions. onBindViewHolder hands each loaded wrapper to
 * ViewHolder.bind, which fills every view from the wrapper's data and flags and sets the click
 * handlers. A tap opens the details screen by movie id, while the see-more button and a long press
 * both build a StoredMovie snapshot for the bottom-sheet dialog.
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
import com.ellenex.mmdb.utils.wrapper.NowPlayingMovieWrapper

class NowPlayingPagingAdapter :
    PagingDataAdapter<NowPlayingMovieWrapper, NowPlayingPagingAdapter.ViewHolder>(DiffUtilCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with the parent but attachToParent false gives the card the parent's layout
        // params; RecyclerView attaches the view itself.
        return ViewHolder(
            ItemMovieListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: NowPlayingPagingAdapter.ViewHolder, position: Int) {
        // getItem returns null for a row whose page is not loaded yet, and such a row is not bound
        // here.
        val nowPlayingItem = getItem(position)
        nowPlayingItem?.let {
            holder.bind(it)
        }
    }

    class ViewHolder(private val binding: ItemMovieListBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every view and listener is reassigned on each call, so a recycled holder never shows or
         * acts on the movie it held before.
         */
        fun bind(result: NowPlayingMovieWrapper) {
            val item = result.data
            val watchlist = result.watchlist
            val historyList = result.historyList
            binding.watchlist.visibility = if (watchlist) View.VISIBLE else View.GONE
            binding.history.visibility = if (historyList) View.VISIBLE else View.GONE
            binding.movieListTitle.text = item.title
            // The fixed image base is joined to posterPath. The error drawable replaces a failed
            // load, and the gray placeholder shows while the image loads.
            binding.movieListPicture.load("https://image.tmdb.org/t/p/original" + item.posterPath) {
                crossfade(600)
                error(R.drawable.no_poster)
                placeholder(R.color.lightMediumGray)
            }
            // isNullOrEmpty smart-casts releaseDate to non-null, so dateFormatter only receives a
            // present, non-blank value.
            if (item.releaseDate.isNullOrEmpty()) {
                binding.movieListReleaseDate.text =
                    binding.root.resources.getString(R.string.no_release_date)
            } else {
                binding.movieListReleaseDate.text = Commons.dateFormatter(item.releaseDate)
            }

            // A zero vote count shows "not rated" even when voteAverage is non-zero.
            if (item.voteCount == 0) {
                binding.movieListRating.text = binding.root.resources.getString(R.string.not_rated)
            } else {
                // voteAverage is first formatted with the rate pattern, and that text then fills
                // the ratings_number template.
                binding.movieListRating.text = binding.root.resources.getString(
                    R.string.ratings_number,
                    String.format(binding.root.resources.getString(R.string.rate), item.voteAverage)
                )
            }

            // overview is read as non-null here, and only an empty string falls back to the
            // no-synopsis text.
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
                // A null release date is stored as an empty string. The stored date comes from
                // getTodayDate when the button is pressed, not when the row was bound.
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
                // Returning true consumes the long press, so the tap listener does not also fire
                // when the finger lifts.
                return@setOnLongClickListener true
            }
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<NowPlayingMovieWrapper>() {
        override fun areItemsTheSame(
            oldItem: NowPlayingMovieWrapper,
            newItem: NowPlayingMovieWrapper
        ): Boolean {
            // Rows match by movie id alone, so a wrapper whose flags changed is still treated as
            // the same row.
            return oldItem.data.id == newItem.data.id
        }

        override fun areContentsTheSame(
            oldItem: NowPlayingMovieWrapper,
            newItem: NowPlayingMovieWrapper
        ): Boolean {
            // Only called for rows with the same id; the wrappers' equals decides whether the row
            // is rebound.
            return oldItem == newItem
        }
    }
}
