/*
 * Shows a watchlist of TV shows in a RecyclerView, drawing each row with either a grid card or a
 * fuller linear card. One adapter-wide view type picks the layout for every row: submitList sets
 * it alongside new data, and changeViewType swaps it later and redraws. Rows come from an
 * AsyncListDiffer, which compares incoming lists with the current one, so onBindViewHolder and
 * getItemCount always read the differ's current list rather than a list held by the adapter. Taps
 * on a card open a details screen, and long presses open a bottom sheet.
 */
package com.ellenex.mmdb.ui.dashboard.watchlist.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemWatchlistTvshowBinding
import com.ellenex.mmdb.databinding.ItemWatchlistTvshowGridBinding
import com.ellenex.mmdb.ui.dashboard.watchlist.WatchlistFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.WatchListTvShowWrapper

class WatchlistTvShowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds a single layout type for the whole list, not one per item; it starts from the app-wide
     * setting and is replaced by submitList or changeViewType.
     */
    private var viewType = MyApplication.appItemLayoutType

    class GridViewHolder(val binding: ItemWatchlistTvshowGridBinding) :
        RecyclerView.ViewHolder(binding.root)

    class LinearViewHolder(val binding: ItemWatchlistTvshowBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Rows count as the same item when their shows share an id, so a re-fetched show with edited
     * fields is redrawn in place rather than removed and re-inserted.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<WatchListTvShowWrapper>() {
        override fun areItemsTheSame(
            oldItem: WatchListTvShowWrapper, newItem: WatchListTvShowWrapper
        ): Boolean {
            return oldItem.show.id == newItem.show.id
        }

        override fun areContentsTheSame(
            oldItem: WatchListTvShowWrapper, newItem: WatchListTvShowWrapper
        ): Boolean {
            // Content equality falls to the wrapper's own ==, so any field it compares, including
            // the history flag, triggers a rebind when it changes.
            return oldItem == newItem
        }
    }

    /**
     * The differ computes list changes off the main thread and sends insert, remove and change
     * updates straight to this adapter.
     */
    private val differ = AsyncListDiffer(this, diffCallback)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 2 is the grid layout; every other type uses the linear layout
        return when (viewType) {
            2 -> {
                val binding =
                    ItemWatchlistTvshowGridBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                GridViewHolder(binding)
            }
            else -> {
                val binding =
                    ItemWatchlistTvshowBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                LinearViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both values come from the same wrapper at this position, so the show and its history
        // flag always match.
        val tvShow = differ.currentList[position].show
        val history: Boolean =  differ.currentList[position].historyList

        if (holder is LinearViewHolder) {
            // GONE rather than INVISIBLE, so the history marker takes no space on rows without it.
            holder.binding.history.visibility =
                when (history) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }

            holder.binding.apply {
                movieListTitle.text = tvShow.title
                val posterUrl = "https://image.tmdb.org/t/p/original" + tvShow.posterPath
                movieListPicture.load(posterUrl) {
                    crossfade(600)
                    placeholder(R.color.lightMediumGray)
                    error(R.drawable.no_details_poster)
                }

                val releaseDate: String = tvShow.releaseDate
                // An empty date string shows a fixed "no release date" text, because the date
                // formatter never receives it.
                if (releaseDate.isEmpty()) {
                    holder.binding.movieListReleaseDate.text = holder.binding.root.resources.getString(R.string.no_release_date)
                } else {
                    movieListReleaseDate.text = Commons.dateFormatter(releaseDate)
                }

                // A show with no votes reads as not rated whatever its average is; otherwise the
                // average is first formatted with the rate pattern, and that text is then placed
                // inside the ratings string.
                if (tvShow.voteCount == 0) {
                    movieListRating.text = holder.binding.root.resources.getString(R.string.not_rated)
                } else {
                    movieListRating.text = holder.binding.root.resources.getString(
                        R.string.ratings_number,
                        String.format(
                            holder.binding.root.resources.getString(R.string.rate),
                            tvShow.voteAverage
                        )
                    )
                }

                val seasonCount = tvShow.numberOfSeasons
                // Only counts above one take the plural string, so both 1 and 0 seasons use the
                // singular form; for example, 3 seasons gives the plural text and 0 gives the
                // singular.
                if (seasonCount > 1)
                    holder.binding.seasonCount.text =
                        holder.binding.root.resources.getString(R.string.watchlist_season_count, seasonCount)
                else
                    holder.binding.seasonCount.text =
                        holder.binding.root.resources.getString(R.string.watchlist_season_count_singular, seasonCount)

                val episodeCount = tvShow.numberOfEpisodes
                if (episodeCount > 1)
                    holder.binding.episodeCount.text =
                        holder.binding.root.resources.getString(R.string.watchlist_episode_count, episodeCount)
                else
                    holder.binding.episodeCount.text =
                        holder.binding.root.resources.getString(R.string.watchlist_episode_count_singular, episodeCount)

                val addedDate = tvShow.addedDate

                // Because let is called without a safe call, this block runs for every added date
                // and sends it through the date formatter.
                addedDate.let {
                    holder.binding.addedDate.text =
                        String.format(
                            holder.binding.root.context.getString(R.string.set_watchlist_added_date),
                            Commons.dateFormatter(it)
                        )
                }

                // Listeners are set again on every bind and capture this row's show, so a recycled
                // card always opens the show it is now showing.
                cardViewItem.setOnClickListener {
                    val directions = WatchlistFragmentDirections.actionWatchlistFragmentToTvShowDetailsFragment(tvShow.id)
                    holder.itemView.findNavController().safeNavigate(directions, R.id.tvShowDetailsFragment)
                }

                seeMore.setOnClickListener {
                    val directions = WatchlistFragmentDirections.actionWatchlistFragmentToTvShowDetailsBottomSheetDialog(tvShow.id)
                    holder.itemView.findNavController().safeNavigate(directions, R.id.tvShowDetailsBottomSheetDialog)
                }

                cardViewItem.setOnLongClickListener {
                    val directions = WatchlistFragmentDirections.actionWatchlistFragmentToTvShowDetailsBottomSheetDialog(tvShow.id)
                    holder.itemView.findNavController().safeNavigate(directions, R.id.tvShowDetailsBottomSheetDialog)
                    // Returning true consumes the long press, so lifting the finger does not also
                    // fire the normal click.
                    true
                }
            }
        } else if (holder is GridViewHolder) {
            holder.binding.history.visibility =
                when (history) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }

            holder.binding.apply {
                tvshowListTitle.text = tvShow.title
                val posterUrl = "https://image.tmdb.org/t/p/original" + tvShow.posterPath
                tvshowListPicture.load(posterUrl) {
                    crossfade(600)
                    placeholder(R.color.lightMediumGray)
                    error(R.drawable.no_details_poster)
                }

                if (tvShow.voteCount == 0) {
                    tvshowListRating.text = holder.binding.root.resources.getString(R.string.not_rated)
                } else {
                    tvshowListRating.text = holder.binding.root.resources.getString(
                        R.string.ratings_number,
                        String.format(
                            holder.binding.root.resources.getString(R.string.rate),
                            tvShow.voteAverage
                        )
                    )
                }

                cardViewItem.setOnClickListener {
                    val directions = WatchlistFragmentDirections.actionWatchlistFragmentToTvShowDetailsFragment(tvShow.id)
                    holder.itemView.findNavController().safeNavigate(directions,R.id.tvShowDetailsFragment)
                }

                cardViewItem.setOnLongClickListener {
                    val directions = WatchlistFragmentDirections.actionWatchlistFragmentToTvShowDetailsBottomSheetDialog(tvShow.id)
                    holder.itemView.findNavController().safeNavigate(directions, R.id.tvShowDetailsBottomSheetDialog)
                    true
                }
            }
        }
    }

    /**
     * Every position reports the same type, so onCreateViewHolder builds one kind of holder for
     * all rows at a time.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * The type is set before the list goes to the differ, so holders created for the new rows use
     * the new layout.
     */
    fun submitList(list: List<WatchListTvShowWrapper>, viewType: Int) {
        this.viewType = viewType
        differ.submitList(list)
    }

    fun changeViewType(viewType: Int) {
        this.viewType = viewType
        // A full data-set change makes RecyclerView ask again for every row's type and rebind
        // every row, so the new layout applies even when the list itself is unchanged.
        notifyDataSetChanged()
    }
}
