/*
 * When run, finishes the timer only if its b flag is set: it stops the timer first and then calls
 * onFinish.
 */
package app.compose.lazy;

import com.urbanairship.android.layout.util.Timer;

public final class TimerFinishRunnable implements Runnable {
    public final Timer timer;

    public TimerFinishRunnable(Timer timer) {
        this.timer = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Timer timer = this.timer;
        if (timer.b) {
            timer.stop();
            timer.onFinish();
        }
    }
}
