package telemetry2

import com.caltano.platform.domain.products.ProductByCategoryMultiplexer
import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.telemetry.logger.model.SwiftlyEvent
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import app.compose3.DiModuleLambda
import app.di.definitions.ProductsInteractorDefinition
import kotlinx.serialization.json.Json
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * SwiftlyEventLambda — single-argument callbacks sharing one class; [selector] picks the branch.
 * Branch 0 decodes a SwiftlyEvent from a JSON log line, or yields null if it can't be decoded.
 */
class SwiftlyEventLambda(
  val selector: Int,
) : (Any?) -> Any? {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? = when (selector) {
    0 -> {
      // This cast sits outside the try, so a non-String argument still throws.
      val logLine = p1 as String
      try {
        Json.decodeFromString(SwiftlyEvent.serializer(), logLine)
      } catch (e: Exception) {
        null
      }
    }
    1 -> {
      val module = p1 as Module
      // Both bindings are singletons on the given Module. DiModuleLambda(2) and
      // ProductsInteractorDefinition build their instances.
      module.single<ProductByCategoryMultiplexer>(
        definition = DiModuleLambda(2) as Definition<ProductByCategoryMultiplexer>,
      )
      module.single<ProductsInteractor>(
        definition = ProductsInteractorDefinition as Definition<ProductsInteractor>,
      )
      Unit
    }
    // No-op callback taking a String
    2 -> Unit
    // No-op callback taking a String: a row's default tap action
    else -> {
      p1 as String
      Unit
    }
  }
}
