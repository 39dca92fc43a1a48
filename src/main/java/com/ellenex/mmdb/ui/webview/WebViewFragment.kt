package com.ellenex.mmdb.ui.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentWebViewBinding
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.ellenex.mmdb.utils.extensions.showCustomDialog
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.ellenex.mmdb.utils.NetworkResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(Fragment::class)
class WebViewFragment : Hilt_WebViewFragment() {

    private var _binding: FragmentWebViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null then.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<WebViewViewModel>()

    private val args by navArgs<WebViewFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentWebViewBinding.inflate(inflater, container, false)

        val toolBar: androidx.appcompat.widget.Toolbar = binding.toolbar
        setUpToolBar(toolBar, args.title)

        // Use a close icon for the navigation button
        binding.toolbar.setNavigationIcon(R.drawable.ic_close)

        // The click listener below is set either way, but without this menu there is no
        // open_browser item to click.
        if (args.showMenu){
            binding.toolbar.inflateMenu(R.menu.open_browser_menu)
        }

        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId){
                R.id.open_browser -> {
                    // Opens the URL the fragment started with, not whatever page the WebView has
                    // since moved to.
                    openBrowser(args.url)
                    true
                }
                else -> {
                    false
                }
            }
        }

        binding.webView.webViewClient = object :WebViewClient(){
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request gives the string "null", which fails the prefix check, so the
                // WebView loads it normally.
                val url = request?.url.toString()
                if (url.startsWith("mmdb://home")){
                    // With no request token the redirect is still swallowed but nothing else
                    // happens, and the progress bar stays hidden.
                    args.requestToken?.let {
                        binding.progressBar.visibility = View.VISIBLE
                        viewModel.createAccessToken(it)
                    }
                    // Returning true stops the WebView from trying to load the custom scheme
                    // itself.
                    return true
                }
                return false
            }
        }

        binding.webView.settings.apply {
            javaScriptEnabled = true
            setSupportMultipleWindows(true)
        }
        binding.webView.loadUrl(args.url)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to the view lifecycle, so it is cancelled before onDestroyView clears
        // the binding. collectLatest drops an unfinished handler when a newer result arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userAccount.collectLatest {
                // Results other than Success and Error are ignored.
                when (it) {
                    is NetworkResult.Success -> {
                        // A Success with null data does nothing, so the progress bar shown on
                        // redirect stays visible.
                        it.data?.let { data ->
                            Firebase.auth.signOut()

                            data.apply {
                                // These session values are copied from the view model into the
                                // account object before it is saved, so the stored copy and the
                                // app user carry them.
                                sessionId = viewModel.sessionId
                                accessToken = viewModel.accessToken
                                accountObjectId = viewModel.accountObjectId
                            }

                            /**
                             * Save the user object to the preferences
                             */
                            MyApplication.appPreferences?.setTmdbUser(data)

                            // The account's numeric id is turned into the string userId, and the
                            // avatar path is appended to a fixed image base URL.
                            MyApplication.user = (
                                User.TmdbUser(
                                    sessionId = data.sessionId,
                                    accessToken = data.accessToken,
                                    userId = data.id.toString(),
                                    accountObjectId = data.accountObjectId,
                                    username = data.username,
                                    avatarUrl = "https://image.tmdb.org/t/p/original${data.avatar.tmdb.avatarPath}"
                                )
                            )

                            /**
                             * Track the login via analytics
                             */
                            MyApplication.firebaseAnalytics.logEvent(
                                FirebaseAnalytics.Event.LOGIN
                            ) {
                                param(FirebaseAnalytics.Param.METHOD, "tmdb")
                            }

                            /**
                             * Navigate back to HomeFragment
                             */
                            findNavController().popBackStack(R.id.homeFragment, false)
                        }
                    }
                    is NetworkResult.Error -> {
                        // Hides the progress bar that was shown when the redirect was intercepted.
                        binding.progressBar.visibility = View.GONE
                        val title = resources.getString(R.string.error)
                        // A null error message falls back to the same text used for the title.
                        val message = it.message ?: resources.getString(R.string.error)
                        val okButton = getString(R.string.ok)
                        showCustomDialog(title, message, okButton, false) { dialog ->
                            dialog.dismiss()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun openBrowser(url: String) {
        val intentBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intentBrowser)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to avoid holding the
        // destroyed view hierarchy.
        _binding = null
    }
}
