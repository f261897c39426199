/*
 * Throws an IllegalStateException carrying the first outcome whenever the list is non-empty; an
 * empty list simply returns.
 */
package com.caltano.platform.domain.shoppinglist

import com.caltano.platform.framework.outcome.Outcome

internal class OutcomeErrorCheck {
    suspend operator fun invoke(outcomes: List<Outcome<*, *>>) {
        outcomes.firstOrNull()?.let { error("Server Error $it") } ?: return
    }
}
