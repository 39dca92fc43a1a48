/*
 * Shows seven TV show type cards and sends the user to the discover TV show screen for the tapped
 * type. onViewCreated first hides the bottom navigation and sets up the toolbar and expanded app
 * bar. Then every card gets a listener that passes the type's string id, screen id 1 and a
 * localized title through the generated directions.
 */
package com.ellenex.mmdb.ui.discover.tvshow.types

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentTvTypeListBinding
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.extensions.setExpandedAppBar
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.zalritia.viewbindingktx.viewBinding

class TvTypeListFragment: Fragment(R.layout.fragment_tv_type_list) {

    /**
     * Delegated binding for the layout given to the Fragment constructor, read only from
     * onViewCreated and the click listeners it installs.
     */
    private val binding by viewBinding<FragmentTvTypeListBinding>()

    /**
     * Only the typeId string leaves this screen, as paramId; for example REALITY sends "3", never
     * the enum name.
     */
    enum class TypeId(val typeId:String){
        DOCU("0"),
        NEWS("1"),
        MINI("2"),
        REALITY("3"),
        SCRIPTED("4"),
        TALKSHOW("5"),
        VIDEO("6")
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom navigation is hidden on this screen before the toolbar and app bar are
        // configured from the binding.
        setBottomNavVisibility(false)
        setUpToolBar(binding.toolbar)
        setExpandedAppBar(binding.appBarLayout)

        // Every listener follows this pattern: look up the title string when the card is tapped,
        // fix screenId at 1, and give safeNavigate the expected destination id. For example, the
        // talk show card builds paramId "5", screenId 1 and the R.string.talk_show text.
        binding.docuCardViewItem.setOnClickListener {
            val title = getString(R.string.documentary)
            val action = TvTypeListFragmentDirections.actionTvTypeListFragmentToDiscoverTvShowFragment(TypeId.DOCU.typeId,1,title)
            findNavController().safeNavigate(action, R.id.discoverTvShowFragment)
        }
        binding.newsCardViewItem.setOnClickListener {
            val title = getString(R.string.news_show)
            val action = TvTypeListFragmentDirections.actionTvTypeListFragmentToDiscoverTvShowFragment(TypeId.NEWS.typeId,1, title)
            findNavController().safeNavigate(action, R.id.discoverTvShowFragment)
        }
        binding.miniseriesCardViewItem.setOnClickListener {
            val title = getString(R.string.mini_series)
            val action = TvTypeListFragmentDirections.actionTvTypeListFragmentToDiscoverTvShowFragment(TypeId.MINI.typeId,1, title)
            findNavController().safeNavigate(action, R.id.discoverTvShowFragment)
        }
        binding.realityCardViewItem.setOnClickListener {
            val title = getString(R.string.reality_show)
            val action = TvTypeListFragmentDirections.actionTvTypeListFragmentToDiscoverTvShowFragment(TypeId.REALITY.typeId,1, title)
            findNavController().safeNavigate(action, R.id.discoverTvShowFragment)
        }
        binding.scriptedCardViewItem.setOnClickListener {
            val title = getString(R.string.scripted)
            val action = TvTypeListFragmentDirections.actionTvTypeListFragmentToDiscoverTvShowFragment(TypeId.SCRIPTED.typeId,1, title)
            findNavController().safeNavigate(action, R.id.discoverTvShowFragment)
        }
        binding.talkshowCardViewItem.setOnClickListener {
            val title = getString(R.string.talk_show)
            val action = TvTypeListFragmentDirections.actionTvTypeListFragmentToDiscoverTvShowFragment(TypeId.TALKSHOW.typeId,1, title)
            findNavController().safeNavigate(action, R.id.discoverTvShowFragment)
        }
        // The last card uses the same screenId 1 as all the others, so the destination tells the
        // types apart only by paramId and title.
        binding.videoCardViewItem.setOnClickListener {
            val title = getString(R.string.video)
            val action = TvTypeListFragmentDirections.actionTvTypeListFragmentToDiscoverTvShowFragment(TypeId.VIDEO.typeId,1, title)
            findNavController().safeNavigate(action, R.id.discoverTvShowFragment)
        }
    }
}
