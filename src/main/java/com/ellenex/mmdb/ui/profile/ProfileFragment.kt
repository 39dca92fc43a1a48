/*
 * Shows the profile screen: who is signed in, with sign-in, sign-up, sign-out, settings and about
 * actions. onCreateView reads the global MyApplication.user once to choose the visible layout,
 * name, avatar and service logo, then wires button listeners that either navigate or call the view
 * model. onViewCreated collects two view-model flows: the request-token flow opens the TMDB
 * authorisation web view, and the logout flow clears the stored user and pops back. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.ellenex.mmdb.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.load
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentProfileBinding
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.ellenex.mmdb.utils.extensions.showCustomDialog
import com.ellenex.mmdb.utils.extensions.showToast
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ProfileFragment : Hilt_ProfileFragment() {


    private var _binding: FragmentProfileBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding, so every use must happen while the
     * view exists.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<ProfileViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        setUpToolBar(binding.toolbar)
        setBottomNavVisibility(false)

        // Read once here, so the layout reflects the user as it was when the view was created.
        val currentUser = MyApplication.user

        with(binding){
            if (currentUser != null) {
                loggedInLayout.isVisible = true
                notLoggedIn.isVisible = false
                signOut.isVisible = true

                // The name falls back from the account display name to the stored preference
                // username, then to the anonymous label; for example, an empty displayName with a
                // stored username "sam" shows "sam".
                if(currentUser.displayName.isNullOrEmpty()){
                    if(MyApplication.appPreferences?.username != null){
                        MyApplication.appPreferences?.username?.let { username->
                            userName.text = username
                        }
                    }
                    else{
                        userName.text = resources.getString(R.string.anonymous_user)
                    }

                }
                else userName.text = currentUser.displayName


                // Coil fades the avatar in over 600 ms, shows the gray placeholder while loading
                // and ic_person if the load fails.
                profilePicture.load(currentUser.photoUrl){
                    crossfade(600)
                    error(R.drawable.ic_person)
                    placeholder(R.color.lightMediumGray)
                }


            }else{
                loggedInLayout.isVisible = false
                notLoggedIn.isVisible = true
                signOut.isVisible = false
            }
        }

        // The logo marks which service the session belongs to; with no user it is hidden.
        when(MyApplication.user){
            is User.MmdbUser -> {
                binding.logServiceLogo.setImageResource(R.drawable.app_logo)
                binding.logServiceLogo.isVisible = true
            }
            is User.TmdbUser -> {
                binding.logServiceLogo.setImageResource(R.drawable.logo_tmdb)
                binding.logServiceLogo.isVisible = true
            }
            null -> binding.logServiceLogo.isVisible = false
        }


        binding.signUp.setOnClickListener {
            lifecycleScope.launch {
                val action = ProfileFragmentDirections.actionProfileFragmentToSignUpFragment(isAppStart = false)
                findNavController().safeNavigate(action, R.id.signUpFragment)
            }
        }
        binding.signIn.setOnClickListener {
            lifecycleScope.launch {
                val action = ProfileFragmentDirections.actionProfileFragmentToLoginFragment(isAppStart = false)
                findNavController().safeNavigate(action, R.id.loginFragment)
            }
        }
        binding.tmdbSignIn.setOnClickListener {
            // The token collector ignores results once isTokenFetched is true, so the flag is
            // reset before each new request; otherwise a second tap would never navigate.
            viewModel.isTokenFetched = false
            viewModel.createRequestToken()
        }
        // Trakt sign-in only shows an informational dialog whose single button dismisses it.
        binding.traktSignIn.setOnClickListener{
            showCustomDialog(
                title = resources.getString(R.string.trakt_dialog_title),
                message = resources.getString(R.string.trakt_dialog_text),
                buttonText = resources.getString(R.string.ok),
                hasCancelBtn = false,
                isCancelable = false,
                buttonClickAction = { positiveDialog ->
                    positiveDialog.dismiss()
                }
            )
        }

        binding.settings.setOnClickListener {
            lifecycleScope.launch {
                val action = ProfileFragmentDirections.actionProfileFragmentToSettingsFragment()
                findNavController().safeNavigate(action, R.id.settingsFragment)
            }
        }
        binding.about.setOnClickListener {
            lifecycleScope.launch {
                val action = ProfileFragmentDirections.actionProfileFragmentToAboutFragment()
                findNavController().safeNavigate(action, R.id.aboutFragment)
            }
        }

        // Sign-out depends on the session type: a null user does nothing (the button is hidden
        // then), an MMDB user is signed out of Firebase and cleared at once, and a TMDB user is
        // handed to the view model, with the outcome handled by the tmdbLogout collector in
        // onViewCreated.
        binding.signOut.setOnClickListener {
            lifecycleScope.launch {
                val currentUser = MyApplication.user

                when(currentUser){
                    null -> {}
                    is User.MmdbUser -> {
                        Firebase.auth.signOut()
                        MyApplication.user = null
                        showToast(resources.getString(R.string.logged_out))
                        findNavController().popBackStack()
                    }
                    is User.TmdbUser -> {
                        viewModel.tmdbLogout((MyApplication.user as User.TmdbUser).accessToken)

                    }
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collecting in the view lifecycle scope stops the collectors when the view is destroyed,
        // so they never touch a null binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.requestToken.collectLatest { result->
                if (!viewModel.isTokenFetched && result !is NetworkResult.Empty) {
                    when(result){
                        is NetworkResult.Success ->{
                            viewModel.isTokenFetched = true
                            // A missing token becomes an empty string and navigation still
                            // proceeds.
                            val requestToken = result.data?.requestToken ?: ""
                            // The token is substituted into the tmdb_auth_link format string to
                            // form the URL the web view opens, and it is also passed along as its
                            // own argument.
                            val tmdbAuthUrl = resources.getString(R.string.tmdb_auth_link, requestToken)
                            val actionBarTitle = resources.getString(R.string.connect_with_tmdb)
                            val action = ProfileFragmentDirections.actionProfileFragmentToWebViewFragment(url = tmdbAuthUrl, title = actionBarTitle, requestToken = requestToken, showMenu = false)
                            findNavController().navigate(action)
                        }
                        is NetworkResult.Error ->{
                            // Hides the spinner shown by Loading before reporting the failure.
                            binding.progressBar.isVisible = false
                            showToast(getString(R.string.error_try_again))
                        }
                        is NetworkResult.Loading -> {
                            binding.progressBar.isVisible = true
                        }
                        is NetworkResult.Empty ->{}
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tmdbLogout.collectLatest {result ->
                when(result){
                    is NetworkResult.Success ->{
                        // Clears both the persisted TMDB user and the global user, so later
                        // screens and app starts see no session.
                        MyApplication.appPreferences?.tmdbUser = null
                        MyApplication.user = null
                        showToast(resources.getString(R.string.logged_out))
                        findNavController().popBackStack()
                    }
                    is NetworkResult.Loading ->{
                        binding.progressBar.isVisible = true
                    }
                    is NetworkResult.Error ->{
                        // Leaves the user signed in and only reports the failure.
                        binding.progressBar.isVisible = false
                        showToast(getString(R.string.error_try_again))
                    }
                    is NetworkResult.Empty -> {}
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, does not hold the
        // destroyed view hierarchy.
        _binding = null

    }

}
