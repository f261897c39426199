/*
 * Returns one of four results chosen by the integer given at construction: a serializer for a list
 * of ads, Unit after a verbose tap log entry, a fixed message string, or the NearbyStoresArguments
 * serializer. The log branch is the only one with a side effect.
 */
package app.ads2;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.ads.model.AdPlacementServeOutput;
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeArguments;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.ads.model.AdPlacementServeOutputAdsInner;
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ChallengeDetailsSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public ChallengeDetailsSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The list serializer is not wrapped with getNullable here, so it describes a
                // non-null list of ads, unlike the nullable lists built in the neighbouring
                // suppliers.
                return BuiltinSerializersKt.ListSerializer(AdPlacementServeOutputAdsInner.Companion.serializer());
            case 1: {
                Logger logger = SlogKt.logger;
                String tag = logger.getTag();
                Severity severity = Severity.Verbose;
                // Logging happens only when the logger's minimum severity does not exceed Verbose.
                // Unit is returned either way, so callers cannot tell whether anything was
                // written.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "Tapped 'Clip Loading Tall Fill'");
                }
                return Unit.INSTANCE;
            }
            case 2:
                return "Unable to apply channel tag edits when opted out of tags and attributes.";
            // Every variant above 2, and any negative one, returns this serializer.
            default:
                return NearbyStoresArguments.Companion.serializer();
        }
    }
}
