package app.koinmodules

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState

class RewardListLambda(val kind: Int) : Function1<Any?, Any?> {
    /**
     * The event argument is ignored; this constructor always selects kind 1.
     */
    constructor(externalEvent: ExternalEvent) : this(1)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                value as String
                return Unit
            }
            1 -> {
                val builder = value as NavArgumentBuilder
                builder.type = NavType.BoolType
                // The boolean argument reads as false when not supplied.
                builder.defaultValue = false
                return Unit
            }
            else -> {
                val state = value as RewardListModelState
                // In copy$default each set mask bit keeps that field's current value, so the nulls
                // and zeros passed for those fields have no effect.
                return RewardListModelState.`copy$default`(
                    state, null, null, null, null, null, null, 0, 0, null,
                    null, null, null, 12287,
                )
            }
        }
    }
}
