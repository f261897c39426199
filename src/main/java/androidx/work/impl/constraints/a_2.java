/*
 * Removes one listener from the shared network callback's map. Once no listeners remain, it
 * unregisters the shared callback from ConnectivityManager and clears the shared fields d and e.
 * Removing a listener that is not present changes nothing, and the shared callback is then
 * unregistered only if the map was already empty.
 */
package androidx.work.impl.constraints;

import android.net.ConnectivityManager;

import androidx.work.Logger;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.callbacks.CancelAndSendListener;

public final class a_2 implements Function0 {
    public final CancelAndSendListener a;
    public final ConnectivityManager b;

    public a_2(CancelAndSendListener cancelAndSendListener, ConnectivityManager connectivityManager) {
        this.a = cancelAndSendListener;
        this.b = connectivityManager;
    }

    @Override
    public final Object invoke() {
        CancelAndSendListener cancelAndSendListener = this.a;
        ConnectivityManager connectivityManager = this.b;
        // Locking on the shared b object makes the removal and the empty check one step for every
        // thread that takes the same lock.
        synchronized (SharedNetworkCallback.b) {
            Map map = SharedNetworkCallback.c;
            map.remove(cancelAndSendListener);
            // Unregistering only when the map is empty keeps the single shared callback registered
            // while any listener is still in the map.
            if (map.isEmpty()) {
                Logger.LogcatLogger.get().debug(WorkConstraintsTrackerKt.a, "NetworkRequestConstraintController unregister shared callback");
                connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.a);
                // Resetting these fields together with unregistering keeps the shared state
                // consistent with the callback no longer being registered.
                SharedNetworkCallback.d = null;
                SharedNetworkCallback.e = false;
            }
        }
        return Unit.INSTANCE;
    }
}
