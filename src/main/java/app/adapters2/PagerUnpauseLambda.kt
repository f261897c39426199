/*
 * Three stateless callbacks chosen by type: un-pausing media in a pager state, clearing the
 * verifying flag on a login state, and parsing a Color from JSON.
 */
package app.adapters2

import com.caltano.platform.feature.identity.presentation.tenantlogin.DefaultTenantLoginViewModel.TenantLoginModelState
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.property.Color
import com.urbanairship.json.JsonValue

// [type] selects which of the bundled callbacks runs.
class PagerUnpauseLambda(
    val type: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val state = p1 as State.Pager
                // Counterpart of RichPushLambda type 0, which passes true for the same flag.
                return state.copyWithMediaPaused(false)
            }
            1 -> {
                val state = p1 as TenantLoginModelState
                return state.copy(isVerifying = false)
            }
            else -> {
                val json = p1 as JsonValue
                return Color.fromJson(json)
            }
        }
    }
}
