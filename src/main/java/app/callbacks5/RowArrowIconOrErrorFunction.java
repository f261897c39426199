/*
 * For index 0, returns the SwiftlyRowArrowIcon companion serializer; for every other index, builds
 * a new PolymorphicSerializer over Function1.
 */
package app.callbacks5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import com.caltano.platform.ui.componentCore.SwiftlyRowArrowIcon;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;

import kotlin.jvm.functions.Function0;

public final class RowArrowIconOrErrorFunction implements Function0 {
   /**
    * Fixed at construction, so one instance always yields the same kind of result.
    */
   public final int index;

   public RowArrowIconOrErrorFunction(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.index) {
         case 0:
            result = SwiftlyRowArrowIcon.Companion.serializer();
            break;
         // Allocated fresh on each invoke, for every nonzero index.
         default:
            result = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
      }

      return result;
   }
}
