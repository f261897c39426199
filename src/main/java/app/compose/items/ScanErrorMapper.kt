/*
 * Kind 0 reads cursor column 0 as a non-null Long; any other kind translates a framework Error
 * into a ScanError.
 */
package app.compose.items

import app.cash.sqldelight.db.SqlCursor
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.scan.ScanError

class ScanErrorMapper(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> (p1 as SqlCursor).getLong(0)!!
            else ->
                when (val error = p1 as Error) {
                    // Server, not-found and request failures all become product not found; the
                    // remaining errors are wrapped unchanged in GenericError.
                    Error.Server, Error.NotFound, is Error.Request -> ScanError.ProductNotFound()
                    Error.Unauthorized, Error.Network, Error.Cache, is Error.Unknown -> ScanError.GenericError(error)
                }
        }
}
