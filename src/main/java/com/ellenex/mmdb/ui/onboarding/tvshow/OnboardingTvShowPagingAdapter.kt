/*
 * Shows paged trending TV results as selectable poster cards and reports each selection change to
 * the caller by item id. The paging library feeds items that are compared with DIFF_CALLBACK, and
 * onBindViewHolder draws each card from the item and the shared checkedItems set. A tap flips the
 * card, updates that set, then calls onAddItemClicked or onRemoveItemClicked.
 */
package com.ellenex.mmdb.ui.onboarding.tvshow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemOnboardingBinding
import com.ellenex.mmdb.models.trending.TrendingTv

class OnboardingTvShowPagingAdapter(
    private val onAddItemClicked: (Int) -> Unit,
    private val onRemoveItemClicked: (Int) -> Unit
) :
    PagingDataAdapter<TrendingTv.TrendingTvResult, OnboardingTvShowPagingAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {

    /**
     * Ids of selected items, kept apart from the views so a recycled holder can show the right
     * state when it is bound again.
     */
    private val checkedItems = mutableSetOf<Int>()

    class ViewHolder(val binding: ItemOnboardingBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOnboardingBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)

        if (item != null) {

            // Marcar los items previamente seleccionados
            if (checkedItems.contains(item.id)) {
                // Both branches set the checked flag and stroke, because a reused holder may still
                // show the previous item's selection.
                binding.cardViewItem.isChecked = true
                binding.cardViewItem.strokeWidth = 6
            } else {
                binding.cardViewItem.isChecked = false
                binding.cardViewItem.strokeWidth = 0
            }

            // The poster path is appended to the base image URL; while loading a gray placeholder
            // shows, and if loading fails the no-poster drawable is used.
            binding.poster.load("https://image.tmdb.org/t/p/original" + item.posterPath) {
                crossfade(600)
                placeholder(R.color.lightMediumGray)
                error(R.drawable.no_poster)
            }

            // Each bind sets a new listener that holds this item, so a recycled card reports the
            // id it now shows.
            binding.cardViewItem.setOnClickListener {
                // Intercambiar el estado de selección
                binding.cardViewItem.isChecked = !binding.cardViewItem.isChecked

                if (binding.cardViewItem.isChecked) {
                    binding.cardViewItem.strokeWidth = 6
                    checkedItems.add(item.id)
                    onAddItemClicked(item.id)
                } else {
                    binding.cardViewItem.strokeWidth = 0
                    checkedItems.remove(item.id)
                    onRemoveItemClicked(item.id)
                }
            }

        }
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<TrendingTv.TrendingTvResult>() {
                override fun areItemsTheSame(
                    oldItem: TrendingTv.TrendingTvResult,
                    newItem: TrendingTv.TrendingTvResult
                ): Boolean {
                    // Same id means the same show, even if other fields changed.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: TrendingTv.TrendingTvResult,
                    newItem: TrendingTv.TrendingTvResult
                ): Boolean {
                    // Uses equals, so any change in the result's fields rebinds the row.
                    return oldItem == newItem
                }
            }
    }

}
