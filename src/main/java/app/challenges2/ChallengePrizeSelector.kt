package app.challenges2

import com.caltano.platform.domain.loyalty.models.challenges.ChallengePrizeType
import kotlin.jvm.internal.Ref

class ChallengePrizeSelector(
    private val onPrize: (String, ChallengePrizeType) -> Unit,
    private val idRef: Ref.ObjectRef<String>,
    private val prize: com.caltano.platform.domain.loyalty.models.challenges.ChallengePrize,
) : (String) -> Unit {
    /**
     * The incoming String is ignored; the id is read from the captured reference at call time, not
     * at construction.
     */
    override fun invoke(
        p1: String,
    ) {
        // The captured id is a lateinit value that may not be set yet
        val id = idRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property id has not been initialized")
        onPrize(id, prize.type)
    }
}
