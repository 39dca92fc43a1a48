/*
 * Shows paged trending TV shows as horizontal-list cards through Paging's PagingDataAdapter. Items
 * arrive as TrendingTvWrapper, DiffUtilCallBack matches them by show id, and each ViewHolder binds
 * the show together with its watchlist and history flags. A tap opens the show's details screen,
 * and a long press opens a details bottom sheet; both are navigated from the home screen.
 */
package com.ellenex.mmdb.ui.home.pagingAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemMovieHorizontalListBinding
import com.ellenex.mmdb.ui.home.HomeFragmentDirections
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.TrendingTvWrapper

class TrendingTvPagingAdapter :
    PagingDataAdapter<TrendingTvWrapper, TrendingTvPagingAdapter.ViewHolder>(DiffUtilCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemMovieHorizontalListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * A null item is a position that has not loaded yet, so binding is skipped.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tvShow = getItem(position)
        if (tvShow != null)
            holder.bind(tvShow)
    }

    class ViewHolder(val binding: ItemMovieHorizontalListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(result: TrendingTvWrapper) {
            val tvShow = result.data
            val watchList = result.watchlist
            val historyList = result.historyList
            // Holders are recycled, so each flag sets visibility both ways. Leaving out either
            // branch would let a previous show's watchlist or history badge appear on this card.
            binding.apply {
                watchlist.isVisible = watchList
                // The check-circle drawable is assigned on every bind before the history mark is
                // shown, and getDrawable is passed a null theme.
                if (historyList) {
                    history.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            root.resources,
                            R.drawable.ic_check_circle,
                            null
                        )
                    )
                    history.isVisible = true
                } else
                    history.isVisible = false
                // If the poster fails to load, the no-poster drawable is shown instead of leaving
                // the placeholder.
                movieListPicture.load("https://image.tmdb.org/t/p/original" + tvShow.posterPath) {
                    crossfade(600)
                    placeholder(R.color.lightMediumGray)
                    error(R.drawable.no_poster)
                }
                movieListTitle.text = tvShow.name
                // A show with a voteCount of 0 hides the whole rating row. For any other count,
                // voteAverage is first formatted with the rate string resource, and that text is
                // then inserted into the ratings_number template.
                if (tvShow.voteCount == 0)
                    linearLayout.isVisible = false
                else {
                    linearLayout.isVisible = true
                    movieListRating.text = root.context.getString(
                        R.string.ratings_number,
                        String.format(root.resources.getString(R.string.rate), tvShow.voteAverage)
                    )
                }
                cardViewItem.setOnClickListener {
                    val action =
                        HomeFragmentDirections.actionHomeFragmentToTvShowDetailsFragment(tvShow.id)
                    itemView.findNavController()
                        .safeNavigate(action, R.id.tvShowDetailsFragment)
                }
                // Returning true consumes the long press, so the bottom sheet opens without the
                // ordinary click also firing.
                cardViewItem.setOnLongClickListener {
                    val action =
                        HomeFragmentDirections.actionHomeFragmentToTvShowDetailsBottomSheetDialog(
                            tvShow.id
                        )
                    itemView.findNavController()
                        .safeNavigate(action, R.id.tvShowDetailsBottomSheetDialog)
                    true
                }
            }
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<TrendingTvWrapper>() {

        /**
         * Rows are matched by show id, so an item with the same id but new flags counts as an
         * update of that row.
         */
        override fun areItemsTheSame(
            oldItem: TrendingTvWrapper,
            newItem: TrendingTvWrapper
        ): Boolean = oldItem.data.id == newItem.data.id

        override fun areContentsTheSame(
            oldItem: TrendingTvWrapper,
            newItem: TrendingTvWrapper
        ): Boolean = oldItem == newItem
    }
}
