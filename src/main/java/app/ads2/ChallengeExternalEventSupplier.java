/*
 * Chooses what invoke() returns from an integer fixed at construction. The choices are a
 * serializer for a nullable list of banner sizes, Unit after an optional verbose tap log entry, a
 * constant message string, or the companion serializer for the challenge-details external event
 * type.
 */
package app.ads2;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.ads.model.AdPlacementServeOutputAdsInnerAd;
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeExternalEvent;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.ads.model.BannerSizeDTO;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ChallengeExternalEventSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public ChallengeExternalEventSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(BannerSizeDTO.Companion.serializer()));
            case 1: {
                Logger logger = SlogKt.logger;
                String tag = logger.getTag();
                Severity severity = Severity.Verbose;
                // The check reads the logger's current config on every call. If the minimum
                // severity is raised above Verbose, processLog is skipped but the branch still
                // returns Unit.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "Tapped 'Clip Failed Tall Fill'");
                }
                return Unit.INSTANCE;
            }
            case 2:
                return "AirshipChannel - Unable to apply tag group edits when opted out of tags and attributes.";
            default:
                // The default covers every variant other than 0, 1 and 2, for example 3 or -1.
                return ChallengeDetailsCompositeExternalEvent.Companion.serializer();
        }
    }
}
