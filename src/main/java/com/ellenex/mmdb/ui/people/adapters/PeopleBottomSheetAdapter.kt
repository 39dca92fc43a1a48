/*
 * Lists filter options as text rows and bolds the one equal to the selected label. The selection
 * lives in the adapter and is set only through the two-argument submitList. That call stores the
 * selection before handing the list to ListAdapter, so rows bound by that update compare against
 * the new value.
 */
package com.ellenex.mmdb.ui.people.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.databinding.ItemSeasonsListBinding

/**
 * Options of a credits filter sheet, the selected one in bold; a tap calls onClick with the row's
 * position.
 */
class PeopleBottomSheetAdapter(private val onClick: (position: Int) -> Unit) :
    ListAdapter<String, PeopleBottomSheetAdapter.ViewHolder>(DiffUtilCallBack()) {

    /**
     * This stays empty until the first two-argument submitList, so until then only an empty option
     * would be bold.
     */
    private var selected = ""

    class ViewHolder(val binding: ItemSeasonsListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSeasonsListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding.seasonNumber) {
            text = item
            typeface = if (item == selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            // bindingAdapterPosition is read at tap time, so after list changes it still reports
            // the row's current place; tapping the third row calls onClick(2).
            setOnClickListener { onClick(holder.bindingAdapterPosition) }
        }
    }

    fun submitList(list: List<String>, selected: String) {
        this.selected = selected
        submitList(list)
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
