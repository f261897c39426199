/*
 * Produces, on each invoke(), one of four values chosen by an integer fixed at construction. The
 * values are a serializer for a nullable list of strings, Unit after a verbose tap log entry, the
 * SemanticText serializer, or a nullable serializer for a card view state. No state is kept
 * between calls.
 */
package app.ads2;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.ads.model.AdServerAd;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.caltano.platform.resources.SemanticText;

public final class ProductCardAddToCartSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public ProductCardAddToCartSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Builds the element serializer for String, wraps it as a list, then marks the
                // list nullable. A null, an empty list and a filled list can all be handled.
                return BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)));
            case 1: {
                Logger logger = SlogKt.logger;
                String tag = logger.getTag();
                Severity severity = Severity.Verbose;
                // The message is written only when the configured minimum severity is at or below
                // Verbose. The branch returns Unit whether or not it logged.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "Tapped 'Primary Add to Cart'");
                }
                return Unit.INSTANCE;
            }
            case 2:
                return SemanticText.Companion.serializer();
            default:
                // Any variant other than 0, 1 and 2 returns this nullable serializer, so an absent
                // view state can be represented as null.
                return BuiltinSerializersKt.getNullable(SwiftlySelleLioViewState.Companion.serializer());
        }
    }
}
