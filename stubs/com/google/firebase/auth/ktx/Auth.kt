// Stand-in for the Firebase Auth ktx extension: Firebase.auth; see README.
package com.google.firebase.auth.ktx

import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
