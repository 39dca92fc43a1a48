/*
 * Builds the about screen: it inflates the view binding, fills in the version line from the
 * installed package info, and wires each row to an action. Some rows launch an external view
 * intent, and the others navigate to the in-app web view screen with a url, a title and a menu
 * flag. The binding exists only between onCreateView and onDestroyView, so any access to it must
 * stay inside that window.
 */
package com.ellenex.mmdb.ui.profile.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentAboutBinding
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.google.android.gms.common.util.ClientLibraryUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class AboutFragment : Hilt_AboutFragment() {

    /**
     * Backing field for the binding. It is set in onCreateView and cleared in onDestroyView, so
     * the fragment does not keep the destroyed view hierarchy alive.
     */
    private var _binding: FragmentAboutBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws, because of the non-null
     * assertion.
     */
    private val binding: FragmentAboutBinding
        get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAboutBinding.inflate(inflater, container, false)

        val toolbar = binding.toolbar
        setUpToolBar(
            toolbar = toolbar,
        )

        // Skipped when the fragment has no context. If the package info or its versionName is
        // null, null is passed into the format string.
        context?.packageName?.let { packageName ->
            binding.appVersion.text = getString(
                R.string.app_version,
                ClientLibraryUtils.getPackageInfo(requireContext(), packageName)?.versionName
            )
        }

        binding.devInfo.setOnClickListener {
            openBrowser()
        }

        binding.follow.setOnClickListener {
            openTwitter()
        }

        binding.licences.setOnClickListener {
            // Opens a bundled local asset page with the web view menu hidden, while the privacy
            // and terms pages keep the default menu.
            openWebView("file:///android_asset/licenses.html", getString(R.string.licenses),false)
        }

        binding.privacy.setOnClickListener {
            openWebView("https://app.example/privacy/index.html", getString(R.string.privacy_policy))
        }

        binding.terms.setOnClickListener {
            openWebView("https://app.example/terms/index.html", getString(R.string.terms_of_use))
        }

        return binding.root
    }

    private fun openBrowser() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://profile.example/in/developer"))
        startActivity(intent)
    }

    private fun openWebView(url: String, title: String, showMenu: Boolean = true) {
        val action = AboutFragmentDirections.actionAboutFragmentToWebViewFragment(
            url = url,
            title = title,
            showMenu = showMenu,
        )

        findNavController().safeNavigate(action, R.id.webViewFragment)
    }

    private fun openTwitter() {
        // Tries the dedicated app first by pinning the intent's package. If no activity handles
        // it, startActivity throws, and the catch resends the same link without a package so any
        // browser can open it.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/follow?screen_name=example_account"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage("com.twitter.android")
            startActivity(intent)
        } catch (e: Exception) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/follow?screen_name=example_account"))
            startActivity(browserIntent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
