/*
 * Returns a newly built PolymorphicSerializer over Function1's Kotlin class whatever the index,
 * and allocates a fresh one on each call.
 */
package app.callbacks5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import com.caltano.platform.ui.componentCore.SwiftlyRefineRowToggleViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;

import kotlin.jvm.functions.Function0;

public final class RefineToggleBOrErrorFunction implements Function0 {
   /**
    * Stored at construction and read on each invoke to select a branch.
    */
   public final int index;

   public RefineToggleBOrErrorFunction(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.index) {
         case 0:
            // getOrCreateKotlinClass converts the Java interface into the KClass that the
            // PolymorphicSerializer constructor takes.
            result = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            break;
         default:
            result = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
      }

      return result;
   }
}
