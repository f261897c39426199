/*
 * Thread factory that names threads from a base name plus a counter and marks each one daemon, so
 * they do not keep the JVM alive.
 */
package app.coroutines.support;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class DaemonThreadFactory implements ThreadFactory {
    public final String threadName;
    private final AtomicInteger threadNumber;

    public DaemonThreadFactory(final String threadName, final AtomicInteger threadNumber) {
        this.threadName = threadName;
        this.threadNumber = threadNumber;
    }

    @Override  // java.util.concurrent.ThreadFactory
    public final Thread newThread(final Runnable runnable) {
        // The counter is incremented before use, so a counter starting at 0 names threads name-1,
        // then name-2.
        Thread thread = new Thread(runnable, threadName + "-" + threadNumber.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
