// Stand-in for the Requestly debug tool's log viewer (io.requestly.android...lynx): reads the device
// log through a Logcat thread and keeps the traces that pass its config.
package io.requestly.android.core.modules.logs.lib.lynx.main.model;

import io.requestly.android.core.modules.logs.lib.lynx.main.LynxConfig;
import java.util.ArrayList;
import java.util.List;

public final class Lynx {
    public Logcat logcat;
    public LynxConfig config;
    public long lastNotificationTime;
    public final List<Trace> pendingTraces = new ArrayList<>();

    public Lynx(LynxConfig config) {
        this.config = config;
        this.logcat = new Logcat();
        this.logcat.listener = new Lynx$1(this);
    }

    public synchronized void setConfig(LynxConfig config) {
        this.config = config;
    }
}
