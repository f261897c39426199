/*
 * Executor that never runs a task inline: execute wraps the runnable in a RunnableFrameCallback
 * and posts that to the held Choreographer as a frame callback.
 */
package app.input;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
   public final Choreographer choreographer;

   public ChoreographerExecutor(Choreographer choreographer) {
      this.choreographer = choreographer;
   }

   @Override
   public final void execute(Runnable runnable) {
      RunnableFrameCallback callback = new RunnableFrameCallback(runnable);
      this.choreographer.postFrameCallback(callback);
   }
}
