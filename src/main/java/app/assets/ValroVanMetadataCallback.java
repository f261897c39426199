/*
 * Serves as a two-mode callback. One mode yields a log message about failed asset metadata. The
 * other forwards a tap to the third config of a view state, but only when both that config and its
 * onTap handler exist.
 */
package app.assets;

import com.caltano.platform.ui.componentCore.SwiftlyValroVanConfig;
import com.caltano.platform.ui.componentCore.SwiftlyValroVanViewState;

import app.logging.StringConcat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 returns a log message for the String target. Any other kind treats target as a
 * SwiftlyValroVanViewState and taps its third config.
 */
public final class ValroVanMetadataCallback implements Function0 {
    public final int kind;
    public final Object target;

    public ValroVanMetadataCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 returns the message string. Every other kind runs the tap and returns Unit, so
        // the result type depends on kind and a mismatched target throws ClassCastException.
        switch (kind) {
            case 0:
                return StringConcat2.concat2("Failed to generate and store cached asset metadata! ", (String) target);
            default:
                SwiftlyValroVanConfig config = ((SwiftlyValroVanViewState) target).getThird();
                // A null third config or a null onTap turns the call into a no-op that still
                // returns Unit.
                if (config != null) {
                    Function0 onTap = config.getOnTap();
                    if (onTap != null) {
                        onTap.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
