/*
 * Shows one TV show's episodes as RecyclerView rows. Each row has the title, a zero-padded season
 * and episode code, the runtime, the air date and an image. Lists come in through submitList,
 * which hands them to an AsyncListDiffer. The differ compares the new list with the current one
 * and dispatches row updates to this adapter. Binding and item counts both read
 * differ.currentList. Tapping a row's add button passes that episode's id and air date to the
 * callback given to the constructor.
 */
package com.ellenex.mmdb.ui.dashboard.progress.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemProgressEpisodeBinding
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.extensions.isDateAfterToday

class ProgressEpisodeAdapter(
    private val setAsWatchedClick: (Int, String?) -> Unit
) : RecyclerView.Adapter<ProgressEpisodeAdapter.ViewHolder>() {

    /**
     * Rows are matched by epsId, so an episode keeps its row when other fields change. The ==
     * check then decides whether that row is rebound.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<StoredTvShowHistory.Episodes>() {
        override fun areItemsTheSame(
            oldItem: StoredTvShowHistory.Episodes,
            newItem: StoredTvShowHistory.Episodes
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
     * The differ is the only holder of the list, and the adapter keeps no copy of its own.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    class ViewHolder(val binding: ItemProgressEpisodeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemProgressEpisodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val episodeItem: StoredTvShowHistory.Episodes = differ.currentList[position]

            epsTitle.text = episodeItem.episodeTitle
            // Numbers below 10 get a leading zero. For example, season 3 episode 7 becomes "03"
            // and "07" in the format string, while 12 stays "12".
            val seasonNumber =
                if (episodeItem.seasonNumber < 10) "0${episodeItem.seasonNumber}" else episodeItem.seasonNumber.toString()
            val episodeNumber =
                if (episodeItem.epsNumber < 10) "0${episodeItem.epsNumber}" else episodeItem.epsNumber.toString()
            epsNumber.text = String.format(root.resources.getString(R.string.format_season_episode), seasonNumber, episodeNumber)

            // A runtime of zero or less shows the unknown-runtime text instead of a number.
            epsRuntime.text =
                if (episodeItem.runtime > 0) String.format(root.resources.getString(R.string.episode_runtime), episodeItem.runtime) else root.resources.getString(R.string.runtime_unknown)

            // A future air date is drawn in medium red and any other date in dark. The color is
            // resolved with a null theme.
            val textColor =
                if (episodeItem.airDate.isDateAfterToday()) R.color.medium_red else R.color.dark
            epsDate.setTextColor(holder.binding.root.resources.getColor(textColor, null))
            // The !! relies on the null check made in the same expression.
            epsDate.text =
                if (episodeItem.airDate != null) Commons.dateFormatter(episodeItem.airDate!!) else root.resources.getString(R.string.date_unknown)
            // The still image is used first, and the backdrop only when stillPath is null.
            val imagePath = episodeItem.stillPath ?: episodeItem.backdropPath

            // The path is appended to the original-size image base URL. A gray placeholder shows
            // while loading, and the poster drawable shows on error.
            epsPicture.load("https://image.tmdb.org/t/p/original$imagePath") {
                crossfade(600)
                placeholder(R.color.lightMediumGray)
                error(R.drawable.no_details_poster)
            }

            // The listener is set again on every bind, so it captures this row's episode rather
            // than one left over from a recycled row.
            addEpisodeToHistory.setOnClickListener {
                setAsWatchedClick.invoke(
                    episodeItem.epsId,
                    episodeItem.airDate
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    // Submit List - for new items
    fun submitList(seasonList: List<StoredTvShowHistory.Episodes>) = differ.submitList(seasonList)
}
