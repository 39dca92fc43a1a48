/*
 * Binds a list of seasons into cards with name, air date, episode count, rating, poster and watch
 * progress, and sends taps either to the four constructor callbacks or to navigation. Callers hand
 * in seasons through the sorting submitList overload. ListAdapter then diffs the new list against
 * the old one by season id off the main thread and rebinds only the cards that changed. Watchlist
 * and history state are read from each Season at bind time, so a toggle only shows once the caller
 * submits a list holding the updated season.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemSeasonBinding
import com.ellenex.mmdb.ui.tvshow.seasonList.TvShowSeasonListFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.TvShowAdapter

/**
 * Seasons of a show with their watch progress. The watchlist and history icons toggle the season
 * through the callbacks; a tap on the card opens its episodes and "see more" opens its sheet.
 */
class TvShowSeasonListAdapter(
    private val onAddToWatchlist: (seasonId: Int, showId: Int, seasonNumber: Int, showName: String) -> Unit,
    private val onRemoveFromWatchlist: (seasonId: Int) -> Unit,
    private val onAddToHistory: (seasonId: Int) -> Unit,
    private val onRemoveFromHistory: (showId: Int, seasonId: Int) -> Unit,
) : ListAdapter<TvShowAdapter.Season, TvShowSeasonListAdapter.ViewHolder>(DiffUtilCallBack()) {

    /**
     * Keeps the generated binding so onBindViewHolder reaches every view directly.
     */
    class ViewHolder(val binding: ItemSeasonBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself, while passing
     * parent still lets the item root's layout params apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSeasonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * getItem reads from the list last committed by the diff, so position always matches what
         * is on screen.
         */
        val season = getItem(position)
        with(holder.binding) {
            val resources = root.resources
            seasonName.text = season.seasonName
            // A null airDate falls back to the date_unknown string instead of leaving the old text
            // of a recycled card.
            seasonDate.text = season.airDate?.let { Commons.dateFormatter(it) }
                ?: resources.getString(R.string.date_unknown)
            // Only a count of exactly 1 takes the singular string; 0 and every larger count take
            // number_episodes.
            seasonEpsNbr.text = resources.getString(
                if (season.episodeCount == 1) R.string.number_episode else R.string.number_episodes,
                season.episodeCount
            )
            // The rating is formatted twice: the rate pattern formats voteAverage, then that text
            // is placed into ratings_number.
            seasonRating.text = resources.getString(
                R.string.ratings_number,
                String.format(resources.getString(R.string.rate), season.voteAverage)
            )
            // While the poster loads the gray colour shows, and a failed load shows no_poster,
            // both fading in over 600 ms.
            seasonPicture.load("https://image.tmdb.org/t/p/original${season.posterPath}") {
                crossfade(600)
                placeholder(R.color.lightMediumGray)
                error(R.drawable.no_poster)
            }

            // Integer division truncates, e.g. 7 of 12 watched gives 700 / 12 = 58, and a season
            // with no episodes is forced to 0 to avoid dividing by zero.
            val progress = if (season.episodeCount == 0) 0 else season.watchedEpsCount * 100 / season.episodeCount
            progressBar.progress = progress
            progressPercentage.text = resources.getString(R.string.percentage, progress)
            progressText.text = resources.getString(
                R.string.progress_episodes,
                season.watchedEpsCount,
                season.episodeCount
            )

            // A season counts as watched once it has a completed date.
            val isWatched = season.completedDate.isNotEmpty()
            // Every bind sets the icon explicitly, so a recycled card never keeps the previous
            // season's state.
            historyCheck.setImageResource(if (isWatched) R.drawable.ic_check_circle else R.drawable.ic_check_circle_2)
            historyCheck.setOnClickListener {
                // isWatched is captured at bind time, so the tap acts on that state until the card
                // is rebound; removing needs the show id too, adding only the season id.
                if (isWatched) onRemoveFromHistory(season.showId, season.id) else onAddToHistory(season.id)
            }
            // The watchlist icon never changes; its state is shown only by alpha, full when on the
            // watchlist and 0.3 otherwise.
            watchlistCheck.setImageResource(R.drawable.ic_bookmark_2)
            watchlistCheck.alpha = if (season.isWatchlist) 1f else 0.3f
            watchlistCheck.setOnClickListener {
                // Adding passes show id, season number and show name besides the season id,
                // removing passes only the season id.
                if (season.isWatchlist) onRemoveFromWatchlist(season.id)
                else onAddToWatchlist(season.id, season.showId, season.seasonNumber, season.showName)
            }

            seasonCard.setOnClickListener {
                // The destination id R.id.tvShowEpisodeListFragment is handed to safeNavigate
                // along with the directions.
                holder.itemView.findNavController().safeNavigate(
                    TvShowSeasonListFragmentDirections.actionTvShowSeasonListFragmentToTvShowEpisodeListFragment(
                        season.showId,
                        season.seasonNumber,
                        season.episodeCount,
                        season.showName
                    ),
                    R.id.tvShowEpisodeListFragment
                )
            }
            seeMore.setOnClickListener {
                // Opens the season's bottom sheet with the same season and show data the watchlist
                // callback gets.
                holder.itemView.findNavController().safeNavigate(
                    TvShowSeasonListFragmentDirections.actionTvShowSeasonListFragmentToSeasonBottomSheetDialog(
                        season.id,
                        season.showId,
                        season.showName,
                        season.seasonNumber
                    ),
                    R.id.seasonBottomSheetDialog
                )
            }
        }
    }

    /**
     * Sorts by season number in the given order; callback runs once the list is shown.
     */
    fun submitList(seasonList: List<TvShowAdapter.Season>, ascending: Boolean, callback: () -> Unit) {
        // sortedBy is stable, so seasons sharing a number keep their input order, and it returns a
        // new list without touching the caller's.
        val sorted = if (ascending) seasonList.sortedBy { it.seasonNumber }
        else seasonList.sortedByDescending { it.seasonNumber }
        // ListAdapter ignores a resubmitted identical list instance, but sorted is always a new
        // list, so the diff always runs and callback fires after it is applied.
        submitList(sorted) { callback() }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<TvShowAdapter.Season>() {
        /**
         * Matching by id keeps a card's identity when the sort order flips, so the rows move
         * instead of being rebuilt.
         */
        override fun areItemsTheSame(oldItem: TvShowAdapter.Season, newItem: TvShowAdapter.Season) =
            oldItem.id == newItem.id

        /**
         * Any difference that Season's equals sees triggers a rebind of that card.
         */
        override fun areContentsTheSame(oldItem: TvShowAdapter.Season, newItem: TvShowAdapter.Season) =
            oldItem == newItem
    }
}
