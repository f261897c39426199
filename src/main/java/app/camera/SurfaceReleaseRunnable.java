/*
 * Runnable that dispatches on a type code: 0 calls onSurfaceNotInUse on the target g_2, while any
 * other code only calls getClass on the target, which throws NullPointerException when the target
 * is null.
 */
package app.camera;

import androidx.camera.view.g_2;

import com.urbanairship.PendingResult$addResultCallback$1$pendingCallback$1;

public final class SurfaceReleaseRunnable implements Runnable {
   public final int type;
   public final Object target;

   public SurfaceReleaseRunnable(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      int type = this.type;
      Object target = this.target;
      switch(type) {
      case 0:
         ((g_2)target).onSurfaceNotInUse();
         break;
      default:
         ((PendingResult$addResultCallback$1$pendingCallback$1)target).getClass();
      }

   }
}
