/*
 * Returns one of four results chosen by the integer set at construction. These are a serializer
 * for a nullable list of strings, Unit after a verbose tap log entry, a polymorphic serializer
 * keyed on the one-argument Kotlin function type, or a nullable headline view-state serializer.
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
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ProductCardLoadingSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public ProductCardLoadingSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)));
            case 1: {
                Logger logger = SlogKt.logger;
                String tag = logger.getTag();
                Severity severity = Severity.Verbose;
                // The entry goes to processLog only when the configured minimum severity is
                // Verbose or lower; Unit is returned in both cases.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "Tapped 'Secondary Loading Tall Fill'");
                }
                return Unit.INSTANCE;
            }
            case 2:
                // A function type has no fixed serializer. A PolymorphicSerializer over the
                // Function1 class defers the choice of concrete serializer to whatever serializers
                // module is registered for it at encode or decode time.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            default:
                // Variant 3 and every other unmatched value return a nullable serializer, so a
                // missing headline state encodes as null.
                return BuiltinSerializersKt.getNullable(SwiftlyHeadlineViewState.Companion.serializer());
        }
    }
}
