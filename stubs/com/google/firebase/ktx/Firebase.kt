// Stand-in for Firebase's Kotlin entry object (com.google.firebase.ktx.Firebase), which the app reads
// before asking for remote config.
package com.google.firebase.ktx

object Firebase
