/*
 * Wraps SwiftlyRewardCardKt.updateButton as a function of a Composer and an int. Each invoke
 * replays the captured button state, text, click handler and both masks, and returns that call's
 * result. The int argument is unboxed but never used.
 */
package app.rewardcard;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcard.SwiftlyRewardCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RewardCardButtonContent implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final SwiftlyButtonViewState buttonState;
    public final String text;
    /**
     * This one-argument handler is passed to updateButton as is and is never invoked here.
     */
    public final Function1 onClick;

    public RewardCardButtonContent(String str, SwiftlyButtonViewState swiftlyButtonViewState, Function1 function1, int i, int i2) {
        this.text = str;
        this.buttonState = swiftlyButtonViewState;
        this.onClick = function1;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        // The masks and composer come first, followed by the button state, text and handler.
        return SwiftlyRewardCardKt.updateButton(this.changed, this.defaultFlags, composer, this.buttonState, this.text, this.onClick);
    }
}
