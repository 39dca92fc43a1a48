/*
 * Lists season label strings as rows and reports a tap through onClick as an adapter position,
 * leaving the caller to map that position back to a season.
 */
package com.ellenex.mmdb.ui.tvshow.details.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.databinding.ItemSeasonsListBinding

/**
 * Season labels of the season picker sheet; a tap calls onClick with the row's position.
 */
class TvShowSeasonListAdapter(private val onClick: (position: Int) -> Unit) :
    ListAdapter<String, TvShowSeasonListAdapter.ViewHolder>(DiffUtilCallBack()) {

    class ViewHolder(val binding: ItemSeasonsListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSeasonsListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.seasonNumber.text = getItem(position)
        /**
         * The position is read at tap time, so it matches the current list. It can be
         * RecyclerView.NO_POSITION (-1) while the row is being removed, and onClick receives that
         * value unchanged.
         */
        holder.binding.seasonNumber.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<String>() {
        /**
         * Labels are their own identity, so two equal labels count as the same item.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
