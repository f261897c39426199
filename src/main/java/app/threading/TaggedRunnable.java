package app.threading;

import android.net.TrafficStats;

/**
 * Runs the task with this thread's traffic counted under one fixed stats tag.
 */
public final class TaggedRunnable implements Runnable {
    public final Runnable delegate;

    public TaggedRunnable(Runnable runnable) {
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        // Tag this thread's network traffic before running the wrapped task
        TrafficStats.setThreadStatsTag(11797);
        // With a null delegate, only the tag is set.
        if (delegate != null) {
            delegate.run();
        }
    }
}
