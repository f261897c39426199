/*
 * Function0 whose result depends on the kind fixed at construction: 0 returns Unit, 1 returns the
 * text "Failed to insert messages!", and any other value, such as 2 or -1, returns
 * SecureError.create().
 */
package app.compose.chips;

import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final /* synthetic */ int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return "Failed to insert messages!";
            default:
                return SwiftlyTextInputViewState.SecureError.create();
        }
    }

}
