/*
 * Creates the Android push-notification prompt view model by fetching the platform
 * PushNotificationPromptViewModel from the Scope passed in. If that type has no binding there, the
 * lookup throws and nothing is returned.
 */
package app.di.definitions2

import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.AndroidPushNotificationPromptViewModel
import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.PushNotificationPromptViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PushNotificationPromptDefinition : Function2<Scope, ParametersHolder, AndroidPushNotificationPromptViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = AndroidPushNotificationPromptViewModel(
        p1.get<PushNotificationPromptViewModel>(),
    )
}
