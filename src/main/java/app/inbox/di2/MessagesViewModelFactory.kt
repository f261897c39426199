/*
 * Koin definition lambda that builds the messages view model by resolving its dispatcher, shared
 * dependencies, messages list view model and ads view model from the given scope. The parameters
 * holder is never read. Each get throws if its type is not registered in the scope.
 */
package app.inbox.di2

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.inbox.presentation.messages.DefaultMessagesViewModel
import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.presentation.ads.AdsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MessagesViewModelFactory : (Scope, ParametersHolder) -> DefaultMessagesViewModel {

    override fun invoke(scope: Scope, holder: ParametersHolder): DefaultMessagesViewModel {
        // Looked up with the viewModelDispatcher qualifier, so an unqualified CoroutineDispatcher
        // binding is not used here.
        val dispatcher = scope.get<CoroutineDispatcher>(qualifier = viewModelDispatcher)
        val dependencies = scope.get<ViewModelDependencies>()
        val messagesListViewModel = scope.get<MessagesListViewModel>()
        val adsViewModel = scope.get<AdsViewModel>()

        return DefaultMessagesViewModel(
            messagesListViewModel,
            adsViewModel,
            dispatcher,
            dependencies
        )
    }
}
