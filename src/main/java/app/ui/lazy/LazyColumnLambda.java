/*
 * Supplies the body of a screen's list. When composition cannot be skipped, it lays out a
 * full-size LazyColumn tagged for tests and driven by the shared listState. Its item content is a
 * ScreenLazyColumnContent built from the view state, the item renderer and the header renderer.
 * That content object lives in the composer's remembered slot, so recompositions reuse the same
 * instance until an input changes.
 */
package app.ui.lazy;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.util.ModifierExtKt;
import com.caltano.platform.framework.mvi.ScreenViewState;
import com.caltano.platform.util.testTag.TestTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class LazyColumnLambda implements Function2 {
    public final Function4 itemContent;
    public final Function2 headerContent;
    public final LazyListState listState;
    public final ScreenViewState viewState;

    public LazyColumnLambda(LazyListState listState, ScreenViewState viewState, Function4 itemContent, Function2 headerContent) {
        this.listState = listState;
        this.viewState = viewState;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl impl = (ComposerImpl) composer;
        // Runs the body unless the composer may skip; with changed = 2 the low two bits equal 2,
        // so the first argument is false and an unchanged call can jump to its group end.
        if (impl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier modifierTestTag = ModifierExtKt.testTag(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), TestTag.SwiftlyScreenLazyColumn);
            ScreenViewState screenViewState = this.viewState;
            boolean zChangedInstance = impl.changedInstance(screenViewState);
            Function4 function4 = this.itemContent;
            // Uses non-short-circuit | so that every changed call runs on each pass, keeping the
            // composer's stored comparison values in step. viewState is compared by instance and
            // the two renderers by equality.
            boolean zChanged = zChangedInstance | impl.changed(function4);
            Function2 function2 = this.headerContent;
            boolean zChanged2 = zChanged | impl.changed(function2);
            // On first composition this returns Composer.Companion.getEmpty(), which forces the
            // content object to be built even when nothing reports a change.
            Object objRememberedValue = impl.rememberedValue();
            // Rebuild the list content only when one of its inputs changed.
            if (zChanged2 || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ScreenLazyColumnContent(screenViewState, function4, function2);
                impl.updateRememberedValue(objRememberedValue);
            }
            LazyDslKt.LazyColumn(modifierTestTag, this.listState, null, false, null, null, null, false, null, (Function1) objRememberedValue, impl, 0, 508);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
