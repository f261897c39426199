/*
 * Wraps SwiftlyRewardCardKt.updateRewardCardColumn as a function of a Composer and an int. The
 * modifier, click action, inner content lambda and changed mask are captured once and replayed on
 * every invoke, and the call's result is returned.
 */
package app.rewardcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcard.SwiftlyRewardCardKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RewardCardLayoutContent implements Function2 {
    public final int changed;
    /**
     * The inner content is passed on unchanged for updateRewardCardColumn to render. It is not
     * invoked here.
     */
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    public final Function0 onClick;

    public RewardCardLayoutContent(Modifier modifier, Function0 function0, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.modifier = modifier;
        this.onClick = function0;
        this.content = composableLambdaImpl;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        // The int argument is ignored. The mask and composer come first, then content, modifier
        // and click action.
        return SwiftlyRewardCardKt.updateRewardCardColumn(this.changed, composer, this.content, this.modifier, this.onClick);
    }
}
