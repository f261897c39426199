package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.caltano.platform.compose.lanrarel.Component;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeViewState;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.loyalty.di.CouponsDefinitions;

import app.samples.LazyListContent;

public abstract class SwiftlyNarrativeSampleScreenKt {
    /**
     * Sample screen for SwiftlyNarrative; unlike most samples, it builds its content list inline.
     */
    public static final void SwiftlyNarrativeSampleScreen(final int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(725030522);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            // Three states. The first has the flag set to true and the second has it false. The
            // third has a long title and subtitle to test ellipsizing. The list is rebuilt every
            // time the body runs.
            List list = CollectionsKt.K(new SwiftlyNarrativeViewState[]{new SwiftlyNarrativeViewState(null, new SwiftlyImageSource.Remote("https://picsum.photos/90", null, ((float) 0), 6, null), "Join our rewards program", "Stay in-the-know to save", true, 1, null), new SwiftlyNarrativeViewState(null, new SwiftlyImageSource.Remote("https://picsum.photos/90", null, ((float) 0), 6, null), "Join our rewards program", "Stay in-the-know to save", false, 1, null), new SwiftlyNarrativeViewState(null, new SwiftlyImageSource.Remote("https://picsum.photos/90", null, ((float) 0), 6, null), "Join our rewards program because this is a really long text so we can test the ellipsizing", "Stay in-the-know to save even more this is a really long text so we can test the ellipsizing", false, 1, null)});
            // rememberComposableLambda keeps one lambda instance across recompositions and updates
            // it to wrap the newly built list.
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyNarrative, null, null, null, 0L, ComposableLambdaKt.rememberComposableLambda(-303758734, new LazyListContent(list), impl), impl, 196614, 30);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope lastOrNull = impl.endRestartGroup();
        if (lastOrNull != null) {
            lastOrNull.updateScope((Function2) new CouponsDefinitions(changed));
        }
    }

}
