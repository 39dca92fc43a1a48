// Stand-in for the Firebase entry point: the object the auth, firestore and analytics extensions hang on; see README.
package com.google.firebase

object Firebase
