/*
 * Selects among six unrelated zero-argument results by kind: 0 a fixed restore-failure message, 1
 * reads the inspection-tables composition local and yields null, 2 the AdSource serializer, 3 a
 * verbose tap log returning Unit, 4 the Simple loaded product-card serializer, and any other value
 * the ChallengeDetailsExternalEvent serializer.
 */
package app.ui.display;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.tooling.InspectionTablesKt;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.ads.model.AdServerAd;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsExternalEvent;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.ads.model.AdSource;

public final class RestoreMessageSupplier implements Function0 {

    /**
     * Set at construction and never changed, so each instance always takes the same branch.
     */
    public final int kind;

    public RestoreMessageSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Failed to restore message display content";
            case 1: {
                StaticProvidableCompositionLocal local = (StaticProvidableCompositionLocal) InspectionTablesKt.getLocalInspectionTables();
                return null;
            }
            case 2:
                return AdSource.Companion.serializer();
            case 3:
                Logger logger = SlogKt.logger;
                String str = logger.getTag();
                Severity severity = Severity.Verbose;
                // Skips processLog unless the logger's minimum severity is at or below Verbose;
                // e.g. a minimum of Warn compares greater than Verbose and suppresses this
                // message.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str, null, "Tapped 'Primary Active Tall Hug'");
                }
                return Unit.INSTANCE;
            case 4:
                return SwiftlyHProductCardViewState.Loaded.Simple.Companion.serializer();
            default:
                return ChallengeDetailsExternalEvent.Companion.serializer();
        }
    }
}
