/*
 * Each invoke reads the id from the ad view state and passes it to the stored callback, then
 * returns Unit; nothing is cached between calls.
 */
package app.ui.modifier;

import com.caltano.platform.ui.componentCore.SwiftlyAdViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdIdNotifier implements Function0 {
    public final Function1 callback;
    public final SwiftlyAdViewState viewState;

    public AdIdNotifier(Function1 function1, SwiftlyAdViewState swiftlyAdViewState) {
        this.callback = function1;
        this.viewState = swiftlyAdViewState;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.viewState.getId());
        return Unit.INSTANCE;
    }
}
