/*
 * Shows one season's list: an overview header followed by episode rows, with each item's viewType
 * choosing the layout. Episode rows show title, number, air date, runtime, rating, still image,
 * and watched and watchlist icons. Each touch target goes to its own constructor callback. The
 * check icon calls onCheckClickListener, and its long press calls onItemLongClickListener with
 * show id, season number and episode id. The title, card and see-more button call the title,
 * poster and options callbacks.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemEpisodeBinding
import com.ellenex.mmdb.databinding.ItemTvshowSeasonOverviewBinding
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.wrapper.TvShowAdapter

/**
 * Episodes of one season. An item of viewType 1 (see createDummy) is the season overview header,
 * whose text is held in stillPath; every other item is an episode row.
 *
 * onCheckSeasonClickListener and onCheckShowClickListener are taken as the fragment passes them;
 * no row view leads to them.
 */
class TvShowEpisodeListAdapter(
    private val onCheckClickListener: (TvShowAdapter.Episode) -> Unit,
    onCheckSeasonClickListener: (showId: Int, seasonNumber: Int, seasonId: Int, airDate: String?) -> Unit,
    onCheckShowClickListener: (showId: Int) -> Unit,
    private val onItemLongClickListener: (showId: Int, seasonNumber: Int, episodeId: Int) -> Unit,
    private val onOptionsClickListener: (TvShowAdapter.Episode) -> Unit,
    private val onTitleClickListener: (TvShowAdapter.Episode) -> Unit,
    private val onPosterClickListener: (TvShowAdapter.Episode) -> Unit,
) : ListAdapter<TvShowAdapter.Episode, RecyclerView.ViewHolder>(DiffUtilCallBack()) {

    class OverviewViewHolder(val binding: ItemTvshowSeasonOverviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    class EpisodeViewHolder(val binding: ItemEpisodeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only viewType 1 gets the overview layout; any other value is an episode row.
        return if (viewType == OVERVIEW_VIEW_TYPE) {
            OverviewViewHolder(ItemTvshowSeasonOverviewBinding.inflate(inflater, parent, false))
        } else {
            EpisodeViewHolder(ItemEpisodeBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val episode = getItem(position)
        if (holder is OverviewViewHolder) {
            val overview = episode.stillPath.orEmpty()
            holder.binding.tvOverview.text = overview
            // Null and empty overviews both count as empty and show tvNoOverview in place of
            // tvOverview.
            holder.binding.tvOverview.isVisible = overview.isNotEmpty()
            holder.binding.tvNoOverview.isVisible = overview.isEmpty()
            return
        }
        with((holder as EpisodeViewHolder).binding) {
            val resources = root.resources
            // A missing title, date or runtime each falls back to its own unknown string.
            epsTitle.text = episode.title ?: resources.getString(R.string.unknown)
            epsNumber.text = resources.getString(R.string.episode_num, episode.episodeNumber)
            epsDate.text = episode.airDate?.let { Commons.dateFormatter(it) }
                ?: resources.getString(R.string.date_unknown)
            // A runtime of 0 or below counts as unknown; for example, 42 shows through
            // episode_runtime.
            epsRuntime.text = if (episode.runtime > 0) {
                resources.getString(R.string.episode_runtime, episode.runtime)
            } else {
                resources.getString(R.string.runtime_unknown)
            }
            // Here the rating is always written and never hidden, even with zero votes.
            epsRating.text = resources.getString(
                R.string.ratings_number,
                String.format(resources.getString(R.string.rate), episode.voteAverage)
            )
            // Episodes without a still use their own backdropPath field as the image.
            epsPicture.load("https://image.tmdb.org/t/p/original${episode.stillPath ?: episode.backdropPath}") {
                crossfade(600)
                placeholder(R.color.lightMediumGray)
                error(R.drawable.no_details_poster)
            }
            // The icon is set on both branches, so a recycled row never shows a stale watched
            // state.
            epsWatchCheck.setImageResource(
                if (episode.isWatched) R.drawable.ic_check_circle else R.drawable.ic_check_circle_2
            )
            // The bookmark image is always ic_bookmark_2; only its visibility follows isWatchlist.
            epsWatchlist.setImageResource(R.drawable.ic_bookmark_2)
            epsWatchlist.isVisible = episode.isWatchlist

            // Each listener captures this bind's episode, so taps report the episode as it was
            // when bound.
            epsWatchCheck.setOnClickListener { onCheckClickListener(episode) }
            // Returning true consumes the long press, so onCheckClickListener does not also fire.
            epsWatchCheck.setOnLongClickListener {
                onItemLongClickListener(episode.showId, episode.seasonNumber, episode.id)
                true
            }
            epsTitle.setOnClickListener { onTitleClickListener(episode) }
            epsCard.setOnClickListener { onPosterClickListener(episode) }
            seeMore.setOnClickListener { onOptionsClickListener(episode) }
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<TvShowAdapter.Episode>() {
        override fun areItemsTheSame(oldItem: TvShowAdapter.Episode, newItem: TvShowAdapter.Episode) =
            oldItem.id == newItem.id && oldItem.viewType == newItem.viewType

        override fun areContentsTheSame(oldItem: TvShowAdapter.Episode, newItem: TvShowAdapter.Episode) =
            oldItem == newItem
    }

    companion object {
        private const val OVERVIEW_VIEW_TYPE = 1
    }
}
