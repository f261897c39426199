/*
 * Drives the camera permission screen as an MVI model. On attach, and on each activation unless
 * skipPermissionCheck is set, it reads the camera permission state and passes it to a
 * CameraPermissionStateHandler; requesting the permission feeds that handler the same way. User
 * actions arrive as CameraPermissionIntent values through onIntent and are processed in
 * handleIntent, which requests the permission, opens the app settings, or dismisses the dialog.
 * mapViewState turns each model state into the request headline, description, button and a granted
 * flag.
 */
package com.caltano.platform.feature.scan.presentation.permission

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import com.caltano.platform.permissions.SwiftlyPermissionController.Permission
import com.caltano.platform.permissions.SwiftlyPermissionController.PermissionState
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.scan.SwiftlyScanViewState
import dev.icerock.moko.permissions.PermissionsControllerImpl
import kotlinx.coroutines.CoroutineDispatcher

internal class DefaultCameraPermissionViewModel(
    private val permissionController: MobileSwiftlyPermissionController,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<CameraPermissionModelState, CameraPermissionArguments, CameraPermissionIntent, CameraPermissionViewState, ExternalEvent>(
    singleThreadDispatcher,
    CameraPermissionModelStateFactory.INSTANCE,
    viewModelDependencies,
), CameraPermissionViewModel {

    internal val stringProvider = viewModelDependencies.stringProvider
    /**
     * Both the state check and the permission request hand their result to this one handler, so
     * both paths end the same way.
     */
    private val resultHandler = CameraPermissionStateHandler(this)

    private suspend fun checkCameraState() {
        val permissionState = permissionController.getPermissionState(Permission.CAMERA)
        resultHandler.invoke(permissionState)
    }

    /**
     * Asks for the camera permission via providePermission and reports the resulting state; it is
     * only reached from the Denied or NotDetermined branch in handleIntent.
     */
    private suspend fun requestCameraPermission() {
        val permissionState = permissionController.providePermission(Permission.CAMERA)
        resultHandler.invoke(permissionState)
    }

    /**
     * Bound as the button's requestPermission callback in mapViewState, so a tap goes back through
     * onIntent rather than acting directly.
     */
    private fun onRequestPermissionIntent() {
        onIntent(CameraPermissionIntent.OnPermissionRequest)
    }

    override suspend fun handleIntent(state: CameraPermissionModelState, intent: CameraPermissionIntent) {
        when (intent) {
            is CameraPermissionIntent.OnDismissDialog -> {
                dismissDialog()
            }

            is CameraPermissionIntent.OnPermissionRequest -> {
                // The reaction depends on the last stored permission state: for example,
                // DeniedAlways opens settings, Denied asks again, and Granted does nothing.
                when (state.permissionState) {
                    PermissionState.Granted -> Unit

                    // Opening settings goes through the concrete moko PermissionsControllerImpl,
                    // so the controller's permissionsController must be that type.
                    PermissionState.DeniedAlways ->
                        (permissionController.permissionsController as PermissionsControllerImpl).openAppSettings()

                    PermissionState.Denied, PermissionState.NotDetermined -> requestCameraPermission()
                }
            }

            is CameraPermissionIntent.OnSystemPreferenceRequest -> {
                (permissionController.permissionsController as PermissionsControllerImpl).openAppSettings()
            }
        }
    }

    /**
     * Builds a fresh view state each time, looking up every string from stringProvider on each
     * call.
     */
    override fun mapViewState(currentState: CameraPermissionModelState): CameraPermissionViewState {
        val screenHeader = mapCommonState(currentState, stringProvider)

        val header = SwiftlyHeadlineViewState.Simple(title = SemanticText.Raw(stringProvider.string(Strings.scan_permission_request_title)))
        val description = stringProvider.string(Strings.scan_permission_request_description)
        val action = ::onRequestPermissionIntent

        // Denied or undetermined permission gets the primary request button, while DeniedAlways
        // and Granted get the secondary button with the always-denied text. The same action is
        // attached either way, so a tap in DeniedAlways, for example, opens settings via
        // handleIntent.
        val ctaState: SwiftlyButtonViewState = when (currentState.permissionState) {
            PermissionState.NotDetermined, PermissionState.Denied -> {
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text(
                        text = stringProvider.string(Strings.scan_permission_request_button_text),
                    ),
                    style = SwiftlyButtonStyle.Primary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Tall,
                )
            }

            PermissionState.DeniedAlways, PermissionState.Granted -> {
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text(
                        text = stringProvider.string(Strings.scan_permission_always_denied_button_text),
                    ),
                    style = SwiftlyButtonStyle.Secondary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Tall,
                )
            }
        }

        val scanViewState = SwiftlyScanViewState.Request(
            swiftlyHeadlineViewState = header,
            descriptionText = description,
            swiftlyButtonViewState = ctaState,
            requestPermission = action,
        )

        // Only Granted sets permissionGranted; every other state leaves it false.
        val isPermissionGranted = PermissionState.Granted == currentState.permissionState

        return CameraPermissionViewState(
            commonViewState = screenHeader,
            swiftlyScanViewState = scanViewState,
            permissionGranted = isPermissionGranted,
        )
    }

    /**
     * Checks the permission as soon as the model is attached; onActive may check again.
     */
    override fun onAttached(args: CameraPermissionArguments) {
        super.onAttached(args)
        launchAttached { checkCameraState() }
    }

    /**
     * Re-reads the permission on each activation, so a state changed elsewhere in the meantime is
     * reflected; with skipPermissionCheck it forces Granted instead.
     */
    override fun onActive() {
        super.onActive()
        launchAttached {
            if (modelState.skipPermissionCheck) {
                // Skipping the check treats the camera permission as already granted
                updateState { copy(permissionState = PermissionState.Granted) }
            } else {
                checkCameraState()
            }
        }
    }

    /**
     * Dialog callbacks: confirming sends OnSystemPreferenceRequest, which opens the app settings,
     * and dismissing sends OnDismissDialog, both through onIntent.
     */
    internal fun onPermissionDialogConfirmed() = ShowPermissionsDialogSettings(this).invoke()

    internal fun onPermissionDialogDismissed() = ShowPermissionsDialogDismiss(this).invoke()

    private class ShowPermissionsDialogSettings(private val model: DefaultCameraPermissionViewModel) : () -> Unit {
        override fun invoke() {
            model.onIntent(CameraPermissionIntent.OnSystemPreferenceRequest)
        }
    }

    private class ShowPermissionsDialogDismiss(private val model: DefaultCameraPermissionViewModel) : () -> Unit {
        override fun invoke() {
            model.onIntent(CameraPermissionIntent.OnDismissDialog)
        }
    }

    private class ShowPermissionsDialogCancel(private val model: DefaultCameraPermissionViewModel) : () -> Unit {
        override fun invoke() {
            model.onIntent(CameraPermissionIntent.OnDismissDialog)
        }
    }
}
