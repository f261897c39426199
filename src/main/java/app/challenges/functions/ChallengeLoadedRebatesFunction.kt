/*
 * Bundles two unrelated transformations behind one Function1, with kind choosing the branch and
 * the untyped source cast to the type that branch requires. Kind 0 turns a list of domain
 * challenges into the list model's stateful entries and marks the data as loaded. Every other kind
 * turns a rebates response into domain rebates through the data source's mapper. A wrong pairing
 * of kind, source and argument only fails with ClassCastException at invoke time.
 */
package app.challenges.functions

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.domain.loyalty.models.challenges.Challenge
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.swiftlyservice.loyalty.model.RebatesResponse
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListModelState
import com.caltano.platform.ui.loyalty.challenges.model.StatefulChallenge
import com.caltano.platform.ui.loyalty.challenges.model.toChallengeProgressStatus

/**
 * Function object whose behaviour is selected by [kind]: 0 stores loaded challenges in a
 * [ChallengeListModelState], any other value maps the activated rebates of a response.
 */
class ChallengeLoadedRebatesFunction(
    private val source: Any,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> applyLoadedChallenges(p0)
        else -> mapActivatedRebates(p0)
    }

    // Marks the state as loaded and wraps each challenge in a StatefulChallenge
    private fun applyLoadedChallenges(input: Any?): Any? {
        val challenges = this.source as List<Challenge>
        val state = input as ChallengeListModelState
        // Only dataLoadState changes here, and copy keeps every other field of commonState, such
        // as the bottom sheet.
        val commonState = state.commonState.copy(dataLoadState = LoadState.Loaded)
        // A field-by-field copy keeps the order and size of the list, and uiProgressState is the
        // only derived field, so it starts out consistent with each challenge's status.
        val mapped = challenges.map { c ->
            StatefulChallenge(
                imageThumbnailUrl = c.imageThumbnailUrl,
                challengeId = c.challengeId,
                imageDetailsUrl = c.imageDetailsUrl,
                displayName = c.displayName,
                brandName = c.brandName,
                endDate = c.endDate,
                endDateDisplay = c.endDateDisplay,
                progress = c.progress,
                status = c.status,
                subtitle = c.subtitle,
                termsAndConditions = c.termsAndConditions,
                activationDaysRemainingText = c.activationDaysRemainingText,
                uiProgressState = c.status.toChallengeProgressStatus(),
                flag = c.flag,
                challengePrize = c.challengePrize,
            )
        }
        // The whole challengeList is replaced, so any earlier per-item uiProgressState is reset.
        return state.copy(commonState = commonState, challengeList = mapped)
    }

    // Maps the activated rebates of a RebatesResponse to domain models
    private fun mapActivatedRebates(input: Any?): Any? {
        val impl = this.source as DefaultRebatesRemoteDataSource
        val response = input as RebatesResponse
        val list = response.activatedRebates
        // The result keeps the order of activatedRebates, and an empty response yields an empty
        // list.
        val dest = ArrayList<Any?>()
        for (item in list) {
            val domain = with(impl) { item.toDomain() }
            dest.add(domain)
        }
        return dest
    }

}
