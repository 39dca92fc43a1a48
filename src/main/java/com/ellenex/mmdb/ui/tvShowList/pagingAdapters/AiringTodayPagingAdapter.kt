/*
 * Shows paged TV show items in a RecyclerView. The PagingDataAdapter hands each
 * DiscoverTvShowWrapper to ViewHolder.bind, which fills in the title, poster, first-air date,
 * rating and overview, toggles the watchlist and history markers, and wires clicks to navigation.
 * A tap opens the details screen, while a long press or the see-more button opens a bottom-sheet
 * dialog for the same show id. DiffUtilCallBack matches items by show id and compares their
 * contents with ==.
 */
package com.ellenex.mmdb.ui.tvShowList.pagingAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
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
import com.ellenex.mmdb.utils.wrapper.DiscoverTvShowWrapper

class AiringTodayPagingAdapter : PagingDataAdapter<DiscoverTvShowWrapper, AiringTodayPagingAdapter.ViewHolder>(DiffUtilCallBack()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet; in that case nothing is
        // bound and the holder keeps its previous content.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTvshowListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemTvshowListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(result: DiscoverTvShowWrapper) = binding.run {
            val tvshow = result.data

            // Both branches set visibility explicitly because views are recycled; setting it only
            // when true would leave a marker from an earlier item showing.
            if (result.watchlist) watchlist.isVisible = true else watchlist.isGone = true
            if (result.historyList) history.isVisible = true else history.isGone = true

            tvshowListTitle.text = tvshow.name

            // While loading, the view shows lightMediumGray; if the load fails, it shows
            // no_poster. The crossfade lasts 600 ms.
            tvshowListPicture.load("https://image.tmdb.org/t/p/original${tvshow.posterPath}") {
                crossfade(600)
                error(R.drawable.no_poster)
                placeholder(R.color.lightMediumGray)
            }

            when {
                tvshow.firstAirDate.isNullOrEmpty() -> tvshowListReleaseDate.text = root.resources.getString(R.string.no_release_date)
                else -> tvshowListReleaseDate.text = Commons.dateFormatter(tvshow.firstAirDate)
            }

            when {
                // A vote count of zero shows "not rated", so an unrated show never displays a 0
                // score. Otherwise voteAverage is formatted with the rate pattern and inserted
                // into ratings_number.
                tvshow.voteCount == 0 -> tvshowListRating.text = root.resources.getString(R.string.not_rated)
                else -> tvshowListRating.text = root.resources.getString(R.string.ratings_number, String.format(root.resources.getString(R.string.rate), tvshow.voteAverage))
            }

            when {
                tvshow.overview.isEmpty() -> tvshowListOverview.text = root.resources.getString(R.string.no_synopsis)
                else -> tvshowListOverview.text = tvshow.overview
            }

            // Listeners are set again on every bind, so they capture the current tvshow.id rather
            // than the id of an earlier item in this recycled view.
            cardViewItem.setOnClickListener { itemView.findNavController().safeNavigate(TvShowListFragmentDirections.actionTvShowListFragmentToTvShowDetailsFragment(tvshow.id), R.id.tvShowDetailsFragment) }

            seeMore.setOnClickListener { itemView.findNavController().safeNavigate(TvShowListFragmentDirections.actionTvShowListFragmentToTvShowDetailsBottomSheetDialog(tvshow.id), R.id.tvShowDetailsBottomSheetDialog) }

            cardViewItem.setOnLongClickListener {
                itemView.findNavController().safeNavigate(TvShowListFragmentDirections.actionTvShowListFragmentToTvShowDetailsBottomSheetDialog(tvshow.id), R.id.tvShowDetailsBottomSheetDialog)
                // Returning true consumes the long press, so the tap listener does not also fire.
                true
            }
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<DiscoverTvShowWrapper>() {
        /**
         * Identity is the show id alone. If the id matches but the wrappers differ under ==, such
         * as a changed watchlist flag, the row is rebound.
         */
        override fun areItemsTheSame(oldItem: DiscoverTvShowWrapper, newItem: DiscoverTvShowWrapper): Boolean = oldItem.data.id == newItem.data.id
        override fun areContentsTheSame(oldItem: DiscoverTvShowWrapper, newItem: DiscoverTvShowWrapper): Boolean = oldItem == newItem
    }
}
