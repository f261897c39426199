/*
 * Zero-argument function that dispatches on a type code: 0 calls reportFullyDrawn on the target
 * ComponentActivity and returns Unit, and any other code returns the target PagerState's page
 * count at call time, boxed to an Integer by the Object return type.
 */
package app.callbacks;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FullyDrawnOrPageCountFunction implements Function0 {
   public final int type;
   public final Object target;

   public FullyDrawnOrPageCountFunction(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int type = this.type;
      Object target = this.target;
      Object result;
      switch(type) {
      case 0:
         ((ComponentActivity)target).reportFullyDrawn();
         result = Unit.INSTANCE;
         break;
      default:
         result = ((PagerState)target).getPageCount();
      }

      return result;
   }
}
