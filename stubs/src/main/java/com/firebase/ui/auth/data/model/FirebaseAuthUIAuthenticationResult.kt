// Stand-in for FirebaseUI Auth's result (com.firebase.ui.auth.data.model): see ../../AuthUI.kt.
package com.firebase.ui.auth.data.model

class FirebaseAuthUIAuthenticationResult(val resultCode: Int?)
