package app.rewards

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import com.caltano.platform.data.loyalty.rewards.DefaultRewardsRemoteDataSource
import com.caltano.platform.data.loyalty.rewards.toDomain
import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.swiftlyservice.loyalty.model.RewardDto

/**
 * Type 0 maps a reward DTO to a domain reward with the captured id; any other
 * type runs a context menu action and closes the session when asked to.
 */
class RewardDtoFunction(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        return when (type) {
            0 -> invoke(first as DefaultRewardsRemoteDataSource, second as String, p1 as RewardDto)
            else -> invoke(first as Function0<*>, second as Function0<Boolean>?, p1 as TextContextMenuSession)
        }
    }

    /**
     * A single DTO has no list position, so the offset is null. The captured copyId then overrides the internalId,
     * whatever the mapping set.
     */
    private fun invoke(source: DefaultRewardsRemoteDataSource, copyId: String, dto: RewardDto): Reward {
        return dto.toDomain(source.rewardIdsMapper, source.multiplatformDateTimeFormatter, source.configurationProvider, null).copy(
            internalId = copyId,
        )
    }

    /**
     * The action always runs first. The session closes when shouldClose is null or returns true,
     * and stays open only when it returns false.
     */
    private fun invoke(
        onAction: Function0<*>,
        shouldClose: Function0<Boolean>?,
        session: TextContextMenuSession,
    ) {
        onAction.invoke()
        if (shouldClose?.invoke() ?: true) {
            session.close()
        }
    }
}
