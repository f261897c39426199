/*
 * Clears the deals list fetching flag, undoing the loading transform while leaving every other
 * field as it was.
 */
package app.deals.lambdas

import com.caltano.platform.feature.deals.presentation.dealslist.DealsListModelState

class DealsResetLambda : Function1<DealsListModelState, DealsListModelState> {
    override fun invoke(state: DealsListModelState): DealsListModelState = state.copy(isFetching = false)
}

class DealsResetLambda2 : Function1<String, Unit> {
    override fun invoke(value: String) {
    }
}
