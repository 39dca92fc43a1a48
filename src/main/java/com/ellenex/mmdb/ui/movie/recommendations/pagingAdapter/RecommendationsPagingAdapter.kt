/*
 * Shows paged movie recommendations as either linear cards or grid cards, picking the layout for
 * each item from the wrapper's type value. getItemViewType supplies that value, and
 * onCreateViewHolder turns it into a linear or grid holder. onBindViewHolder then fills the views,
 * sets the watchlist and history badges, and wires taps to navigation. The linear card also shows
 * the release date, a synopsis and a see-more button, while the grid card shows only the title,
 * poster, rating and badges. DIFF_CALLBACK lets the paging diff match entries by movie id and
 * rebind them only when their wrapper changes.
 */
package com.ellenex.mmdb.ui.movie.recommendations.pagingAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemMovieListBinding
import com.ellenex.mmdb.databinding.ItemMovieListGridBinding
import com.ellenex.mmdb.ui.movie.recommendations.MovieRecommendationsFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.RecommendedMovieWrapper

/**
 * Has two view types that share one item type, so the holder type is chosen per position rather
 * than per adapter.
 */
class RecommendationsPagingAdapter : PagingDataAdapter<RecommendedMovieWrapper, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * Exposes the binding so that, once onBindViewHolder smart-casts the holder, it can reach the
     * card's views without findViewById.
     */
    inner class LinearViewHolder(val binding: ItemMovieListBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Gives grid cards their own binding because the grid layout has fewer views than the linear
     * one.
     */
    inner class GridViewHolder(val binding: ItemMovieListGridBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only types 1 and 2 are valid, so both the wrapper's type and MyApplication.appItemLayoutType
     * must stay within that pair.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 1 = linear list layout, 2 = grid layout
        return when (viewType) {
            2 -> {
                val binding = ItemMovieListGridBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GridViewHolder(binding)
            }
            1 -> {
                val binding = ItemMovieListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LinearViewHolder(binding)
            }
            else -> {
                // Any other view type from getItemViewType ends here as a crash during inflation.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a position whose data is not loaded yet, and in that case
        // nothing is bound.
        getItem(position)?.let {
            val currentItem = it.data
            val isOnWatchlist = it.watchlist
            val isOnHistory = it.historyList

            when(holder) {
                is LinearViewHolder -> {
                    // Both badges are set on every bind, so a reused holder never keeps the
                    // previous movie's flags; isVisible false hides the view with GONE.
                    holder.binding.watchlist.isVisible = isOnWatchlist
                    holder.binding.history.isVisible = isOnHistory
                    holder.binding.movieListTitle.text = currentItem.title

                    val posterPath = currentItem.posterPath
                    // Builds the poster URL by appending posterPath to the fixed base. The gray
                    // placeholder shows while loading, and the no_poster drawable shows if the
                    // load fails.
                    holder.binding.movieListPicture.load("https://image.tmdb.org/t/p/original${posterPath}") {
                        crossfade(600)
                        placeholder(R.color.lightMediumGray)
                        error(R.drawable.no_poster)
                    }

                    val releaseDate = currentItem.releaseDate
                    // An empty date gets the fallback text instead of being passed to
                    // Commons.dateFormatter.
                    if(releaseDate.isEmpty()) {
                        holder.binding.movieListReleaseDate.text = holder.binding.root.resources.getString(R.string.no_release_date)
                    } else {
                        holder.binding.movieListReleaseDate.text = Commons.dateFormatter(releaseDate)
                    }

                    val voteCount = currentItem.voteCount
                    // A zero vote count means the average has no votes behind it, so "not rated"
                    // replaces the number. Otherwise voteAverage is formatted with the rate
                    // pattern and then placed into the ratings_number string.
                    holder.binding.movieListRating.text = if (voteCount == 0) {
                        holder.binding.root.resources.getString(R.string.not_rated)
                    } else {
                        holder.binding.root.resources.getString(
                            R.string.ratings_number,
                            String.format(holder.binding.root.resources.getString(R.string.rate), currentItem.voteAverage)
                        )
                    }

                    val overview = currentItem.overview
                    // An empty synopsis shows the no_synopsis text instead of leaving the text
                    // view blank.
                    if (overview.isEmpty()) {
                        holder.binding.movieListOverview.text = holder.binding.root.resources.getString(R.string.no_synopsis)
                    } else {
                        holder.binding.movieListOverview.text = overview
                    }

                    // A plain tap opens the full details screen and passes only the movie id.
                    // R.id.movieDetailsFragment is given to safeNavigate as the expected
                    // destination.
                    holder.binding.cardViewItem.setOnClickListener {
                        val action = MovieRecommendationsFragmentDirections.actionMovieRecommendationsFragmentToMovieDetailsFragment(
                            currentItem.id
                        )
                        holder.itemView.findNavController().safeNavigate(action, R.id.movieDetailsFragment)
                    }

                    // See-more copies the movie into a StoredMovie stamped with today's date and
                    // opens the details bottom sheet with that object instead of an id.
                    holder.binding.seeMore.setOnClickListener {
                        val storedMovie = StoredMovie(
                            id = currentItem.id,
                            title = currentItem.title,
                            posterPath = currentItem.posterPath,
                            voteAverage = currentItem.voteAverage,
                            voteCount = currentItem.voteCount,
                            overview = currentItem.overview,
                            releaseDate = currentItem.releaseDate,
                            addedDate = Commons.todayDate
                        )
                        val action = MovieRecommendationsFragmentDirections.actionMovieRecommendationsFragmentToMovieDetailsBottomSheetDialog(
                            storedMovie
                        )
                        holder.itemView.findNavController().safeNavigate(action, R.id.movieDetailsBottomSheetDialog)
                    }

                    // A long press on the card builds the same StoredMovie and opens the same
                    // bottom sheet as see-more.
                    holder.binding.cardViewItem.setOnLongClickListener {
                        val storedMovie = StoredMovie(
                            id = currentItem.id,
                            title = currentItem.title,
                            posterPath = currentItem.posterPath,
                            voteAverage = currentItem.voteAverage,
                            voteCount = currentItem.voteCount,
                            overview = currentItem.overview,
                            releaseDate = currentItem.releaseDate,
                            addedDate = Commons.todayDate
                        )
                        val action = MovieRecommendationsFragmentDirections.actionMovieRecommendationsFragmentToMovieDetailsBottomSheetDialog(
                            storedMovie
                        )
                        holder.itemView.findNavController().safeNavigate(action, R.id.movieDetailsBottomSheetDialog)
                        // Returning true consumes the long press, so the card's click listener
                        // does not also fire and open the details screen.
                        true
                    }
                }
                is GridViewHolder -> {
                    // Grid cards set only the badges, title, poster, rating and navigation; they
                    // have no date, synopsis or see-more button to bind.
                    holder.binding.watchlist.isVisible = isOnWatchlist
                    holder.binding.history.isVisible = isOnHistory
                    holder.binding.movieListTitle.text = currentItem.title

                    val posterPath = currentItem.posterPath
                    holder.binding.movieListPicture.load("https://image.tmdb.org/t/p/original${posterPath}") {
                        crossfade(600)
                        placeholder(R.color.lightMediumGray)
                        error(R.drawable.no_poster)
                    }

                    val voteCount = currentItem.voteCount
                    holder.binding.movieListRating.text = if (voteCount == 0) {
                        holder.binding.root.resources.getString(R.string.not_rated)
                    } else {
                        holder.binding.root.resources.getString(
                            R.string.ratings_number,
                            String.format(holder.binding.root.resources.getString(R.string.rate), currentItem.voteAverage)
                        )
                    }

                    // A tap on a grid card goes to the details screen by id, the same as on a
                    // linear card.
                    holder.binding.cardViewItem.setOnClickListener {
                        val action = MovieRecommendationsFragmentDirections.actionMovieRecommendationsFragmentToMovieDetailsFragment(
                            currentItem.id
                        )
                        holder.itemView.findNavController().safeNavigate(action, R.id.movieDetailsFragment)
                    }

                    // A long press is the only way to reach the bottom sheet from a grid card,
                    // because the grid layout has no see-more button.
                    holder.binding.cardViewItem.setOnLongClickListener {
                        val storedMovie = StoredMovie(
                            id = currentItem.id,
                            title = currentItem.title,
                            posterPath = currentItem.posterPath,
                            voteAverage = currentItem.voteAverage,
                            voteCount = currentItem.voteCount,
                            overview = currentItem.overview,
                            releaseDate = currentItem.releaseDate,
                            addedDate = Commons.todayDate
                        )
                        val action = MovieRecommendationsFragmentDirections.actionMovieRecommendationsFragmentToMovieDetailsBottomSheetDialog(
                            storedMovie
                        )
                        holder.itemView.findNavController().safeNavigate(action, R.id.movieDetailsBottomSheetDialog)
                        true
                    }
                }
            }
        }
    }

    /**
     * Lets each loaded item carry its own layout type. A null placeholder falls back to the
     * app-wide layout setting so it still gets a valid view type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item != null) {
            item.type
        } else {
            MyApplication.appItemLayoutType
        }
    }

    companion object {
        /**
         * Shared by all instances of the adapter; the paging library uses it to diff each new page
         * against the current list.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RecommendedMovieWrapper>() {
            override fun areItemsTheSame(oldItem: RecommendedMovieWrapper, newItem: RecommendedMovieWrapper): Boolean {
                // Two entries count as the same item when their movie ids match, so RecyclerView
                // can animate a moved item instead of removing and re-adding it.
                return oldItem.data.id == newItem.data.id
            }

            override fun areContentsTheSame(oldItem: RecommendedMovieWrapper, newItem: RecommendedMovieWrapper): Boolean {
                // Compares whole wrappers with equals rather than just the movie data, so the item
                // is rebound whenever equals reports any difference in the wrapper.
                return oldItem == newItem
            }
        }
    }
}
