/*
 * Runs one of two tasks chosen by kind. Kind 0 clears g on a GlobalActivityMonitor, sets
 * Boolean.FALSE on a and calls i.onBackground with f. Any other kind passes a
 * ThermalStateDataSource to that class's static a.
 */
package app.sync;

import com.urbanairship.app.GlobalActivityMonitor;

import io.embrace.android.embracesdk.internal.capture.thermalstate.ThermalStateDataSource;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                GlobalActivityMonitor globalActivityMonitor = (GlobalActivityMonitor) target;
                // g and a are updated before onBackground runs, so any code reached from that
                // callback already sees the new values.
                globalActivityMonitor.g = false;
                globalActivityMonitor.a.setValue(Boolean.FALSE);
                globalActivityMonitor.i.onBackground(globalActivityMonitor.f);
                return;
            default:
                ThermalStateDataSource.a((ThermalStateDataSource) target);
                return;
        }
    }
}
