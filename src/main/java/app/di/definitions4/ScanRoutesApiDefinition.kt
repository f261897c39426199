/*
 * Builds the scan routes API with the same internal requester, HTTP client and error handler
 * wiring used by the offers APIs.
 */
package app.di.definitions4

import com.caltano.platform.di.internalQualifier
import com.caltano.platform.swiftlyservice.bralevo.api.ScanRoutesApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike the offers route APIs in this document, this one sets isBearerToken to true.
 */
internal val ScanRoutesApiDefinition: Scope.(ParametersHolder) -> ScanRoutesApi = {
    ScanRoutesApi(
        requester = get(internalQualifier),
        httpClient = get(),
        errorHandler = get(),
        isBearerToken = true
    )
}
