/*
 * A no-argument action that applies a fixed enabled flag to a back-press callback and then returns
 * Unit.
 */
package app.compose;

import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.BackHandlerKt.BackHandler$backCallback$1$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackCallbackEnabler implements Function0 {
    public final BackHandlerKt.BackHandler$backCallback$1$1 $backCallback;
    public final boolean $enabled;

    public BackCallbackEnabler(BackHandlerKt.BackHandler$backCallback$1$1 backHandlerKt$BackHandler$backCallback$1$1, boolean z) {
        this.$backCallback = backHandlerKt$BackHandler$backCallback$1$1;
        this.$enabled = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$backCallback.setEnabled(this.$enabled);
        return Unit.INSTANCE;
    }
}
