/*
 * Redraws the cash-out methods body for a Content state. It calls
 * CashOutMethodsScreenKt.updateContent with the state and flags stored at construction and returns
 * that call's result.
 */
package app.cashback.ui;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.cashback.CashOutMethodsScreenKt;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsContentState;

import kotlin.jvm.functions.Function2;

public final class CashOutMethodsBodyContent implements Function2 {
    public final CashOutMethodsContentState.Content contentState;
    public final int flags;

    public CashOutMethodsBodyContent(CashOutMethodsContentState.Content contentState, int flags) {
        this.contentState = contentState;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        ((Number) changed).intValue();
        // Only the Composer comes from the caller. The state and flags are fixed per instance, so
        // every invocation redraws the same Content.
        return CashOutMethodsScreenKt.updateContent(flags, composer, contentState);
    }
}
