package app.concurrent;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Sets the given AtomicBoolean to true on each run; running it again leaves the flag true.
 */
public final class AtomicFlagSetterAlt implements Runnable {
    public final AtomicBoolean flag;

    public AtomicFlagSetterAlt(AtomicBoolean atomicBoolean) {
        this.flag = atomicBoolean;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.flag.set(true);
    }
}
