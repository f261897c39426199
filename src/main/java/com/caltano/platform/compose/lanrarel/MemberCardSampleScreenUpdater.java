/*
 * Restart callback for a Component.SwiftlyMemberCard. Compose passes a composer and changed flags
 * to invoke, which calls the stored component's SampleScreen again on that composer, so the sample
 * card is recomposed in place.
 */
package com.caltano.platform.compose.lanrarel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart callback that re-runs the component's sample screen on recomposition.
public final class MemberCardSampleScreenUpdater implements Function2 {
    public final Component.SwiftlyMemberCard component;

    public MemberCardSampleScreenUpdater(Component.SwiftlyMemberCard swiftlyMemberCard, int i) {
        this.component = swiftlyMemberCard;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // updateChangedFlags(1) preserves the low bit, marking the rerun as forced so the composer
        // executes the body again.
        this.component.SampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
