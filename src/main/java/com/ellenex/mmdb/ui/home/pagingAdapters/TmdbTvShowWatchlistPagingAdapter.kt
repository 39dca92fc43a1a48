/*
 * Shows paged watchlist TV shows on the Home screen using the shared horizontal list card.
 * DiffUtilCallBack matches rows by show id and compares wrappers for changes. ViewHolder.bind
 * loads the poster, sets the name and rating, and wires navigation. A tap opens the TV show
 * details screen, and a long press opens the TV show bottom sheet; both receive only the show id.
 */
package com.ellenex.mmdb.ui.home.pagingAdapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemMovieHorizontalListBinding
import com.ellenex.mmdb.ui.home.HomeFragmentDirections
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.TmdbWatchListTvShowWrapper

class TmdbTvShowWatchlistPagingAdapter : PagingDataAdapter<TmdbWatchListTvShowWrapper,
        TmdbTvShowWatchlistPagingAdapter.ViewHolder>(DiffUtilCallBack()) {
    class DiffUtilCallBack : DiffUtil.ItemCallback<TmdbWatchListTvShowWrapper>() {
        override fun areItemsTheSame(oldItem: TmdbWatchListTvShowWrapper,
                                     newItem: TmdbWatchListTvShowWrapper): Boolean {
            // Rows are matched by show id, so a reloaded page with changed fields updates the
            // existing row in place.
            return oldItem.show.id == newItem.show.id
        }

        override fun areContentsTheSame(oldItem: TmdbWatchListTvShowWrapper,
                                        newItem: TmdbWatchListTvShowWrapper): Boolean {
            // Uses the wrapper's equals; a mismatch triggers a rebind.
            return oldItem == newItem
        }
    }

    class ViewHolder(val binding: ItemMovieHorizontalListBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(result: TmdbWatchListTvShowWrapper) {
            val show = result.show
            with(binding) {
                // The watchlist marker is hidden for every row in this list.
                watchlist.visibility = View.GONE
                val imageLoader: ImageLoader = Coil.imageLoader(movieListPicture.context)
                val url = "https://image.tmdb.org/t/p/original${show.posterPath}"
                val request = ImageRequest.Builder(movieListPicture.context)
                    .data(url)
                    .target(movieListPicture)

                // If loading fails, the no_poster drawable replaces the placeholder.
                request.crossfade(600).placeholder(R.color.lightMediumGray)
                    .error(R.drawable.no_poster)
                imageLoader.enqueue(request.build())

                movieListTitle.text = show.name

                val vote = show.voteCount
                // Rating visibility depends on the vote count rather than the average. A count of
                // 0 hides the row; a count of 12 shows voteAverage formatted with R.string.rate.
                // Both branches set visibility so that recycled holders are reset.
                if (vote == 0) {
                    linearLayout.visibility = View.GONE
                } else {
                    linearLayout.visibility = View.VISIBLE
                    movieListRating.text = binding.root.context.getString(
                        R.string.ratings_number, String
                            .format(root.resources.getString(R.string.rate), show.voteAverage)
                    )
                }
                cardViewItem.setOnClickListener {
                    val action = HomeFragmentDirections
                        .actionHomeFragmentToTvShowDetailsFragment(show.id)
                    itemView.findNavController().safeNavigate(action, R.id.tvShowDetailsFragment)
                }

                cardViewItem.setOnLongClickListener {
                    // Unlike the movie adapters, this builds no preview object; the bottom sheet
                    // gets only the id.
                    val bottomSheetAction = HomeFragmentDirections
                        .actionHomeFragmentToTvShowDetailsBottomSheetDialog(show.id)
                    itemView.findNavController().safeNavigate(bottomSheetAction,
                        R.id.tvShowDetailsBottomSheetDialog)
                    // True consumes the long press, so no tap is dispatched after it.
                    return@setOnLongClickListener true
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent stays false because RecyclerView attaches the view itself.
        val binding = ItemMovieHorizontalListBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Placeholder positions return null and are skipped.
        getItem(position)?.let { holder.bind(it) }
    }
}
