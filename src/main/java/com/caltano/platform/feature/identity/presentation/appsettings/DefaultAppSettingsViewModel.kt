/*
 * Runs the app settings screen. Strings resolved once at construction feed mapViewState, which
 * builds a top bar with a back button and a single permissions row. Taps come back as ItemClicked
 * intents. handleIntent turns a tap on the permissions row into the DidClickAppSettings external
 * event. The model state holds only common state, so the rendered screen changes only in its
 * common part.
 */
package com.caltano.platform.feature.identity.presentation.appsettings

import app.deferred.bk.AppSettingsBackPressAction
import app.deferred.bk.AppSettingsItemClickAction
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import kotlinx.coroutines.CoroutineDispatcher

class DefaultAppSettingsViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<AppSettingsModelState, AppSettingsArguments, AppSettingsIntent.ItemClicked, AppSettingsViewState, AppSettingsExternalEvent.DidClickAppSettings>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = AppSettingsModelStateFactory.instance,
    viewModelDependencies = viewModelDependencies,
),
    AppSettingsViewModel {

    /**
     * Each of these strings is read once at construction. The cast needs the provider to be an
     * AndroidSwiftlyStringProvider; otherwise construction throws ClassCastException.
     */
    private val title: String =
        (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.app_settings_title)
    /**
     * The row built in mapViewState and the check in handleIntent both use this key, so they
     * always match and a tap reaches the external event.
     */
    @JvmField internal val appPermissionKey: String = "app-permissions"
    private val appPermissionLabel: String =
        (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.app_settings_app_permission_label)
    private val appPermissionDescription: String =
        (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.app_settings_app_permission_description)

    override suspend fun handleIntent(state: AppSettingsModelState, intent: AppSettingsIntent.ItemClicked) {
        when (intent) {
            is AppSettingsIntent.ItemClicked -> {
                // For example, ItemClicked("app-permissions") emits DidClickAppSettings, while any
                // other id is ignored and does nothing.
                if (intent.id == appPermissionKey) {
                    handleExternalEvent(AppSettingsExternalEvent.DidClickAppSettings)
                }
            }
        }
    }

    /**
     * Builds a fresh view state on each call, so the list always holds exactly this one
     * permissions row; only the common view state depends on currentState.
     */
    override fun mapViewState(currentState: AppSettingsModelState): AppSettingsViewState = AppSettingsViewState(
        commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
        commonScreenViewState = CommonScreenViewState(
            topBarViewState = SwiftlyTopBarViewState.Simple(
                title = this.title,
                backButton = true,
                onBackButtonClick = AppSettingsBackPressAction(this) as () -> Unit,
            ),
        ),
        appSettings = listOf(
            AppSetting(
                id = this.appPermissionKey,
                label = this.appPermissionLabel,
                description = this.appPermissionDescription,
                onClick = AppSettingsItemClickAction(this, 0),
            ),
        ),
    )
}
