/*
 * Has only two outcomes, chosen by the construction-time integer. Variant 0 returns a serializer
 * for a nullable list of strings. Every other value logs a verbose tap message and returns Unit.
 */
package app.ads2;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.ads.model.AdServerAdAd;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ProductCardInactiveSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public ProductCardInactiveSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Applies only to variant 0. The strings are wrapped first as a list and then as
                // nullable.
                return BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)));
            // This default is the logging branch, so any variant other than 0, such as 1, 2 or -5,
            // writes the tap message when the severity allows.
            default: {
                Logger logger = SlogKt.logger;
                String tag = logger.getTag();
                Severity severity = Severity.Verbose;
                // Nothing is written when the minimum severity is above Verbose, but Unit is still
                // returned.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "Tapped 'Primary Inactive Tall Fill'");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
