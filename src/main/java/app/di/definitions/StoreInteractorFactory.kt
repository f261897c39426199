/*
 * Acts as either a Koin factory or a coroutine context fold step, chosen by kind. Kind 0 builds a
 * HomeStoreStateNameInteractor from the scope's UserHomeStoreInteractor, and any other kind counts
 * ThreadContextElement entries.
 */
package app.di.definitions

import com.caltano.platform.domain.loyalty.rebates.HomeStoreStateNameInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.ThreadContextElement
import org.koin.core.scope.Scope

/** Koin factory for [HomeStoreStateNameInteractor] and the fold that counts thread context elements. */
class StoreInteractorFactory(
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as Scope
            HomeStoreStateNameInteractor(scope.get<UserHomeStoreInteractor>())
        }
        else -> {
            val element = p2 as CoroutineContext.Element?
            if (element is ThreadContextElement<*>) {
                // p1 is the fold accumulator. A count of 0 becomes the element itself, and a
                // non-Int accumulator counts as 1. Folding from 0 over two thread elements gives
                // the first element, then 2. Non-thread elements pass p1 through unchanged.
                val count = p1 as? Int ?: 1
                if (count == 0) element else count + 1
            } else {
                p1
            }
        }
    }
}
