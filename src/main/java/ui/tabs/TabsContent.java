package ui.tabs;

import com.caltano.platform.framework.compose.JavaComposeBridge;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.ComposeSwiftlyColor;
import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.componentlibrary.compose.util.ModifierExtKt;
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState;
import com.caltano.platform.ui.componentCore.TabInfo;
import com.caltano.platform.util.testTag.TestTag;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabsContent implements Function2 {

    public final List tabs;
    public final SwiftlyTabsViewState viewState;
    public final Modifier modifier;

    public TabsContent(List tabs, SwiftlyTabsViewState viewState, Modifier modifier) {
        this.tabs = tabs;
        this.viewState = viewState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        boolean shouldCompose = (changed & 3) != 2;
        ComposerImpl impl = (ComposerImpl) composer;

        if (impl.shouldExecute(shouldCompose, changed & 1)) {
            int index = 0;

            // The index is counted by hand. An empty list renders no tabs.
            for (Object item : this.tabs) {
                int nextIndex = index + 1;
                // A negative index means the int wrapped past Integer.MAX_VALUE, so iteration
                // fails rather than repeating indices.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                TabInfo tabInfo = (TabInfo) item;
                SwiftlyTabsViewState state = this.viewState;
                // At most one tab is selected; an out-of-range selected index selects none.
                boolean selected = state.getSelectedTabIndex() == index;

                ProvidableCompositionLocal colors = SwiftlyThemeKt.LocalSwiftlyColors;
                long selectedColor = ((ComposeSwiftlyColor) impl.consume(colors)).getTextInputTextColor_0d7_KjU();
                long unselectedColor = ((ComposeSwiftlyColor) impl.consume(colors)).getTabBarTabBarInactive_0d7_KjU();
                // Every tab gets the same test tag.
                Modifier tabModifier = ModifierExtKt.testTag(this.modifier, TestTag.SwiftlyTabs);

                // Reuse the remembered tap action unless its inputs changed or nothing is stored yet
                boolean invalid = impl.changedInstance(state) | impl.changed(index);
                Object onClick = impl.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    // The action captures its own state and index, so each tab reports its own
                    // position.
                    onClick = new TabTapAction(state, index);
                    impl.updateRememberedValue(onClick);
                }

                // The label lambda is remembered under a fixed key at each tab's position, so it
                // is reused across recompositions.
                JavaComposeBridge.Tab(selected, (Function0) onClick, tabModifier,
                        ComposableLambdaKt.rememberComposableLambda(1707186707, true, new TabLabelContent(tabInfo), impl, 54),
                        selectedColor, unselectedColor, impl, 0);
                index = nextIndex;
            }
        }
        else {
            // A skipped body must still move the composer past this group's slots.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
