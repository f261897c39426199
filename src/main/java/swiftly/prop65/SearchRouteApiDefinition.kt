package swiftly.prop65

import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyprop65.SwiftlyProp65PreviewKt
import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.search.api.SearchRouteApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Two jobs in one class: without [changed], the Koin definition of the search API; with it, the
 * block that runs the Prop 65 preview again when it recomposes.
 */
class SearchRouteApiDefinition private constructor(private val changed: Int?) : (Any?, Any?) -> Any? {
    constructor() : this(null)
    constructor(changed: Int) : this(changed as Int?)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (changed) {
        null -> with(p1 as Scope) {
            SearchRouteApi(get<AuthorizedRequester>(shopperAccountAuthorizedRequester), get<SwiftlyHttpClient>(), errorHandler = get<ErrorHandler>())
        }
        // The runtime's updateChangedFlags is internal to it; for these flags it returns them as they are.
        else -> SwiftlyProp65PreviewKt.SwiftlyProp65Preview(changed or 1, p1 as Composer)
    }
}
