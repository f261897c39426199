/*
 * By the constructor index i, 0 casts its argument to String and discards it, while any other
 * index adds two singleton definitions to a Koin module: the user home store interactor and the
 * default store detail interactor. Both use the root scope qualifier, no qualifier of their own
 * and no secondary types, and each is indexed by its primary type as soon as its
 * SingleInstanceFactory is built.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks5

import org.koin.core.qualifier._q
import app.input.TextValueSaverOrStoreFactory
import app.di.storedetail.storeDetailInteractor
import com.caltano.platform.domain.store.detail.DefaultStoreDetailInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class StoreModule(
    private val i: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (i) {
            0 -> {
                p1 as String
            }
            else -> {
                val module = p1 as Module
                val rootQualifier = _q("_root_")
                val kind = Kind.Singleton
                val definition = BeanDefinition(
                    rootQualifier,
                    UserHomeStoreInteractor::class,
                    null,
                    TextValueSaverOrStoreFactory(1),
                    kind,
                    emptyList()
                )
                val factory = SingleInstanceFactory(definition)
                // Indexes the factory under the interactor class and the root scope, so resolving
                // that type finds it.
                module.indexPrimaryType(factory)
                val definition1 = BeanDefinition(
                    rootQualifier,
                    DefaultStoreDetailInteractor::class,
                    null,
                    storeDetailInteractor,
                    kind,
                    emptyList()
                )
                val factory1 = SingleInstanceFactory(definition1)
                module.indexPrimaryType(factory1)
            }
        }
    }
}
