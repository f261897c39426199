/*
 * With kind 0, it registers two factory bean definitions on the Koin module passed in. One builds
 * AndroidCartViewModel through CartViewModelFactory, and the other builds
 * AndroidCartCheckoutViewModel through CartCheckoutViewModelFactory. Both are in the root scope,
 * with no qualifier and no secondary types. Any other kind treats the argument as a JsonValue and
 * returns its string.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cart.di

import org.koin.core.qualifier._q
import com.caltano.platform.cart.presentation.cart.AndroidCartCheckoutViewModel
import com.caltano.platform.cart.presentation.cart.AndroidCartViewModel
import com.urbanairship.json.JsonValue
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/** Registers the cart view model factories in a Koin module, or reads a JSON string, chosen by [kind]. */
public class CartModuleDefinition(private val kind: Int) : (Any?) -> Any? {

    /**
     * The unchecked casts are sound at runtime because a Scope.(ParametersHolder) -> Any is called
     * with the receiver as its first argument, which matches invoke(p1 as Scope, p2 as
     * ParametersHolder) in both factory classes.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Kind 0: each definition is wrapped in a FactoryInstanceFactory with Kind.Factory, so
            // Koin builds a new view model on every request instead of keeping one.
            0 -> (p1 as Module).let { module: Module ->
                module.indexPrimaryType(instanceFactory = FactoryInstanceFactory(beanDefinition = null.let { s1: StringQualifier? ->
                    val rootScopeQualifier = _q("_root_")
                    // s1 is always null, so this definition is found only by its primary type
                    // AndroidCartViewModel.
                    CartViewModelFactory().let { lambda: (Any?, Any?) -> Any? ->
                        BeanDefinition(
                            scopeQualifier = rootScopeQualifier,
                            primaryType = AndroidCartViewModel::class,
                            qualifier = s1,
                            definition = lambda as Scope.(ParametersHolder) -> Any,
                            kind = Kind.Factory,
                            secondaryTypes = listOf<KClass<*>>(),
                        )
                    }
                }))
                // This follows the same shape as the cart registration and differs only in the
                // factory and primary type; s2 is likewise always null.
                module.indexPrimaryType(instanceFactory = FactoryInstanceFactory(beanDefinition = null.let { s2: StringQualifier? ->
                    val rootScopeQualifier1 = _q("_root_")
                    CartCheckoutViewModelFactory().let { lambda1: (Any?, Any?) -> Any? ->
                        BeanDefinition(
                            scopeQualifier = rootScopeQualifier1,
                            primaryType = AndroidCartCheckoutViewModel::class,
                            qualifier = s2,
                            definition = lambda1 as Scope.(ParametersHolder) -> Any,
                            kind = Kind.Factory,
                            secondaryTypes = listOf<KClass<*>>(),
                        )
                    }
                }))
            }
            else -> (p1 as JsonValue).getString()
        }
}
