/*
 * Shows provider logos for the movie and reports any tap through a single onClick callback that
 * carries no provider. Every logo therefore leads to the same action. Rows are diffed by provider
 * id, and content changes are found with ==.
 */
package com.ellenex.mmdb.ui.movie.details.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemWatchProvidersBinding
import com.ellenex.mmdb.models.watchProviders.WatchProviders

/**
 * Logos of the providers selling the movie; a tap on any of them calls onClick.
 */
class MovieBuyProviderAdapter(private val onClick: () -> Unit) :
    ListAdapter<WatchProviders.Results.Provider, MovieBuyProviderAdapter.ViewHolder>(DiffUtilCallBack()) {

    class ViewHolder(val binding: ItemWatchProvidersBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemWatchProvidersBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            // The logo path is appended to the original-size base address, and a failed load shows
            // no_poster.
            watchProviderPicture.load("https://image.tmdb.org/t/p/original${getItem(position).logoPath}") {
                crossfade(600)
                placeholder(R.color.lightMediumGray)
                error(R.drawable.no_poster)
            }
            // The callback takes no argument, so the caller cannot tell which logo was tapped.
            cardViewItem.setOnClickListener { onClick() }
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<WatchProviders.Results.Provider>() {
        /**
         * providerId identifies a row, so a provider whose logo path changes is rebound in place
         * rather than replaced.
         */
        override fun areItemsTheSame(
            oldItem: WatchProviders.Results.Provider,
            newItem: WatchProviders.Results.Provider
        ) = oldItem.providerId == newItem.providerId

        override fun areContentsTheSame(
            oldItem: WatchProviders.Results.Provider,
            newItem: WatchProviders.Results.Provider
        ) = oldItem == newItem
    }
}
