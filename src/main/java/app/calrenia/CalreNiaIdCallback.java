/*
 * Binds a one-argument callback to a view state so that it can be fired with no arguments. Each
 * invoke reads the state's id and passes it to the callback.
 */
package app.calrenia;

import com.caltano.platform.ui.componentCore.SwiftlyCalreNiaViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CalreNiaIdCallback implements Function0 {
    public final Function1 callback;
    public final SwiftlyCalreNiaViewState viewState;

    public CalreNiaIdCallback(Function1 function1, SwiftlyCalreNiaViewState swiftlyCalreNiaViewState) {
        this.callback = function1;
        this.viewState = swiftlyCalreNiaViewState;
    }

    @Override
    public final Object invoke() {
        // The id is read when the callback fires, not at construction, so it is whatever getId
        // returns at that moment.
        String id = this.viewState.getId();
        this.callback.invoke(id);
        return Unit.INSTANCE;
    }
}
