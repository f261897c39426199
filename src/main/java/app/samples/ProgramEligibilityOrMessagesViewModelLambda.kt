/*
 * Acts as a Koin definition factory. It resolves MessagesListViewModel from the given scope and
 * wraps it in a new AndroidMessagesListViewModel, ignoring any passed parameters.
 */
package app.samples

import com.caltano.platform.feature.inbox.presentation.messageslist.AndroidMessagesListViewModel
import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProgramEligibilityOrMessagesViewModelLambda : (Scope, ParametersHolder) -> AndroidMessagesListViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AndroidMessagesListViewModel = AndroidMessagesListViewModel(scope.get<MessagesListViewModel>())
}
