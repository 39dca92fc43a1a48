/*
 * Shows upcoming episodes from the stored TV-show history as cards in a RecyclerView, each with a
 * countdown, a backdrop image, a padded season/episode label and an air date. Callers hand a new
 * list to submitList; AsyncListDiffer compares it with the current one and posts the changes to
 * this adapter. The diff callback matches rows by episode id, and onBindViewHolder reads each row
 * from the differ's current list. Tapping a card opens the episode screen for that show, season
 * and episode.
 */
package com.ellenex.mmdb.ui.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemNextEpisodeAiringBinding
import com.ellenex.mmdb.ui.home.HomeFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.extensions.safeNavigate

class NextEpisodeListAdapter :
    RecyclerView.Adapter<NextEpisodeListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemNextEpisodeAiringBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Two entries are the same row when their epsId matches, and unchanged when == holds, so only
     * rows whose contents changed are rebound.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<StoredTvShowHistory.NextEpisodeToAir>() {

        override fun areItemsTheSame(oldItem: StoredTvShowHistory.NextEpisodeToAir, newItem: StoredTvShowHistory.NextEpisodeToAir): Boolean {
            return oldItem.epsId == newItem.epsId
        }

        override fun areContentsTheSame(oldItem: StoredTvShowHistory.NextEpisodeToAir, newItem: StoredTvShowHistory.NextEpisodeToAir): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The differ owns the list, and both binding and item count read its currentList, so the
     * adapter keeps no copy of its own.
     */
    private val differ = AsyncListDiffer(this, diffCallback)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemNextEpisodeAiringBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val episodesAir = differ.currentList[position]

        holder.binding.apply {

            // Only a result of 0 or 1 gets a word; any other count, for example 5, is put into the
            // days_left format string.
            val daysLeft = Commons.getDaysLeft(episodesAir.airDate)
            when (daysLeft) {
                0 -> { daysLeft.also { this.daysLeft.text = root.resources.getString(R.string.today) } }
                1 -> { daysLeft.also { this.daysLeft.text = root.resources.getString(R.string.tomorrow) } }
                else -> { daysLeft.also { this.daysLeft.text = String.format(root.resources.getString(R.string.days_left), daysLeft) } }
            }

            // The backdrop path is appended to a fixed image base URL; a gray placeholder shows
            // while loading, then a 600 ms crossfade.
            tvshowPicture.load("https://image.tmdb.org/t/p/original" + episodesAir.backdropPath) {
                crossfade(600)
                placeholder(R.color.lightMediumGray)
            }

            showName.text = episodesAir.showName
            epsTitle.text = episodesAir.title

            // Numbers below 10 get a leading zero, so season 3 episode 12 gives "03" and "12" for
            // the season/episode format.
            val getSeason =
                if (episodesAir.seasonNumber < 10) "0${episodesAir.seasonNumber}"
                else episodesAir.seasonNumber.toString()
            val getEpisode =
                if (episodesAir.episodeNumber < 10) "0${episodesAir.episodeNumber}"
                else episodesAir.episodeNumber.toString()
            epsNumber.text = String.format(root.resources.getString(R.string.format_season_episode), getSeason, getEpisode)

            val airDate = episodesAir.airDate
            // An empty air date shows the no-release-date text instead of being passed to the date
            // formatter.
            if (airDate.isEmpty()) {
                this.airDate.text = root.resources.getString(R.string.no_release_date)
            } else {
                this.airDate.text = String.format(root.resources.getString(R.string.airing_on), Commons.dateFormatter(airDate))
            }

            // The listener is set again on every bind, so a recycled card navigates with the ids
            // of the item it now shows.
            cardViewItem.setOnClickListener {
                val action = HomeFragmentDirections.actionHomeFragmentToTvShowEpisodeFragment(
                    episodesAir.showId, episodesAir.epsId,
                    episodesAir.seasonNumber, episodesAir.episodeNumber
                )
                root.findNavController().safeNavigate(action, R.id.tvShowEpisodeFragment)
            }
        }
    }


    override fun getItemCount() = differ.currentList.size

    /**
     * The new list shows up in currentList, and so in getItemCount, only after the differ has
     * finished its diff.
     */
    fun submitList(list: List<StoredTvShowHistory.NextEpisodeToAir>) = differ.submitList(list)
}
