/*
 * Pages person search results into list rows, binding each PersonResult's name, known-for role and
 * profile picture. DiffUtilCallBack matches rows by id, so paging updates keep each person in the
 * right row. The SearchFragment given to the constructor is passed to every holder. A tap records
 * the person as a PERSON search-history entry dated today, then navigates to the person screen
 * with the person's id and name.
 */
package com.ellenex.mmdb.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemPeopleListBinding
import com.ellenex.mmdb.models.search.SearchPerson
import com.ellenex.mmdb.ui.search.SearchFragment
import com.ellenex.mmdb.ui.search.SearchFragmentDirections
import com.ellenex.mmdb.ui.search.viewModel.SearchViewModel
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredSearchHistory
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.getDepartment

class PersonSearchAdapter(private val fragment: SearchFragment) :
    PagingDataAdapter<SearchPerson.PersonResult, PersonSearchAdapter.ViewHolder>(DiffUtilCallBack()) {

    class ViewHolder(
        val fragment: SearchFragment,
        val binding: ItemPeopleListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: SearchPerson.PersonResult) {
            binding.moviePeopleName.text = data.name

            // The role line is cleared, then filled only when a department is known. getDepartment
            // turns the raw value into a display name.
            binding.moviePeopleRole.text = ""
            data.knownForDepartment?.let {
                // The display name is lowercased before it goes into the known_for_job pattern.
                val role = getDepartment(binding.root.resources, it)
                binding.moviePeopleRole.text = String.format(
                    binding.root.resources.getString(R.string.known_for_job),
                    role.lowercase()
                )
            }

            /**
             * Load Picture from URL using Coil
             */
            binding.moviePeoplePicture.load("https://image.tmdb.org/t/p/original${data.profilePath}") {
                crossfade(600) //enable crossfade transition
                // If loading fails, no_poster is shown, and a gray fill is shown while the profile
                // picture loads.
                error(R.drawable.no_poster)
                placeholder(R.color.lightMediumGray)
            }

            binding.cardViewItem.setOnClickListener {
                // The person's name is stored as the history title, with the type set to PERSON.
                val searchHistory = StoredSearchHistory(
                    id = data.id,
                    title = data.name,
                    type = SearchViewModel.SearchType.PERSON,
                    searchedDate = Commons.todayDate
                )
                fragment.addToSearchHistory("", searchHistory)
                // The name is passed along with the id, so the person screen receives both as
                // arguments.
                val action = SearchFragmentDirections.actionSearchFragmentToPeopleFragment(
                    personId = data.id, personName = data.name
                )
                itemView.findNavController().safeNavigate(action, R.id.peopleFragment)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemPeopleListBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(fragment, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Null placeholders from paging are skipped, so bind only ever sees a loaded person.
        val item = getItem(position)
        item?.let { holder.bind(it) }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<SearchPerson.PersonResult>() {

        /**
         * Rows count as the same person when their ids match, whatever else differs.
         */
        override fun areItemsTheSame(
            oldItem: SearchPerson.PersonResult,
            newItem: SearchPerson.PersonResult
        ) = oldItem.id == newItem.id

        /**
         * Compares with equals, and a mismatch for the same id makes RecyclerView rebind that row
         * through bind.
         */
        override fun areContentsTheSame(
            oldItem: SearchPerson.PersonResult,
            newItem: SearchPerson.PersonResult
        ) = oldItem == newItem
    }

}
