/*
 * Either runs a stored Function0 and returns Unit, or returns a PagerState's page count, depending
 * on kind.
 */
package ui.callbacks;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueThunk implements Function0 {
    // Selects which kind of target is invoked.
    public final int kind;
    public final Object target;

    public ValueThunk(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object objInvoke;
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                objInvoke = Unit.INSTANCE;
                break;
            // Any kind other than 0 treats target as a PagerState; the count comes back boxed as
            // an Integer, and a mismatched target throws ClassCastException.
            default:
                objInvoke = ((PagerState) this.target).getPageCount();
                break;
        }
        return objInvoke;
    }
}
