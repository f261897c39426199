/*
 * Acts as a one-argument function whose branch is fixed by caseIndex: 0 turns a coupon list into
 * its distinct category ids, 1 returns its Int argument, and any other index logs a debug message
 * and returns Unit.
 */
package app.coupons.transforms

import com.caltano.platform.util.logger
import co.touchlab.kermit.Severity

// Holds several single-argument lambdas; [caseIndex] selects which one runs.
class CouponCategoryIdMapper(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Example: categories with ids [a, b] and [b, null] give [a, b]; null ids are
                // dropped and first-seen order is kept.
                val coupons = (p1 as com.caltano.platform.domain.loyalty.models.coupons.CouponListInfo).coupons
                return coupons.map {
                        it.categories.mapNotNull {
                            it.id
                        }
                    }
                    .flatten()
                    .distinct()
            }

            1 -> {
                return p1 as Int
            }

            else -> {
                val tag = logger.tag
                val severity = Severity.Debug
                val config = logger.config
                val minSeverity = config.minSeverity
                val logSeverity = severity
                // The message is sent only when the minimum severity is at or below Debug.
                if (minSeverity <= logSeverity) {
                    val message = "did tap directions button"
                    logger.processLog(logSeverity, tag, null, message)
                }
                return Unit
            }
        }
    }
}
