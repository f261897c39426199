/*
 * A zero-argument callback whose result depends on the index given at construction: the
 * AdLoadingStrategy companion serializer, a polymorphic serializer for Function1 values, or Unit.
 */
package app.callbacks5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import com.caltano.platform.ui.componentCore.AdLoadingStrategy;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdLoadingStrategyOrRedeemedFunction implements Function0 {
   public final int index;

   public AdLoadingStrategyOrRedeemedFunction(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.index) {
         case 0:
            result = AdLoadingStrategy.Companion.serializer();
            break;
         case 1:
            // Builds a new PolymorphicSerializer over Function1's Kotlin class on every call, so
            // two calls never share an instance.
            result = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            break;
         // Indexes other than 0 and 1 return Unit.INSTANCE rather than a serializer.
         default:
            result = Unit.INSTANCE;
      }

      return result;
   }
}
