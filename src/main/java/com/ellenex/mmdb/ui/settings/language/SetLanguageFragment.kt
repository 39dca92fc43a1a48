/*
 * Shows a searchable list of languages and switches the app locale when the user picks one.
 * onCreateView wires everything. The adapter's click callback shows a snackbar when the picked
 * language is the current one. For "en", "ja" and "fr" it switches straight away, and for any
 * other language it asks for confirmation first, with both switching paths going through
 * setLanguage. The list comes from the view model's database flow; while that flow gives an empty
 * list, the fragment follows the network result flow to toggle the shimmer and the error layout.
 * Search jumps to the first match in viewModel.originalList instead of filtering, so search
 * indexes stay equal to adapter positions.
 */
package com.ellenex.mmdb.ui.settings.language

import android.app.LocaleManager
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SearchView
import androidx.core.os.LocaleListCompat
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentSetLanguageBinding
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.settings.language.adapter.SetLanguageListAdapter
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.extensions.hideKeyBoard
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.ellenex.mmdb.utils.extensions.showCustomDialog
import com.ellenex.mmdb.utils.getLanguageFromISO6391
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(Fragment::class)
class SetLanguageFragment : Hilt_SetLanguageFragment() {
    private var _binding: FragmentSetLanguageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private val viewModel: SetLanguageViewModel by viewModels()
    private var mAdapter: SetLanguageListAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSetLanguageBinding.inflate(inflater, container, false)
        setUpToolBar(binding.toolbar)

        // The callback gets the ISO code and the display name; the code is compared with
        // MyApplication.appLanguage to detect picking the language already in use.
        mAdapter = SetLanguageListAdapter { languageIso, language ->
            if (MyApplication.appLanguage == languageIso) {
                view?.hideKeyBoard()
                Snackbar.make(binding.root, String.format(resources.getString(R.string.same_language),language), Snackbar.LENGTH_SHORT).show()
            } else when (languageIso) {
                // Fully translated languages are applied without confirmation
                "en", "ja", "fr" -> {
                    setLanguage(languageIso)
                }
                else -> {
                    // The confirm action dismisses the dialog before applying the language;
                    // cancelling leaves the setting unchanged.
                    showCustomDialog(
                        "Warning",
                        "This language is not fully supported yet.\nSome text will still be displayed in english\nAre you sure you want to set it as your default language?",
                        "Yes",
                        true
                    ) {
                        it.dismiss()
                        setLanguage(languageIso)
                    }
                }
            }
        }

        // Turning off change animations makes a rebound item update in place without the
        // cross-fade; the cast requires the item animator to be a SimpleItemAnimator.
        binding.languageRecyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            (binding.languageRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.coordinatorLayout.requestFocus()
                view?.hideKeyBoard()
                return true
            }

            // The query only scrolls the list and never filters it. For example, with query "Ja"
            // the first entry whose getLanguageFromISO6391 name starts with "ja", ignoring case,
            // is brought to the top; the current language sits at index 0, so it is checked first.
            override fun onQueryTextChange(query: String?): Boolean {
                if (query.isNullOrEmpty()) {
                    binding.languageRecyclerView.scrollToPosition(0)
                    return true
                }
                val index =
                    viewModel.originalList.indexOfFirst { getLanguageFromISO6391(it.iso6391).startsWith(query, true)  }
                // With no match, -1 leaves the position unchanged. An offset of 0 pins the match
                // to the top edge rather than just scrolling it into view.
                if (index != -1)
                {
                    (binding.languageRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        index, 0
                    )
                }
                return true
            }
        })

        binding.languageRecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener{
            // Clears search focus on touch down and returns false so the touch still reaches the
            // list items.
            override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN)
                    binding.searchView.clearFocus()
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        binding.languageRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Scrolling down shows the scroll-back button and scrolling up hides it, while dy of 0
            // leaves it as is; INVISIBLE keeps its layout space.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    binding.scrollBackBtn.visibility = View.VISIBLE
                } else if (dy < 0) {
                    binding.scrollBackBtn.visibility = View.INVISIBLE
                }
            }
        })
        // The divider is hidden only when the first child sits flush at the top; with no children
        // the check is skipped and the divider keeps its state.
        binding.languageRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.languageRecyclerView.getChildAt(0) != null) {
                if (binding.languageRecyclerView.scrollY == 0 && binding.languageRecyclerView.getChildAt(
                        0
                    ).top == 0
                ) {
                    binding.divider.visibility = View.GONE
                } else {
                    binding.divider.visibility = View.VISIBLE
                }
            }
        }

        // Also expands the app bar so the toolbar returns together with the top of the list.
        binding.scrollBackBtn.setOnClickListener {
            binding.languageRecyclerView.smoothScrollToPosition(0)
            binding.appBarLayout.setExpanded(true)
        }

        binding.networkErrorLayout.retryBtn.setOnClickListener {
            // Retry only asks the view model to fetch again; the fragment reacts to the result
            // solely through the flows collected below.
            viewModel.getLanguages()
        }
        // collectLatest cancels the previous block on each new emission, including the inner
        // network collection, so once the database gives a non-empty list the shimmer and error
        // handling stop.
        lifecycleScope.launch {
            viewModel.getMovieLanguagesDb().collectLatest { list ->
                if (list.isNotEmpty()) {
                    // Sorted by englishName, then the current language is moved to index 0; for
                    // example [de, en, fr] with appLanguage "fr" becomes [fr, de, en].
                    val languagesList = list[0].languages.sortedBy { it.englishName }.toMutableList()
                    val firstLang =languagesList.find { it.iso6391 == MyApplication.appLanguage }
                    if (firstLang!= null)
                    {
                        languagesList.remove(firstLang)
                        languagesList.add(0,firstLang)
                    }
                    viewModel.originalList= languagesList
                    mAdapter?.submitList(viewModel.originalList)
                    scrollBackToTop()
                }else{
                    viewModel.movieLanguagesList.collectLatest {
                        if (it is NetworkResult.Loading) {
                            binding.languageRecyclerView.showShimmer()
                        } else if (binding.languageRecyclerView.isShimmerShowing) {
                            binding.languageRecyclerView.hideShimmer()
                        }
                        // An error hides the list and shows the error layout; any other result
                        // does the reverse.
                        binding.languageRecyclerView.isGone = it is NetworkResult.Error
                        binding.networkErrorLayout.networkError.isGone =
                            !(it is NetworkResult.Error)
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * Stores the choice in MyApplication and its preferences, then applies it through the platform
     * LocaleManager on API 33 and above, or AppCompatDelegate on older versions. The back stacks
     * are then cleared and the fragment pops back to homeFragment, keeping it, before navigating
     * to homeFragment again.
     */
    private fun setLanguage(languageIso: String) {
        MyApplication.appLanguage = languageIso
        MyApplication.appPreferences?.setLanguage(MyApplication.appLanguage)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.getSystemService(LocaleManager::class.java)
                ?.setApplicationLocales(LocaleList.forLanguageTags(MyApplication.appLanguage))
        } else {
            AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.forLanguageTags(
                    MyApplication.appLanguage
                )
            )
        }
        (activity as MainActivity).clearAllBackStacks()
        findNavController().popBackStack(R.id.homeFragment, false)
        findNavController().safeNavigate(R.id.homeFragment)
    }

    /**
     * Called after a new list is submitted so the view starts at the first entry, the current
     * language, with the app bar expanded.
     */
    private fun scrollBackToTop() {
        binding.languageRecyclerView.scrollToPosition(0)
        binding.appBarLayout.setExpanded(true)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding the
        // destroyed view hierarchy.
        _binding = null
    }
}
