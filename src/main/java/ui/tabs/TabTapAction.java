/*
 * Click callback for one tab. It captures the view state and the tab's position, and when invoked
 * it passes that index to the view state's onTap handler.
 */
package ui.tabs;

import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabTapAction implements Function0 {

    public final SwiftlyTabsViewState viewState;
    public final int index;

    public TabTapAction(SwiftlyTabsViewState viewState, int index) {
        this.viewState = viewState;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The handler is read from the view state at tap time, so it uses the state captured when
        // this action was created or last remembered.
        viewState.getOnTap().invoke(index);
        return Unit.INSTANCE;
    }

}
