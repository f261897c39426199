/*
 * Handles three unrelated jobs by case index. Case 0 clears the current phone number in a phone
 * model state. Case 1 logs a fixed button message. Any other index registers a root-scope
 * singleton in a Koin module.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty.phone

import org.koin.core.qualifier._q
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanModelState
import com.caltano.platform.util.logger
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import com.caltano.platform.data.search.impl.koin.SearchDriverDefinition

class PhoneValroVanLambda(
  private val caseIndex: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
  override fun invoke(p: Any?): Any? = when(caseIndex) {
    // copy keeps every other field of the given state, so only currentPhoneNumber becomes null.
    0 -> (p as PhoneValroVanModelState).copy(
      currentPhoneNumber = null ,
    )
    1 -> {
      p as kotlin.String
      logger.d("SwiftlySelmeTor 'Maximal None' View All Button Action")
      Unit
    }
    else -> {
      val module = p as Module
      // The primary type is Function3 with no qualifier, so any root-scope get of Function3
      // resolves to this one SearchDriverDefinition instance. Koin creates it once and then reuses
      // it.
      val factory = SingleInstanceFactory(
        BeanDefinition(
          scopeQualifier = _q("_root_") ,
          primaryType = kotlin.jvm.functions.Function3::class ,
          qualifier = null ,
          definition = SearchDriverDefinition() ,
          kind = Kind.Singleton ,
          secondaryTypes = emptyList(),
        ),
      )
      module.indexPrimaryType(factory)
      Unit
    }
  }
}
