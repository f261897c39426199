/*
 * For kind 0, clears the cart dialog flag. For any other kind, registers two singletons directly
 * in a Koin module: the flyers interactor and the flyers repository.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.state.reducers

import org.koin.core.qualifier._q

import org.koin.core.qualifier._q
import app.loyalty.di.ChallengeCompositeKoinDefinitions
import app.loyalty.di.ChallengeDetailsKoinDefinitions

class CartResetAndFlyersModule(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> { (arg as com.caltano.platform.feature.cart.presentation.cart.CartModelState).copy(showPrireTixDialog = false) }
        else -> { val it = arg as org.koin.core.module.Module
        // Each definition is built by hand under the root scope qualifier, with no qualifier of
        // its own and an empty list of secondary types. It can therefore be resolved only by its
        // concrete class. A SingleInstanceFactory creates the instance when it is first requested.
        it.indexPrimaryType(org.koin.core.instance.SingleInstanceFactory(org.koin.core.definition.BeanDefinition(org.koin.core.qualifier._q("_root_"), com.caltano.platform.domain.flyers.impl.DefaultFlyersInteractor::class, null, ChallengeDetailsKoinDefinitions(1), org.koin.core.definition.Kind.Singleton, kotlin.collections.emptyList())))
        it.indexPrimaryType(org.koin.core.instance.SingleInstanceFactory(org.koin.core.definition.BeanDefinition(org.koin.core.qualifier._q("_root_"), com.caltano.platform.domain.flyers.impl.DefaultFlyersRepository::class, null, ChallengeCompositeKoinDefinitions(2, 0), org.koin.core.definition.Kind.Singleton, kotlin.collections.emptyList())))
        Unit }
    }
}
