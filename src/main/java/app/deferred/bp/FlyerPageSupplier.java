/*
 * Supplies a value by variant: serializers for taxonomy node types or flyer page types, a page
 * indicator default from SwiftlyPageIndicatorViewState, or Unit. Variant 2 also writes an optional
 * verbose log of the add-to-list tap before returning Unit.
 */
package app.deferred.bp;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.contentmanagement.model.SwiftlyFlyerPage;
import com.caltano.platform.swiftlyservice.taxonomy.model.TaxonomyNodeTypeDto;
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlyerPageSupplier implements Function0 {
    // selects which of the bundled lambda bodies runs
    public final int variant;

    public FlyerPageSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                return TaxonomyNodeTypeDto.enumSerializer();
            case 1:
                return SwiftlyFlyerPage.flyerTypeSerializer();
            case 2: {
                Logger logger = SlogKt.logger;
                String tag = logger.getTag();
                Severity severity = Severity.Verbose;
                // Kermit orders severities from Verbose upward, so this passes only when the
                // minimum is Verbose itself; with a minimum of Info the message is dropped but
                // Unit is still returned.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "Add to list button tapped");
                }
                return unit;
            }
            case 3:
                return SwiftlyPageIndicatorViewState.unitDefaultA();
            // Variants 4 and above, and negatives, return Unit without logging.
            default:
                return unit;
        }
    }
}
