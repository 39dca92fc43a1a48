/*
 * Shows a TV show's seasons as RecyclerView rows. Each row has watched-episode progress, the next
 * unwatched episode and shortcuts to mark watching. Lists pass through submitList into an
 * AsyncListDiffer, and binding and counts read its currentList. One callback gets a seasonId to
 * mark the whole season completed. The other gets a seasonId and an epsId to mark the next episode
 * watched. Tapping a row's card navigates to the episode screen with the show id, the season id
 * and a season label.
 */
package com.ellenex.mmdb.ui.dashboard.progress.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemProgressSeasonBinding
import com.ellenex.mmdb.ui.dashboard.progress.ProgressSeasonFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.extensions.safeNavigate

class ProgressSeasonAdapter(
    private val setAsCompletedClick: (Int) -> Unit,
    private val setNextEpsWatchedClick: (Int, Int) -> Unit
) : RecyclerView.Adapter<ProgressSeasonAdapter.ViewHolder>() {

    /**
     * Seasons are matched by seasonId. Content changes found by == trigger a rebind of the same
     * row.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<StoredTvShowHistory.Seasons>() {
        override fun areItemsTheSame(
            oldItem: StoredTvShowHistory.Seasons,
            newItem: StoredTvShowHistory.Seasons
        ): Boolean {
            return oldItem.seasonId == newItem.seasonId
        }

        override fun areContentsTheSame(
            oldItem: StoredTvShowHistory.Seasons,
            newItem: StoredTvShowHistory.Seasons
        ): Boolean {
            return oldItem == newItem
        }
    }

    private val differ = AsyncListDiffer(this, diffCallback)

    class ViewHolder(val binding: ItemProgressSeasonBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemProgressSeasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val seasonItem: StoredTvShowHistory.Seasons = differ.currentList[position]

            // A season numbered 0 shows its seasonName instead of the numbered label.
            seasonTitle.text =
                if (seasonItem.seasonNumber != 0) root.resources.getString(
                    R.string.season_number,
                    seasonItem.seasonNumber
                ) else seasonItem.seasonName

            // Shows watched and total episode counts, for example 3 and 8.
            episodeProgress.text =
                String.format(
                    holder.binding.root.resources.getString(R.string.progress_episodes),
                    seasonItem.watchedEpsCount, seasonItem.episodeCount
                )

            // Episode data
            val nextEpsToWatch: StoredTvShowHistory.Episodes = seasonItem.episodesList.first { !it.isWatched }
            // nextEpsToWatch is the first episode in episodesList order whose isWatched is false.
            // first throws when every episode is watched, so each submitted season must still hold
            // an unwatched episode. Its numbers are zero-padded the same way as elsewhere, so 2
            // becomes "02".
            val seasonNumber =
                if (nextEpsToWatch.seasonNumber < 10) "0${nextEpsToWatch.seasonNumber}" else nextEpsToWatch.seasonNumber.toString()
            val episodeNumber =
                if (nextEpsToWatch.epsNumber < 10) "0${nextEpsToWatch.epsNumber}" else nextEpsToWatch.epsNumber.toString()
            epsNumber.text = String.format(root.resources.getString(R.string.format_season_episode), seasonNumber, episodeNumber)
            epsTitle.text = nextEpsToWatch.episodeTitle

            // Episode air date if not aired
            if (Commons.isDateAfterToday(nextEpsToWatch.airDate)) {
                // When the next episode airs after today, both mark buttons are hidden. The
                // episode button copies GONE from the season button.
                addSeasonToHistory.visibility = View.GONE
                addEpisodeToHistory.visibility = addSeasonToHistory.visibility
                nextEpsAirDate.visibility = View.VISIBLE
                // A null air date shows "?" in the next-episode text.
                val airDateString = nextEpsToWatch.airDate?.let { Commons.dateFormatter(it) } ?: "?"
                nextEpsAirDate.text = String.format(root.resources.getString(R.string.next_episode_air_date), airDateString)

            // Otherwise
            } else {
                // Both branches set all three views because rows are recycled. Otherwise a row
                // could keep visibility left over from another season.
                nextEpsAirDate.visibility = View.GONE
                addSeasonToHistory.visibility = View.VISIBLE
                addEpisodeToHistory.visibility = View.VISIBLE
            }

            // posterPath is appended to the same original-size base URL used for episodes.
            seasonPicture.load("https://image.tmdb.org/t/p/original${seasonItem.posterPath}") {
                crossfade(600)
                placeholder(R.color.lightMediumGray)
                error(R.drawable.no_poster)
            }

            // For example, 3 of 8 watched gives 37.5. toInt truncates this to 37 for both the bar
            // and the text, and 7 of 8 shows 87.
            val episodeProgressGet =
                seasonItem.watchedEpsCount.toDouble() / seasonItem.episodeCount * 100

            progressBar.progress = episodeProgressGet.toInt()
            progressPercentage.text = String.format(root.resources.getString(R.string.percentage), episodeProgressGet.toInt())

            // Both click listeners capture this bind's seasonItem and nextEpsToWatch.
            addSeasonToHistory.setOnClickListener {
                setAsCompletedClick.invoke(seasonItem.seasonId)
            }

            addEpisodeToHistory.setOnClickListener {
                setNextEpsWatchedClick.invoke(seasonItem.seasonId, nextEpsToWatch.epsId)
            }

            // The label is built only on tap from seasonNumber. The action's destination id is
            // passed to safeNavigate alongside the action.
            cardViewItem.setOnClickListener {
                val seasonLabel = String.format(root.resources.getString(R.string.progress_season), seasonItem.seasonNumber)
                val action =
                    ProgressSeasonFragmentDirections.actionProgressSeasonFragmentToProgressEpisodeFragment(
                        seasonItem.showId, seasonItem.seasonId, seasonLabel
                    )
                holder.itemView.findNavController().safeNavigate(action, R.id.progressEpisodeFragment)
            }
        }
    }

    /**
     * The count comes from the differ's current list, which is empty until the first submitList.
     */
    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    // Submit List - for new items
    fun submitList(seasonList: List<StoredTvShowHistory.Seasons>) = differ.submitList(seasonList)
}
