package app.di9

import app.di4.DealsAndShoppingDefinitions
import app.di4.ServiceFactoryLambda
import com.caltano.platform.feature.deals.domain.impl.DefaultDealsInteractor
import com.caltano.platform.feature.deals.domain.impl.DefaultDealsRepository
import org.koin.core.module.Module

// Shared function object; [kind] selects which lambda body runs.
class DradaNixInitializer(
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kind 0 registers definitions on the Module passed in; any other kind ignores a String
     * [value].
     */
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                val module = value as Module
                // factory builds a new interactor on each request; single keeps one repository
                // instance.
                module.factory<DefaultDealsInteractor> { ServiceFactoryLambda(1, 0)(this, it) as DefaultDealsInteractor }
                module.single<DefaultDealsRepository> { DealsAndShoppingDefinitions(1)(this, it) as DefaultDealsRepository }
                Unit
            }
            else -> {
                value as String
                Unit
            }
        }
}
