package app.koin.auth

import com.caltano.platform.domain.auth.firebase.DefaultCustomOIDCAuthInteractor
import com.caltano.platform.domain.auth.firebase.FirebasePhoneAuthInteractor
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * singleOf keeps one shared instance of each interactor for the whole container.
 */
fun AuthInteractorModule() = module {
    singleOf(::FirebasePhoneAuthInteractor)
    singleOf(::DefaultCustomOIDCAuthInteractor)
}

/**
 * Whatever MultipleBanner.fromString returns is passed through, typed as Any?.
 */
internal val MultipleBannerFromString: (String) -> Any? = {
    SwiftlyAdPlacementViewState.MultipleBanner.fromString(it)
}
