/*
 * Bundles several unrelated one-argument functions into one type, with caseIndex chosen at
 * construction deciding which body runs. Case 0 hands four type names to the caller's emit
 * callback, in a fixed order. Case 1 registers a singleton definition straight into a Koin module.
 * Every other index only casts its argument to String. All cases return Unit. The file-level
 * opt-in and suppressions let the code reach Koin members that are internal or opt-in only.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import org.koin.core.qualifier._q
import kotlin.reflect.KClass

class HomePageDispatcher(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // Generic parameter types are erased at runtime, so this cast only checks that p1 is a
            // one-argument function.
            val emit = p1 as (String) -> Any?
            emit("Offer")
            emit("Product")
            emit("ShoppingList")
            emit("WriteIn")
            Unit
        }
        1 -> {
            // Registers DefaultHomePageInteractor as a singleton in the root scope
            val module = p1 as org.koin.core.module.Module
            // SingleInstanceFactory runs this block on the first request and reuses the result
            // after that.
            val defs: org.koin.core.definition.Definition<com.caltano.platform.domain.homepage.DefaultHomePageInteractor> = {
                com.caltano.platform.domain.homepage.DefaultHomePageInteractor(get(com.caltano.platform.di.backgroundDispatcher), get<com.caltano.platform.data.homepage.impl.DefaultHomePageRepository>())
            }
            val qualifier: org.koin.core.qualifier.StringQualifier = org.koin.core.qualifier._q("_root_")
            val kind = org.koin.core.definition.Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val kClass = com.caltano.platform.domain.homepage.DefaultHomePageInteractor::class
            // The null qualifier means the interactor is resolved by type alone. The empty
            // secondaryTypes means its supertypes do not resolve to it.
            val definition = org.koin.core.definition.BeanDefinition(qualifier, kClass, null, defs, kind, secondaryTypes)
            val instance = org.koin.core.instance.SingleInstanceFactory(definition)
            module.indexPrimaryType(instance)
            Unit
        }
        2 -> {
            // A null or non-String argument makes the cast throw.
            p1 as String
            Unit
        }
        // The no-op default of the interstitial's (String) -> Unit completion callback
        else -> {
            p1 as String
            Unit
        }
    }
}
