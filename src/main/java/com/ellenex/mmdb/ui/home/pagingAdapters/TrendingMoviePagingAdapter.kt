/*
 * Feeds paged trending movies on the Home screen into horizontal list cards. Each
 * TrendingMovieWrapper carries the movie data plus two flags that show the watchlist and history
 * markers. DiffUtilCallBack matches rows by movie id. ViewHolder.bind sets the markers, poster,
 * title and rating, then installs handlers: a tap opens movie details by id, and a long press
 * opens the details bottom sheet with a StoredMovie preview.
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
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.TrendingMovieWrapper

class TrendingMoviePagingAdapter : PagingDataAdapter<TrendingMovieWrapper,
        TrendingMoviePagingAdapter.ViewHolder>(DiffUtilCallBack()) {
    class DiffUtilCallBack : DiffUtil.ItemCallback<TrendingMovieWrapper>() {
        override fun areItemsTheSame(oldItem: TrendingMovieWrapper,
                                     newItem: TrendingMovieWrapper): Boolean {
            // Identity is the movie id, so the same movie arriving with new flags or votes updates
            // its existing row.
            return oldItem.data.id == newItem.data.id
        }

        override fun areContentsTheSame(oldItem: TrendingMovieWrapper,
                                        newItem: TrendingMovieWrapper): Boolean {
            // Relies on the wrapper's equals, which covers the flags as well, so toggling a flag
            // causes a rebind.
            return oldItem == newItem
        }
    }

    class ViewHolder(val binding: ItemMovieHorizontalListBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(result: TrendingMovieWrapper) {
            val data = result.data
            val watchlist = result.watchlist
            val historyList = result.historyList
            with(binding) {
                // binding.watchlist is written out in full because the local Boolean watchlist
                // shadows the binding's view inside the with block.
                binding.watchlist.visibility = if (watchlist) View.VISIBLE else View.GONE
                // Both markers get an explicit visibility on every bind, so a recycled card never
                // keeps the previous movie's markers.
                history.visibility = if (historyList) View.VISIBLE else View.GONE

                val imageLoader: ImageLoader = Coil.imageLoader(movieListPicture.context)
                val url = "https://image.tmdb.org/t/p/original${data.posterPath}"
                val request = ImageRequest.Builder(movieListPicture.context)
                    .data(url)
                    .target(movieListPicture)

                // The grey placeholder shows while loading, no_poster replaces it on failure, and
                // a successful load fades in over 600 ms.
                request.crossfade(600).placeholder(R.color.lightMediumGray)
                    .error(R.drawable.no_poster)
                imageLoader.enqueue(request.build())

                movieListTitle.text = data.title

                val vote = data.voteCount
                // A zero vote count hides the rating row; with 25 votes the row shows voteAverage
                // formatted through R.string.rate inside R.string.ratings_number. Both branches
                // set visibility because the holder may be reused.
                if (vote == 0) {
                    linearLayout.visibility = View.GONE
                } else {
                    linearLayout.visibility = View.VISIBLE
                    movieListRating.text = binding.root.context.getString(
                        R.string.ratings_number, String
                            .format(root.resources.getString(R.string.rate), data.voteAverage)
                    )
                }
                cardViewItem.setOnClickListener {
                    val action = HomeFragmentDirections
                        .actionHomeFragmentToMovieDetailsFragment(data.id)
                    itemView.findNavController().safeNavigate(action, R.id.movieDetailsFragment)
                }

                cardViewItem.setOnLongClickListener {
                    // The preview copies the movie's fields and stamps addedDate with
                    // Commons.todayDate; the title is passed through unchanged.
                    val preview = StoredMovie(id = data.id, title = data.title,
                        posterPath = data.posterPath, voteAverage = data.voteAverage, voteCount = data.voteCount,
                        overview = data.overview, releaseDate = data.releaseDate, addedDate = Commons.todayDate
                    )
                    val bottomSheetAction = HomeFragmentDirections
                        .actionHomeFragmentToMovieDetailsBottomSheetDialog(preview)
                    itemView.findNavController()
                        .safeNavigate(bottomSheetAction, R.id.movieDetailsBottomSheetDialog)
                    // Returning true consumes the long press, so the tap handler is not triggered
                    // as well.
                    return@setOnLongClickListener true
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without attaching, because RecyclerView adds the view to the parent itself.
        val binding = ItemMovieHorizontalListBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Null items from placeholder positions are not bound.
        getItem(position)?.let { holder.bind(it) }
    }
}
