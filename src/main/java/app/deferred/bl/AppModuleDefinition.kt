/*
 * Supplies Koin module bodies that register age verification view models, the Android
 * current-store view model and a qualified navigation router as factories, mostly pointing at the
 * factory lambdas declared beside them, plus a pure transform of flyer list state. Nothing is
 * built until Koin resolves a type, and each resolution runs the definition again.
 */
package app.deferred.bl

import com.caltano.platform.di.ageVerificationNavigationRouter
import com.caltano.platform.feature.currentstore.presentation.AndroidUsersCurrentStoreViewModel
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationDetailsViewModel
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationErrorViewModel
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationLandingViewModel
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationOTPViewModel
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselViewModel
import com.caltano.platform.flyers.presentation.list.FlyersListModelState
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.module.Module

/**
 * Applied with a Module receiver; three entries reuse the sibling factory lambdas directly, while
 * the other three call an indexed factory and cast, which throws ClassCastException at resolution
 * if the produced object is not the requested type.
 */
internal val AppModuleDefinition: Module.() -> Unit = {

    //
    //  ViewModels
    //
    factory<AgeVerificationDetailsViewModel>(definition = AgeVerificationDetailsFactory)
    factory<AgeVerificationLandingViewModel>(definition = AgeVerificationLandingFactory)
    factory<AgeVerificationErrorViewModel>(definition = AgeVerificationErrorFactory)
    factory<AgeVerificationCarouselViewModel> { CarouselAndActiveListViewModelFactory(0)(this, it) as AgeVerificationCarouselViewModel }
    factory<AgeVerificationOTPViewModel> { OtpAndCompletedListViewModelFactory(0)(this, it) as AgeVerificationOTPViewModel }

    //
    //  Navigation
    //
    factory<BaseNavigationRouter>(ageVerificationNavigationRouter) { AgeVerificationRouterFactory(0).invoke(this, it) as BaseNavigationRouter }
}

internal val UsersCurrentStoreModuleDefinition: Module.() -> Unit = {
    factory<AndroidUsersCurrentStoreViewModel>(definition = AndroidUsersCurrentStoreFactory)
}

/**
 * Clears only the ad flag (ads in flyers are off); copy keeps every other field of the state unchanged.
 */
internal val FlyersListStopRefreshing: (FlyersListModelState) -> FlyersListModelState = { state ->
    state.copy(showAd = false)
}
