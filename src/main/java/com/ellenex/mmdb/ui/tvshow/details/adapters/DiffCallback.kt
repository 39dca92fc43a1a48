/*
 * Tells DiffUtil how to compare recommended-show wrappers. Two items are the same item when their
 * wrapped show ids match, and have the same contents only when the whole wrappers are equal.
 */
package com.ellenex.mmdb.ui.tvshow.details.adapters

import androidx.recyclerview.widget.DiffUtil

import com.ellenex.mmdb.utils.wrapper.RecommendedTvShowWrapper

class DiffCallback : DiffUtil.ItemCallback<RecommendedTvShowWrapper>() {
    override fun areItemsTheSame(
        oldItem: RecommendedTvShowWrapper,
        newItem: RecommendedTvShowWrapper
    ): Boolean {
        return oldItem.data.id == newItem.data.id
    }

    override fun areContentsTheSame(
        oldItem: RecommendedTvShowWrapper,
        newItem: RecommendedTvShowWrapper
    ): Boolean {
        return oldItem == newItem
    }
}
