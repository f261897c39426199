// Stand-in for FirebaseUI Auth (com.firebase.ui.auth), which no registry serves. A sign-in
// service is not rebuilt: the sign-in intent carries the chosen providers, logo and theme, and
// the result contract opens the stand-in's sign-in screen (SignInActivity) and reads back the
// result code that it finished with.
// Only the members the app calls are here.
package com.firebase.ui.auth

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult

class AuthUI private constructor() {
    class IdpConfig private constructor(val providerId: String) {
        class PhoneBuilder {
            fun build() = IdpConfig("phone")
        }

        class GoogleBuilder {
            fun build() = IdpConfig("google.com")
        }
    }

    class SignInIntentBuilder internal constructor() {
        private var logo = 0
        private var theme = 0
        private var providers: List<IdpConfig> = emptyList()

        fun setLogo(logo: Int) = apply { this.logo = logo }
        fun setTheme(theme: Int) = apply { this.theme = theme }
        fun setAvailableProviders(providers: List<IdpConfig>) = apply { this.providers = providers }

        fun build(): Intent = Intent(ACTION_SIGN_IN)
            .putExtra(EXTRA_PROVIDERS, providers.map { it.providerId }.toTypedArray())
            .putExtra(EXTRA_LOGO, logo)
            .putExtra(EXTRA_THEME, theme)
    }

    fun createSignInIntentBuilder() = SignInIntentBuilder()

    companion object {
        const val ACTION_SIGN_IN = "com.firebase.ui.auth.SIGN_IN"
        const val EXTRA_PROVIDERS = "providers"
        const val EXTRA_LOGO = "logo"
        const val EXTRA_THEME = "theme"
        private val shared by lazy { AuthUI() }

        @JvmStatic fun getInstance() = shared
    }
}

class FirebaseAuthUIActivityResultContract : ActivityResultContract<Intent, FirebaseAuthUIAuthenticationResult?>() {
    override fun createIntent(context: Context, input: Intent): Intent = Intent(input).setClass(context, SignInActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): FirebaseAuthUIAuthenticationResult? = FirebaseAuthUIAuthenticationResult(resultCode)
}
