/*
 * Shows a list of watched TV seasons as a RecyclerView, drawing each row as a linear card, a grid
 * card or a show-title header. Rows are held in an AsyncListDiffer, so every lookup goes through
 * differ.currentList. getItemViewType picks the row kind: the header when showId is 0, otherwise
 * the layout kept in the viewType field. That field is set by submitList or changeViewType. The
 * linear and grid bindings load posters with Coil, draw watch progress, and navigate through
 * HistoryFragmentDirections when a card is clicked.
 */
package com.ellenex.mmdb.ui.dashboard.history.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemHistorySeasonBinding
import com.ellenex.mmdb.databinding.ItemHistorySeasonGridBinding
import com.ellenex.mmdb.databinding.ItemHistoryShowTitleBinding
import com.ellenex.mmdb.ui.dashboard.history.HistoryFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.HistorySeasonWrapper

/**
 * One adapter serves three layouts, so holders are typed as the base ViewHolder and sorted by
 * class in onBindViewHolder.
 */
class HistorySeasonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The layout code (1 linear, 2 grid) that getItemViewType returns for every non-header row; it
     * starts from MyApplication.appItemLayoutType.
     */
    private var viewType = MyApplication.appItemLayoutType

    private val diffCallback = object : DiffUtil.ItemCallback<HistorySeasonWrapper>() {
        override fun areItemsTheSame(oldItem: HistorySeasonWrapper, newItem: HistorySeasonWrapper): Boolean {
            // Items match by season id alone, so a changed season with the same id is animated as
            // an update, not a remove and insert.
            return oldItem.seasons.seasonId == newItem.seasons.seasonId
        }

        override fun areContentsTheSame(oldItem: HistorySeasonWrapper, newItem: HistorySeasonWrapper): Boolean {
            // Relies on equals of HistorySeasonWrapper, so any changed field triggers a rebind.
            return oldItem == newItem
        }
    }
    /**
     * Diffs submitted lists away from the main thread and posts the changes back to this adapter.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    class LinearViewHolder(val binding: ItemHistorySeasonBinding) : RecyclerView.ViewHolder(binding.root)
    class GridViewHolder(val binding: ItemHistorySeasonGridBinding) : RecyclerView.ViewHolder(binding.root)
    class ShowTitleViewHolder(val binding: ItemHistoryShowTitleBinding) : RecyclerView.ViewHolder(binding.root)


    // 1 = linear, 2 = grid, 3 = show title
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The else branch draws any unknown view type as a linear card.
        return when(viewType) {
            1 -> {
                val binding = ItemHistorySeasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LinearViewHolder(binding)
            }
            2 -> {
                val binding = ItemHistorySeasonGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return GridViewHolder(binding)
            }
            3 -> {
                val binding = ItemHistoryShowTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ShowTitleViewHolder(binding)
            }
            else -> {
                val binding = ItemHistorySeasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LinearViewHolder(binding)
            }
        }


    }

    /**
     * Reads the season and its watchlist flag from the same list entry, then fills the widgets of
     * whichever holder class arrived.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val seasons = differ.currentList[position].seasons
        val watchlist = differ.currentList[position].watchlist

        when(holder) {
            is ShowTitleViewHolder -> {
                // A header row only shows the show name.
                holder.binding.jobDepartment.text = seasons.showName
            }
            is LinearViewHolder -> {

                holder.binding.apply {

                    // name of the season
                    seasonName.text = if (seasons.seasonNumber != 0) {
                        // Season number 0 uses the stored seasonName; any other number fills the
                        // season_number template, e.g. 2 gives the numbered label.
                        holder.binding.root.resources.getString(R.string.season_number, seasons.seasonNumber)
                    } else {
                        seasons.seasonName
                    }

                    // on watchlist visibility
                    watchlist.apply {
                        // The watchlist marker is GONE, not INVISIBLE, when false, so it takes no
                        // space in the row.
                        if (this) holder.binding.watchlist.visibility = View.VISIBLE
                        else holder.binding.watchlist.visibility = View.GONE
                    }

                    // release date
                    seasons.airDate?.let {
                        // Only the year of airDate is shown; a null airDate shows the unknown
                        // string.
                        seasonDate.text = String.format(holder.binding.root.resources.getString(R.string.date_and_status), Commons.getYear(it))

                    } ?: run { this.seasonDate.text = holder.binding.root.resources.getString(R.string.unknown) }

                    // number episodes
                    if (seasons.episodeCount > 1) seasonEpsNbr.text = String.format(holder.binding.root.resources.getString(R.string.number_episodes), seasons.episodeCount)
                    else seasonEpsNbr.text = String.format(holder.binding.root.resources.getString(R.string.number_episode), seasons.episodeCount)

                    // poster
                    val posterUrl = "https://image.tmdb.org/t/p/original" + seasons.posterPath
                    // The poster path is appended to a fixed base address; the placeholder shows
                    // while loading and no_poster if the load fails.
                    val request = ImageRequest.Builder(seasonPicture.context)
                        .data(posterUrl)
                        .target(seasonPicture)
                        .crossfade(600)
                        .placeholder(R.color.lightMediumGray)
                        .error(R.drawable.no_poster)
                        .build()
                    // Enqueued, not executed, so the image loads asynchronously and binding does
                    // not wait for it.
                    Coil.imageLoader(seasonPicture.context).enqueue(request)

                    // progressBar
                    val watchedEpsCount: Int = seasons.watchedEpsCount
                    // Integer percentage, truncated: 3 watched of 10 episodes gives 0.3 × 100 =
                    // 30.
                    val percentage: Int = ((watchedEpsCount.toDouble() / seasons.episodeCount.toDouble()) * 100).toInt()
                    holder.binding.progressBar.apply { progress = percentage }
                    holder.binding.progressPercentage.apply {
                        text = String.format(holder.binding.root.resources.getString(R.string.percentage), percentage)
                    }
                    // A season counts as done only when watched equals the total, which gives the
                    // completion date and a green bar; any other count gives purple.
                    if (watchedEpsCount == seasons.episodeCount) {
                        holder.binding.progressText.text = String.format(holder.binding.root.resources.getString(R.string.completed_date), Commons.dateFormatter(seasons.completedDate))
                        holder.binding.progressBar.progressTintList = ColorStateList.valueOf(holder.binding.root.resources.getColor(R.color.green, null))
                    } else {
                        // For example, 10 episodes with 9 watched leaves 1, which picks the
                        // singular string; 7 left picks the plural one.
                        val episodeLeft = seasons.episodeCount - watchedEpsCount
                        holder.binding.progressText.text = if(episodeLeft > 1) {
                            String.format(holder.binding.root.resources.getString(R.string.episodes_left_count), episodeLeft)
                        } else {
                            String.format(holder.binding.root.resources.getString(R.string.episode_left_count), episodeLeft)
                        }
                        holder.binding.progressBar.progressTintList = ColorStateList.valueOf(holder.binding.root.resources.getColor(R.color.purple_500, null))
                    }

                    // listener
                    this.seasonCard.setOnClickListener {
                        // Passes the show id, season number, episode count and show name to the
                        // episode list screen.
                        val action = HistoryFragmentDirections.actionHistoryFragmentToTvShowEpisodeListFragment(
                            seasons.showId,
                            seasons.seasonNumber,
                            seasons.episodeCount,
                            seasons.showName
                        )
                        // safeNavigate receives the target destination id as well as the action.
                        root.findNavController().safeNavigate(action, R.id.tvShowEpisodeListFragment)
                    }
                    // The see-more button and a long press on the card open the same season bottom
                    // sheet.
                    this.seeMore.setOnClickListener{
                        val action = HistoryFragmentDirections.actionHistoryFragmentToSeasonBottomSheetDialog(seasons.seasonId, seasons.showId, seasons.showName, seasons.seasonNumber)
                        root.findNavController().safeNavigate(action, R.id.seasonBottomSheetDialog)
                    }
                    this.seasonCard.setOnLongClickListener {
                        val action = HistoryFragmentDirections.actionHistoryFragmentToSeasonBottomSheetDialog(seasons.seasonId, seasons.showId, seasons.showName, seasons.seasonNumber)
                        root.findNavController().safeNavigate(action, R.id.seasonBottomSheetDialog)
                        // Returning true consumes the long press, so no click follows it.
                        true
                    }
                }

            }
            is GridViewHolder -> {

                // name of the season
                holder.binding.seasonTitle.text = if (seasons.seasonNumber != 0) {
                    // Same naming rule as the linear card: season 0 shows seasonName.
                    holder.binding.root.resources.getString(R.string.season_number, seasons.seasonNumber)
                } else seasons.seasonName


                // poster
                holder.binding.tvshowListPicture.apply {
                    // Same poster loading as the linear card, but a failed load shows
                    // no_details_poster.
                    val posterUrl = "https://image.tmdb.org/t/p/original" + seasons.posterPath
                    val request = ImageRequest.Builder(context)
                        .data(posterUrl)
                        .target(this)
                        .crossfade(600)
                        .placeholder(R.color.lightMediumGray)
                        .error(R.drawable.no_details_poster)
                        .build()
                    Coil.imageLoader(context).enqueue(request)
                }


                // progressBar
                holder.binding.progressBar.apply {
                    val watchedEpsCount: Int = seasons.watchedEpsCount
                    // Kept as a Double and truncated only when assigned, e.g. 2 of 3 gives 66.66…
                    // and a progress of 66.
                    val percentage: Double = (watchedEpsCount.toDouble() / seasons.episodeCount.toDouble()) * 100

                    this.progress = percentage.toInt()

                    // The grid card shows no percentage text; only the bar colour marks a finished
                    // season.
                    if (watchedEpsCount == seasons.episodeCount)
                        this.progressTintList = ColorStateList.valueOf(holder.binding.root.resources.getColor(R.color.green, null))
                    else
                        this.progressTintList = ColorStateList.valueOf(holder.binding.root.resources.getColor(R.color.purple_500, null))

                }


                // The grid card has no see-more button, so the long press is its only route to the
                // bottom sheet.
                holder.binding.cardViewItem.apply {
                    setOnClickListener {
                        val action = HistoryFragmentDirections.actionHistoryFragmentToTvShowEpisodeListFragment(seasons.showId, seasons.seasonNumber, seasons.episodeCount, seasons.showName)
                        holder.binding.root.findNavController().safeNavigate(action, R.id.tvShowEpisodeListFragment)
                    }
                    setOnLongClickListener {
                        val action = HistoryFragmentDirections.actionHistoryFragmentToSeasonBottomSheetDialog(seasons.seasonId, seasons.showId, seasons.showName, seasons.seasonNumber)
                        holder.binding.root.findNavController().safeNavigate(action, R.id.seasonBottomSheetDialog)
                        // Consumes the long press so the click listener does not also fire.
                        true
                    }
                }

            }
        }
    }

    /**
     * A showId of 0 marks a header row and returns 3; every other row takes the current layout
     * code, so all season rows share one layout.
     */
    override fun getItemViewType(position: Int): Int {

        val seasons = differ.currentList[position].seasons
        return if (seasons.showId != 0) viewType
        else 3
    }
    /**
     * The count comes from the differ's current list, which is updated only after a submitted diff
     * is dispatched.
     */
    override fun getItemCount() = differ.currentList.size

    /**
     * The layout code is stored before the list is handed to the differ, so the rows inserted by
     * the diff are created with the new layout.
     */
    fun submitList(list: List<HistorySeasonWrapper>, viewType: Int) {
        this.viewType = viewType
        differ.submitList(list)
    }

    /**
     * A layout switch leaves the list itself unchanged, so the differ would report nothing.
     * notifyDataSetChanged makes every row ask getItemViewType again and be rebuilt.
     */
    fun changeViewType(viewType: Int) {
        this.viewType = viewType
        notifyDataSetChanged()
    }
}
