/*
 * Turns a paged stream of top-rated TV shows, each wrapped with watchlist and history flags, into
 * list cards. Paging hands positions to onBindViewHolder, which passes each loaded item to
 * ViewHolder.bind. DiffUtilCallBack lets the adapter match rows by show id and redraw only rows
 * whose wrapper changed. bind fills title, poster, air date, rating and synopsis, using fallback
 * strings when data is missing, and sends taps to the details screen while see-more and long press
 * open a bottom sheet dialog.
 */
package com.ellenex.mmdb.ui.tvShowList.pagingAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemTvshowListBinding
import com.ellenex.mmdb.ui.tvShowList.TvShowListFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.TopRatedTvshowWrapper

class TopRatedPagingAdapter :
        PagingDataAdapter<TopRatedTvshowWrapper, TopRatedPagingAdapter.ViewHolder>(DiffUtilCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTvshowListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a placeholder that is not loaded yet; that position is
        // skipped, so the holder keeps whatever it last showed.
        getItem(position)?.let { holder.bind(it) }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<TopRatedTvshowWrapper>() {
        override fun areItemsTheSame(
            oldItem: TopRatedTvshowWrapper,
            newItem: TopRatedTvshowWrapper
        ): Boolean {
            // Identity is the show id alone, so a changed flag or field on the same id is treated
            // as an update in place, not a removal and insertion.
            return oldItem.data.id == newItem.data.id
        }

        override fun areContentsTheSame(
            oldItem: TopRatedTvshowWrapper,
            newItem: TopRatedTvshowWrapper
        ): Boolean {
            // Content equality is left to the wrapper's equals; when it is false for the same id,
            // DiffUtil rebinds that row.
            return oldItem == newItem
        }

    }

    class ViewHolder(private val binding: ItemTvshowListBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(result: TopRatedTvshowWrapper) {
            val currentItem = result.data
            val watchList = result.watchlist
            val historyList = result.historyList

            // Both badges are set on every bind, to true or false, because holders are recycled
            // and would otherwise keep badges from a previous show.
            binding.watchlist.isVisible = watchList
            binding.history.isVisible = historyList

            binding.let { itemTvshowListBinding ->
                itemTvshowListBinding.tvshowListTitle.text = currentItem.name

                // The poster path is appended to a fixed image base. The error drawable shows if
                // loading fails, the gray placeholder shows while loading, and the image fades in
                // over 600 ms.
                itemTvshowListBinding.tvshowListPicture.load("https://image.tmdb.org/t/p/original${currentItem.posterPath}") {
                    crossfade(600)
                    error(R.drawable.no_poster)
                    placeholder(R.color.lightMediumGray)
                }

                val releaseDate = currentItem.firstAirDate
                // A null or empty air date shows the fallback string; any other value goes through
                // Commons.dateFormatter.
                if (releaseDate.isNullOrEmpty()) {
                    itemTvshowListBinding.tvshowListReleaseDate.text =
                        binding.root.resources.getString(R.string.no_release_date)
                } else {
                    itemTvshowListBinding.tvshowListReleaseDate.text = Commons.dateFormatter(releaseDate)
                }

                // A vote count of zero shows the not-rated text instead of a meaningless average.
                // Otherwise the average is formatted with the rate pattern, and that text is
                // placed into ratings_number.
                if (currentItem.voteCount == 0) {
                    itemTvshowListBinding.tvshowListRating.text =
                        binding.root.resources.getString(R.string.not_rated)
                } else {
                    itemTvshowListBinding.tvshowListRating.text =
                        binding.root.resources.getString(
                            R.string.ratings_number,
                            String.format(
                                binding.root.resources.getString(R.string.rate),
                                currentItem.voteAverage
                            )
                        )
                }

                val overview = currentItem.overview
                // Only an empty synopsis gets the fallback, so whitespace-only text is shown as it
                // is.
                if (overview.isEmpty()) {
                    itemTvshowListBinding.tvshowListOverview.text =
                        binding.root.resources.getString(R.string.no_synopsis)
                } else {
                    itemTvshowListBinding.tvshowListOverview.text = overview
                }

                // Listeners are set again on every bind, replacing the previous ones, so each
                // captures the id of the show now in this holder.
                itemTvshowListBinding.cardViewItem.setOnClickListener {
                    val action =
                        TvShowListFragmentDirections.actionTvShowListFragmentToTvShowDetailsFragment(
                            currentItem.id
                        )
                    itemView.findNavController().safeNavigate(action, R.id.tvShowDetailsFragment)
                }

                itemTvshowListBinding.seeMore.setOnClickListener {
                    val action =
                        TvShowListFragmentDirections.actionTvShowListFragmentToTvShowDetailsBottomSheetDialog(
                            currentItem.id
                        )
                    itemView.findNavController()
                        .safeNavigate(action, R.id.tvShowDetailsBottomSheetDialog)
                }

                // Returning true consumes the long press, so the normal click listener does not
                // also fire.
                itemTvshowListBinding.cardViewItem.setOnLongClickListener {
                    val action =
                        TvShowListFragmentDirections.actionTvShowListFragmentToTvShowDetailsBottomSheetDialog(
                            currentItem.id
                        )
                    itemView.findNavController()
                        .safeNavigate(action, R.id.tvShowDetailsBottomSheetDialog)
                    true
                }
            }
        }
    }
}
