/*
 * Applies a choice made in a credits bottom sheet. The sheet's title picks which filter (year,
 * media type or department) is stored on the fragment's view model and shown in the matching
 * label, and then the credits are shown again with the new filter.
 */
package com.ellenex.mmdb.ui.people

import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentPeopleBinding
import com.ellenex.mmdb.models.people.CombinedCredits
import com.ellenex.mmdb.ui.people.bottomSheetDialog.PeopleCreditsBottomSheetDialog

class PeopleCreditsSheetListener(
    private val title: String,
    private val fragment: PeopleFragment,
    private val list: List<String>,
    private val binding: FragmentPeopleBinding,
    private val credits: CombinedCredits
) : PeopleCreditsBottomSheetDialog.BottomSheetListener {

    /**
     * set selected items in ViewModel and display
     * */
    override fun onBottomSheetItemSelected(position: Int) {
        // Titles are matched against localized strings when an item is selected; a title that
        // matches none leaves the filters unchanged but still redisplays the credits.
        when (title) {
            fragment.resources.getString(R.string.year) -> {
                // list[position] throws if position falls outside the list passed to this
                // listener.
                fragment.viewModel.selectedYears = list[position]
                binding.tvYear.text = list[position]
            }
            fragment.resources.getString(R.string.media) -> {
                fragment.viewModel.selectedType = list[position]
                binding.tvType.text = list[position]
            }
            fragment.resources.getString(R.string.department) -> {
                fragment.viewModel.selectedActivity = list[position]
                binding.tvDepartment.text = list[position]
            }
        }
        // Runs after the view model is updated, so the redisplay uses the new selection.
        fragment.showCredits(credits)
    }
}
