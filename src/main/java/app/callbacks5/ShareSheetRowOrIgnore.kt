package app.callbacks5

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState

class ShareSheetRowOrIgnore(
    private val kind: Int,
) : (String) -> Any {
    override fun invoke(p1: String): Any {
        // Kind 0 returns Unit; other kinds are the no-op default of the share sheet row's
        // (String) -> Unit tap action.
        return when (kind) {
            0 -> Unit
            else -> Unit
        }
    }
}
