/*
 * Builds Navigation component directions from the TV show discovery screen to a details screen,
 * sort and filter bottom sheets, and a details bottom sheet dialog. Each private data class pairs
 * a fixed action ID with an arguments Bundle, and each Bundle key must match the argument name the
 * destination reads. Callers get instances only from the companion factories, which return the
 * NavDirections interface and keep the concrete classes hidden.
 */
package com.ellenex.mmdb.ui.discover.tvshow

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

/**
 * The private constructor means this class is never instantiated, so it is used only through its
 * companion functions.
 */
class DiscoverTvShowFragmentDirections private constructor() {
    
    private data class ActionDiscoverTvShowFragmentToTvShowDetailsFragment(
        val tvshowId : Int
    ) : NavDirections {
        override val actionId : Int = R.id.action_discoverTvShowFragment_to_tvShowDetailsFragment
        /**
         * This is a getter, so every read builds a new Bundle from the current constructor values.
         */
        override val arguments : Bundle
            get() = Bundle().apply {
                putInt("tvshowId", tvshowId)
            }
    }
    
    private data class ActionDiscoverTvShowFragmentToDiscoverTvShowSortBottomSheetFragment(
        val uniqueKey : String,
        val paramId : String,
        val screenId : Int
    ) : NavDirections {
        override val actionId : Int = R.id.action_discoverTvShowFragment_to_discoverTvShowSortBottomSheetFragment
        override val arguments : Bundle
            get() = Bundle().apply {
                // The sort and filter actions send the same three keys, so one set of values can
                // be passed to either sheet.
                putString("uniqueKey", uniqueKey)
                putString("paramId", paramId)
                putInt("screenId", screenId)
            }
    }
    
    private data class ActionDiscoverTvShowFragmentToDiscoverTvShowFilterBottomSheetFragment(
        val uniqueKey : String,
        val paramId : String,
        val screenId : Int
    ) : NavDirections {
        override val actionId : Int = R.id.action_discoverTvShowFragment_to_discoverTvShowFilterBottomSheetFragment
        override val arguments : Bundle
            get() = Bundle().apply {
                putString("uniqueKey", uniqueKey)
                putString("paramId", paramId)
                putInt("screenId", screenId)
            }
    }
    
    private data class ActionDiscoverMovieFragmentToTvShowDetailsBottomSheetDialog(
        val showId : Int
    ) : NavDirections {
        override val actionId : Int = R.id.action_discoverMovieFragment_to_tvShowDetailsBottomSheetDialog
        override val arguments : Bundle
            get() = Bundle().apply {
                // This action uses the key "showId", while the details fragment action uses
                // "tvshowId", so each destination must read its own name.
                putInt("showId", showId)
            }
    }
    
    companion object {
        fun actionDiscoverTvShowFragmentToTvShowDetailsFragment(tvshowId : Int) : NavDirections = ActionDiscoverTvShowFragmentToTvShowDetailsFragment(tvshowId)
        
        fun actionDiscoverTvShowFragmentToDiscoverTvShowSortBottomSheetFragment(uniqueKey : String,paramId : String,screenId : Int) : NavDirections = ActionDiscoverTvShowFragmentToDiscoverTvShowSortBottomSheetFragment(uniqueKey,paramId,screenId)
        
        fun actionDiscoverTvShowFragmentToDiscoverTvShowFilterBottomSheetFragment(uniqueKey : String,paramId : String,screenId : Int) : NavDirections = ActionDiscoverTvShowFragmentToDiscoverTvShowFilterBottomSheetFragment(uniqueKey,paramId,screenId)
        
        fun actionDiscoverMovieFragmentToTvShowDetailsBottomSheetDialog(showId : Int) : NavDirections = ActionDiscoverMovieFragmentToTvShowDetailsBottomSheetDialog(showId)
    }
    
}
