/*
 * Shows watched TV shows in a RecyclerView, either as linear rows with episode progress or as grid
 * cells with poster and rating only. Lists arrive through submitList, which sets the layout mode
 * and passes the list to an AsyncListDiffer; the differ computes changes off the main thread and
 * sends the updates back to this adapter. Every position reports the same adapter-wide view type,
 * so onCreateViewHolder picks one binding per mode and onBindViewHolder fills it after checking
 * the holder's class. changeViewType switches the mode for the whole list and rebinds it. Taps and
 * long presses on a card navigate to the show's details screen or its bottom sheet.
 */
package com.ellenex.mmdb.ui.dashboard.history.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemHistoryTvshowBinding
import com.ellenex.mmdb.databinding.ItemHistoryTvshowGridBinding
import com.ellenex.mmdb.ui.dashboard.history.HistoryFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.HistoryTvShowWrapper

class HistoryTvShowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds one layout mode for every position. It starts from the app-wide setting and is
     * replaced only by submitList or changeViewType.
     */
    private var viewType = MyApplication.appItemLayoutType

    private val diffCallback = object :
        DiffUtil.ItemCallback<HistoryTvShowWrapper>() {
        // Rows are matched by show id, so a show whose other fields changed is treated as the same
        // row being updated rather than a removal plus an insertion.
        override fun areItemsTheSame(
            oldItem: HistoryTvShowWrapper,
            newItem: HistoryTvShowWrapper
        ) = oldItem.show.id == newItem.show.id

        // Uses the wrapper's equals, so a row is rebound whenever equals reports any difference
        // between the old and new item.
        override fun areContentsTheSame(
            oldItem: HistoryTvShowWrapper,
            newItem: HistoryTvShowWrapper
        ) = oldItem == newItem
    }
    /**
     * The differ is given this adapter as its update target, and its currentList is the single
     * source read by getItemCount and onBindViewHolder.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    class LinearViewHolder(val binding: ItemHistoryTvshowBinding) :
        RecyclerView.ViewHolder(binding.root)

    class GridViewHolder(val binding: ItemHistoryTvshowGridBinding) :
        RecyclerView.ViewHolder(binding.root)

    // 1: linear list, 2: grid, anything else falls back to the linear list
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This parameter shadows the field and holds whatever getItemViewType returned; for
        // example, a value of 3 falls through to the linear row.
        return if (viewType == 1) {
            val binding = ItemHistoryTvshowBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            LinearViewHolder(binding)
        } else if (viewType == 2) {
            val binding = ItemHistoryTvshowGridBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            GridViewHolder(binding)
        } else {
            val binding = ItemHistoryTvshowBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            LinearViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The show and its watchlist flag are read from the same position of the current list so
        // that they describe the same item.
        val show = differ.currentList[position].show
        val watchlist = differ.currentList[position].watchlist

        if (holder is LinearViewHolder) {
            // Visibility is set on every bind, in both directions, because recycled holders keep
            // whatever state the previous item left.
            holder.binding.watchlist.visibility = if (watchlist) View.VISIBLE else View.GONE

            holder.binding.apply {
                showTitle.text = show.title

                val loader = Coil.imageLoader(showPicture.context)
                // Loads the poster from the TMDB image URL built from posterPath; the gray
                // placeholder shows while it loads and the fallback poster is shown if the request
                // fails.
                val request = ImageRequest.Builder(showPicture.context)
                    .data("https://image.tmdb.org/t/p/original${show.posterPath}")
                    .target(showPicture)
                    .crossfade(600)
                    .placeholder(R.color.lightMediumGray)
                    .error(R.drawable.no_details_poster)
                    .build()
                loader.enqueue(request)

                // An empty release date gets a fixed label instead of being passed to the date
                // formatter.
                if (show.releaseDate.isEmpty()) {
                    showAirDate.text = root.resources.getString(R.string.no_release_date)
                } else {
                    showAirDate.text = Commons.dateFormatter(show.releaseDate)
                }

                // A show with zero votes shows the not-rated label instead of its average.
                if (show.voteCount == 0) {
                    showRating.text = root.resources.getString(R.string.not_rated)
                } else {
                    showRating.text = root.resources.getString(
                        R.string.ratings_number,
                        root.resources.getString(R.string.rate).format(show.voteAverage)
                    )
                }

                // Converting to Double first avoids integer division: 7 watched of 20 gives 0.35 ×
                // 100 = 35, whereas integer division would give 0.
                val episodesWatchedPercentage = (show.watchedEpsCount.toDouble() / show.numberOfEpisodes * 100).toInt()
                progressBar.progress = episodesWatchedPercentage
                progressPercentage.text = root.resources.getString(R.string.percentage).format(episodesWatchedPercentage)

                // completed
                if (show.watchedEpsCount == show.numberOfEpisodes) {
                    // This branch is taken only when the watched count equals the episode count;
                    // it shows the completion date and a green bar.
                    progressText.text = root.resources.getString(R.string.completed_date)
                        .format(Commons.dateFormatter(show.completedDate))
                    // The tint is set in both branches so that a recycled row never keeps the
                    // colour of the previous show.
                    progressBar.progressTintList =
                        ColorStateList.valueOf(
                            root.resources.getColor(
                                R.color.green,
                                null
                            )
                        )
                } else {
                    // For example, 20 episodes with 7 watched leaves 13 and uses the plural
                    // string; exactly 1 left uses the singular string.
                    val episodesLeft = show.numberOfEpisodes - show.watchedEpsCount
                    // Only counts above 1 use the plural string, so every other count, including
                    // 1, uses the singular one.
                    progressText.text = if (episodesLeft > 1) {
                        root.resources.getString(R.string.episodes_left_count).format(episodesLeft)
                    } else {
                        root.resources.getString(R.string.episode_left_count).format(episodesLeft)
                    }
                    progressBar.progressTintList =
                        ColorStateList.valueOf(
                            root.resources.getColor(
                                R.color.purple_500,
                                null
                            )
                        )
                }
            }

            // Tapping the card opens the full details screen for this show's id; the destination
            // id is passed to safeNavigate along with the direction.
            holder.binding.cardViewItem.setOnClickListener {
                val direction =
                    HistoryFragmentDirections
                        .actionHistoryFragmentToTvShowDetailsFragment(show.id)

                holder.itemView.findNavController().safeNavigate(
                    direction,
                    R.id.tvShowDetailsFragment
                )
            }

            // The see-more button and a long press both open the same bottom sheet for this show.
            holder.binding.seeMore.setOnClickListener {
                val direction =
                    HistoryFragmentDirections
                        .actionHistoryFragmentToTvShowDetailsBottomSheetDialog(show.id)

                holder.itemView.findNavController().safeNavigate(
                    direction,
                    R.id.tvShowDetailsBottomSheetDialog
                )
            }

            holder.binding.cardViewItem.setOnLongClickListener {
                val direction =
                    HistoryFragmentDirections
                        .actionHistoryFragmentToTvShowDetailsBottomSheetDialog(show.id)

                holder.itemView.findNavController().safeNavigate(
                    direction,
                    R.id.tvShowDetailsBottomSheetDialog
                )
                // Returning true marks the long press as handled, so it is not also treated as a
                // tap.
                true
            }

        } else if (holder is GridViewHolder) {
            // Grid cells bind only the watchlist badge, title, poster and rating, with no dates or
            // episode progress.
            holder.binding.watchlist.visibility = if (watchlist) View.VISIBLE else View.GONE

            holder.binding.apply {
                tvshowListTitle.text = show.title
                val loader = Coil.imageLoader(tvshowListPicture.context)
                val request = ImageRequest.Builder(tvshowListPicture.context)
                    .data("https://image.tmdb.org/t/p/original${show.posterPath}")
                    .target(tvshowListPicture)
                    .crossfade(600)
                    .placeholder(R.color.lightMediumGray)
                    .error(R.drawable.no_details_poster)
                    .build()
                loader.enqueue(request)
                if (show.voteCount == 0) {
                    tvshowListRating.text = root.resources.getString(R.string.not_rated)
                } else {
                    tvshowListRating.text = root.resources.getString(
                        R.string.ratings_number,
                        root.resources.getString(R.string.rate).format(show.voteAverage)
                    )
                }
            }

            holder.binding.cardViewItem.setOnClickListener {
                val direction =
                    HistoryFragmentDirections
                        .actionHistoryFragmentToTvShowDetailsFragment(show.id)

                holder.itemView.findNavController().safeNavigate(
                    direction,
                    R.id.tvShowDetailsFragment
                )
            }

            holder.binding.cardViewItem.setOnLongClickListener {
                val direction =
                    HistoryFragmentDirections
                        .actionHistoryFragmentToTvShowDetailsBottomSheetDialog(show.id)

                holder.itemView.findNavController().safeNavigate(
                    direction,
                    R.id.tvShowDetailsBottomSheetDialog
                )
                true
            }
        }
    }

    /**
     * Every position returns the same value, so the linear and grid layouts are never mixed in one
     * list.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun getItemCount() = differ.currentList.size

    fun submitList(list: List<HistoryTvShowWrapper>, viewType: Int) {
        // The mode is stored before the list is submitted so that holders created for the new
        // items use the new layout.
        this.viewType = viewType
        differ.submitList(list)
    }

    fun changeViewType(viewType: Int) {
        this.viewType = viewType
        // The full rebind makes the RecyclerView ask for view types again, so it creates holders
        // of the new type instead of reusing the old ones.
        this.notifyDataSetChanged()
    }

}
