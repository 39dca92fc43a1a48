package com.ellenex.mmdb.ui.people

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ellenex.mmdb.ui.people.viewModel.PeopleViewModel

/**
 * Provide view model with unique person id
 *
 * [fragment] person details fragment
 * */
class PeopleViewModelProviderFactory(private val fragment: PeopleFragment) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored: every request yields a view model built for the person id in the
        // fragment arguments.
        val model: PeopleViewModel = fragment.viewModelFactory.create(fragment.args.personId)
        return model as T
    }
}
