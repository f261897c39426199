package app.mvi

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.data.search.impl.DefaultSearchRemoteDataSource
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActiveDisplay
import com.caltano.platform.swiftlyservice.search.model.SearchResult
import com.caltano.platform.ui.componentCore.ToastAlertViewState

/**
 * A null toast passed in clears any toast already in the state; other fields keep their values.
 */
class ErrorReducer(private val toastAlertViewState: ToastAlertViewState?) : (CommonState) -> CommonState {
    override fun invoke(state: CommonState): CommonState {
        return state.copy(toastAlertViewState = toastAlertViewState)
    }
}

internal class RebatesListMapper(private val dataSource: DefaultRebatesRemoteDataSource) : (List<RebateActiveDisplay>) -> List<Any?> {
    override fun invoke(rebatesList: List<RebateActiveDisplay>): List<Any?> {
        // Converts element by element, so output size and order match the input, and an empty list
        // gives an empty list.
        return rebatesList.map {
            with(dataSource) {
                it.toDomain()
            }
        }
    }
}

class SearchResponseMapper(private val defaultSearchRemoteDataSource: DefaultSearchRemoteDataSource) : (SearchResult) -> Any? {
    override fun invoke(p1: SearchResult): Any? {
        return with(defaultSearchRemoteDataSource) {
            toDomain(p1)
        }
    }
}
