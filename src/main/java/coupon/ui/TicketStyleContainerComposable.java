/*
 * Compose callback that holds every argument of TicketStyleContainer_wqciVHM and replays them with
 * the composer it receives. Those arguments are corner radius, stroke width, fill and stroke
 * colours, click handler, leading and trailing content, modifier and enabled state. Three separate
 * flag words are kept because the callee takes three, and each is treated differently on the way
 * through.
 */
package coupon.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.caltano.platform.componentlibrary.compose.SwiftlyRadius;
import com.caltano.platform.componentlibrary.compose.SwiftlyStroke;
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.TicketStyleContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TicketStyleContainerComposable implements Function2 {
    public final Dp cornerRadius;
    public final Dp strokeWidth;
    /**
     * Fill and stroke colours are held as raw long values and passed to the callee unchanged.
     */
    public final long fillColor;
    public final long strokeColor;
    /**
     * The click handler is forwarded as the same reference; invoke never calls it itself.
     */
    public final Function0 onClick;
    public final ComposableLambdaImpl leadingContent;
    public final ComposableLambdaImpl trailingContent;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    public TicketStyleContainerComposable(Dp cornerRadius, Dp strokeWidth, long fillColor, long strokeColor, Function0 onClick, ComposableLambdaImpl leadingContent, ComposableLambdaImpl trailingContent, Modifier modifier, boolean enabled, int changedFlags, int changedFlags1, int changedFlags2) {
        float radius = SwiftlyRadius.radiusMini;
        float stroke = SwiftlyStroke.strokeThin;
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.onClick = onClick;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        float radius = SwiftlyRadius.radiusMini;
        float stroke = SwiftlyStroke.strokeThin;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).getClass();
        // Only the first word gets bit 0 set (4 | 1 = 5 before updating). The second is updated as
        // stored, and the third, changedFlags2, is passed raw.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        TicketStyleContainerKt.TicketStyleContainer_wqciVHM(this.cornerRadius, this.strokeWidth, this.fillColor, this.strokeColor, this.onClick, this.leadingContent, this.trailingContent, this.modifier, this.enabled, composer, updateChangedFlags, updateChangedFlags1, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
