/*
 * Builds Koin definitions and one Compose body behind a single two-argument function type, with
 * the branch fixed by caseIndex at construction. Index 0 builds a RemoteConfigSourceManager from
 * whichever remote config sources the scope can supply. Index 1 renders a full-size LazyColumn
 * with the composer passed in. Every other index builds the shopping list interactor.
 */
package app.di2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.caltano.platform.app.external.AndroidFirebaseRemoteConfigSource
import com.caltano.platform.config.DefaultPersistentRemoteConfigSource
import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListRepository
import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.di.ioDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.shoppinglist.DefaultShoppingListInteractor
import com.caltano.platform.domain.shoppinglist.StubShoppingListInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.PrioritizedConfigSource
import com.caltano.platform.framework.config.RemoteConfigSourceManager
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import com.caltano.platform.telemetry.external.DefaultAmplitudeRemoteConfigSource
import app.priretix.navigation.DealsListDispatchLambda
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RemoteConfigDefinition(val caseIndex: Int) : Function2<Any, Any, Any> {
    /**
     * Depending on the branch, p1 is a Scope or a Composer, and p2 is a ParametersHolder or the
     * changed-flags Int; a mismatched call fails with ClassCastException.
     */
    override operator fun invoke(p1: Any, p2: Any): Any {
        return when (caseIndex) {
            0 -> remoteConfigSourceManager(p1 as Scope)
            1 -> kotlin.run {
                val content: @Composable () -> Unit = {
                    val listContent = remember { DealsListDispatchLambda(2) }
                    @Suppress("UNCHECKED_CAST")
                    LazyColumn(modifier = Modifier.fillMaxSize(), content = listContent as LazyListScope.() -> Unit)
                }
                // Composable lambdas are compiled to (Composer, Int) -> Unit.
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
                Unit
            }

            else -> shoppingListInteractor(p1 as Scope, p2 as ParametersHolder)
        }
    }

    private fun remoteConfigSourceManager(scope: Scope): RemoteConfigSourceManager {
        val sources = ArrayList<PrioritizedConfigSource>()
        // The persistent cache and the IO dispatcher are required, so get throws if either is not
        // defined.
        val cache = scope.get<DefaultPersistentRemoteConfigSource>()
        val dispatcher = scope.get<CoroutineDispatcher>(ioDispatcher)
        // Optional sources are skipped when absent. With both present the list is [Amplitude (2),
        // Firebase (1)]; with only Firebase it is [Firebase (1)]; with neither, the manager gets
        // an empty list.
        scope.getOrNull<DefaultAmplitudeRemoteConfigSource>()?.let { sources.add(PrioritizedConfigSource(it, 2)) }
        scope.getOrNull<AndroidFirebaseRemoteConfigSource>()?.let { sources.add(PrioritizedConfigSource(it, 1)) }
        // Sorting by descending priority puts higher-numbered sources first, whatever the
        // insertion order.
        return RemoteConfigSourceManager(sources.sortedByDescending { it.priority }, cache, dispatcher)
    }

    private fun shoppingListInteractor(scope: Scope, params: ParametersHolder): Any {
        // KoinClassRefs returns the Kotlin class of AppConfigurationProvider and ignores its other
        // arguments.
        val provider = scope.get<AppConfigurationProvider>(
            KoinClassRefs.kotlinClassOf(scope, "\$this\$single", params, "it", AppConfigurationProvider::class.java)
        )
        // The resolved provider must be an AppConfigurationProviderImpl or the cast throws; its
        // shopping list flag chooses between the real interactor and the stub.
        return if ((provider as AppConfigurationProviderImpl).shoppingListConfiguration.isShoppingListEnabled) {
            val dispatcher = scope.get<CoroutineDispatcher>(backgroundDispatcher)
            val monitor = scope.get<AndroidNetworkConnectivityMonitor>()
            val repository = scope.get<DefaultShoppingListRepository>()
            val interactor = scope.get<DefaultSessionInteractor>()
            val logger = scope.get<DefaultSwiftlyLogger>()
            DefaultShoppingListInteractor(dispatcher, repository, monitor, interactor, logger, provider)
        } else {
            // When the flag is off, none of the other dependencies are resolved, so they need not
            // be defined.
            StubShoppingListInteractor()
        }
    }
}
