/*
 * Builds a new PolymorphicSerializer on each call: over SwiftlyRowViewState's Kotlin class for
 * index 0, and over Function1's for any other index.
 */
package app.callbacks5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;

import kotlin.jvm.functions.Function0;

public final class RowOrChallengeExpiredFunction implements Function0 {
   /**
    * Immutable branch selector set by the constructor; only 0 has its own case.
    */
   public final int index;

   public RowOrChallengeExpiredFunction(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.index) {
         case 0:
            // getOrCreateKotlinClass supplies the KClass that the PolymorphicSerializer
            // constructor takes.
            result = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(SwiftlyRowViewState.class));
            break;
         // Every nonzero index, negatives included, takes this branch.
         default:
            result = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
      }

      return result;
   }
}
