/*
 * Shows paged rated-episode items either as linear rows or as grid cards, chosen per item by the
 * wrapper's type value. getItemViewType reports that type, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills it from the wrapped episode. onBindViewHolder also
 * wires taps, long presses and buttons to the three constructor callbacks. The adapter keeps no
 * state of its own beyond the paging data, so changing or deleting a rating only notifies the
 * caller and never edits the list here.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.pagingAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemRatedEpisodeGridBinding
import com.ellenex.mmdb.databinding.ItemRatedEpisodeLinearBinding
import com.ellenex.mmdb.utils.extensions.formatToString
import com.ellenex.mmdb.utils.extensions.toFormattedVoteCount
import com.ellenex.mmdb.utils.wrapper.TmdbRatedEpisodeWrapper

/**
 * The change-rating callback gets the current rating as integer text plus a flag naming the layout
 * that raised it: true from a linear row, false from a grid card.
 */
class RatedEpisodeTmdbPagingAdapter(
    private val onClickOpenEpisodeDetails: (tvShowId: Int, episodeId: Int, seasonNumber: Int, episodeNumber: Int) -> Unit,
    private val onClickChangeRating: (
        tvShowId: Int,
        seasonNumber: Int,
        episodeNumber: Int,
        episodeTitle: String,
        userRate: String,
        linearAdapter: Boolean
    ) -> Unit,
    private val onClickDeleteRating: (tvShowId: Int, seasonNumber: Int, episodeNumber: Int) -> Unit
) : PagingDataAdapter<TmdbRatedEpisodeWrapper, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TmdbRatedEpisodeWrapper>() {
            // Identity is the episode id, so an episode whose rating changed is still treated as
            // the same item and rebound in place rather than removed and inserted.
            override fun areItemsTheSame(
                oldItem: TmdbRatedEpisodeWrapper,
                newItem: TmdbRatedEpisodeWrapper
            ) = oldItem.episode.id == newItem.episode.id

            // Uses the wrapper's ==, so whatever its equals compares decides whether an item with
            // the same id gets rebound.
            override fun areContentsTheSame(
                oldItem: TmdbRatedEpisodeWrapper,
                newItem: TmdbRatedEpisodeWrapper
            ) = oldItem == newItem
        }
    }

    inner class GridViewHolder(
        val binding: ItemRatedEpisodeGridBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class LinearViewHolder(
        val binding: ItemRatedEpisodeLinearBinding
    ) : RecyclerView.ViewHolder(binding.root)

    // View type 1 is the linear list item, 2 the grid item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * These values must match what getItemViewType returns; any other type throws instead of
         * falling back to a layout.
         */
        return when (viewType) {
            1 -> {
                val binding = ItemRatedEpisodeLinearBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LinearViewHolder(binding)
            }
            2 -> {
                val binding = ItemRatedEpisodeGridBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GridViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null while a page is still loading; then nothing is bound and the
        // holder keeps the texts and listeners from its previous item.
        val episode = getItem(position)

        episode?.episode?.let { episode ->
            when (holder) {
                is LinearViewHolder -> holder.binding.apply {
                    episodeTitle.text = episode.name
                    // The still path is appended to a fixed image base URL; Coil shows the gray
                    // placeholder while loading and the no_poster drawable if the load fails.
                    val posterUrl = "https://image.tmdb.org/t/p/original" + episode.stillPath
                    movieListPicture.load(posterUrl) {
                        crossfade(600)
                        error(R.drawable.no_poster)
                        placeholder(R.color.lightMediumGray)
                    }

                    // Pads single digits to two, so season 3 episode 12 becomes "03" and "12"
                    // before they go into the season/episode format string.
                    val seasonNumber =
                        if (episode.seasonNumber < 10) "0" + episode.seasonNumber.toString() else episode.seasonNumber.toString()
                    val episodeNumber =
                        if (episode.episodeNumber < 10) "0" + episode.episodeNumber.toString() else episode.episodeNumber.toString()
                    epsNumber.text = String.format(
                        root.resources.getString(R.string.format_season_episode), seasonNumber, episodeNumber
                    )

                    // Only a count of exactly zero shows the not-rated text; a null count takes
                    // the average branch, and the count label then gets null text.
                    val usersAmount = episode.voteCount
                    if (usersAmount == 0) {
                        usersRating.text =
                            root.resources.getString(R.string.not_rated)
                    } else {
                        usersRating.text =
                            root.resources.getString(
                                R.string.ratings_number, String.format(root.resources.getString(R.string.rate), episode.voteAverage)
                            )
                    }
                    usersCount.text = usersAmount?.toFormattedVoteCount()

                    // A rating of 0.0 counts as unrated; any other value is truncated to an
                    // integer, so 7.5 shows as 7.
                    val myRating = episode.rating
                    if (myRating == 0.0) {
                        holder.binding.myRating.text = root.resources.getString(R.string.not_rated)
                    } else {
                        holder.binding.myRating.text = myRating?.toInt()?.formatToString()
                    }

                    cardViewItem.setOnClickListener {
                        onClickOpenEpisodeDetails(episode.showId, episode.id, episode.seasonNumber, episode.episodeNumber)
                    }

                    deleteBtn.setOnClickListener {
                        onClickDeleteRating(episode.showId, episode.seasonNumber, episode.episodeNumber)
                    }

                    // The modify button and the long press send the same arguments, both flagged
                    // as coming from the linear layout.
                    modifyBtn.setOnClickListener {
                        onClickChangeRating(
                            episode.showId, episode.seasonNumber, episode.episodeNumber,
                            episode.name ?: "", episode.rating?.toInt().toString(), true
                        )
                    }

                    cardViewItem.setOnLongClickListener {
                        onClickChangeRating(
                            episode.showId, episode.seasonNumber, episode.episodeNumber,
                            episode.name ?: "", episode.rating?.toInt().toString(), true
                        )
                        true
                    }
                }
                is GridViewHolder -> holder.binding.apply {
                    val posterUrl = "https://image.tmdb.org/t/p/original" + episode.stillPath
                    episodePicture.load(posterUrl) {
                        crossfade(600)
                        error(R.drawable.no_poster)
                        placeholder(R.color.lightMediumGray)
                    }

                    // Unlike the linear row, the grid does not test for 0.0; it always fills the
                    // out-of-ten string with the rating truncated to an integer.
                    holder.binding.myRating.text = root.resources.getString(
                        R.string.rating_on_ten, episode.rating?.toInt()
                    )

                    // The grid shows no count label, only the not-rated text or the formatted
                    // average.
                    if (episode.voteCount == 0) {
                        usersRating.text =
                            root.resources.getString(R.string.not_rated)
                    } else {
                        usersRating.text =
                            root.resources.getString(
                                R.string.ratings_number, String.format(root.resources.getString(R.string.rate), episode.voteAverage)
                            )
                    }

                    cardViewItem.setOnClickListener {
                        onClickOpenEpisodeDetails(episode.showId, episode.id, episode.seasonNumber, episode.episodeNumber)
                    }

                    // The grid has no delete or modify buttons, so a long press is its only way to
                    // change a rating, flagged false.
                    cardViewItem.setOnLongClickListener {
                        onClickChangeRating(
                            episode.showId, episode.seasonNumber, episode.episodeNumber,
                            episode.name ?: "", episode.rating?.toInt().toString(), false
                        )
                        true
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An item whose wrapper has no type, and any null placeholder, uses view type 1, the
        // linear layout.
        return getItem(position)?.type ?: 1
    }
}
