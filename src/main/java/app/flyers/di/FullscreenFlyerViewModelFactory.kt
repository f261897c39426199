/*
 * Creates an AndroidFullscreenFlyerViewModel from the FullscreenFlyerViewModel resolved in the
 * given scope. Its Function2 shape matches Koin's definition signature, so an instance can be
 * registered directly; the parameters holder is not used.
 */
package app.flyers.di

import com.caltano.platform.flyers.presentation.fullscreen.AndroidFullscreenFlyerViewModel
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerViewModel


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FullscreenFlyerViewModelFactory :
    Function2<Scope, ParametersHolder, AndroidFullscreenFlyerViewModel> {
        override fun invoke(
            scope: Scope,
            holder: ParametersHolder,
        ): AndroidFullscreenFlyerViewModel {
            return AndroidFullscreenFlyerViewModel(scope.get<FullscreenFlyerViewModel>())
        }
    }
