/*
 * Frame callback that, when a frame arrives, posts a ProfileInstallExecutorTask to an async
 * Handler on the main looper after a jittered delay.
 */
package app.profile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class ProfileInstallDelayCallback implements Choreographer.FrameCallback {
   public final Context context;

   public ProfileInstallDelayCallback(ProfileInstallerInitializer initializer, Context context) {
      this.context = context;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      Handler handler = Handler.createAsync(Looper.getMainLooper());
      // The bound is always 1000, so nextInt gives 0 to 999 and the delay falls between 5000 and
      // 5999 ms.
      int bound = Math.max(1000, 1);
      int jitter = (new Random()).nextInt(bound);
      ProfileInstallExecutorTask task = new ProfileInstallExecutorTask(this.context);
      handler.postDelayed(task, (long)(jitter + 5000));
   }
}
