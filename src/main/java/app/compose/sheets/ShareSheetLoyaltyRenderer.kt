/*
 * Adapts three callbacks to one two-argument function chosen by kind. Kind 0 draws a share sheet
 * for the state in target with the Context in payload. Kind 1 passes two strings and the banner
 * ad's id to a three-string callback. Any other kind draws the loyalty points expiry from the two
 * strings in target and payload. The drawing kinds pass p1 and p2 to JavaComposeBridge as the
 * Composer and an Int.
 */
package app.compose.sheets

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.container.swiftlysharesheet.SwiftlyShareSheet
import com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.CardPointsExpiry
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.componentCore.SwiftlyBannerAdViewState
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState

/** Renders a share sheet or loyalty points expiry, or forwards a banner ad event, chosen by [kind]. */
public class ShareSheetLoyaltyRenderer(
    private val target: Any,
    flags: Int, // not used
    private val kind: Int,
    private val payload: Any
) : (Any?, Any?) -> Any? {

    /**
     * Sets flags to 0 and kind to 1, pairing a three-string callback with the banner ad state
     * whose id becomes its third argument.
     */
    public constructor(
        target: (String, String, String) -> Any?,
        payload: SwiftlyBannerAdViewState
    ) : this(target, 0, 1, payload)

    /**
     * The argument types must fit the kind; for example, a String p1 in a drawing kind or a
     * Composer p1 in kind 1 throws ClassCastException.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any =
        when (kind) {
            // Kind 0 draws the share sheet with the caller's composer (p1) and flags (p2).
            0 -> (target as SwiftlyShareSheetViewState).let { `data`: SwiftlyShareSheetViewState ->
                (payload as Context).let { context: Context ->
                    JavaComposeBridge.invoke({ SwiftlyShareSheet(state = `data`, context = context) }, p1 as Composer, p2 as Int)
                }
            }
            // Kind 1: p1 and p2 become the first two arguments, so ("a", "b") with ad id "x" calls
            // target("a", "b", "x").
            1 -> {
                (target as kotlin.jvm.functions.Function3<String, String, String, *>).invoke(
                    p1 as String,
                    p2 as String,
                    (payload as SwiftlyBannerAdViewState).id
                )
                // The callback's own result is dropped, and kind 1 always returns Unit.
                Unit
            }
            else -> (target as String).let { expiringText: String ->
                (payload as String).let { expiryString: String ->
                    JavaComposeBridge.invoke({ CardPointsExpiry(expiringText = expiringText, expiryDate = expiryString) }, p1 as Composer, p2 as Int)
                }
            }
        }
}
