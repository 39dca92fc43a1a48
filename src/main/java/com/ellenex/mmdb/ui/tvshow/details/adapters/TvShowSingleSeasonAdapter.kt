/*
 * Binds one season's episodes to cards showing title, number, rating, watched and watchlist
 * markers, and a still image. Taps and long presses are forwarded to the two lambdas. The
 * two-argument submitList stores a fallback image path before handing the list to ListAdapter.
 * Callers use that overload to keep the fallback in step with the list.
 */
package com.ellenex.mmdb.ui.tvshow.details.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemTvshowEpisodesBinding
import com.ellenex.mmdb.utils.wrapper.TvShowAdapter

/**
 * Episodes of the selected season in the TV show details. A tap calls onClick and a long press
 * calls onLongClick with the episode.
 */
class TvShowSingleSeasonAdapter(
    private val onClick: (TvShowAdapter.Episode) -> Unit,
    private val onLongClick: (TvShowAdapter.Episode) -> Unit
) : ListAdapter<TvShowAdapter.Episode, TvShowSingleSeasonAdapter.ViewHolder>(DiffUtilCallBack()) {

    /**
     * Shown in place of an episode that has no still.
     */
    private var backdropPath: String? = null

    class ViewHolder(val binding: ItemTvshowEpisodesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTvshowEpisodesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val episode = getItem(position)
        with(holder.binding) {
            epsTitle.text = episode.title
            epsNumber.text = root.resources.getString(R.string.episode_num, episode.episodeNumber)
            // Zero votes hide the rating, since the average means nothing then.
            epsRating.isVisible = episode.voteCount != 0
            ivStar.isVisible = episode.voteCount != 0
            // The rating text is written even when the views are hidden, so visibility alone
            // decides what the user sees.
            epsRating.text = root.resources.getString(
                R.string.ratings_number,
                String.format(root.resources.getString(R.string.rate), episode.voteAverage)
            )
            // Both markers are set on every bind, so a recycled holder never keeps the previous
            // episode's state.
            history.isVisible = episode.isWatched
            watchlist.isVisible = episode.isWatchlist
            // stillPath wins over the fallback. backdropPath is read at bind time, so rows already
            // bound keep their image until they are re-bound.
            epsPicture.load("https://image.tmdb.org/t/p/original${episode.stillPath ?: backdropPath}") {
                crossfade(600)
                placeholder(R.color.lightMediumGray)
                error(R.drawable.no_details_poster)
            }
            epsCard.setOnClickListener { onClick(episode) }
            // Returning true consumes the long press, so no click follows it.
            epsCard.setOnLongClickListener {
                onLongClick(episode)
                true
            }
        }
    }

    /**
     * Sets the fallback before submitting. Diffing compares episodes only, so a changed
     * backdropPath on its own does not re-bind rows whose episodes are equal.
     */
    fun submitList(list: List<TvShowAdapter.Episode>, backdropPath: String?) {
        this.backdropPath = backdropPath
        submitList(list)
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<TvShowAdapter.Episode>() {
        /**
         * Episodes are matched by id.
         */
        override fun areItemsTheSame(oldItem: TvShowAdapter.Episode, newItem: TvShowAdapter.Episode) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: TvShowAdapter.Episode, newItem: TvShowAdapter.Episode) =
            oldItem == newItem
    }
}
