/*
 * Holds two-argument functions chosen by caseIndex. Case 0 builds a ShoppingList from an id and a
 * revision id. Case 1 acts as a Koin factory: it resolves five dependencies from the given scope
 * and builds a DeleteAccountNavigationRouter from them. Other indexes cast both arguments and
 * return Unit.
 */
package app.functions

import com.caltano.platform.data.shoppinglist.ShoppingList

class ShoppingFactories(val caseIndex: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            val id = p1 as String
            val revisionId = p2 as String
            ShoppingList(id, revisionId)
        }
        1 -> {
            // Casting p1 to Scope throws if the function is called with anything other than a
            // Scope.
            val scope = p1 as org.koin.core.scope.Scope
            val holder = p2 as org.koin.core.parameter.ParametersHolder
            val uiDispatcherQualifier: org.koin.core.qualifier.StringQualifier =
                com.caltano.platform.di.uiDispatcher
            // This lookup throws if the scope holds no CoroutineDispatcher under the uiDispatcher
            // qualifier.
            val dispatcher = scope.get<kotlinx.coroutines.CoroutineDispatcher>(
                kotlinx.coroutines.CoroutineDispatcher::class,
                uiDispatcherQualifier
            )
            // A null qualifier means the switcher, router and tracker are each resolved by type
            // alone.
            val switcher = scope.get<com.caltano.platform.navigation.DefaultNavigationContextSwitcher>(
                com.caltano.platform.navigation.DefaultNavigationContextSwitcher::class,
                null
            )
            val router = scope.get<com.caltano.platform.navigation.DefaultTordaTecNavigationRouter>(
                com.caltano.platform.navigation.DefaultTordaTecNavigationRouter::class,
                null
            )
            val tracker = scope.get<com.caltano.platform.framework.log.ScreenNavigationTrackerImpl>(com.caltano.platform.framework.log.ScreenNavigationTrackerImpl::class, null)
            val authorizedFlowStartEventQualifier: org.koin.core.qualifier.StringQualifier =
                com.caltano.platform.di.authorizedFlowStartEvent
            // The ExternalEvent comes only from the definition registered under the
            // authorizedFlowStartEvent qualifier.
            val event = scope.get<com.caltano.platform.framework.mvi.ExternalEvent>(
                com.caltano.platform.framework.mvi.ExternalEvent::class,
                authorizedFlowStartEventQualifier
            )
            // The constructor takes its arguments in a different order than they are resolved:
            // tracker, event, switcher, router, then dispatcher.
            com.caltano.platform.feature.identity.presentation.navigation.DeleteAccountNavigationRouter(
                tracker,
                event,
                switcher,
                router,
                dispatcher
            )
        }
        // The no-op default of the Interstitial's (adId, success) view event
        else -> {
            p1 as String
            // Boolean? lets a null second argument through, while a null first argument makes the
            // String cast throw.
            p2 as Boolean?
            Unit
        }
    }
}
