/*
 * Caps the font scale before the context attaches, then in onCreate sets up the window, shows the
 * Compose UI and wires Koin-supplied services to this activity. Google and Firebase UI sign-in
 * helpers are kept in static fields of SsoNavigationEventHandler while the activity lives and are
 * cleared in onDestroy. Later intents replace the stored intent, and any data URI is passed to the
 * SDK's deeplink handler.
 */
package com.caltano.platform.app

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.caltano.platform.app.external.signin.FirebaseUiSignInHelper
import com.caltano.platform.app.external.signin.GoogleSignInHelper
import com.caltano.platform.app.sdk.AndroidSwiftlySdk
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseOIDCSignInHandler
import com.caltano.platform.feature.consentmanagement.external.AndroidConsentManagerNativeSdk
import com.caltano.platform.feature.identity.compose.navigation.sso.SsoNavigationEventHandler
import com.caltano.platform.framework.config.AppConfigurationProvider
import dev.icerock.moko.permissions.PermissionsController
import org.koin.android.ext.android.get
import org.koin.androidx.scope.ScopeActivity
import sysnify.com.smrelationshop.R

class MainActivity : ScopeActivity() {

    override fun attachBaseContext(newBase: Context?) {
        // The override starts as a copy of the incoming configuration, so only fontScale differs
        // from the system values.
        val override = Configuration(newBase?.resources?.configuration)
        // Cap the font scale at 1.0
        newBase?.resources?.configuration?.let { newConfig ->
            val currentFontScale = newConfig.fontScale
            // For example, a system scale of 1.3 becomes 1.0, while 0.85 stays 0.85.
            override.fontScale = when {
                currentFontScale > 1.0f ->
                        1.0f
                else -> currentFontScale
            }
        }
        // This runs before super.attachBaseContext, so resources built from this context already
        // use the capped scale.
        applyOverrideConfiguration(override)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // we won't handle app links deeplinks if the host is not defined in app config.
        val fbDynamicLinkHost = getString(R.string.fb_dynamic_link_host)
        if (fbDynamicLinkHost.isBlank()) {
            // The component setting persists across launches until it is enabled again, and
            // DONT_KILL_APP keeps the running process alive.
            packageManager.setComponentEnabledSetting(
                ComponentName(this, "com.caltano.platform.app.FirebaseDynamicLinkHandler"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Dark status bar icons on Android 15 and later
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightStatusBars = true
            }
        }

        // With this set to false, content is laid out behind the system bars instead of being
        // inset by the window.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val oidcSignInHandler = get<AndroidFirebaseOIDCSignInHandler>()
        oidcSignInHandler.mainActivity = this

        setTheme(R.style.Theme_Swiftly)
        val launchIntent = intent
        // The launch intent is captured once here, and later intents reach the app only through
        // onNewIntent.
        setContent {
            MainContent(this, launchIntent)
        }
        val permissionsController = get<PermissionsController>()
        permissionsController.bind(this)

        val config = get<AppConfigurationProvider>()
        val firebaseAuthenticator = get<AndroidFirebaseAuthenticator>()
        val googleSignInHelper = GoogleSignInHelper(
            activity = this,
            firebaseAuthenticator = firebaseAuthenticator,
            appConfigurationProvider = config
        )
        // This static reference is replaced each time a new MainActivity is created.
        SsoNavigationEventHandler.googleSignInHelper = googleSignInHelper
        // Initialize Firebase UI Sign-In Helper if enabled
        if (config.authenticationConfiguration.ssoConfiguration.useFirebaseUI) {
            val firebaseUiSignInHelper = FirebaseUiSignInHelper(
                activity = this,
                firebaseAuthenticator = firebaseAuthenticator
            )
            SsoNavigationEventHandler.firebaseUiSignInHelper = firebaseUiSignInHelper
        }
        // Set up the consent management UI
        val consentManagerNativeSdk = get<AndroidConsentManagerNativeSdk>()
        consentManagerNativeSdk.setupUI(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling these stops the static fields from keeping a destroyed activity reachable.
        SsoNavigationEventHandler.googleSignInHelper = null
        SsoNavigationEventHandler.firebaseUiSignInHelper = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this newest intent rather than the launch
        // one.
        setIntent(intent)
        // Intents without a data URI are ignored here.
        intent.data?.let { AndroidSwiftlySdk.handleDeeplink(it.toString()) }
    }
}
