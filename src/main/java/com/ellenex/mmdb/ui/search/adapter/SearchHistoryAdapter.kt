/*
 * Shows search history rows in a ListAdapter diffed by DiffUtilCallBack. Each row gets the title,
 * the formatted search date and an icon for its type. A tap either hands the title and type back
 * to SearchFragment.searchFromHistory, or navigates to the details screen for the stored id,
 * chosen by type.
 */
package com.ellenex.mmdb.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemSearchHistoryListBinding
import com.ellenex.mmdb.ui.search.SearchFragment
import com.ellenex.mmdb.ui.search.SearchFragmentDirections
import com.ellenex.mmdb.ui.search.viewModel.SearchViewModel
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredSearchHistory
import com.ellenex.mmdb.utils.extensions.safeNavigate

/**
 * Search history. An entry without id is a typed query and a tap runs it again; an entry with an
 * id is an opened movie, show or person and a tap opens it again.
 */
class SearchHistoryAdapter(private val fragment: SearchFragment) :
    ListAdapter<StoredSearchHistory, SearchHistoryAdapter.ViewHolder>(DiffUtilCallBack()) {

    class ViewHolder(val binding: ItemSearchHistoryListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSearchHistoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val history = getItem(position)
        with(holder.binding) {
            tvMovieTitle.text = history.title
            searchDate.text = Commons.dateFormatter(history.searchedDate)
            // Used as a value, this when must cover every SearchType, so a new type needs an icon
            // here and a destination in the click handler.
            searchType.setImageResource(
                when (history.type) {
                    SearchViewModel.SearchType.MOVIE -> R.drawable.ic_movie
                    SearchViewModel.SearchType.TV -> R.drawable.ic_tv
                    SearchViewModel.SearchType.PERSON -> R.drawable.ic_person
                }
            )
            // The listener is set on every bind, so a recycled row always acts on the item now
            // bound to it.
            searchItem.setOnClickListener {
                // Copied to a local so that the null check smart-casts it to non-null for the
                // navigation calls below.
                val id = history.id
                if (id == null) {
                    fragment.searchFromHistory(history.title, history.type)
                    return@setOnClickListener
                }
                val navController = holder.itemView.findNavController()
                when (history.type) {
                    SearchViewModel.SearchType.MOVIE -> navController.safeNavigate(
                        SearchFragmentDirections.actionSearchFragmentToMovieDetailsFragment(id),
                        R.id.movieDetailsFragment
                    )
                    SearchViewModel.SearchType.TV -> navController.safeNavigate(
                        SearchFragmentDirections.actionSearchFragmentToTvShowDetailsFragment(id),
                        R.id.tvShowDetailsFragment
                    )
                    // A person screen also gets the stored title along with the id.
                    SearchViewModel.SearchType.PERSON -> navController.safeNavigate(
                        SearchFragmentDirections.actionSearchFragmentToPeopleFragment(id, history.title),
                        R.id.peopleFragment
                    )
                }
            }
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<StoredSearchHistory>() {
        /**
         * Identity needs id, title and type all equal: a movie and a show with the same id are
         * different rows, while two typed queries with the same text and type match each other.
         */
        override fun areItemsTheSame(oldItem: StoredSearchHistory, newItem: StoredSearchHistory) =
            oldItem.id == newItem.id && oldItem.title == newItem.title && oldItem.type == newItem.type

        /**
         * Any difference that StoredSearchHistory's equals detects makes the row rebind.
         */
        override fun areContentsTheSame(oldItem: StoredSearchHistory, newItem: StoredSearchHistory) =
            oldItem == newItem
    }
}
