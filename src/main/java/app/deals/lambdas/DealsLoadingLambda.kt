/*
 * Supplies loading-phase pieces for the deals list: a transform that marks the state as fetching,
 * a logger that writes a message at info level, and a mapper that turns a loading widget response
 * into a scan animation built from its animation URL.
 */
package app.deals.lambdas

import com.caltano.platform.domain.bralevo.models.ScanAnimation
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListModelState
import com.caltano.platform.swiftlyservice.bralevo.model.LoadingWidgetResponse
import com.caltano.platform.util.slog

class DealsLoadingLambda : Function1<DealsListModelState, DealsListModelState> {
    /**
     * Only isFetching changes; items and all other fields keep their values.
     */
    override fun invoke(state: DealsListModelState): DealsListModelState = state.copy(isFetching = true)
}

class DealsLoadingLambda2 : Function1<String, Unit> {
    override fun invoke(msg: String) {
        slog.i { msg }
    }
}

class DealsLoadingLambda3 : Function1<LoadingWidgetResponse, ScanAnimation> {
    override fun invoke(response: LoadingWidgetResponse): ScanAnimation {
        return ScanAnimation(response.animationUrl)
    }
}
