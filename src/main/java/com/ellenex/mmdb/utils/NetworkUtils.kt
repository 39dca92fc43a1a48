/*
 * Reports whether the active network uses a Wi-Fi, cellular or Ethernet transport. The Context
 * extension does the work, and the top-level function forwards to it for callers holding a
 * Context.
 */
package com.ellenex.mmdb.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * True when the active network goes through Wi-Fi, cellular or Ethernet.
 */
fun Context.hasInternetConnection(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network, or no capabilities for it, gives false.
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    // A network whose only transport is another one, such as Bluetooth, gives false.
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}

/**
 * Both functions compile to a static hasInternetConnection(Context) in the same file class, so the
 * JVM name keeps them from clashing.
 */
@JvmName("hasInternetConnectionOf")
fun hasInternetConnection(context: Context): Boolean = context.hasInternetConnection()
