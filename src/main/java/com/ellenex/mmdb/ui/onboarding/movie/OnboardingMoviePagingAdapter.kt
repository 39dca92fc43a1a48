/*
 * Renders paged trending movies as selectable poster cards and reports each toggle to the caller.
 * Paging supplies items through getItem, DIFF_CALLBACK matches them by id, and onBindViewHolder
 * restores each card's checked state from an id set kept inside the adapter. A click flips the
 * card and updates that set. It then calls onAddItemClicked with a StoredMovie when the card
 * becomes checked, or onRemoveItemClicked with the id when it is cleared.
 */
package com.ellenex.mmdb.ui.onboarding.movie

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemOnboardingBinding
import com.ellenex.mmdb.models.trending.TrendingMovie.TrendingMovieResult
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredMovie

class OnboardingMoviePagingAdapter(
    private val onAddItemClicked: (StoredMovie) -> Unit,
    private val onRemoveItemClicked: (Int) -> Unit
) : PagingDataAdapter<TrendingMovieResult, OnboardingMoviePagingAdapter.ViewHolder>(
    DIFF_CALLBACK
) {
    companion object {
        /**
         * Items count as the same when their ids match, and contents are compared with equals, so
         * a change to any compared field causes a rebind.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TrendingMovieResult>() {
            override fun areItemsTheSame(
                oldItem: TrendingMovieResult,
                newItem: TrendingMovieResult
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: TrendingMovieResult,
                newItem: TrendingMovieResult
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * Ids of the items the user has checked
     */
    private val checkedItems = mutableSetOf<Int>()

    class ViewHolder(val binding: ItemOnboardingBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemOnboardingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    /**
     * getItem returns null for positions that are not loaded yet, and this method does not update
     * those rows.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val item = getItem(position)

            if (item != null) {
                /** CHECK STATE */
                if (checkedItems.contains(item.id)) {
                    // Checked state comes from checkedItems, not from the view, because holders
                    // are recycled; otherwise a reused card would keep the previous movie's check
                    // mark and stroke.
                    this.cardViewItem.isChecked = true
                    this.cardViewItem.strokeWidth = 6
                } else {
                    this.cardViewItem.isChecked = false
                    this.cardViewItem.strokeWidth = 0
                }

                /** SET ITEM POSTER */
                this.poster.load("https://image.tmdb.org/t/p/original" + item.posterPath) {
                    crossfade(600)
                    placeholder(R.color.lightMediumGray)
                    error(R.drawable.no_poster)
                }

                /** CARD ON CLICK LISTENER */
                this.cardViewItem.setOnClickListener {
                    // The toggle happens first, so the branch below tests the new state: clicking
                    // an unchecked card makes it checked and takes the add path.
                    this.cardViewItem.isChecked = !this.cardViewItem.isChecked
                    /** IF IT IS NOW CHECKED SHOW THE STROKE, ADD ITEM TO CHECKED ITEMS AND TRIGGER THE ADD ITEM EVENT
                     *   ELSE REMOVE IT FROM CHECKED ITEMS AND TRIGGER THE REMOVE ITEM EVENT
                     */
                    if (this.cardViewItem.isChecked) {
                        this.cardViewItem.strokeWidth = 6
                        // Because checkedItems is a set, adding the same id twice is harmless, and
                        // later binds show this card as checked.
                        checkedItems.add(item.id)

                        // The last field is stamped with Commons.getTodayDate() at click time
                        // rather than taken from the item.
                        val storeMovie = StoredMovie(
                            item.id,
                            item.title,
                            item.posterPath,
                            item.voteAverage,
                            item.voteCount,
                            item.overview,
                            item.releaseDate,
                            Commons.getTodayDate()
                        )
                        onAddItemClicked(storeMovie)
                    } else {
                        this.cardViewItem.strokeWidth = 0
                        checkedItems.remove(item.id)
                        // Removal reports only the id, while addition passes the full StoredMovie.
                        onRemoveItemClicked(item.id)
                    }
                }
            }
        }
    }
}
