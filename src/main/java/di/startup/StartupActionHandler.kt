package di.startup

import app.di7.SwiftlyEventReceiptDefinitions
import app.lazy.dispatch.NavigationReceiptBindings
import com.caltano.platform.domain.bralevo.DefaultBraleVoInteractor
import com.caltano.platform.domain.bralevo.repository.DefaultBraleVoRepository
import com.caltano.platform.util.logger
import org.koin.core.module.Module

class StartupActionHandler(
  private val kind: Int,
) : Function1<Any, Any> {
  /**
   * kind 0 expects a Module and registers definitions; any other kind expects a String and only
   * logs.
   */
  override fun invoke(it: Any): Any {
    when (kind) {
      0 -> {
        val module = it as Module
        val receiptDefinitions = SwiftlyEventReceiptDefinitions(2)
        // Both beans are root-scope singletons with no qualifier, so each resolves by its own
        // class: the interactor first and then the repository.
        module.single<DefaultBraleVoInteractor> { receiptDefinitions(this, it) as DefaultBraleVoInteractor }
        module.single<DefaultBraleVoRepository> { NavigationReceiptBindings(2)(this, it) as DefaultBraleVoRepository }
        return Unit
      }
      else -> {
        it as String
        logger.d { "SwiftlySelmeTor 'Maximal Add' Add To List Button Action" }
        return Unit
      }
    }
  }
}
