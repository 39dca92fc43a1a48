// Stand-in for Firebase Analytics: records logged events in memory (events) instead of sending them; see README.
package com.google.firebase.analytics

import android.os.Bundle
import java.util.Collections

class FirebaseAnalytics internal constructor() {

    /** Every logged event, oldest first: its name and parameters. */
    val events: MutableList<Pair<String, Bundle?>> = Collections.synchronizedList(mutableListOf())

    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    object Event {
        const val APP_OPEN = "app_open"
        const val LOGIN = "login"
    }

    object Param {
        const val METHOD = "method"
        const val VALUE = "value"
    }

    companion object {
        internal val instance = FirebaseAnalytics()
    }
}

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) = bundle.putString(key, value)
}

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) =
    logEvent(name, ParametersBuilder().apply(block).bundle)
