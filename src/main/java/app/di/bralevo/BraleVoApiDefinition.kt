/*
 * Tells Koin how to build the DefaultBraleVoApi from the receipt scanner and scan routes APIs in
 * the same scope.
 */
package app.di.bralevo

import com.caltano.platform.data.bralevo.impl.DefaultBraleVoApi
import com.caltano.platform.swiftlyservice.bralevo.api.ReceiptScannerApi
import com.caltano.platform.swiftlyservice.bralevo.api.ScanRoutesApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The ParametersHolder argument goes unused.
 */
val braleVoApi: Scope.(ParametersHolder) -> DefaultBraleVoApi = {
    DefaultBraleVoApi(
        scanReceiptApi = get<ReceiptScannerApi>(),
        scanRoutesApi = get<ScanRoutesApi>(),
    )
}
