package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

import androidx.fragment.app.Fragment

// Questo ti dice a quale frammento fare riferimento.
internal fun TvShowEpsDetailsFragment.viewModelOwnerProducer(): () -> Fragment {
    // Resolved at call time; requireParentFragment throws if this fragment has no parent.
    return { requireParentFragment() }
}
