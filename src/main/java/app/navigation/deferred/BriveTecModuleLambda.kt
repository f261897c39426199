// TextMotion's constructor and its Linearity type are internal to the Compose text library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation.deferred

import org.koin.core.definition.Definition

import androidx.compose.ui.text.style.TextMotion
import app.di5.ComponentFactory2
import app.di5.DealsApiFactory
import app.di5.DependencyFactory
import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationOTPViewModelState
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecCouponSubpageViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecPageScreenViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecProductSubpageViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidVideoPlayerViewModel
import org.koin.core.module.Module

/**
 * Registers the brand landing view models with Koin as factories, so each lookup builds a new
 * instance. The null qualifier means they are found by type alone.
 */
val briveTecModuleDefinitions: (Module) -> Any? = fun(module: Module): Any? {

  module.factory<AndroidBriveTecPageScreenViewModel>(null, BriveTecScreenViewModelFactory())

  module.factory<AndroidBriveTecCouponSubpageViewModel>(null, DependencyFactory(1) as Definition<AndroidBriveTecCouponSubpageViewModel>)

  module.factory<AndroidBriveTecProductSubpageViewModel>(null, ComponentFactory2(1) as Definition<AndroidBriveTecProductSubpageViewModel>)

  module.factory<AndroidVideoPlayerViewModel>(null, DealsApiFactory(1) as Definition<AndroidVideoPlayerViewModel>)

  // Unit is returned only to fit the Any? result type.
  return Unit
}

// Sets the seventh state field to false; every other field keeps its current value.
val signInWithPhoneStateUpdate: (SignInWithPhoneModelState) -> SignInWithPhoneModelState = fun(state: SignInWithPhoneModelState): SignInWithPhoneModelState {
  return state.copy(
    state.component1(),
    state.component2(),
    state.component3(),
    state.component4(),
    state.component5(),
    state.component6(),
    false
  )
}

// Clears the fourth state field; every other field keeps its current value.
internal val ageVerificationOtpStateUpdate: (AgeVerificationOTPViewModelState) -> AgeVerificationOTPViewModelState = fun(state: AgeVerificationOTPViewModelState): AgeVerificationOTPViewModelState {
  return state.copy(state.component1(), state.component2(), state.component3(), false)
}

/**
 * Rebuilds a TextMotion from a two-item list. Index 0 must hold the Linearity and index 1 the
 * flag; a null entry, a missing index or a wrong type throws.
 */
val textMotionRestore: (List<*>) -> TextMotion = fun(list: List<*>): TextMotion {
  return TextMotion((list[0] as TextMotion.Linearity?)!!, (list[1] as Boolean?)!!)
}

/**
 * The module declaration the Koin start-up installs: the brand page view models above.
 */
class BriveTecModuleLambda(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        briveTecModuleDefinitions(module)
    }
}
