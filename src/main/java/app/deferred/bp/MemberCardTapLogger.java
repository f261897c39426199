/*
 * Supplies one of four values by variant: serializers for image references, overflow list
 * headlines and the upload intent, or Unit. Variant 1 also writes a debug log of the member card
 * tap before returning Unit.
 */
package app.deferred.bp;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.feature.bralevo.presentation.upload.UploadBraleVoIntent;
import com.caltano.platform.swiftlyservice.taxonomy.model.ImageRefDto;
import com.caltano.platform.ui.componentCore.SwiftlyOverflowListViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MemberCardTapLogger implements Function0 {
    // selects which of the bundled lambda bodies runs
    public final int variant;

    public MemberCardTapLogger(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ImageRefDto.createSerializer();
            case 1: {
                Logger logger = SlogKt.logger;
                String tag = logger.getTag();
                Severity severity = Severity.Debug;
                // The log is written only when the configured minimum severity is Debug or
                // Verbose; with Info or higher nothing is logged, and Unit is returned anyway.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "SwiftlyMemberCard button tapped");
                }
                return Unit.INSTANCE;
            }
            case 2:
                return SwiftlyOverflowListViewState.headlineViewStateSerializer();
            // Variant 3 and any unlisted value return the upload intent serializer.
            default:
                return UploadBraleVoIntent.sealedSerializer();
        }
    }
}
