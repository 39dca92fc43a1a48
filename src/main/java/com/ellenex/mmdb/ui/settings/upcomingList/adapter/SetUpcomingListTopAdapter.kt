/*
 * Supplies a single header row with one switch. The switch's starting state comes from the
 * constructor flag, and each tap is reported through the callback. The differ holds a one-element
 * list of Unit, so the adapter always has exactly one row.
 */
package com.ellenex.mmdb.ui.settings.upcomingList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.databinding.ItemFilterHistoryListTopBinding

class SetUpcomingListTopAdapter(private val isChecked: Boolean, private val onSwitchListener: (isChecked: Boolean) -> Unit) :
    RecyclerView.Adapter<SetUpcomingListTopAdapter.ViewHolder>() {

    /**
     * With only Unit items, every pair compares equal, so resubmitting the list never changes the
     * row.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<Unit>() {

        override fun areContentsTheSame(
            oldItem: Unit,
            newItem: Unit
        ): Boolean {
            return true
        }

        override fun areItemsTheSame(
            oldItem: Unit,
            newItem: Unit
        ): Boolean {
            return true
        }
    }
    private val differ = AsyncListDiffer(this, diffCallback)

    class ViewHolder(val binding: ItemFilterHistoryListTopBinding) :
        RecyclerView.ViewHolder(binding.root)

    init {
        // A single header item
        differ.submitList(listOf(Unit))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemFilterHistoryListTopBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            // This only turns the switch on; when the flag is false, the switch keeps the state it
            // already had.
            if (isChecked) showSwitch.isChecked = true
            showSwitch.setOnClickListener {
                // Reports the state after the click toggled it.
                onSwitchListener(showSwitch.isChecked)
            }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }
}
