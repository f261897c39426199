/*
 * Screen-level view model that composes a camera permission child and a scanner child under one
 * screen state. Each child gets its own arguments derived from the screen arguments, and scan
 * events coming up from the scanner child are re-emitted as screen events. Back handling forms a
 * loop: the close button in the mapped view state dispatches a back-press intent, and that intent
 * becomes a back external event for whatever hosts the screen. Screen-level intents themselves are
 * ignored.
 */
package com.caltano.platform.feature.scan.presentation.screen

import com.caltano.platform.feature.scan.presentation.permission.CameraPermissionArguments
import com.caltano.platform.feature.scan.presentation.permission.CameraPermissionViewModel
import com.caltano.platform.feature.scan.presentation.scanner.ScannerArguments
import com.caltano.platform.feature.scan.presentation.scanner.ScannerExternalEvents
import com.caltano.platform.feature.scan.presentation.scanner.ScannerViewModel
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonType
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState
import kotlinx.coroutines.CoroutineDispatcher

class DefaultScannerScreenViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    override val cameraPermissionViewModel: CameraPermissionViewModel,
    override val scannerViewModel: ScannerViewModel,
) : CompositeViewModel<ScannerScreenModelState, ScannerScreenArguments, Intent, ScannerScreenViewState, ScannerScreenExternalEvent>(
    children = listOf(
        cameraPermissionViewModel,
        scannerViewModel,
    ),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = ScannerScreenModelStateFactory.instance,
), ScannerScreenViewModel {

    /**
     * Children are matched by equality against the two injected instances. A screen opened with
     * some scanPurpose passes that same purpose to the scanner, while the permission child gets
     * empty arguments. Any other child throws, so adding a child to the list also needs a branch
     * here.
     */
    override fun getChildArguments(child: MviViewModel<*, *, *, *>, args: ScannerScreenArguments): Arguments {
        return when (child) {
            scannerViewModel -> ScannerArguments(args.scanPurpose)
            cameraPermissionViewModel -> CameraPermissionArguments()
            else -> throw IllegalArgumentException("Unknown child $child")
        }
    }

    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        // Only the two scanner events are translated, and the basic case renames scanString to
        // scanData; events of any other type match no branch and are dropped here.
        when (externalEvent) {
            is ScannerExternalEvents.DidBasicScan -> {
                handleExternalEvent(
                    ScannerScreenExternalEvent.DidBasicScan(
                        scanData = externalEvent.scanString,
                    )
                )
            }
            is ScannerExternalEvents.DidProductScan -> {
                handleExternalEvent(
                    ScannerScreenExternalEvent.DidProductScan(
                        product = externalEvent.product,
                    )
                )
            }
        }
    }

    override suspend fun handleCommonIntent(intent: CommonIntent) {
        // Back presses are intercepted and surfaced as an external event instead of being handled
        // by the base class; every other common intent goes to super.
        when (intent) {
            is CommonIntent.OnBackPressed -> {
                handleExternalEvent(CommonExternalEvent.DidPressBack())
            }
            else -> super.handleCommonIntent(intent)
        }
    }

    /**
     * No screen-level intent is handled here. Input arrives only through the children or common
     * intents.
     */
    override suspend fun handleIntent(state: ScannerScreenModelState, intent: Intent) {
    }

    override fun mapViewState(currentState: ScannerScreenModelState): ScannerScreenViewState {
        return ScannerScreenViewState(
            commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
            swiftlyCloseButtonViewState = SwiftlyCloseButtonViewState(
                buttonType = SwiftlyCloseButtonType.OnDark,
                clickAction = { onIntent(CommonIntent.OnBackPressed) },
            ),
        )
    }
}
