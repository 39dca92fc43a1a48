/*
 * Shows a paged list of trending people in a RecyclerView, drawing each person either as a list
 * row or as a grid cell. Each wrapper's type is read in getItemViewType, turned into the matching
 * holder in onCreateViewHolder, and then onBindViewHolder branches on that holder's class. Binding
 * fills the name, an optional department line in row mode, and the profile image, then sets a
 * click that opens the person screen with the id and name. DiffUtil matches wrappers by the inner
 * person id and compares their contents with equals, so paging updates are applied per person.
 */
package com.ellenex.mmdb.ui.trending.trendingPeopleList.pagingAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.findNavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemPeopleListBinding
import com.ellenex.mmdb.databinding.ItemPeopleListGridBinding
import com.ellenex.mmdb.ui.trending.trendingPeopleList.TrendingPeopleFragmentDirections
import com.ellenex.mmdb.utils.getDepartment
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.TrendingPersonWrapper

class TrendingPeopleListPagingAdapter :
        PagingDataAdapter<TrendingPersonWrapper, RecyclerView.ViewHolder>(
                DIFF_CALLBACK
        ) {

        companion object {
                /**
                 * Shared by every adapter instance; PagingDataAdapter uses it to work out inserts,
                 * moves and changes between pages.
                 */
                private val DIFF_CALLBACK = object :
                        DiffUtil.ItemCallback<TrendingPersonWrapper>() {
                        override fun areItemsTheSame(
                                oldItem: TrendingPersonWrapper,
                                newItem: TrendingPersonWrapper
                        ): Boolean {
                                // Identity rests only on the inner data id, so two wrappers around
                                // the same person count as the same item even if other wrapper
                                // fields differ.
                                return oldItem.data.id == newItem.data.id
                        }

                        override fun areContentsTheSame(
                                oldItem: TrendingPersonWrapper,
                                newItem: TrendingPersonWrapper
                        ): Boolean {
                                // Uses the wrapper's equals, so any difference it detects makes
                                // the item rebind in place instead of being replaced.
                                return oldItem == newItem
                        }
                }
        }

        override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
        ): RecyclerView.ViewHolder {
                // viewType is the value returned by getItemViewType: 1 means a linear row and 2
                // means a grid cell. Any other value throws, so every wrapper type must be 1 or 2.
                return when (viewType) {
                        1 -> {
                                // attachToRoot is false because RecyclerView adds the view to the
                                // parent itself; parent is still passed so its layout params
                                // apply.
                                val binding = ItemPeopleListBinding.inflate(
                                        LayoutInflater.from(parent.context), parent, false
                                )
                                LinearViewHolder(binding)
                        }
                        2 -> {
                                val binding = ItemPeopleListGridBinding.inflate(
                                        LayoutInflater.from(parent.context), parent, false
                                )
                                GridViewHolder(binding)
                        }
                        else -> throw IllegalArgumentException("Invalid view type")
                }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // getItem returns null for a position that has not loaded yet, in which case the
                // holder is left untouched.
                val item = getItem(position)?.data

                if (item != null) {
                        when (holder) {
                                is LinearViewHolder -> {
                                        with(holder.binding) {
                                                moviePeopleName.text = item.name

                                                // Copied into a local val so the null check
                                                // smart-casts it for the getDepartment call.
                                                val knownForDepartment = item.knownForDepartment
                                                if (knownForDepartment != null) {
                                                        val department =
                                                                getDepartment(
                                                                        root.resources,
                                                                        knownForDepartment
                                                                )
                                                        // The label from getDepartment is lowercased before
                                                        // it goes into the known_for_job format string, so a
                                                        // label such as "Acting" is shown as "acting".
                                                        moviePeopleRole.text = String.format(
                                                                root.resources.getString(R.string.known_for_job),
                                                                department.lowercase()
                                                        )
                                                } else {
                                                        // Cleared explicitly because holders are recycled,
                                                        // and a person without a department would otherwise
                                                        // show the previous person's line.
                                                        moviePeopleRole.text = ""
                                                }

                                                // The path is appended directly to the base URL; if
                                                // profilePath is null, Kotlin's string template
                                                // writes the text null into the URL.
                                                val poster = "https://image.tmdb.org/t/p/original${item.profilePath}"
                                                // The image loader is looked up from the view's
                                                // context each time it is bound.
                                                val loader =
                                                        Coil.imageLoader(moviePeoplePicture.context)
                                                val request =
                                                        ImageRequest.Builder(moviePeoplePicture.context)
                                                                .data(poster)
                                                                .target(moviePeoplePicture)
                                                                .apply {
                                                                        // Fades the image in over 600 ms, shows the gray
                                                                        // placeholder while it loads, and shows no_poster if
                                                                        // the request fails.
                                                                        crossfade(600)
                                                                        error(R.drawable.no_poster)
                                                                        placeholder(R.color.lightMediumGray)
                                                                }
                                                                .build()
                                                // Loading is asynchronous, and Coil delivers the
                                                // result straight into moviePeoplePicture once the
                                                // request finishes.
                                                loader.enqueue(request)

                                                // The listener is reset on every bind, so the lambda
                                                // always captures the item now bound to this holder
                                                // and not a recycled one.
                                                cardViewItem.setOnClickListener {
                                                        // The generated action carries the person's id and
                                                        // name to the people screen, and R.id.peopleFragment
                                                        // is passed to safeNavigate alongside it.
                                                        holder.itemView.findNavController()
                                                                .safeNavigate(
                                                                        TrendingPeopleFragmentDirections.actionTrendingPeopleFragmentToPeopleFragment(
                                                                                item.id,
                                                                                item.name,
                                                                        ),
                                                                        R.id.peopleFragment
                                                                )
                                                }
                                        }
                                }

                                is GridViewHolder -> {
                                        with(holder.binding) {
                                                // Grid cells show no department line; apart from
                                                // that, image loading and click navigation match the
                                                // linear branch.
                                                moviePeopleName.text = item.name

                                                val poster = "https://image.tmdb.org/t/p/original${item.profilePath}"
                                                val loader =
                                                        Coil.imageLoader(moviePeoplePicture.context)
                                                val request =
                                                        ImageRequest.Builder(moviePeoplePicture.context)
                                                                .data(poster)
                                                                .target(moviePeoplePicture)
                                                                .apply {
                                                                        crossfade(600)
                                                                        error(R.drawable.no_poster)
                                                                        placeholder(R.color.lightMediumGray)
                                                                }
                                                                .build()
                                                // Same asynchronous load as the row layout,
                                                // targeting the grid cell's image view.
                                                loader.enqueue(request)

                                                // Reassigned on each bind for the same reason as in
                                                // the linear branch, so the click opens the person
                                                // now shown.
                                                cardViewItem.setOnClickListener {
                                                        holder.itemView.findNavController()
                                                                .safeNavigate(
                                                                        TrendingPeopleFragmentDirections.actionTrendingPeopleFragmentToPeopleFragment(
                                                                                item.id,
                                                                                item.name
                                                                        ),
                                                                        R.id.peopleFragment
                                                                )
                                                }
                                        }
                                }
                        }
                }
        }

        override fun getItemViewType(position: Int): Int {
                // A position that has not loaded yet has no wrapper, so it falls back to type 1
                // and gets a linear holder.
                return getItem(position)?.type ?: 1
        }

        /**
         * Inner holders only keep their binding, so onBindViewHolder can reach the views directly
         * after its type check.
         */
        inner class LinearViewHolder(val binding: ItemPeopleListBinding) :
                RecyclerView.ViewHolder(binding.root)

        /**
         * Holds the grid binding; onCreateViewHolder creates it for view type 2.
         */
        inner class GridViewHolder(val binding: ItemPeopleListGridBinding) :
                RecyclerView.ViewHolder(binding.root)
}
