/*
 * Runnable that moves profile writing off the calling thread. It creates a pool with no core
 * threads, at most one worker and zero keep-alive, then hands it a ProfileWriter for the held
 * context.
 */
package app.profile;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileInstallExecutorTask implements Runnable {
   public final Context context;

   public ProfileInstallExecutorTask(Context context) {
      this.context = context;
   }

   @Override
   public final void run() {
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
      ProfileWriter writer = new ProfileWriter(this.context);
      executor.execute(writer);
   }
}
