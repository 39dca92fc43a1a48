/*
 * Holds the upcoming-list settings: whether to show only today's episodes, and a list of filtered
 * ints. Both are read once from app preferences when the model is created.
 */
package com.ellenex.mmdb.ui.settings.upcomingList

import androidx.lifecycle.ViewModel
import com.ellenex.mmdb.MyApplication
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class SetUpcomingListViewModel @Inject constructor() : ViewModel() {

    val filteredList: MutableList<Int> = mutableListOf()
    /**
     * Starts empty, and nothing in this class fills it.
     */
    val showList = MutableStateFlow<List<SetUpcomingListFragment.FilteredUpcomingList>>(emptyList())
    var showOnlyToday = false

    init {
        MyApplication.appPreferences?.let { preference ->
            showOnlyToday = preference.showOnlyTodayEpisode()
        }
        MyApplication.appPreferences?.let { preference ->
            preference.getFilteredUpcomingEpisode()?.let { filter ->
                filteredList.addAll(filter)
            }
        }
    }
}
