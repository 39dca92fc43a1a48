/*
 * Builds the settings screen: it inflates the view binding, shows the region flag and the
 * capitalized app language, and wires each row to a navigation action. Which rows are visible, and
 * what the delete action does, depend on the user read from MyApplication.user.
 */
package com.ellenex.mmdb.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentSettingsBinding
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.setFlag
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.ellenex.mmdb.utils.extensions.showCustomDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class SettingsFragment : Hilt_SettingsFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, and clearing the field lets the view hierarchy be released while the fragment lives
     * on.
     */
    private var _binding: FragmentSettingsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)

        setUpToolBar(binding.toolbar)

        // Hidden when no user exists at view creation, so the click handler's null branch then has
        // nothing to do.
        binding.deleteAccount.isGone = MyApplication.user == null

        binding.regionPicture.setFlag()
        // Upper-cases only a lowercase first character, using the default locale: "english"
        // becomes "English", and "English" stays unchanged.
        binding.appLanguage.text = (MyApplication.appLanguage.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            )
            else it.toString()
        })

        binding.changeRegion.setOnClickListener {
            findNavController().safeNavigate(R.id.action_settingsFragment_to_setRegionFragment)
        }

        binding.changeLanguage.setOnClickListener {
            findNavController().safeNavigate(R.id.action_settingsFragment_to_setLanguageFragment)
        }

        binding.setLayoutType.setOnClickListener {
            findNavController().safeNavigate(R.id.action_settingsFragment_to_setLayoutTypeFragment)
        }

        // TMDB accounts hide the upcoming-episodes row and its divider, although the click
        // listener below is still attached.
        if(MyApplication.user is User.TmdbUser) {
            binding.filterUpcomingEpisodes.isGone = true
            binding.divider3.isGone = true
        }

        binding.filterUpcomingEpisodes.setOnClickListener {
            findNavController().safeNavigate(R.id.action_settingsFragment_to_setUpcomingListFragment)
        }

        binding.deleteAccount.setOnClickListener {
            // Branches on the account type at click time. MMDB accounts go to the in-app delete
            // screen. TMDB accounts get a dialog whose button opens the external page and then
            // dismisses the dialog.
            when (MyApplication.user) {
                is User.MmdbUser ->
                    findNavController().safeNavigate(R.id.action_settingsFragment_to_deleteAccountFragment)

                is User.TmdbUser -> {
                    val title = resources.getString(R.string.delete_tmdb_dialog_title)
                    val message = resources.getString(R.string.delete_tmdb_dialog_message)
                    val button = resources.getString(R.string.delete_tmdb_dialog_ok_btn)

                    showCustomDialog(title, message, button, true) {
                        openBrowser()
                        it.dismiss()
                    }
                }

                null -> {}
            }
        }

        return binding.root
    }

    /**
     * Hands the TMDB account-deletion page to whichever app handles ACTION_VIEW for web URLs.
     */
    private fun openBrowser() {
        val link = "https://www.themoviedb.org/settings/delete-account"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
