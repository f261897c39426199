/*
 * An error listener that passes one session error on to every listener in a SessionConfig
 * validating builder's list l, in list order.
 */
package app.support;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.SessionConfig.ErrorListener;
import androidx.camera.core.impl.SessionConfig.ValidatingBuilder;

import java.util.ArrayList;

public final class SessionErrorNotifier implements SessionConfig.ErrorListener {
    public final SessionConfig.ValidatingBuilder builder;

    public SessionErrorNotifier(SessionConfig.ValidatingBuilder validatingBuilder) {
        this.builder = validatingBuilder;
    }

    @Override
    public final void onError(SessionConfig sessionConfig) {
        ArrayList arrayList = this.builder.l;
        // The size is read once, before the loop. Each entry is cast to ErrorListener, so an entry
        // of another type throws ClassCastException, and an exception from one listener stops the
        // rest.
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object listener = arrayList.get(i);
            i++;
            ((SessionConfig.ErrorListener) listener).onError(sessionConfig);
        }
    }
}
