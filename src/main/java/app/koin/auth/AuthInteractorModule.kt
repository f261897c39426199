/*
 * Builds a Koin module that registers the Firebase phone and custom OIDC auth interactors as
 * singletons, and defines a callback that ignores its string.
 */
package app.koin.auth

import com.caltano.platform.domain.auth.firebase.DefaultCustomOIDCAuthInteractor
import com.caltano.platform.domain.auth.firebase.FirebasePhoneAuthInteractor
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

fun AuthInteractorModule() = module {
    singleOf(::FirebasePhoneAuthInteractor)
    singleOf(::DefaultCustomOIDCAuthInteractor)
}

/**
 * The MultipleBanner's default failure callback: it ignores the string.
 */
internal val MultipleBannerFromString: (String) -> Any? = { }
