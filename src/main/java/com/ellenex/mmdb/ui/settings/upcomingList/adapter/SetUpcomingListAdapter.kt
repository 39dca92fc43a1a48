/*
 * Shows one row per show, with its name, a poster and a switch, and reports each switch tap to the
 * caller with the show's id. Lists passed to submitList are diffed off the main thread by
 * AsyncListDiffer. Binding and item count both read the differ's current list, so a position
 * always indexes that list.
 */
package com.ellenex.mmdb.ui.settings.upcomingList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemFilterHistoryListBinding
import com.ellenex.mmdb.ui.settings.upcomingList.SetUpcomingListFragment

class SetUpcomingListAdapter(private val onSwitchListener: (showId: Int, isChecked: Boolean) -> Unit) :
    RecyclerView.Adapter<SetUpcomingListAdapter.ViewHolder>() {

    /**
     * Rows count as the same item when showId matches. Contents are compared with equals, so any
     * other change rebinds the row in place instead of replacing it.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<SetUpcomingListFragment.FilteredUpcomingList>() {

        override fun areItemsTheSame(
            oldItem: SetUpcomingListFragment.FilteredUpcomingList,
            newItem: SetUpcomingListFragment.FilteredUpcomingList
        ): Boolean {
            return oldItem.showId == newItem.showId
        }

        override fun areContentsTheSame(
            oldItem: SetUpcomingListFragment.FilteredUpcomingList,
            newItem: SetUpcomingListFragment.FilteredUpcomingList
        ): Boolean {
            return oldItem == newItem
        }
    }
    private val differ = AsyncListDiffer(this, diffCallback)

    class ViewHolder(val binding: ItemFilterHistoryListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemFilterHistoryListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            showName.text = differ.currentList[position].showName
            // The poster path is appended to a fixed image base URL. The crossfade lasts 600 ms,
            // the gray color shows while loading, and the no-details poster shows if loading
            // fails.
            showPicture.load("https://image.tmdb.org/t/p/original${differ.currentList[position].showPoster}") {
                crossfade(600)
                placeholder(R.color.lightMediumGray)
                error(R.drawable.no_details_poster)
            }
            // The switch is on when the show is not filtered out
            showSwitch.isChecked = !differ.currentList[position].isFiltered
            // The click listener runs after the switch has toggled, so isChecked is the new state:
            // true means show this show, false means filter it.
            showSwitch.setOnClickListener {
                onSwitchListener(differ.currentList[position].showId, showSwitch.isChecked)
            }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Callers should pass a new list each time; the differ compares it with the current one and
     * dispatches only the changed rows.
     */
    fun submitList(list: List<SetUpcomingListFragment.FilteredUpcomingList>) {
        differ.submitList(list)
    }
}
