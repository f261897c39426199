package app.di.koin

import com.caltano.platform.data.brandlandingpage.impl.DefaultBriveTecPageRepository
import com.caltano.platform.domain.ads.AdsBatchRequestMultiplexer
import com.caltano.platform.domain.brandlandingpage.DefaultBriveTecPageInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `single` definition: mode 0 creates the ads batch multiplexer, any other mode
 * the brand landing page interactor.
 */
class KoinSingleFactory(private val mode: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * The parameters are never read. Mode 0 needs no dependencies. Other modes resolve
     * DefaultBriveTecPageRepository from the scope, and get throws if none is declared.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = when (mode) {
        0 -> AdsBatchRequestMultiplexer()
        else -> DefaultBriveTecPageInteractor(
            briveTecPageRepository = scope.get<DefaultBriveTecPageRepository>()
        )
    }
}
