package di.startup

import org.koin.core.qualifier._q
import app.di7.SwiftlyEventReceiptDefinitions
import app.lazy.dispatch.NavigationReceiptBindings
import co.touchlab.kermit.Severity
import com.caltano.platform.domain.bralevo.DefaultBraleVoInteractor
import com.caltano.platform.domain.bralevo.repository.DefaultBraleVoRepository
import com.caltano.platform.util.logger
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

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
        // Both beans go in the root scope with no name qualifier and no secondary types, so each
        // resolves by its own class.
        val qualifier = _q("_root_")
        val kind = Kind.Singleton
        val secondaryTypes = emptyList<KClass<*>>()
        val definition = BeanDefinition(qualifier, DefaultBraleVoInteractor::class, null, receiptDefinitions, kind, secondaryTypes)
        val factory = SingleInstanceFactory(definition)
        // Each definition is indexed under its primary type, the interactor first and then the
        // repository.
        module.indexPrimaryType(factory)
        val navigationReceiptBindings = NavigationReceiptBindings(2)
        val repositoryDefinition = BeanDefinition(qualifier, DefaultBraleVoRepository::class, null, navigationReceiptBindings, kind, secondaryTypes)
        val repositoryFactory = SingleInstanceFactory(repositoryDefinition)
        module.indexPrimaryType(repositoryFactory)
        return Unit
      }
      else -> {
        it as String
        val slog = logger
        val slogDebugLambda = slog.tag
        // processLog is skipped unless the minimum severity is Debug or lower.
        if (slog.config.minSeverity.compareTo(Severity.Debug) <= 0) {
          slog.processLog(Severity.Debug, slogDebugLambda, "SwiftlySelmeTor 'Maximal Add' Add To List Button Action", null)
        }
        return Unit
      }
    }
  }
}
