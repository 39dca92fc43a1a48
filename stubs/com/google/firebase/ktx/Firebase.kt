// Stand-in for the older Firebase entry point: the same object as com.google.firebase.Firebase; see README.
package com.google.firebase.ktx

typealias Firebase = com.google.firebase.Firebase
