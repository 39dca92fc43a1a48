/*
 * Shows a continue-watching list in a RecyclerView where each entry is either a show-title row or
 * an episode card, chosen per position by whether its showId is zero. Lists go in through
 * submitList to an AsyncListDiffer, and view-type lookup, binding and item count all read its
 * currentList. Episode cards load a still or backdrop image with Coil, show padded season and
 * episode numbers and a runtime, and pass the episode to the constructor callback when the history
 * button is tapped. Tapping the card opens the episode screen with its ids.
 */
package com.ellenex.mmdb.ui.continueWatch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemContinueShowTitleBinding
import com.ellenex.mmdb.databinding.ItemContinueWatchingBinding
import com.ellenex.mmdb.ui.continueWatch.ContinueWatchFragmentDirections
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.extensions.safeNavigate

class ContinueWatchListAdapter(private val onAddToHistoryClick: (episodes: StoredTvShowHistory.Episodes) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    class LinearViewHolder(val binding: ItemContinueWatchingBinding) : RecyclerView.ViewHolder(binding.root)

    class ShowTitleViewHolder(val binding: ItemContinueShowTitleBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows count as the same item when their epsId matches; a row is redrawn only when data-class
     * equality finds any field changed.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<StoredTvShowHistory.Episodes>(){
        override fun areItemsTheSame(
            oldItem: StoredTvShowHistory.Episodes,
            newItem:StoredTvShowHistory.Episodes
        ): Boolean {
            return oldItem.epsId == newItem.epsId
        }

        override fun areContentsTheSame(
            oldItem: StoredTvShowHistory.Episodes,
            newItem: StoredTvShowHistory.Episodes
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The differ works out changes off the main thread and then notifies this adapter, so
     * currentList is the list that matches what the RecyclerView was last told.
     */
    private val differ  = AsyncListDiffer(this, diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view types come from getItemViewType: 1 is an episode card and 3 is a show-title
        // row. Any other value falls back to an episode card.
        return when (viewType) {
            1 -> LinearViewHolder(
                ItemContinueWatchingBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            3 -> ShowTitleViewHolder(
                ItemContinueShowTitleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent,false))
            else -> {
                LinearViewHolder(
                    ItemContinueWatchingBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both row kinds bind from the same Episodes element; a title row only uses its showName.
        val episode = differ.currentList[position]

        when(holder){
            is LinearViewHolder -> holder.binding.apply {
                // The still image is preferred, and the backdrop is used only when stillPath is
                // null.
                val imagePath = episode.stillPath ?: episode.backdropPath
                epsPicture.load("https://image.tmdb.org/t/p/original$imagePath") {
                    crossfade(600)
                    placeholder(R.color.lightMediumGray)
                    error(R.drawable.no_details_poster)
                }
                epsTitle.text = episode.episodeTitle
                //Handle values change in numbering: 1 to 01, 12 retains the same
                val seasonNumber = if (episode.seasonNumber < 10)
                    ("0"+episode.seasonNumber.toString()) else episode.seasonNumber.toString()
                val episodeNumber = if (episode.epsNumber < 10)
                    ("0"+episode.epsNumber.toString()) else episode.epsNumber.toString()
                epsNumber.text = root.resources.getString(R.string.format_season_episode)
                    .format(seasonNumber, episodeNumber)
                // A runtime of zero or less shows the unknown-runtime text instead of a formatted
                // duration.
                epsRuntime.text = if (episode.runtime > 0) root.resources
                    .getString(R.string.episode_runtime).format(episode.runtime)
                else root.resources.getString(R.string.runtime_unknown)

                // The listeners are set again on every bind so a recycled view captures this
                // position's episode, not the one it showed before.
                addEpisodeToHistory.setOnClickListener {
                    onAddToHistoryClick(episode)
                }

                episodeCard.setOnClickListener {
                    val action = ContinueWatchFragmentDirections
                        .actionContinueWatchFragmentToTvShowEpisodeFragment(
                            episode.showId,
                            episode.epsId,
                            episode.seasonNumber,
                            episode.epsNumber
                        )
                    // The target destination id goes to safeNavigate along with the action.
                    root.findNavController().safeNavigate(action, R.id.tvShowEpisodeFragment)
                }
            }

            is ShowTitleViewHolder -> holder.binding.showName.text = episode.showName

        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, an entry with showId 0 becomes a title row (3), while showId 1399 becomes
        // an episode card (1).
        return if (differ.currentList[position].showId != 0) 1
            else 3
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }


    /**
     * The new list replaces the displayed one once the diff finishes; until then, positions still
     * refer to the previous list.
     */
    fun submitList(list: List<StoredTvShowHistory.Episodes>) {
        differ.submitList(list)
    }

}
