/*
 * Builds the Android routing link tool config handler, giving it the CoroutineDispatcher that Koin
 * holds under the ioDispatcher qualifier; nothing else is resolved from the scope.
 */
package app.tordatec

import com.caltano.platform.di.ioDispatcher
import com.caltano.platform.feature.routinglinktool.AndroidTordaTecToolConfigHandler
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TordaTecConfigHandlerFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        AndroidTordaTecToolConfigHandler(dispatcher = scope.get<CoroutineDispatcher>(ioDispatcher))
}
