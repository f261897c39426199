/*
 * Produces a value on demand, with kind choosing among a reflective SQLite method lookup, a new
 * Compose state and several kotlinx serializers.
 */
package sqlite

import androidx.compose.runtime.mutableStateOf
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import com.caltano.platform.ui.componentCore.SwiftlyRefineDrawerViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetViewState
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsExternalEvent
import java.lang.reflect.Method
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeStatusStyle
import kotlinx.serialization.PolymorphicSerializer

/**
 * The class caches nothing, so kind alone decides what each call returns.
 */
class LazyProviderFunction(private val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Finds getThreadSession on SQLiteDatabase, then looks on that method's return
                // type for beginTransaction taking (int, listener, int, CancellationSignal); if
                // either lookup throws, runCatching makes the result null.
                kotlin.runCatching {
                    @Suppress("UNCHECKED_CAST")
                    val sessionMethod: Method? = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                    sessionMethod?.returnType
                        ?.getDeclaredMethod(
                            "beginTransaction",
                            Int::class.javaPrimitiveType,
                            SQLiteTransactionListener::class.java,
                            Int::class.javaPrimitiveType,
                            CancellationSignal::class.java
                        )
                }
                    .getOrNull()
            }
            // Each call creates a new observable Boolean state that starts at false.
            1 -> mutableStateOf(false)
            2 -> SwiftlyRowViewState.serializer()
            // Serializer for Function1 values, resolved polymorphically at runtime.
            3 -> PolymorphicSerializer(Function1::class)
            // Kinds 2 and 4 return generated serializers; any kind outside 0 to 4, negatives
            // included, gets the rewards history event serializer.
            4 -> SwiftlyChallengeStatusStyle.serializer()
            else -> RewardPointsHistoryDetailsExternalEvent.serializer()
        }
    }
}
