/*
 * Shows streaming-provider results as rows with a name and a logo image, and sends a tap on a row
 * to the TV-show discover screen for that provider. Callers pass new lists to submitList, which
 * hands them to an AsyncListDiffer that compares each with the previous list and notifies this
 * adapter of the changes. Item count and binding both read the differ's current list, so they
 * agree. Tapping the logo or the card builds the same navigation action from the tapped item's id
 * and name.
 */
package com.ellenex.mmdb.ui.discover.tvshow.watchProviders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemWatchProvidersListBinding
import com.ellenex.mmdb.models.watchProviders.WatchProvidersList
import com.ellenex.mmdb.utils.extensions.safeNavigate

class TvWatchProviderListAdapter :
    RecyclerView.Adapter<TvWatchProviderListAdapter.ViewHolder>() {
    /**
     * A row counts as the same item when providerId matches, and it is rebound only when ==
     * reports that its data changed.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<WatchProvidersList.WatchProvidersResult>() {
        override fun areItemsTheSame(
            oldItem: WatchProvidersList.WatchProvidersResult,
            newItem: WatchProvidersList.WatchProvidersResult
        ): Boolean {
            return oldItem.providerId == newItem.providerId
        }

        override fun areContentsTheSame(
            oldItem: WatchProvidersList.WatchProvidersResult,
            newItem: WatchProvidersList.WatchProvidersResult
        ): Boolean {
            return oldItem == newItem
        }
    }
    private val differ = AsyncListDiffer(this, diffCallback)

    class ViewHolder(val binding: ItemWatchProvidersListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemWatchProvidersListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            watchProviderName.text = differ.currentList[position].providerName
            // The item's logo path is appended to a fixed image base address.
            val imagePath = "https://image.tmdb.org/t/p/original" + differ.currentList[position].logoPath
            watchProviderLogo.load(imagePath) {
                crossfade(600)
                // If loading fails, the no_poster drawable is shown, and the gray color is shown
                // while the image loads.
                error(R.drawable.no_poster)
                placeholder(R.color.lightMediumGray)
            }
            providerLogo.setOnClickListener {
                // The position is read at click time rather than taken from position at bind time,
                // because the row may have moved since it was bound, and NO_POSITION clicks are
                // ignored.
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val action =
                    TvWatchProviderListFragmentDirections.actionTvWatchProviderListFragmentToDiscoverTvShowFragment(
                        differ.currentList[pos].providerId.toString(),6,differ.currentList[pos].providerName)
                holder.itemView.findNavController().safeNavigate(action,R.id.discoverTvShowFragment)
            }
            cardViewItem.setOnClickListener {
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val action =
                    TvWatchProviderListFragmentDirections.actionTvWatchProviderListFragmentToDiscoverTvShowFragment(
                        differ.currentList[pos].providerId.toString(),6,differ.currentList[pos].providerName)
                holder.itemView.findNavController().safeNavigate(action,R.id.discoverTvShowFragment)
            }

        }

    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * getItemCount reflects the new list only after the differ has finished comparing it and
     * dispatched its updates.
     */
    fun submitList(list: List<WatchProvidersList.WatchProvidersResult>) {
        differ.submitList(list)
    }
}
