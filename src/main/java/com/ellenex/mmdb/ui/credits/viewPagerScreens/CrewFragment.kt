/*
 * Turns the crew list of a CreditsViewModel, shared with the parent fragment, into a flat list for
 * a vertical RecyclerView. Members are grouped by department, the groups are sorted by department
 * name, and each group becomes a header row followed by its members. Scrolling down shows a
 * scroll-back button and scrolling up hides it. Every scroll event writes the current offset to
 * the view model, and tapping the button scrolls to the top and sets a flag in the view model.
 */
package com.ellenex.mmdb.ui.credits.viewPagerScreens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentCrewBinding
import com.ellenex.mmdb.models.credits.Credits
import com.ellenex.mmdb.ui.credits.adapters.CrewListAdapter
import com.ellenex.mmdb.ui.credits.viewModel.CreditsViewModel
import com.zalritia.viewbindingktx.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CrewFragment : Hilt_CrewFragment(R.layout.fragment_crew) {

    private val binding by viewBinding(FragmentCrewBinding::bind)
    /**
     * Scoped to the parent fragment, so sibling pages read and write the same view model instance.
     */
    private val viewModel by viewModels<CreditsViewModel>({ requireParentFragment() })

    /**
     * One adapter row. Header rows set only viewType and department; their other fields hold
     * placeholder values.
     */
    data class Crew(
        val viewType: Int,
        val department: String,
        val name: String,
        val job: String?,
        val jobs: List<Credits.Crew.Job>?,
        val picture: String?,
        val id: Int
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // toSortedMap orders departments by case-sensitive String order, and members keep their
        // list order within a department. For example, crew in Sound, Art, Sound yields an Art
        // header, the Art member, a Sound header, then both Sound members.
        val crewGroupedDepartment = viewModel.crewList.groupBy { it.department }.toSortedMap()
        val crewSetData = mutableListOf<Crew>()
        // View types: department header rows and crew member rows
        var departmentItem = 1
        var jobItem = 2
        for ((key, value) in crewGroupedDepartment) {
            crewSetData.add(Crew(departmentItem, key, "", "", null, "", 0))
            for (i in value.indices) {
                crewSetData.add(
                    Crew(
                        jobItem,
                        value[i].department,
                        value[i].name,
                        value[i].job,
                        value[i].jobs,
                        value[i].profilePath,
                        value[i].id
                    )
                )
            }
        }
        setUpRecyclerView(CrewListAdapter(crewSetData))

        binding.scrollBackBtn.setOnClickListener {
            binding.crewListRecyclerView.smoothScrollToPosition(0)
            viewModel.scrollBackButton.value = true
        }

        binding.crewListRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // When dy is zero, the button's visibility stays as it was.
                if (dy > 0) {
                    binding.scrollBackBtn.visibility = View.VISIBLE
                } else if (dy < 0) {
                    binding.scrollBackBtn.visibility = View.GONE
                }
                // The offset is in pixels from the top of the list content.
                viewModel.crewScrollPosition.value =
                    recyclerView.computeVerticalScrollOffset()
            }
        })
    }

    private fun setUpRecyclerView(crewListAdapter: CrewListAdapter) {
        binding.crewListRecyclerView.adapter = crewListAdapter
        binding.crewListRecyclerView.layoutManager = LinearLayoutManager(context)
    }

}
