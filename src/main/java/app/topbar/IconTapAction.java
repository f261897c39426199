/*
 * Tap handler for a trailing icon in the top bar. When it fires, it passes the top bar view
 * state's id to the icon's onTap callback, so one shared callback can tell which bar raised it.
 */
package app.topbar;

import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;
import com.caltano.platform.ui.componentCore.TopBarTrailingContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IconTapAction implements Function0 {
    public final TopBarTrailingContent.Icon icon;
    public final SwiftlyTopBarViewState viewState;

    public IconTapAction(TopBarTrailingContent.Icon icon, SwiftlyTopBarViewState viewState) {
        this.icon = icon;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        // The id is read at tap time, so it reflects the view state's current id rather than its
        // id at construction.
        this.icon.getOnTap().invoke(this.viewState.getId());
        return Unit.INSTANCE;
    }
}
