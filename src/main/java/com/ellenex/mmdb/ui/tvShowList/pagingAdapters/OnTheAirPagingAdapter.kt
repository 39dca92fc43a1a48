/*
 * Shows paged TV shows as list cards, each wrapped with watchlist and history flags, and sends
 * taps to the detail screens. The paging library supplies the pages, and DiffUtilCallBack matches
 * old and new entries first by show id and then by full equality. onCreateViewHolder inflates one
 * card binding per holder. onBindViewHolder passes each loaded entry to ViewHolder.bind, which
 * fills in the texts, poster and badges and sets the click listeners. Entries that are still
 * placeholders are not bound.
 */
package com.ellenex.mmdb.ui.tvShowList.pagingAdapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

class OnTheAirPagingAdapter :
    PagingDataAdapter<DiscoverTvShowWrapper, OnTheAirPagingAdapter.ViewHolder>(
        DiffUtilCallBack()
    ) {

    class ViewHolder(
        private val binding: ItemTvshowListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(result: DiscoverTvShowWrapper) {
            val tvShow = result.data
            val watchlist = result.watchlist
            val history = result.historyList
            // The badges use GONE, not INVISIBLE, so a hidden badge takes no layout space. Both
            // are set on every bind because holders are recycled between shows.
            binding.watchlist.visibility = if (watchlist) View.VISIBLE else View.GONE
            binding.history.visibility = if (history) View.VISIBLE else View.GONE

            binding.tvshowListTitle.text = tvShow.name
            // Coil fades the poster in over 600 ms, shows the gray color while loading and falls
            // back to the no_poster drawable if the request fails.
            binding.tvshowListPicture.load("https://image.tmdb.org/t/p/original${tvShow.posterPath}") {
                crossfade(600)
                error(R.drawable.no_poster)
                placeholder(R.color.lightMediumGray)
            }
            // A null or empty air date gets a fixed message, so Commons.dateFormatter only ever
            // receives a non-empty value.
            if (tvShow.firstAirDate.isNullOrEmpty()) {
                binding.tvshowListReleaseDate.text =
                    binding.root.resources.getString(R.string.no_release_date)
            } else {
                binding.tvshowListReleaseDate.text =
                    Commons.dateFormatter(tvShow.firstAirDate)
            }
            // A vote count of zero counts as unrated whatever voteAverage holds. Otherwise the
            // average is formatted with the rate pattern, and that text is inserted into the
            // ratings_number string.
            if (tvShow.voteCount == 0) {
                binding.tvshowListRating.text =
                    binding.root.resources.getString(R.string.not_rated)
            } else {
                binding.tvshowListRating.text = binding.root.resources.getString(
                    R.string.ratings_number,
                    String.format(
                        binding.root.resources.getString(R.string.rate),
                        tvShow.voteAverage
                    )
                )
            }

            // overview is checked only with isEmpty, so it is non-null at this point.
            if (tvShow.overview.isEmpty()) {
                binding.tvshowListOverview.text =
                    binding.root.resources.getString(R.string.no_synopsis)
            } else {
                binding.tvshowListOverview.text = tvShow.overview
            }

            // Each listener captures tvShow from this bind call, and a rebind replaces it. A
            // recycled card therefore navigates with the id of the show it currently displays.
            binding.cardViewItem.setOnClickListener {
                val action =
                    TvShowListFragmentDirections.actionTvShowListFragmentToTvShowDetailsFragment(
                        tvShow.id
                    )
                itemView.findNavController()
                    .safeNavigate(action, R.id.tvShowDetailsFragment)
            }
            binding.seeMore.setOnClickListener {
                val action =
                    TvShowListFragmentDirections.actionTvShowListFragmentToTvShowDetailsBottomSheetDialog(
                        tvShow.id
                    )
                itemView.findNavController()
                    .safeNavigate(action, R.id.tvShowDetailsBottomSheetDialog)
            }
            // A long press opens the same bottom sheet as seeMore. Returning true consumes the
            // event, so the normal click listener does not also fire.
            binding.cardViewItem.setOnLongClickListener {
                val action =
                    TvShowListFragmentDirections.actionTvShowListFragmentToTvShowDetailsBottomSheetDialog(
                        tvShow.id
                    )
                itemView.findNavController()
                    .safeNavigate(action, R.id.tvShowDetailsBottomSheetDialog)
                true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding =
            ItemTvshowListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for positions whose page has not loaded yet. Those holders are left
        // as they are until real data arrives.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<DiscoverTvShowWrapper>() {

        override fun areItemsTheSame(
            oldItem: DiscoverTvShowWrapper,
            newItem: DiscoverTvShowWrapper
        ): Boolean {
            // Identity is the show id alone, so a change in the watchlist or history flags for the
            // same show is an unchanged item with new contents, and it is rebound in place.
            return oldItem.data.id == newItem.data.id
        }

        override fun areContentsTheSame(
            oldItem: DiscoverTvShowWrapper,
            newItem: DiscoverTvShowWrapper
        ): Boolean {
            // The wrapper's equals decides whether a matched item must be rebound.
            return oldItem == newItem
        }
    }
}
