/*
 * Tap handler for a text trailing item in the top bar. It forwards the top bar view state's id to
 * the text item's onTap callback.
 */
package app.topbar;

import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;
import com.caltano.platform.ui.componentCore.TopBarTrailingContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextTapAction implements Function0 {
    public final TopBarTrailingContent.Text text;
    public final SwiftlyTopBarViewState viewState;

    public TextTapAction(TopBarTrailingContent.Text text, SwiftlyTopBarViewState viewState) {
        this.text = text;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        // The id is read when the tap happens. Anything that onTap throws passes straight out of
        // invoke.
        this.text.getOnTap().invoke(this.viewState.getId());
        return Unit.INSTANCE;
    }
}
