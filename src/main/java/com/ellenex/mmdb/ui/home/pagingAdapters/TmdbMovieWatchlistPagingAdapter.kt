/*
 * Feeds paged watchlist movies on the Home screen into a RecyclerView, inflating one watchlist
 * card per row and filling it from a TmdbWatchListMovieWrapper. PagingDataAdapter uses
 * DiffUtilCallBack to match rows by movie id and decide which ones to rebind. ViewHolder.bind then
 * fills in the poster, title and rating and installs the tap and long-press handlers. A tap opens
 * the movie details screen by id, while a long press builds a StoredMovie preview and opens the
 * details bottom sheet with it.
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
import com.ellenex.mmdb.databinding.ItemHomeMovieWatchlistBinding
import com.ellenex.mmdb.ui.home.HomeFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.TmdbWatchListMovieWrapper

class TmdbMovieWatchlistPagingAdapter: PagingDataAdapter<TmdbWatchListMovieWrapper,
        TmdbMovieWatchlistPagingAdapter.ViewHolder>(DiffUtilCallBack()) {
    /**
     * Identity is the movie id, so a refreshed page holding the same id with changed fields
     * updates the existing row instead of removing and inserting it.
     */
    class DiffUtilCallBack: DiffUtil.ItemCallback<TmdbWatchListMovieWrapper>() {
        override fun areItemsTheSame(oldItem: TmdbWatchListMovieWrapper,
                                     newItem: TmdbWatchListMovieWrapper): Boolean {
            return oldItem.movie.id == newItem.movie.id
        }

        override fun areContentsTheSame(oldItem: TmdbWatchListMovieWrapper,
                                        newItem: TmdbWatchListMovieWrapper): Boolean {
            // Relies on the wrapper's equals; a false result makes the adapter rebind that row.
            return oldItem == newItem
        }
    }

    class ViewHolder(val binding:ItemHomeMovieWatchlistBinding)
        :RecyclerView.ViewHolder(binding.root) {
        fun bind(result: TmdbWatchListMovieWrapper) {
            val movie = result.movie
            with(binding) {
                // The watchlist marker is hidden on every row of this list.
                watchlist.visibility = View.GONE

                val imageLoader: ImageLoader = Coil.imageLoader(binding.movieListPicture.context)
                val url = "https://image.tmdb.org/t/p/original${movie.posterPath}"
                val request = ImageRequest.Builder(binding.movieListPicture.context)
                    .data(url)
                    .target(binding.movieListPicture)

                // These options are set on the builder before build(), so they apply to the
                // request: the grey placeholder shows until the poster arrives, then the image
                // fades in over 600 ms.
                request.crossfade(600).placeholder(R.color.lightMediumGray)
                imageLoader.enqueue(request.build())

                movieListTitle.text = movie.title

                val rate = movie.voteAverage
                // A zero average hides the rating row, so 0.0 hides it, while 7.4 shows it
                // formatted through R.string.rate and wrapped in R.string.ratings_number. Both
                // branches set visibility because a recycled holder would otherwise keep the
                // previous row's state.
                if (rate == 0.0) {
                    linearLayout.visibility = View.GONE
                } else{
                    linearLayout.visibility = View.VISIBLE
                    movieListRating.text = binding.root.context.getString(
                        R.string.ratings_number,String
                            .format(root.resources.getString(R.string.rate), rate))
                }
                cardViewItem.setOnClickListener {
                    val action = HomeFragmentDirections
                        .actionHomeFragmentToMovieDetailsFragment(movie.id)
                    itemView.findNavController()
                        .safeNavigate(action, R.id.movieDetailsFragment)
                }

                // The preview copies the movie's fields into a StoredMovie, turning a null title
                // into an empty string and stamping addedDate with Commons.todayDate.
                cardViewItem.setOnLongClickListener {
                    val preview = StoredMovie(
                        id = movie.id,
                        title = movie.title?:"",
                        posterPath = movie.posterPath,
                        voteAverage = movie.voteAverage,
                        voteCount = movie.voteCount,
                        overview = movie.overview,
                        releaseDate = movie.releaseDate,
                        addedDate = Commons.todayDate
                    )
                    val bottomSheetAction = HomeFragmentDirections
                        .actionHomeFragmentToMovieDetailsBottomSheetDialog(preview)
                    itemView.findNavController().safeNavigate(bottomSheetAction, R.id.movieDetailsBottomSheetDialog)
                    // Returning true consumes the long press, so the tap listener does not also
                    // fire.
                    return@setOnLongClickListener true
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = ItemHomeMovieWatchlistBinding.inflate(LayoutInflater.from(parent.context),
            parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TmdbMovieWatchlistPagingAdapter.ViewHolder,
                                  position: Int) {
        val item = getItem(position)
        // getItem returns null for placeholder rows, and those rows are left unbound.
        item?.let{holder.bind(item)}
    }
}
