/*
 * Packs four unrelated one-argument transformations into one Function1, where kind picks the
 * branch and the untyped source is cast to whatever that branch needs. Callers must pair each kind
 * with a matching source and argument, because every branch casts both and a mismatch throws
 * ClassCastException only when invoked. The state branches return copies of their input models,
 * while the semantics branch mutates its receiver and returns Unit.
 */
package app.challenges.functions

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.swiftlyservice.loyalty.model.RebatesResponse
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListModelState

/**
 * Function object whose behaviour is selected by [kind]: 0 puts an error state into a
 * [ChallengeListModelState], 1 sets semantics, 2 sets a bottom sheet on a [CommonState],
 * any other value maps the activated rebates of a response.
 */
class ChallengeErrorOrSheetFunction(
    private val source: Any,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Kind is fixed at construction, so an instance always runs one branch; kind 3 and kind -1
     * both reach the rebate mapping.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> applyError(p0)
        1 -> applySemantics(p0)
        2 -> applyBottomSheet(p0)
        else -> mapActivatedRebates(p0)
    }

    private fun applyError(input: Any?): ChallengeListModelState {
        val error = source as Error
        val state = input as ChallengeListModelState
        // A fresh CommonState replaces the old one instead of copying it, so no other fields of
        // the old one are carried over.
        val failedState = CommonState(LoadState.Failed, error)
        return state.copy(commonState = failedState)
    }

    private fun applySemantics(p0: Any?): Any? {
        val label = source as String
        val receiver = p0 as SemanticsPropertyReceiver
        receiver.contentDescription = label
        receiver.role = Role.Image
        return Unit
    }

    private fun applyBottomSheet(p0: Any?): Any? {
        val sheet = source as SwiftlyBottomSheetViewState
        val state = p0 as CommonState
        return state.copy(bottomSheetViewState = sheet)
    }

    // Maps the activated rebates of a RebatesResponse to domain models
    private fun mapActivatedRebates(rebates: Any?): List<Any?> {
        val impl = source as DefaultRebatesRemoteDataSource
        val response = rebates as RebatesResponse
        val list = response.activatedRebates
        val destination = ArrayList<Any?>()
        for (item in list) {
            val domain = with(impl) { item.toDomain() }
            destination.add(domain)
        }
        return destination
    }

}
