/*
 * Compose callback that forwards its modifier, content, enabled flag, colour, trailing content and
 * measured-width state to TicketStyleContent. Unlike the other flag-handling callbacks here, it
 * converts the second argument to an int and passes it on as is. It also returns the callee's
 * result instead of Unit.
 */
package coupon.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.SwiftlyStroke;
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.TicketStyleContainerKt;

import kotlin.jvm.functions.Function2;

public final class TicketStyleContainerWrapper implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final boolean enabled;
    public final long color;
    public final ComposableLambdaImpl trailingContent;
    /**
     * The MutableState object itself is passed, not its current value, so any reads or writes
     * inside TicketStyleContent go to the caller's state.
     */
    public final MutableState measuredWidth;

    public TicketStyleContainerWrapper(Modifier modifier, ComposableLambdaImpl content, boolean enabled, long color, ComposableLambdaImpl trailingContent, MutableState measuredWidth) {
        float stroke = SwiftlyStroke.strokeThin;
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.color = color;
        this.trailingContent = trailingContent;
        this.measuredWidth = measuredWidth;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        float stroke = SwiftlyStroke.strokeThin;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        return TicketStyleContainerKt.TicketStyleContent(this.modifier, this.content, this.enabled, this.color, this.trailingContent, this.measuredWidth, composer, changed);
    }
}
