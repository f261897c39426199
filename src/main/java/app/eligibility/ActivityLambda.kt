/*
 * Runs one of three actions on a captured value, chosen by lambdaId. Id 0 adds one lazy list item
 * for each eligibility entry of a program eligibility view state. Id 1 copies a CPG offers state
 * with the captured offers list. Any other id launches a pending intent's sender through an
 * activity result launcher and logs failures instead of throwing them.
 */
package app.eligibility

import android.app.PendingIntent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.ui.componentCore.SwiftlyProgramEligibilityViewState
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListModelState
import com.caltano.platform.util.logger

class ActivityLambda(val capturedValue: Any?, val lambdaId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (lambdaId) {
            0 -> {
                val viewState = capturedValue as SwiftlyProgramEligibilityViewState
                val eligibleForList = viewState.eligibleFor
                (p1 as LazyListScope).run {
                    items(
                        count = eligibleForList.size,
                        key = null,
                        contentType = EligibleForContentType(eligibleForList),
                        itemContent = EligibleForItemContent(eligibleForList),
                    )
                }
            }
            1 -> {
                val cpgOffers = capturedValue as List<Nothing>?
                (p1 as CpgOffersListModelState).copy(cpgOffers = cpgOffers)
            }
            else -> {
                val result = capturedValue as ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>
                val intent = p1 as PendingIntent?
                try {
                    // A null pending intent makes !! throw NullPointerException, and the catch
                    // below logs that too.
                    result.launch(IntentSenderRequest.Builder(intentSender = intent!!.intentSender).build())
                } catch (e: Exception) {
                    logger.e("Failed to launch pending intent $e")
                }
            }
        }
    }
}
