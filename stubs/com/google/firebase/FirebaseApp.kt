// Stand-in for FirebaseApp: holds the application context that the Auth and Firestore stand-ins keep their files in; see README.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        @Volatile
        private var default: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp {
            val appContext = context.applicationContext ?: context
            return default?.takeIf { it.applicationContext === appContext }
                ?: FirebaseApp(appContext).also { default = it }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp = default
            ?: throw IllegalStateException("Default FirebaseApp is not initialized; call FirebaseApp.initializeApp(Context) first.")
    }
}
