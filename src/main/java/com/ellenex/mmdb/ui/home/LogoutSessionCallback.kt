/*
 * Handles the result of deleting the remote session: both outcomes show the same toast, clear the
 * stored user and close the dialog.
 */
package com.ellenex.mmdb.ui.home

import android.app.Dialog
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.ui.home.viewModel.HomeViewModel
import com.ellenex.mmdb.utils.extensions.showToast

internal class LogoutSessionCallback(
    private val fragment: HomeFragment,
    private val dialog: Dialog
) : HomeViewModel.DeleteSessionCallback {
    override fun onSuccess() {
        fragment.showToast("Logged out.")
        // When appPreferences is null, the stored user is left as it was.
        MyApplication.appPreferences?.tmdbUser = null
        dialog.dismiss()
    }

    // The local session is cleared even when the remote deletion fails
    override fun onError(message: String?) {
        fragment.showToast("Logged out.")
        MyApplication.appPreferences?.tmdbUser = null
        dialog.dismiss()
    }
}
