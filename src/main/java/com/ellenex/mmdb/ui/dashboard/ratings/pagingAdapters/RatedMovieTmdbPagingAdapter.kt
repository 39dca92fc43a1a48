/*
 * Binds paged rated-movie entries into a RecyclerView, choosing a linear row or a grid cell for
 * each item from the wrapper's type value. getItemViewType returns that value, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills in the text, queues a Coil poster load
 * and wires listeners. Those listeners hand the movie id, title and current rating back through
 * the three constructor callbacks. DiffUtil matches entries by movie id and rebinds them when the
 * wrapper's equality check fails. Linear rows pass true as the last argument of the change-rating
 * callback, and grid cells pass false.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.pagingAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import coil.Coil
import coil.request.ImageRequest
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemRatedMovieGridBinding
import com.ellenex.mmdb.databinding.ItemRatedMovieLinearBinding
import com.ellenex.mmdb.utils.extensions.formatToString
import com.ellenex.mmdb.utils.extensions.toFormattedVoteCount
import com.ellenex.mmdb.utils.wrapper.TmdbRatedMovieWrapper

/**
 * The callbacks only receive values taken from the bound movie. The change-rating callback gets
 * the id, the title, the rating as a whole-number string, and a flag set by the layout that fired
 * it.
 */
class RatedMovieTmdbPagingAdapter(
    private val onClickOpenMoviesDetails: (Int) -> Unit,
    private val onClickDeleteRating: (Int, String) -> Unit,
    private val onClickChangeRating: (Int, String, String, Boolean) -> Unit,
) : PagingDataAdapter<TmdbRatedMovieWrapper, ViewHolder>(DIFF_CALLBACK) {

    inner class LinearViewHolder(val binding: ItemRatedMovieLinearBinding) :
            ViewHolder(binding.root)

    inner class GridViewHolder(val binding: ItemRatedMovieGridBinding) :
            ViewHolder(binding.root)

    // View types: 1 = linear layout, 2 = grid layout
    override fun getItemViewType(position: Int): Int {
        /**
         * A null item, such as a paging placeholder that has not loaded yet, falls back to type 1,
         * so it is laid out as a linear row.
         */
        return getItem(position)?.type ?: 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ItemRatedMovieLinearBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                LinearViewHolder(binding)
            }
            2 -> {
                val binding = ItemRatedMovieGridBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                GridViewHolder(binding)
            }
            else -> {
                // Only types 1 and 2 are handled, so any other wrapper type value makes view
                // creation throw.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj = getItem(position)
        val movies = obj?.movie
        // If the item or its movie is null, binding is skipped and no text, image or listener is
        // set for this position.
        if (movies != null) {
            if (holder is LinearViewHolder) {
                holder.binding.movieListTitle.text = movies.title
                val moviePoster = movies.posterPath
                holder.let { itVH ->
                    val url = "https://image.tmdb.org/t/p/original$moviePoster"
                    val imageLoader = Coil.imageLoader(itVH.binding.movieListPicture.context)
                    val request = ImageRequest.Builder(itVH.binding.movieListPicture.context)
                            .data(url)
                            .target(itVH.binding.movieListPicture)
                    // The result of this chain is not kept. The options still apply because Coil's
                    // ImageRequest.Builder methods modify the builder itself before build() is
                    // called.
                    request
                            .crossfade(600)
                            .error(R.drawable.no_poster)
                            .placeholder(R.color.lightMediumGray)
                    // The load runs asynchronously. It shows the gray placeholder first, then
                    // fades the poster in over 600 ms, or shows the no_poster drawable if the load
                    // fails.
                    imageLoader.enqueue(request.build())
                }
                val voteCount = movies.voteCount

                // A vote count of zero shows the not-rated text instead of an average that no
                // votes back up.
                if (voteCount == 0) {
                    holder.binding
                            .usersRating.text =
                            holder.binding.root.resources.getString(R.string.not_rated)
                } else {
                    // The average is first formatted with the R.string.rate pattern, and the
                    // result is then inserted into the ratings_number string.
                    holder.binding
                            .usersRating.text = holder.binding.root.resources.getString(R.string.ratings_number, String.format(holder.binding.root.resources.getString(R.string.rate),
                            movies.voteAverage
                    ))
                }
                holder.binding
                        .usersCount.text = voteCount.toFormattedVoteCount()
                val myRatingNumber = movies.accountRating.value
                // A personal rating of exactly 0.0 is treated as meaning the account has not rated
                // the movie.
                if (myRatingNumber == 0.0) {
                    holder.binding
                            .myRating.text =
                            holder.binding.root.resources.getString(R.string.not_rated)
                } else {
                    holder.binding
                            .myRating.text =
                            (myRatingNumber.toInt()).formatToString()
                }
                holder.binding.cardViewItem.setOnClickListener {
                    onClickOpenMoviesDetails(movies.id)
                }
                holder.binding.deleteBtn.setOnClickListener {
                    onClickDeleteRating(movies.id, movies.title)
                }
                holder.binding.modifyBtn.setOnClickListener {
                    onClickChangeRating(
                            movies.id,
                            movies.title,
                            movies.accountRating.value.toInt().toString(),
                            true
                    )
                }
                holder.binding.cardViewItem.setOnLongClickListener {
                    onClickChangeRating(
                            movies.id,
                            movies.title,
                            movies.accountRating.value.toInt().toString(),
                            true
                    )
                    // Returning true consumes the long press, so the card's normal click listener
                    // does not also open the details.
                    true
                }
            } else if (holder is GridViewHolder) {
                val moviePoster = movies.posterPath
                holder.let { itVH ->
                    val url = "https://image.tmdb.org/t/p/original$moviePoster"
                    val imageLoader = Coil.imageLoader(itVH.binding.moviePicture.context)
                    val request = ImageRequest.Builder(itVH.binding.moviePicture.context)
                            .data(url)
                            .target(itVH.binding.moviePicture)
                    request
                            .crossfade(600)
                            .error(R.drawable.no_poster)
                            .placeholder(R.color.lightMediumGray)
                    imageLoader.enqueue(request.build())
                }
                // The grid cell always shows the personal rating through the rating_on_ten pattern
                // as a truncated whole number, with no zero check.
                holder.binding.myRating.text =
                        holder.binding.root.resources.getString(R.string.rating_on_ten,
                                movies.accountRating.value.toInt()
                        )
                if (movies.voteCount == 0) {
                    holder.binding
                            .usersRating.text =
                            holder.binding.root.resources.getString(R.string.not_rated)
                } else {
                    holder.binding
                            .usersRating.text = holder.binding.root.resources.getString(R.string.ratings_number, String.format(holder.binding.root.resources.getString(R.string.rate),
                            movies.voteAverage
                    ))
                }
                holder.binding.cardViewItem.setOnClickListener {
                    onClickOpenMoviesDetails(movies.id)
                }
                // The grid cell has no delete or modify buttons, so a long press is its only way
                // to change a rating, and it passes false as the flag.
                holder.binding.cardViewItem.setOnLongClickListener {
                    onClickChangeRating(
                            movies.id,
                            movies.title,
                            movies.accountRating.value.toInt().toString(),
                            false
                    )
                    true
                }
            }
        }
    }


    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TmdbRatedMovieWrapper>() {
            override fun areItemsTheSame(oldItem: TmdbRatedMovieWrapper, newItem: TmdbRatedMovieWrapper): Boolean {
                // Items are identified by movie id alone, so a changed rating on the same movie
                // counts as the same item with new contents.
                return oldItem.movie.id == newItem.movie.id
            }

            override fun areContentsTheSame(oldItem: TmdbRatedMovieWrapper, newItem: TmdbRatedMovieWrapper): Boolean {
                // Content changes are detected through the wrapper's own equals, so any field that
                // equals compares can trigger a rebind.
                return oldItem == newItem
            }
        }
    }
}
