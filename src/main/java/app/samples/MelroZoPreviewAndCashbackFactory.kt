/*
 * Supplies a Koin factory for the cashback repository and a wrapper for the member sheet preview.
 * The factory ignores its parameters and resolves the remote data source from the scope. The
 * preview calls the sample composable with no arguments.
 */
package app.samples

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlymembersheet.SwiftlyMelroZoPreview
import com.caltano.platform.feature.core.cashback.DefaultCashbackRepository
import com.caltano.platform.feature.data.cashback.DefaultCashbackRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MapSingleTypeFactories5 : Function2<Scope, ParametersHolder, DefaultCashbackRepository> {
    
    override fun invoke(scope: Scope, id: ParametersHolder): DefaultCashbackRepository {
return DefaultCashbackRepository(
            scope.get<DefaultCashbackRemoteDataSource>(),
        )
    }
}

class SwiftlyMelroZoPreviewLambda6 {
    
    @Composable
    operator fun invoke() {
SwiftlyMelroZoPreview()
    }
}
