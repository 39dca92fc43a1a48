package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Questa funzione fornisce il factory standard dall'Activity
internal fun Fragment.activityViewModelFactory(): ViewModelProvider.Factory =
    requireActivity().defaultViewModelProviderFactory
