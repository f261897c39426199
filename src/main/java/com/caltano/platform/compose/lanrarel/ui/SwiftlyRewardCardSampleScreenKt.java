/*
 * Shows the Component.SwiftlyRewardCard sample through the shared SampleScreen_FHprtrg layout,
 * passing nulls for modifier and alignment and the fixed content from
 * ComposableSingletons$SwiftlyRewardCardSampleScreenKt, inside a restart group.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.samples.RewardCardPreview;

public abstract class SwiftlyRewardCardSampleScreenKt {
    public static final void SwiftlyRewardCardSampleScreen(final int changed, Composer composer) {
        ComposerImpl h = (ComposerImpl) composer;
        h.startRestartGroup(-906406714);
        // Any nonzero changed value makes the body run; if shouldExecute says no, skipToGroupEnd
        // reuses the earlier output.
        if (h.shouldExecute(changed != 0, changed & 1)) {
            final Component sampleComponent = Component.SwiftlyRewardCard;
            SampleScreenKt.SampleScreen_FHprtrg(
                    sampleComponent,
                    null,
                    null,
                    null,
                    0,
                    ComposableSingletons$SwiftlyRewardCardSampleScreenKt.screenContent,
                    h,
                    196614,
                    30);
        } else {
            h.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = h.endRestartGroup();
        // No scope is returned when the group needs no restart; when one is, RewardCardPreview
        // becomes the callback that recomposes this screen.
        if (endRestartGroup == null) return;
        endRestartGroup.updateScope((Function2) new RewardCardPreview());
    }
}
