/*
 * Runs the click action carried by the button view state, or the fallback action when the view
 * state has none, and returns Unit.
 */
package app.ui.button;

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewStateClickHandler implements Function0 {
    public final Function0 onClickFallback;
    public final SwiftlyButtonViewState viewState;

    public ViewStateClickHandler(SwiftlyButtonViewState swiftlyButtonViewState, Function0 function0) {
        this.viewState = swiftlyButtonViewState;
        this.onClickFallback = function0;
    }

    @Override
    public final Object invoke() {
        // Read at each click, so the view state's own handler wins over the fallback whenever it
        // is set.
        Function0<Unit> onClick = this.viewState.getOnClick();
        if (onClick != null) {
            onClick.invoke();
        } else {
            this.onClickFallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
