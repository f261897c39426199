package app.koin.modules3

import app.di.ChallengeDefinitions
import app.di.ScannerRewardsDefinitions
import com.caltano.platform.feature.identity.presentation.welcome.DefaultWelcomeViewModel.WelcomeModelState
import com.caltano.platform.feature.scan.presentation.AndroidCameraPermissionViewModel
import com.caltano.platform.feature.scan.presentation.AndroidScannerScreenViewModel
import com.caltano.platform.feature.scan.presentation.AndroidScannerViewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Case 0 registers the Android scan view model factories on a [Module];
 * any other case marks a [WelcomeModelState] copy.
 */
class ScanViewModelRegistrar(val caseId: Int) : (Any?) -> Any? {
    /**
     * Every case casts its argument unchecked, so a value of the wrong type fails here with a
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> {
                val module = arg as Module
                // Each cast fixes the type argument Koin registers the factory under, so lookups
                // must ask for exactly that view model type.
                module.factory(definition = ViewModelFactoryLambda(0, 0) as Definition<AndroidCameraPermissionViewModel>)
                module.factory(definition = ScannerRewardsDefinitions().scannerViewModel)
                module.factory(definition = ChallengeDefinitions().scannerScreenViewModel)
                return Unit
            }

            else -> {
                val state = arg as WelcomeModelState
                // copy leaves the passed state unchanged and returns a new one with only isSettingUpAnonymous
                // changed.
                return state.copy(isSettingUpAnonymous = true)
            }
        }
    }
}
