package app.callbacks5

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState

class ShareSheetRowOrIgnore(
    private val kind: Int,
) : (String) -> Any {
    override fun invoke(p1: String): Any {
        // Kind 0 returns Unit; other kinds return the share handler's result for p1.
        return when (kind) {
            0 -> Unit
            else -> SwiftlyRowViewState.ShareSheet.handleShareText(p1)
        }
    }
}
