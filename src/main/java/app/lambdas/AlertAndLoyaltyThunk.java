/*
 * Provides five zero-argument callbacks with no captured state: a no-op, three serializer
 * factories, and a debug log for a toast tap. Variants 0 to 3 map to their own cases, and any
 * other value returns the ItemType serializer.
 */
package app.lambdas;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemType;
import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Holds several small callbacks; {@code variant} selects which one runs. */
public final class AlertAndLoyaltyThunk implements Function0 {
    public final int variant;

    public AlertAndLoyaltyThunk(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return SwiftlyHeadlineViewState.Companion.serializer();
            case 2:
                Logger logger = SlogKt.logger;
                String str = logger.getTag();
                Severity severity = Severity.Debug;
                // Logs only when the logger's configured minimum severity orders at or before
                // Debug, so a minimum that orders after Debug skips the message. The callback
                // returns Unit either way.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str, null, "SwiftlyAlert onTap for 'ToastSuccess'");
                }
                return Unit.INSTANCE;
            case 3:
                // Wraps the SemanticText serializer so it also accepts and writes null.
                return BuiltinSerializersKt.getNullable(SemanticText.Companion.serializer());
            default:
                return ItemType.Companion.serializer();
        }
    }
}
