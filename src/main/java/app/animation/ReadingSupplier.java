/*
 * Zero-argument callback that reads from or triggers target, depending on kind. Kind 0 returns the
 * duration scale of the coroutine context as a boxed Float, and kind 1 returns the pager view's U0
 * field. Any other value invokes the view state's onClick callback and returns Unit. target must
 * have the type that kind expects, or the cast throws ClassCastException.
 */
package app.animation;

import androidx.compose.animation.core.SuspendAnimationKt;

import com.caltano.platform.ui.componentCore.SwiftlyStoreLocatorViewState;
import com.urbanairship.android.layout.widget.PagerRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ReadingSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ReadingSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return Float.valueOf(SuspendAnimationKt.getDurationScale(((CoroutineScope) obj).getCoroutineContext()));
            case 1:
                return ((PagerRecyclerView) obj).U0;
            default:
                ((SwiftlyStoreLocatorViewState) obj).getOnClick().invoke();
                return Unit.INSTANCE;
        }
    }
}
