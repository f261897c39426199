// Stand-in for Firebase Authentication's sign-in result (com.google.firebase.auth.internal): see
// ../FirebaseAuth.kt. Field b holds what the provider told about the user; its c is the profile.
package com.google.firebase.auth.internal

import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser

class AdditionalUserInfo(@JvmField val c: Map<String, Any?>?)

class zzp(override val user: FirebaseUser?, @JvmField val b: AdditionalUserInfo?) : AuthResult
