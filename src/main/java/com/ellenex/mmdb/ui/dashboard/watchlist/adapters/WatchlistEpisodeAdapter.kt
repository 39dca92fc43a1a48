/*
 * Shows watchlist episodes as linear or grid cards, mixed with show-title rows. submitList stores
 * the current layout type and hands the rows to an AsyncListDiffer, whose currentList is the only
 * row source that count, type and binding read. getItemViewType gives each row either the stored
 * layout type or 3 for title rows, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder fills that binding and wires clicks that navigate to the episode screen or to
 * an episode bottom sheet. changeViewType swaps the layout and forces every row to be rebuilt.
 */
package com.ellenex.mmdb.ui.dashboard.watchlist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemHistoryShowTitleBinding
import com.ellenex.mmdb.databinding.ItemWatchlistEpisodeBinding
import com.ellenex.mmdb.databinding.ItemWatchlistEpisodeGridBinding
import com.ellenex.mmdb.ui.dashboard.watchlist.WatchlistFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.WatchListEpisodeWrapper

class WatchlistEpisodeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts from the app-wide layout setting and is later replaced by submitList or
     * changeViewType; a value of 2 gives grid cards for episode rows, and other values except 3
     * give linear cards.
     */
    private var viewType = MyApplication.appItemLayoutType

    private val diffCallback = object : DiffUtil.ItemCallback<WatchListEpisodeWrapper>() {
        override fun areItemsTheSame(oldItem: WatchListEpisodeWrapper, newItem: WatchListEpisodeWrapper): Boolean {
            // Rows count as the same item when their episode ids match, so a changed row is
            // updated in place instead of being removed and inserted.
            return oldItem.show.epsId == newItem.show.epsId
        }

        override fun areContentsTheSame(oldItem: WatchListEpisodeWrapper, newItem: WatchListEpisodeWrapper): Boolean {
            // Depends on the wrapper's equals to decide whether an unchanged row can skip
            // rebinding.
            return oldItem == newItem
        }
    }

    /**
     * Works out list differences off the main thread and sends the resulting change events to this
     * adapter.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only title rows get 3 from getItemViewType, and any value other than 2 or 3 falls
            // through to the linear card.
            2 -> {
                val view = ItemWatchlistEpisodeGridBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                GridViewHolder(view)
            }

            3 -> {
                val view = ItemHistoryShowTitleBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                ShowTitleViewHolder(view)
            }

            else -> {
                val view = ItemWatchlistEpisodeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                LinearViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = differ.currentList[position].show
        val history = differ.currentList[position].historyList

        when (holder) {

            is ShowTitleViewHolder -> {
                // Title rows show the show name they were built with, and no other field is bound
                // for them.
                holder.binding.jobDepartment.text = item.showName
            }

            is LinearViewHolder -> {

                // Set on every bind because recycled holders keep the visibility left by their
                // previous row.
                holder.binding.history.isVisible = history

                // Pads to two digits, so season 3 becomes "03" while 12 stays "12"; the episode
                // number is padded the same way.
                val season: String = if (item.seasonNumber < 10) "0${item.seasonNumber}" else item.seasonNumber.toString()
                val episode = if (item.epsNumber < 10) "0${item.epsNumber}" else item.epsNumber.toString()

                holder.binding.epsNumber.text = String.format(holder.binding.root.resources.getString(R.string.format_season_episode), season, episode)

                holder.binding.epsTitle.text = item.epsName

                val rate: Double = item.voteAverage
                // A 0.0 average is treated as no rating and hidden; the else branch shows the view
                // again in case a recycled holder had hidden it.
                if (rate == 0.0) {
                    holder.binding.epsRating.isVisible = false
                } else {
                    holder.binding.epsRating.isVisible = true
                    holder.binding.epsRating.text = holder.binding.root.resources.getString(R.string.ratings_number, String.format(holder.binding.root.resources.getString(R.string.rate), rate))
                }

                // Prefers the episode still and falls back to the backdrop; the placeholder colour
                // shows while loading and the no-poster drawable on failure.
                val path = item.stillPath ?: item.backdropPath
                val imageView = holder.binding.epsPicture
                val request = ImageRequest.Builder(imageView.context)
                        .data("https://image.tmdb.org/t/p/original$path")
                        .target(imageView)
                        .crossfade(600)
                        .placeholder(R.color.lightMediumGray)
                        .error(R.drawable.no_details_poster)
                        .build()
                // Loading is asynchronous, and the result goes straight into the target view.
                Coil.imageLoader(imageView.context).enqueue(request)

                holder.binding.addedDate.text = String.format(holder.binding.root.context.getString(R.string.set_watchlist_added_date),Commons.dateFormatter(item.addedDate))

                holder.binding.episodeCard.setOnClickListener {
                    // Passes show id, episode id, season and episode number; safeNavigate is also
                    // given the episode destination id.
                    val action = WatchlistFragmentDirections.actionWatchlistFragmentToTvShowEpisodeFragment(item.showId,item.epsId,item.seasonNumber,item.epsNumber)
                    holder.binding.root.findNavController().safeNavigate(action,R.id.tvShowEpisodeFragment)                }

                holder.binding.seeMore.setOnClickListener {
                    // The whole show object goes to the bottom sheet, and the long-press handler
                    // below opens the same sheet.
                    val action = WatchlistFragmentDirections.actionWatchlistFragmentToEpisodeBottomSheetDialog(item)
                    holder.binding.root.findNavController().safeNavigate(action,R.id.episodeBottomSheetDialog)
                }

                holder.binding.episodeCard.setOnLongClickListener {
                    val action = WatchlistFragmentDirections.actionWatchlistFragmentToEpisodeBottomSheetDialog(item)
                    holder.binding.root.findNavController().safeNavigate(action,R.id.episodeBottomSheetDialog)
                    // Returning true consumes the long press, so the normal click handler does not
                    // also run.
                    true
                }
            }

            is GridViewHolder -> {

                // Grid cards show only the season and episode label and the image, with no rating,
                // date or history marker.
                val season: String = if (item.seasonNumber < 10) "0${item.seasonNumber}" else item.seasonNumber.toString()
                val episode = if (item.epsNumber < 10) "0${item.epsNumber}" else item.epsNumber.toString()

                holder.binding.episodeTitle.text = String.format(holder.binding.root.resources.getString(R.string.format_season_episode), season, episode)

                val path = item.stillPath ?: item.backdropPath
                val coverImg = holder.binding.tvshowListPicture
                val request = ImageRequest.Builder(coverImg.context)
                        .data("https://image.tmdb.org/t/p/original$path")
                        .target(coverImg)
                        .crossfade(600)
                        .placeholder(R.color.lightMediumGray)
                        .error(R.drawable.no_details_poster)
                        .build()
                Coil.imageLoader(coverImg.context).enqueue(request)

                holder.binding.cardViewItem.setOnClickListener {
                    val action = WatchlistFragmentDirections.actionWatchlistFragmentToTvShowEpisodeFragment(item.showId,item.epsId,item.seasonNumber,item.epsNumber)
                    holder.binding.root.findNavController().safeNavigate(action,R.id.tvShowEpisodeFragment)
                                                               }

                holder.binding.cardViewItem.setOnLongClickListener {
                    val action = WatchlistFragmentDirections.actionWatchlistFragmentToEpisodeBottomSheetDialog(item)
                    holder.binding.root.findNavController().safeNavigate(action,R.id.episodeBottomSheetDialog)
                    true
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A show viewType of 0 marks an episode row that follows the current layout, and any other
        // value makes a title row.
        return if (differ.currentList[position].show.viewType == 0) {
            viewType
        } else {
            3
        }
    }

    override fun getItemCount() = differ.currentList.size

    /**
     * The layout type is stored before the list is submitted, so rows bound after the diff read
     * the new value.
     */
    fun submitList(list: List<WatchListEpisodeWrapper>, viewType: Int) {
        this.viewType = viewType
        differ.submitList(list)
    }

    /**
     * Method to notify adapter when the view type of the Recycler View is changed
     */
    fun changeViewType(viewType:Int){
        this.viewType = viewType
        // A full refresh is needed because the row data has not changed, so a diff would report
        // nothing and no holder would be rebuilt with the new layout.
        notifyDataSetChanged()
    }

    class LinearViewHolder(val binding: ItemWatchlistEpisodeBinding) : RecyclerView.ViewHolder(binding.root)

    class GridViewHolder(val binding: ItemWatchlistEpisodeGridBinding) : RecyclerView.ViewHolder(binding.root)

    class ShowTitleViewHolder(val binding: ItemHistoryShowTitleBinding) : RecyclerView.ViewHolder(binding.root)
}
