/*
 * Shows upcoming episodes as cards in a RecyclerView and opens the episode screen when a card is
 * tapped. submitList hands each new list to an AsyncListDiffer, which compares it with the old one
 * using the item callback and then notifies this adapter. getItemCount and onBindViewHolder read
 * the differ's current list, since the adapter keeps no list of its own.
 */
package com.ellenex.mmdb.ui.upcomingList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemNextEpisodeAiringBinding
import com.ellenex.mmdb.ui.upcomingList.UpcomingFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.extensions.safeNavigate

class UpcomingListAdapter : RecyclerView.Adapter<UpcomingListAdapter.ViewHolder>() {

    /**
     * Entries are the same item when their episode ids match, and a card is rebound only when ==
     * reports that the two entries differ.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<StoredTvShowHistory.NextEpisodeToAir>() {
        override fun areItemsTheSame(
            oldItem: StoredTvShowHistory.NextEpisodeToAir,
            newItem: StoredTvShowHistory.NextEpisodeToAir
        ): Boolean {
            return oldItem.epsId == newItem.epsId
        }

        override fun areContentsTheSame(
            oldItem: StoredTvShowHistory.NextEpisodeToAir,
            newItem: StoredTvShowHistory.NextEpisodeToAir
        ): Boolean {
            return oldItem == newItem
        }
    }

    private val differ = AsyncListDiffer(this, diffCallback)

    class ViewHolder(val binding: ItemNextEpisodeAiringBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemNextEpisodeAiringBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes the differ's current list, which a later submitList may replace.
        val eps = differ.currentList[position]

        holder.apply {
            binding.apply {

                val daysLeftCount = Commons.getDaysLeft(eps.airDate)

                // A count of 1 shows the tomorrow text and 0 shows the today text; every other
                // count, negatives included, goes into the days_left format.
                daysLeftCount.let { days ->
                    when (days) {
                        1 -> daysLeft.text = root.resources.getString(R.string.tomorrow)
                        0 -> daysLeft.text = root.resources.getString(R.string.today)
                        else -> daysLeft.text = String.format(root.resources.getString(
                            R.string.days_left), days)
                    }
                }

                // The gray placeholder shows until the backdrop loads, and then the image fades in
                // over 600 ms.
                tvshowPicture.load("https://image.tmdb.org/t/p/original" + eps.backdropPath) {
                    crossfade(600)
                    placeholder(R.color.lightMediumGray)
                }

                showName.text = eps.showName

                epsTitle.text = eps.title

                // Numbers below 10 get a leading zero so both read as two digits: season 3,
                // episode 12 gives "03" and "12".
                val season = eps.seasonNumber.let { season ->
                    if (season < 10) {
                        val str = "0$season"
                        str
                    } else season.toString()
                }
                val episode = eps.episodeNumber.let { episode ->
                    if (episode < 10) {
                        val str = "0$episode"
                        str
                    } else episode.toString()
                }

                epsNumber.text = String.format(
                    root.resources.getString(R.string.format_season_episode), season, episode
                )

                // An empty air date shows the no-release-date text instead of going to the date
                // formatter.
                eps.airDate.let { date ->
                    date.isEmpty().let { empty ->
                        if (empty) {
                            airDate.text = root.resources.getString(R.string.no_release_date)
                        } else {
                            airDate.text = String.format(
                                root.resources.getString(R.string.airing_on), Commons.dateFormatter(date)
                            )
                        }
                    }
                }

                // The listener is set again on every bind, so a recycled card opens its current
                // episode rather than the one it showed before.
                cardViewItem.setOnClickListener{
                    val action = UpcomingFragmentDirections.actionUpcomingFragmentToTvShowEpisodeFragment(
                        eps.showId, eps.epsId, eps.seasonNumber, eps.episodeNumber)

                    root.findNavController().safeNavigate(action, R.id.tvShowEpisodeFragment)
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Each call replaces the whole list, and the differ applies the changes once its comparison
     * finishes.
     */
    fun submitList(list: List<StoredTvShowHistory.NextEpisodeToAir>) {
        differ.submitList(list)
    }

}
