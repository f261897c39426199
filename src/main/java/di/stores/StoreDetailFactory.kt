package di.stores

import androidx.compose.ui.unit.LayoutDirection
import com.caltano.platform.data.store.detail.DefaultStoreDetailRemoteDataSource
import kotlin.math.roundToInt
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the store detail remote data source; kind is 0 at its one registration. */
class StoreDetailFactory(private val kind: Int) : (Scope, ParametersHolder) -> DefaultStoreDetailRemoteDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultStoreDetailRemoteDataSource =
        // All three dependencies are resolved by type from Koin when this single is first
        // requested.
        DefaultStoreDetailRemoteDataSource(
            storesDetailApi = scope.get(),
            storesV2Api = scope.get(),
            systemTimeProvider = scope.get(),
        )
}

// Offset of start-aligned content within the given size, mirrored for right-to-left layouts.
internal val startAlignedOffset: (Int, LayoutDirection) -> Int = { size, layoutDirection ->
    val bias = -1f
    val resolvedBias = if (layoutDirection == LayoutDirection.Ltr) bias else -1 * bias
    ((1 + resolvedBias) * (size / 2f)).roundToInt()
}

/**
 * This ignores both arguments, so calling it has no effect.
 */
internal val ignoreToggle: (String, Boolean) -> Unit = { _, _ -> }
