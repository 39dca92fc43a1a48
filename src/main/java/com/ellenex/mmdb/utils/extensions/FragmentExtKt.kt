/*
 * Adds Fragment helpers for toolbar and app bar setup, bottom navigation and status bar changes,
 * snackbars and toasts, and four dialog builders, plus a ViewModel factory shortcut and an
 * empty-string constant. Each dialog helper inflates custom_dialog_layout, looks up its title,
 * message, cancel and ok views by id, fills them and shows the dialog. They differ in which
 * callbacks run, who dismisses the dialog, and whether the ok button swaps the content for a
 * progress bar. Activity-level helpers go through the fragment's activity and do nothing when it
 * is null, while helpers calling requireContext() throw if the fragment is not attached.
 */
@file:JvmName("FragmentExtKt")

package com.ellenex.mmdb.utils.extensions

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.ellenex.mmdb.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun Fragment.setExpandedAppBar(appBar: AppBarLayout) {
    appBar.setExpanded(true)
}

/**
 * The default back action pops this fragment's navigation back stack, so callers pass backAction
 * only to change that.
 */
fun Fragment.setUpToolBar(
    toolbar: Toolbar,
    title: String? = null,
    backAction: (v: View) -> Unit = { findNavController().popBackStack() }
) {
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
    // A null title keeps whatever title the toolbar already shows.
    title?.let { toolbar.title = it }
    toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.darkGray))
    toolbar.setNavigationOnClickListener(backAction)
}


/**
 * The ok button only passes the dialog to buttonClickAction and never dismisses it, so the
 * callback must dismiss it to close it; the cancel button, when shown, just dismisses.
 */
fun Fragment.showCustomDialog(
    title: String,
    message: String,
    buttonText: String,
    hasCancelBtn: Boolean,
    isCancelable: Boolean = true,
    buttonClickAction: (Dialog) -> Unit
) {

        val dialog = Dialog(requireContext())
        dialog.apply {
            // requestWindowFeature has to come before setContentView, so the title bar is removed
            // first.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(isCancelable)
            setContentView(R.layout.custom_dialog_layout)
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // A transparent window background means only the layout's own background is drawn
            // behind the content.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }
        val dialogTitle = dialog.findViewById<TextView>(R.id.dialog_title)
        val dialogMessage = dialog.findViewById<TextView>(R.id.dialog_message)
        val cancelBtn = dialog.findViewById<TextView>(R.id.cancel_btn)
        val okBtn = dialog.findViewById<MaterialButton>(R.id.ok_btn)
        dialogTitle.text = title
        dialogMessage.text = message
        okBtn.text = buttonText
        if (hasCancelBtn) {
            cancelBtn.visibility = View.VISIBLE
            cancelBtn.setOnClickListener {
                dialog.dismiss()
            }
        } else {
            // GONE rather than INVISIBLE, so the hidden cancel button takes no space in the
            // layout.
            cancelBtn.visibility = View.GONE
        }
        okBtn.setOnClickListener {
            buttonClickAction(dialog)
        }
        dialog.show()
}

/**
 * Both buttons run their callback first and then dismiss, so the callback still sees the dialog
 * open. onNegativeClick defaults to doing nothing, and no button text is set here, so the labels
 * come from the layout.
 */
fun Fragment.showCustomDialog2(
    title: String,
    description: String,
    isCancelable: Boolean,
    onNegativeClick: () -> Unit = {},
    onPositiveClick: () -> Unit
) {
  val dialog = Dialog(requireContext())
    dialog.apply {
        setContentView(R.layout.custom_dialog_layout)
        window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        setCancelable(isCancelable)
    }
    val titleTV = dialog.findViewById<TextView>(R.id.dialog_title)
    val descriptionTV = dialog.findViewById<TextView>(R.id.dialog_message)
    val cancelBtn = dialog.findViewById<TextView>(R.id.cancel_btn)
    val okBtn = dialog.findViewById<MaterialButton>(R.id.ok_btn)
    titleTV.text = title
    descriptionTV.text = description
    cancelBtn.setOnClickListener {
        onNegativeClick()
        dialog.dismiss()
    }
    okBtn.setOnClickListener {
        onPositiveClick()
        dialog.dismiss()
    }
    dialog.show()


}


/**
 * Uses the same layout and callbacks as showCustomDialog2, but the ok path shows a timed progress
 * state instead of closing at once.
 */
fun Fragment.showRatingDialog(
    title: String,
    description: String,
    isCancelable: Boolean,
    onNegativeClick: () -> Unit = {},
    onPositiveClick: () -> Unit
) {
    val dialog = Dialog(requireContext())
    dialog.apply {
        setContentView(R.layout.custom_dialog_layout)
        window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        setCancelable(isCancelable)
    }
    val dialogTitle = dialog.findViewById<TextView>(R.id.dialog_title)
    val dialogDescription = dialog.findViewById<TextView>(R.id.dialog_message)
    val cancelBtn = dialog.findViewById<TextView>(R.id.cancel_btn)
    val okBtn = dialog.findViewById<MaterialButton>(R.id.ok_btn)
    dialogTitle.text = title
    dialogDescription.text = description
    okBtn.setOnClickListener {
        onPositiveClick()
        // After onPositiveClick, every text and button is hidden and only the progress bar shows.
        dialogTitle.visibility = View.INVISIBLE
        dialogDescription.visibility = View.INVISIBLE
        cancelBtn.visibility = View.INVISIBLE
        okBtn.visibility = View.INVISIBLE
        dialog.findViewById<ProgressBar>(R.id.dialog_progress_bar).visibility = View.VISIBLE
        // Made non-cancelable so back presses or outside taps cannot close it while the progress
        // bar runs.
        dialog.setCancelable(false)
        // The wait runs in the fragment's lifecycleScope. If the fragment is destroyed before 2100
        // ms pass, the coroutine is cancelled and this dismiss never runs.
        lifecycleScope.launch {
            delay(2100)
            dialog.dismiss()
        }

    }
    cancelBtn.setOnClickListener {
        onNegativeClick()
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * Unlike showRatingDialog, nothing here dismisses the dialog: onPositiveClick receives it and must
 * dismiss it once its work is done.
 */
fun Fragment.showDialogWithProgress(
    title: String,
    message: String,
    isCancelable: Boolean,
    onPositiveClick: (dialog: Dialog) -> Unit
) {
    val dialog = Dialog(requireContext())
    dialog.apply {
        setContentView(R.layout.custom_dialog_layout)
        window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        setCancelable(isCancelable)
    }
    val dialogTitle = dialog.findViewById<TextView>(R.id.dialog_title)
    val dialogMessage = dialog.findViewById<TextView>(R.id.dialog_message)
    val cancelBtn = dialog.findViewById<TextView>(R.id.cancel_btn)
    val okBtn = dialog.findViewById<MaterialButton>(R.id.ok_btn)
    dialogTitle.text = title
    dialogMessage.text = message
    // INVISIBLE keeps the cancel button's space, so the ok button stays in place.
    cancelBtn.visibility = View.INVISIBLE
    okBtn.setOnClickListener {
        onPositiveClick(dialog)
        dialogTitle.visibility = View.INVISIBLE
        dialogMessage.visibility = View.INVISIBLE
        okBtn.visibility = View.INVISIBLE
        dialog.findViewById<ProgressBar>(R.id.dialog_progress_bar).visibility = View.VISIBLE
        dialog.setCancelable(false)
    }
    dialog.show()
}

/**
 * Acts only on a real change: showing animates in only from GONE, and hiding animates out only
 * from VISIBLE, so repeated calls do not restart the animation. A bar that is INVISIBLE is left
 * alone either way.
 */
fun Fragment.setBottomNavVisibility(isVisible: Boolean) {
    activity?.let {
        it.findViewById<BottomNavigationView>(R.id.bottom_nav_menu)?.apply {
            if (isVisible) {
                if (visibility == View.GONE) {
                    // Stops any running show or hide animation before the opposite one starts.
                    clearAnimation()
                    val anim = AnimationUtils.loadAnimation(it, R.anim.show_nav_anim)
                    visibility = View.VISIBLE
                    startAnimation(anim)
                }
            } else {
                if (visibility == View.VISIBLE) {
                    clearAnimation()
                    val anim = AnimationUtils.loadAnimation(it, R.anim.hide_nav_anim)
                    visibility = View.GONE
                    startAnimation(anim)
                }
            }
        }
    }
}

/**
 * Hides the bottom nav at once with no animation, so a later setBottomNavVisibility(true) finds it
 * GONE and animates it back in.
 */
fun Fragment.hideBottomNavAndStatusBar() {
    activity?.let { activity ->
        activity.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.transparent)
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_menu)?.visibility = View.GONE
    }
}


/**
 * Position 0 gets a plain lightGray background and any other position gets tab_bar_background.
 * Nothing changes while the fragment has no context.
 */
fun Fragment.setDividerVisibility(view: View, position: Int) {
    if (position == 0) {
        context?.let {
            view.background = ContextCompat.getDrawable(it, R.color.lightGray)
        }
    } else {
        context?.let {
            view.background = ContextCompat.getDrawable(it, R.drawable.tab_bar_background)
        }
    }
}

fun Fragment.showSnackBar(message: String) {
    // view is null before onCreateView and after the fragment's view is destroyed, and then no
    // snackbar shows.
    view?.let {
        Snackbar
            .make(it, message, Snackbar.LENGTH_SHORT)
            .show()
    }
}

// A null message shows nothing
fun Fragment.showSnackbarMessage(view: View, message: String?) {
    message?.let { Snackbar.make(view, it, Snackbar.LENGTH_SHORT).show() }
}

fun Fragment.showToast(message: String) {
    // Uses LENGTH_LONG, unlike the snackbar helpers, which use LENGTH_SHORT.
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

/* Scroll Back functionality */

fun hideShowScrollBackBtn(scrollBackBtn: View, snackBar: Snackbar) {
    // Hides the scroll-back button while the snackbar is on screen and restores it on dismiss.
    // Only VISIBLE and INVISIBLE are swapped, so a GONE button stays GONE.
    snackBar.addCallback(object : Snackbar.Callback() {
        override fun onShown(sb: Snackbar?) {
            if (scrollBackBtn.visibility == View.VISIBLE) scrollBackBtn.visibility = View.INVISIBLE
        }
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            if (scrollBackBtn.visibility == View.INVISIBLE) scrollBackBtn.visibility = View.VISIBLE
        }
    })
}

/**
 * Builds a ViewModel from the body lambda instead of a no-arg constructor. body runs only when the
 * owner's store has no instance under that key yet; later calls return the stored one. The factory
 * ignores modelClass and casts body's result, so body must return a T.
 */
inline fun <reified T : ViewModel> Fragment.assistedViewModels(
    owner: ViewModelStoreOwner = this,
    name: String? = null,
    noinline body: () -> T
): T {
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <U : ViewModel> create(modelClass: Class<U>): U {
            return body() as U
        }
    }
    // A non-null name is used as the store key, which lets one owner hold several instances of the
    // same class; with a null name the provider's default key for T is used.
    return if (name == null) {
        ViewModelProvider(owner, factory).get(T::class.java)
    } else {
        ViewModelProvider(owner, factory).get(name, T::class.java)
    }
}

/**
 * A read-only extension on String's companion, read as String.EMPTY.
 */
val String.Companion.EMPTY: String
    get() = ""
