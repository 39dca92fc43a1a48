/*
 * Shows a watchlist of TV seasons in a RecyclerView, mixing show-name header rows with season rows
 * drawn in either a linear or a grid layout. Lists arrive through submitList and are diffed off
 * the main thread by an AsyncListDiffer, whose current list every lookup reads. getItemViewType
 * picks header or the adapter-wide layout type, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder fills it by holder class. Season rows navigate to an episode list on click
 * and open a season bottom sheet on long press or "see more".
 */
package com.ellenex.mmdb.ui.dashboard.watchlist.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemHistoryShowTitleBinding
import com.ellenex.mmdb.databinding.ItemWatchlistSeasonBinding
import com.ellenex.mmdb.databinding.ItemWatchlistSeasonGridBinding
import com.ellenex.mmdb.ui.dashboard.watchlist.WatchlistFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.WatchListSeasonWrapper

class WatchlistSeasonAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Layout type used for every non-header row, read by getItemViewType; it starts from the
     * app-wide setting and is replaced by submitList or changeViewType.
     */
    private var viewType = MyApplication.appItemLayoutType

    private val diffCallback = object :
        DiffUtil.ItemCallback<WatchListSeasonWrapper>() {

        // Rows are matched by seasonId, so a wrapper whose seasonId is kept across submissions is
        // rebound in place rather than removed and reinserted.
        override fun areItemsTheSame(
            oldItem: WatchListSeasonWrapper,
            newItem: WatchListSeasonWrapper
        ): Boolean {return oldItem.show.seasonId == newItem.show.seasonId}

        // Uses the wrapper's equals, so any difference it reports triggers a rebind of that row.
        override fun areContentsTheSame(
            oldItem: WatchListSeasonWrapper,
            newItem: WatchListSeasonWrapper
        ): Boolean {return oldItem == newItem}
    }

    /**
     * The differ holds the list the adapter shows; every position-based method reads
     * differ.currentList, never a separate copy.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType argument is the value from getItemViewType: 1 is linear, 2 is grid, 3 is
        // header, and any other value, such as an unexpected stored layout setting, falls back to
        // the linear layout.
        return when (viewType) {
            1 -> {
                val binding = ItemWatchlistSeasonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LinearViewHolder(binding)
            }
            2 -> {
                val binding = ItemWatchlistSeasonGridBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GridViewHolder(binding)
            }
            3 -> {
                val binding = ItemHistoryShowTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ShowTitleViewHolder(binding)
            }
            else -> {
                val binding = ItemWatchlistSeasonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LinearViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both the season data and the history flag come from the same wrapper at this position.
        val show = differ.currentList[position].show
        val historyList = differ.currentList[position].historyList
        when (holder) {
            is ShowTitleViewHolder -> {
                // Header rows show the show name they were built with.
                holder.binding.jobDepartment.text = show.showName
            }
            is LinearViewHolder -> {
                val binding = holder.binding
                // Both branches set visibility because holders are recycled; setting only VISIBLE
                // would leave the history marker on a reused row whose season has no history.
                if (historyList) {
                    holder.binding.history.visibility = View.VISIBLE
                } else {
                    holder.binding.history.visibility = View.GONE
                }
                // Season number 0 gets the special-season label; any other number, e.g. 3, is
                // formatted into the season_number string.
                binding.seasonName.text = if (show.seasonNumber != 0) {
                    binding.root.resources.getString(
                        R.string.season_number,
                        show.seasonNumber
                    )
                } else {
                    binding.root.resources.getString(
                        R.string.special_season
                    )
                }

                // A season with no air date shows the unknown string instead of a year.
                val airDate = show.airDate
                if (airDate != null) {
                    binding.seasonDate.text = String.format(
                        binding.root.resources.getString(R.string.date_and_status),
                        Commons.getYear(airDate)
                    )
                } else {
                    binding.seasonDate.text = binding.root.resources.getString(
                        R.string.unknown
                    )
                }
                // Only counts above 1 use the plural string; 1 and also 0 use the singular one.
                if (show.episodeCount > 1) {
                    binding.seasonEpsNbr.text = String.format(
                        binding.root.resources.getString(R.string.number_episodes),
                        show.episodeCount
                    )
                } else {
                    binding.seasonEpsNbr.text = String.format(
                        binding.root.resources.getString(R.string.number_episode),
                        show.episodeCount
                    )
                }
                // The added date is formatted by Commons.dateFormatter and then inserted into the
                // added-date template.
                val dateFormatter = Commons.dateFormatter(show.addedDate)
                holder.binding.addedDate.text = String.format(
                    holder.binding.root.context
                        .getString(
                        R.string.set_watchlist_added_date
                    ),
                    dateFormatter
                )

                // The poster address is a fixed image base with posterPath appended directly.
                val imageUrl = "https://image.tmdb.org/t/p/original" +
                        show.posterPath
                // Fades in over 600 ms, shows a grey colour while loading and the no-poster
                // drawable if loading fails.
                holder.binding.seasonPicture.load(imageUrl) {
                    crossfade(600)
                    placeholder(R.color.lightMediumGray)
                    error(R.drawable.no_poster)
                }
                // Tapping the card opens the season's episode list; safeNavigate is given that
                // destination id along with the action.
                binding.seasonCard.setOnClickListener {
                    binding.root.findNavController().safeNavigate(WatchlistFragmentDirections
                        .actionWatchlistFragmentToTvShowEpisodeListFragment(
                            show.showId, show.seasonNumber, show.episodeCount, show.showName
                        ), R.id.tvShowEpisodeListFragment)
                }
                // "See more" and a long press on the card open the same season bottom sheet with
                // the same arguments.
                binding.seeMore.setOnClickListener {
                    holder.itemView.findNavController().safeNavigate(WatchlistFragmentDirections
            .actionWatchlistFragmentToSeasonBottomSheetDialog(
                show.seasonId, show.showId, show.showName, show.seasonNumber
            ), R.id.seasonBottomSheetDialog)
                }
                holder.binding.seasonCard.setOnLongClickListener {
                    holder.itemView.findNavController().safeNavigate(WatchlistFragmentDirections
            .actionWatchlistFragmentToSeasonBottomSheetDialog(
                show.seasonId, show.showId, show.showName, show.seasonNumber
            ), R.id.seasonBottomSheetDialog)
                    // Returning true consumes the long press so the card's click listener does not
                    // also fire.
                    true
                }
            }
            is GridViewHolder -> {
                val binding = holder.binding
                // Grid rows show only the season label and poster, without date, episode count,
                // added date or history marker.
                binding.seasonTitle.text = if (show.seasonNumber != 0) {
                    binding.root.resources.getString(
                        R.string.season_number,
                        show.seasonNumber
                    )
                } else {
                    binding.root.resources.getString(
                        R.string.special_season
                    )
                }
                // Same poster address as the linear row, but with a different error drawable.
                binding.tvshowListPicture.load("https://image.tmdb.org/t/p/original" +
                        show.posterPath) {
                    crossfade(600)
                    placeholder(R.color.lightMediumGray)
                    error(R.drawable.no_details_poster)
                }

                // Grid cards have no "see more" button, so the long press is their only way to
                // reach the bottom sheet.
                binding.cardViewItem.setOnClickListener {
                    binding.root.findNavController().safeNavigate(WatchlistFragmentDirections
                        .actionWatchlistFragmentToTvShowEpisodeListFragment(
                            show.showId, show.seasonNumber, show.episodeCount, show.showName
                        ), R.id.tvShowEpisodeListFragment)
                }

                binding.cardViewItem.setOnLongClickListener {
                    holder.itemView.findNavController().safeNavigate(WatchlistFragmentDirections
            .actionWatchlistFragmentToSeasonBottomSheetDialog(
                show.seasonId, show.showId, show.showName, show.seasonNumber
            ), R.id.seasonBottomSheetDialog)
                    true
                }
            }
        }
    }

    // Items with a non-zero view type are show title headers (type 3)
    override fun getItemViewType(position: Int): Int {
        // A show whose viewType is 0 is a season row and takes the adapter's current layout type;
        // any other value makes it a header.
        val show = differ.currentList[position].show
        return if (show.viewType == 0) {
            viewType
        } else 3
    }

    override fun getItemCount(): Int {return differ.currentList.size}

    /**
     * Holders only keep their binding; all view filling happens in onBindViewHolder.
     */
    class GridViewHolder(val binding: ItemWatchlistSeasonGridBinding):
        RecyclerView.ViewHolder(binding.root)

    class LinearViewHolder(val binding: ItemWatchlistSeasonBinding):
        RecyclerView.ViewHolder(binding.root)

    class ShowTitleViewHolder(val binding: ItemHistoryShowTitleBinding):
        RecyclerView.ViewHolder(binding.root)

    /**
     * The layout type is stored before the list is handed to the differ, so rows bound from the
     * new list take the new layout.
     */
    fun submitList(list: List<WatchListSeasonWrapper>, viewType: Int) {
        this.viewType = viewType
        differ.submitList(list)
    }

    /**
     * notifyDataSetChanged makes RecyclerView ask getItemViewType again for every row and rebind
     * it; the differ would see no change here because the list itself is unchanged.
     */
    fun changeViewType(viewType: Int) {
        this.viewType = viewType
        notifyDataSetChanged()
    }
}
