package com.ellenex.mmdb.utils.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

// Closes the soft keyboard opened for this view's window
fun View.hideKeyBoard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
