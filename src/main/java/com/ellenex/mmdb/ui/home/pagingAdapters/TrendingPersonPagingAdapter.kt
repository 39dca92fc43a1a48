/*
 * Feeds paged trending-person entries into a RecyclerView. Paging supplies TrendingPersonWrapper
 * items, DiffUtilCallBack decides which rows changed, and each ViewHolder binds one wrapper's data
 * to an inflated ItemHomePeopleBinding. Tapping a card navigates from the home screen to the
 * people screen with that person's id and name.
 */
package com.ellenex.mmdb.ui.home.pagingAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemHomePeopleBinding
import com.ellenex.mmdb.ui.home.HomeFragmentDirections
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.TrendingPersonWrapper

class TrendingPersonPagingAdapter :
    PagingDataAdapter<TrendingPersonWrapper, TrendingPersonPagingAdapter.ViewHolder>(DiffUtilCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemHomePeopleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Paging may hand back null for a position whose item has not loaded yet, so binding is
     * skipped and a recycled holder keeps its earlier content until it is bound again.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val person = getItem(position)
        if (person != null)
            holder.bind(person)
    }

    class ViewHolder(val binding: ItemHomePeopleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(result: TrendingPersonWrapper) {
            binding.apply {
                // The profile path is appended to a fixed base image address. A gray color shows
                // while loading, the image fades in over 600 ms, and any failed load shows the
                // generic person icon.
                moviePicture.load("https://image.tmdb.org/t/p/original" + result.data.profilePath) {
                    crossfade(600)
                    placeholder(R.color.lightMediumGray)
                    error(R.drawable.ic_person)
                }
                cardText.text = result.data.name
                // The listener captures this bind's result, so rebinding a recycled holder
                // replaces it with the new person's id and name.
                cardViewItem.setOnClickListener {
                    val action =
                        HomeFragmentDirections.actionHomeFragmentToPeopleFragment(
                            result.data.id,
                            result.data.name
                        )
                    itemView.findNavController()
                        .safeNavigate(action, R.id.peopleFragment)
                }
            }
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<TrendingPersonWrapper>() {

        /**
         * Rows are matched by person id, so a refreshed item with the same id is treated as an
         * update of the existing row rather than a remove plus an insert.
         */
        override fun areItemsTheSame(
            oldItem: TrendingPersonWrapper,
            newItem: TrendingPersonWrapper
        ): Boolean = oldItem.data.id == newItem.data.id

        /**
         * Content equality relies on the wrapper's equals, and a difference causes the row to be
         * rebound.
         */
        override fun areContentsTheSame(
            oldItem: TrendingPersonWrapper,
            newItem: TrendingPersonWrapper
        ): Boolean = oldItem == newItem
    }
}
