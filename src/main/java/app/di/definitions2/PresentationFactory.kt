/*
 * Builds one of two presentation objects from a Koin scope, chosen by `variant`: 0 yields
 * NotificationSettingsViewModelAndroid around a resolved NotificationSettingsViewModel, and any
 * other value yields DefaultWebViewComponentViewModel with its four dependencies resolved from the
 * same scope. Both branches cast p1 to Scope, so a non-Scope argument throws ClassCastException.
 */
package app.di.definitions2

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsViewModel
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsViewModelAndroid
import com.caltano.platform.feature.webview.presentation.DefaultWebViewComponentViewModel
import com.caltano.platform.feature.webview.presentation.JSMessageHandlerConfig
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

// Koin definition shared by several bindings; `variant` picks which one is built.
internal class PresentationFactory(
    private val variant: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {

        0 -> {
            with(p1 as Scope) {
                NotificationSettingsViewModelAndroid(
                    get<NotificationSettingsViewModel>(),
                )
            }
        }

        else -> {
            with(p1 as Scope) {
                // Only the dispatcher is looked up with a qualifier, viewModelDispatcher, so it
                // must be bound under that name; the other three resolve by type alone.
                DefaultWebViewComponentViewModel(
                    sessionInteractor = get<DefaultSessionInteractor>(),
                    singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
                    viewModelDependencies = get<ViewModelDependencies>(),
                    messageHandlerConfig = get<JSMessageHandlerConfig>(),
                )
            }
        }
    }
}
