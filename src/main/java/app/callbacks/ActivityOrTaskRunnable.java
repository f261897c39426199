/*
 * Runnable that dispatches on a type code: 0 hands the target to ComponentActivity.b, and any
 * other code invokes the target as a Kotlin Function0 and discards its result.
 */
package app.callbacks;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityOrTaskRunnable implements Runnable {
   public final int type;
   public final Object target;

   public ActivityOrTaskRunnable(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      int type = this.type;
      Object target = this.target;
      switch(type) {
      case 0:
         ComponentActivity.b((ComponentActivity)target);
         break;
      default:
         ((Function0)target).invoke();
      }

   }
}
