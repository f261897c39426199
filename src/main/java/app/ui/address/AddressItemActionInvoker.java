/*
 * Click action for an address item. On each call it reads the click callback from the view state,
 * wraps the callback and the state in a ContactUpdateTask and runs it. When there is no callback,
 * no task is made and the call only returns Unit.
 */
package app.ui.address;

import com.caltano.platform.ui.componentCore.SwiftlyAddressItemViewState;

import app.callbacks5.ContactUpdateTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddressItemActionInvoker implements Function0 {
    public final SwiftlyAddressItemViewState viewState;

    public AddressItemActionInvoker(SwiftlyAddressItemViewState viewState) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        SwiftlyAddressItemViewState state = this.viewState;
        Function1 onItemClick = state.getOnClick();
        ContactUpdateTask task;
        if (onItemClick != null) {
            // The task gets both the callback and the whole view state, so it can pass the item to
            // the callback.
            task = new ContactUpdateTask(0, onItemClick, state);
        } else {
            task = null;
        }
        if (task != null) {
            task.invoke();
        }
        return Unit.INSTANCE;
    }
}
