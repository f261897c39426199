/*
 * Runnable that sets a shared AtomicBoolean to true when run, so another thread can observe the
 * signal.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlagSetter implements Runnable {
    public final AtomicBoolean flag;

    public AtomicFlagSetter(AtomicBoolean atomicBoolean) {
        this.flag = atomicBoolean;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.flag.set(true);
    }
}
