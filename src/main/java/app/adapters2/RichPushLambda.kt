/*
 * Three stateless callbacks picked by type: pausing media in a pager state, setting the verifying
 * flag on a login state, and emptying the richpush table on the given SQLite connection.
 */
package app.adapters2

import androidx.sqlite.SQLiteConnection
import com.caltano.platform.feature.identity.presentation.tenantlogin.DefaultTenantLoginViewModel.TenantLoginModelState
import com.urbanairship.android.layout.environment.State

// [type] selects which of the bundled callbacks runs.
class RichPushLambda(
    val type: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val state = p1 as State.Pager
                return state.copyWithMediaPaused(true)
            }
            1 -> {
                val state = p1 as TenantLoginModelState
                return state.copy(isVerifying = true)
            }
            else -> {
                val connection = p1 as SQLiteConnection
                // The DELETE has no WHERE clause, so every row of richpush is removed; an empty
                // table just stays empty.
                val statement = connection.prepare("DELETE FROM richpush")
                try {
                    statement.step()
                } finally {
                    // Closing in finally releases the statement even when step throws.
                    statement.close()
                }
                return Unit
            }
        }
    }
}
