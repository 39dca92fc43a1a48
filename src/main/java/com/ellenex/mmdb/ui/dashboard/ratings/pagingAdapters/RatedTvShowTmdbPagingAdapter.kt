/*
 * Shows paged TMDB rated TV shows as RecyclerView rows, in either a list or a grid layout chosen
 * per item by the wrapper's type. getItemViewType reads that type, onCreateViewHolder inflates the
 * matching binding into a LinearViewHolder or GridViewHolder, and onBindViewHolder fills in the
 * poster, the public rating and the account's own rating. User actions are not handled here: each
 * click or long click is passed back through a constructor lambda with the show's id, name and,
 * where needed, its rating. The DiffUtil callback lets paging updates refresh only the rows that
 * changed.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.pagingAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemRatedShowGridBinding
import com.ellenex.mmdb.databinding.ItemRatedShowLinearBinding
import com.ellenex.mmdb.utils.extensions.formatToString
import com.ellenex.mmdb.utils.extensions.toFormattedVoteCount
import com.ellenex.mmdb.utils.wrapper.TmdbRatedTvShowWrapper

class RatedTvShowTmdbPagingAdapter(
    private val onClickOpenTvShowDetailScreen: (showId: Int) -> Unit,
    private val onClickOpenTvShowRatingScreen: (showId: Int, showName: String) -> Unit,
    private val onClickChangeRating: (showId: Int, showName: String, showRating: String, isTakingRatingShortcut: Boolean) -> Unit,
    private val onClickDeleteRating: (showId: Int, showName: String) -> Unit,
) :
    PagingDataAdapter< TmdbRatedTvShowWrapper, RecyclerView.ViewHolder>(
        DIFF_CALLBACK
    ) {
    companion object{
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TmdbRatedTvShowWrapper>() {
            // Rows are matched by show id, so a show whose rating changes keeps its row and is
            // rebound instead of being removed and re-inserted.
            override fun areItemsTheSame(
                oldItem: TmdbRatedTvShowWrapper,
                newItem: TmdbRatedTvShowWrapper
            ) = oldItem.show.id == newItem.show.id

            // Contents are compared with equals, so any change in the wrapper, such as a new
            // account rating, triggers a rebind.
            override fun areContentsTheSame(
                oldItem: TmdbRatedTvShowWrapper,
                newItem: TmdbRatedTvShowWrapper
            ) = oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 1 = list layout, 2 = grid layout
        return when (viewType) {
            1 -> {
                val binding =
                    ItemRatedShowLinearBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                LinearViewHolder(binding)
            }

            2 -> {
                val binding =
                    ItemRatedShowGridBinding.inflate(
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
        // getItem returns null for placeholders not yet loaded, and the let below then skips
        // binding, so the recycled view keeps whatever it showed before.
        val showListItem = getItem(position)
        val ratedShow = showListItem?.show
        ratedShow?.let {
            when (holder) {
                is LinearViewHolder -> {
                    with(holder.binding) {
                        showListTitle.text = ratedShow.name

                        // The poster path is appended to the image base URL; the placeholder
                        // colour shows while loading, no_poster shows on failure, and the image
                        // fades in over 600 ms.
                        showListPicture.load("https://image.tmdb.org/t/p/original" + ratedShow.posterPath) {
                            crossfade(600)
                            error(R.drawable.no_poster)
                            placeholder(R.color.lightMediumGray)

                        }

                        val voteCount = ratedShow.voteCount
                        // With zero votes the average would mean nothing, so not_rated is shown;
                        // otherwise voteAverage is formatted by the rate pattern and placed inside
                        // ratings_number.
                        if (voteCount == 0) {
                            usersRating.text =
                                root.resources.getString(R.string.not_rated)
                        } else {
                            usersRating.text =
                                root.resources.getString(
                                    R.string.ratings_number,
                                    String.format(
                                        root.resources.getString(R.string.rate),
                                        ratedShow.voteAverage
                                    )
                                )
                        }

                        usersCount.text = voteCount.toFormattedVoteCount()

                        val myRatingValue = ratedShow.accountRating.value

                        // An account rating of exactly 0.0 is treated as not yet rated.
                        if (myRatingValue == 0.0) {
                            myRating.text =
                                root.resources.getString(R.string.not_rated)
                        } else {
                            // toInt truncates, so a rating of 7.5 is shown as 7.
                            val rating = myRatingValue.toInt().formatToString()
                            myRating.text = rating
                        }

                        cardViewItem.setOnClickListener {
                            onClickOpenTvShowDetailScreen.invoke(ratedShow.id)
                        }

                        deleteBtn.setOnClickListener {
                            onClickDeleteRating.invoke(ratedShow.id, ratedShow.name)
                        }
                        modifyBtn.setOnClickListener {
                            // The rating is sent as a truncated integer string, for example 8.0
                            // becomes "8".
                            onClickChangeRating.invoke(ratedShow.id, ratedShow.name,
                                ratedShow.accountRating.value.toInt().toString(), true)
                        }
                        goToSeasonList.setOnClickListener {
                            onClickOpenTvShowRatingScreen.invoke(ratedShow.id, ratedShow.name)
                        }
                        // The long click repeats the modify button's action, and returning true
                        // consumes the event so no normal click follows.
                        cardViewItem.setOnLongClickListener {
                            onClickChangeRating.invoke(ratedShow.id, ratedShow.name,
                                ratedShow.accountRating.value.toInt().toString(), true)
                            true
                        }

                    }
                }
                is GridViewHolder -> {
                    with(holder.binding) {
                        showPicture.load("https://image.tmdb.org/t/p/original" + ratedShow.posterPath) {
                            crossfade(600)
                            error(R.drawable.no_poster)
                            placeholder(R.color.lightMediumGray)
                        }

                        // Unlike the list row, the grid row has no not-rated case: an account
                        // rating of 0.0 is shown as 0 through rating_on_ten.
                        myRating.text = root.resources.getString(
                            R.string.rating_on_ten, ratedShow.accountRating.value.toInt()
                        )

                        // The public rating uses the same zero-vote rule as the list row, though
                        // the vote count itself is not shown in the grid.
                        if (ratedShow.voteCount == 0){
                            usersRating.text = root.resources.getString(
                                R.string.not_rated
                            )
                        }else {
                            usersRating.text = root.resources.getString(
                                R.string.ratings_number,
                                String.format(
                                    root.resources.getString(R.string.rate),
                                    ratedShow.voteAverage
                                )
                            )
                        }
                        cardViewItem.setOnClickListener {
                            onClickOpenTvShowDetailScreen.invoke(ratedShow.id)
                        }
                        cardViewItem.setOnLongClickListener {
                            // The grid passes false for the shortcut flag, and its long click is
                            // the only way to change the rating from this row.
                            onClickChangeRating.invoke(ratedShow.id, ratedShow.name,
                                ratedShow.accountRating.value.toInt().toString(), false)
                            true
                        }

                    }
                }
                else -> {}
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null placeholder item falls back to type 1, so unloaded rows are created with the list
        // layout.
        return item?.type ?: 1
    }

    /**
     * Exposes the binding so onBindViewHolder can set the list row's views directly.
     */
    inner class LinearViewHolder(val binding: ItemRatedShowLinearBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class GridViewHolder(val binding: ItemRatedShowGridBinding) :
        RecyclerView.ViewHolder(binding.root)

}
