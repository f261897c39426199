/*
 * Bundles six unrelated zero-argument suppliers behind one class, picked by kind. Kind 0 gives a
 * fixed parcel-write failure message, 2 a list serializer for AdServerAd, and 3 logs a verbose tap
 * message and returns Unit. Kinds 1 and 4 read a composition local and return null. Any value
 * outside 0..4 returns the DidPressScanReceipt serializer.
 */
package app.ui.display;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.ads.model.AdServeOutput;
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeExternalEvent;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.ads.model.AdServerAd;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class MessageContentSupplier implements Function0 {

    /**
     * Fixed at construction; negative values and values above 4 fall to the default branch.
     */
    public final int kind;

    public MessageContentSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Failed to write in-app message display content to parcel!";
            case 1: {
                StaticProvidableCompositionLocal local = (StaticProvidableCompositionLocal) CompositionErrorContextKt.getLocalCompositionErrorContext();
                return null;
            }
            case 2:
                // Wraps the AdServerAd element serializer in a list serializer on each call.
                return BuiltinSerializersKt.ListSerializer(AdServerAd.Companion.serializer());
            case 3:
                Logger logger = SlogKt.logger;
                String str = logger.getTag();
                Severity severity = Severity.Verbose;
                // Severity is ordered, so the message is processed only when the configured
                // minimum is Verbose or lower.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str, null, "Tapped 'Primary Active Short Fill Icon Text'");
                }
                return Unit.INSTANCE;
            case 4: {
                DynamicProvidableCompositionLocal local = (DynamicProvidableCompositionLocal) TextContextMenuProviderKt.getLocalTextContextMenuDropdownProvider();
                return null;
            }
            default:
                return ChallengeDetailsCompositeExternalEvent.DidPressScanReceipt.INSTANCE.serializer();
        }
    }
}
