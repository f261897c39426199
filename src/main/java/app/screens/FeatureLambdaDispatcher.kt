/*
 * Groups three one-argument lambdas chosen by kind. Kind 0 makes a navigation argument a Boolean
 * that defaults to true. Kind 1 registers the store autocomplete repository and its remote data
 * source as Koin singletons in a module. Any other kind returns a copy of an age verification
 * details state. Kind 1 builds each BeanDefinition by hand and indexes it through a
 * SingleInstanceFactory, so it relies on internal Koin APIs that it opts into.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.screens

import org.koin.core.qualifier._q
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.caltano.platform.feature.presentation.age_verification.AgeVerificationDetailsModelState
import com.caltano.platform.feature.storedirectory.data.repository.DefaultStoreAutoCompleteRepository
import com.caltano.platform.feature.storedirectory.data.source.StoreAutoCompleteRemoteDataSource

import kotlin.jvm.internal.Reflection

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

import storedirectory.wiring.RemoteDataSourceDefinition
import storedirectory.wiring.StoreAutoCompleteDefinition

class FeatureLambdaDispatcher(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (p1 as NavArgumentBuilder).apply {
                type = NavType.BoolType; defaultValue = true
            }
            Unit
        }
        // Store-directory data module: registers both singletons in the root scope.
        1 -> {
            (p1 as Module).apply {
                val repositoryDefinition = StoreAutoCompleteDefinition(0)
                val defA = BeanDefinition(
                    _q("_root_"),
                    Reflection.getOrCreateKotlinClass(DefaultStoreAutoCompleteRepository::class.java),
                    null, repositoryDefinition, Kind.Singleton, emptyList())
                // The definition is indexed under its primary type only, because the
                // secondary-type list is empty.
                indexPrimaryType(SingleInstanceFactory(defA))
                val dataSourceDefinition = RemoteDataSourceDefinition(0)
                // The definition is built the same way as the repository's, so the two singletons
                // differ only by their class and factory lambda.
                val defB = BeanDefinition(
                    _q("_root_"),
                    Reflection.getOrCreateKotlinClass(StoreAutoCompleteRemoteDataSource::class.java),
                    null, dataSourceDefinition, Kind.Singleton, emptyList())
                indexPrimaryType(SingleInstanceFactory(defB))
            }
            Unit
        }
        else -> (p1 as AgeVerificationDetailsModelState).copy()
    }
}
