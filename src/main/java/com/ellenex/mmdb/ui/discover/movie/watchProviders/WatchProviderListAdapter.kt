/*
 * Displays watch providers as rows with a name and a logo, and opens the movie discovery screen
 * for the tapped provider. Lists come in through submitList and are diffed by an AsyncListDiffer.
 * Binding, item count and click handling all read differ.currentList, so positions always index
 * the list that is on screen. Both tap targets build the same navigation action from the
 * provider's id, the constant 5 and its name.
 */
package com.ellenex.mmdb.ui.discover.movie.watchProviders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemWatchProvidersListBinding
import com.ellenex.mmdb.models.watchProviders.WatchProvidersList.WatchProvidersResult
import com.ellenex.mmdb.utils.extensions.safeNavigate

class WatchProviderListAdapter : RecyclerView.Adapter<WatchProviderListAdapter.ViewHolder>() {

    /**
     * Rows are matched by providerId, and the row is rebound only when the two items are not equal
     * under ==.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<WatchProvidersResult>() {
        override fun areItemsTheSame(
            oldItem: WatchProvidersResult,
            newItem: WatchProvidersResult
        ): Boolean {
            return oldItem.providerId == newItem.providerId
        }

        override fun areContentsTheSame(
            oldItem: WatchProvidersResult,
            newItem: WatchProvidersResult
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Holds the displayed list; it is replaced only when a submitted diff finishes.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemWatchProvidersListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.watchProviderName.text = differ.currentList[position].providerName

        // logoPath is appended to the base URL as it is; while loading the view shows the gray
        // placeholder, and if loading fails it shows no_poster.
        holder.binding.watchProviderLogo.load("https://image.tmdb.org/t/p/original" + differ.currentList[position].logoPath) {
            crossfade(600)
            error(R.drawable.no_poster)
            placeholder(R.color.lightMediumGray)
        }

        holder.binding.providerLogo.setOnClickListener {

            // The position is read again at click time because the row may have moved since it was
            // bound; NO_POSITION means the item is gone or not yet laid out, so the tap is
            // ignored.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener

            val watchProviderName = differ.currentList[currentPosition].providerName

            val action =
                WatchProviderListFragmentDirections.actionWatchProvidersFragmentToDiscoverMovieFragment(
                    differ.currentList[currentPosition].providerId.toString(),
                    5,
                    watchProviderName
                )

            holder.itemView.findNavController()
                .safeNavigate(action, R.id.discoverMovieFragment)

        }

        // This repeats the logo's navigation, so tapping anywhere on the card has the same effect.
        holder.binding.cardViewItem.setOnClickListener {

            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener

            val watchProviderName = differ.currentList[currentPosition].providerName

            val action =
                WatchProviderListFragmentDirections.actionWatchProvidersFragmentToDiscoverMovieFragment(
                    differ.currentList[currentPosition].providerId.toString(),
                    5,
                    watchProviderName
                )

            holder.itemView.findNavController()
                .safeNavigate(action, R.id.discoverMovieFragment)

        }

    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * The diff runs off the main thread, so getItemCount and the bound rows change only after it
     * completes.
     */
    fun submitList(list: List<WatchProvidersResult>) {
        differ.submitList(list)
    }

    class ViewHolder(val binding: ItemWatchProvidersListBinding) :
        RecyclerView.ViewHolder(binding.root)

}
