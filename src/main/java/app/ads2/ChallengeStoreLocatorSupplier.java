/*
 * Yields one of three results, chosen by an integer fixed at construction: a serializer for a
 * nullable list of banner sizes, Unit after a verbose tap log entry, or the serializer taken from
 * one singleton event object.
 */
package app.ads2;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.ads.model.AdPlacementServeOutputAdsInnerAdPlacementsInner;
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeExternalEvent;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.ads.model.BannerSizeDTO;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ChallengeStoreLocatorSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public ChallengeStoreLocatorSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Because the variant field is final, a given instance always produces the same kind of
        // result on every call.
        switch (this.variant) {
            case 0:
                return BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(BannerSizeDTO.Companion.serializer()));
            case 1: {
                Logger logger = SlogKt.logger;
                String tag = logger.getTag();
                Severity severity = Severity.Verbose;
                // Only the log write depends on the severity check; the Unit result does not. With
                // a minimum above Verbose, the call is a no-op apart from returning Unit.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "Tapped 'Clip Inactive Tall Fill'");
                }
                return Unit.INSTANCE;
            }
            default:
                // Variant 2 and every other unmatched value use the serializer of the singleton
                // store-locator event.
                return ChallengeDetailsCompositeExternalEvent.DidPressGoToStoreLocator.INSTANCE.serializer();
        }
    }
}
