/*
 * Runs one of two side effects chosen by kind and returns Unit. Kind 0 detaches the checked-change
 * listener from the CheckableView held in value. Any other kind logs at Debug level that the
 * add-to-cart button was tapped, naming the product text in value.
 */
package app.compose.lazy;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import app.logging.StringConcat3;

import com.caltano.platform.util.SlogKt;
import com.urbanairship.android.layout.widget.CheckableView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckableResetOrLogAction implements Function0 {
    public final int kind;
    public final Object value;

    public CheckableResetOrLogAction(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((CheckableView) this.value).setCheckedChangeListener(null);
                return Unit.INSTANCE;
            default:
                String str = (String) this.value;
                Logger logger = SlogKt.logger;
                String str2 = logger.getTag();
                Severity severity = Severity.Debug;
                // Enum order comparison: the message is built and logged only when the configured
                // minimum severity is Debug or lower.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str2, null, StringConcat3.concat3("SwiftlyHProductCard - ", str, ": add to cart button tapped"));
                }
                return Unit.INSTANCE;
        }
    }
}
