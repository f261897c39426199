/*
 * Zero-argument callback that dispatches on a type code fixed at construction: 0 returns
 * ComponentActivity.d of the target, and any other code clears the target CoroutineLiveData's m
 * field and returns Unit.
 */
package app.callbacks;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.CoroutineLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityOrLiveDataFunction implements Function0 {
   public final int type;
   public final Object target;

   public ActivityOrLiveDataFunction(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int type = this.type;
      Object target = this.target;
      Object result;
      switch(type) {
      // The target must match the type code, or the cast throws ClassCastException.
      case 0:
         return ComponentActivity.d((ComponentActivity)target);
      default:
         ((CoroutineLiveData)target).m = null;
         result = Unit.INSTANCE;
      }

      return result;
   }
}
