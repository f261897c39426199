/*
 * Builds a fresh PolymorphicSerializer on each call, over Function0's Kotlin class for index 0 and
 * over Function1's for every other index.
 */
package app.callbacks5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import com.caltano.platform.ui.componentCore.DropdownMenuItem;
import com.caltano.platform.ui.componentCore.TopBarTrailingContent;

import kotlin.jvm.functions.Function0;

public final class DropdownGOrTopBarIconDFunction implements Function0 {
   /**
    * Fixed at construction; only 0 is tested, so any other value selects the Function1 case.
    */
   public final int index;

   public DropdownGOrTopBarIconDFunction(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.index) {
         case 0:
            // getOrCreateKotlinClass maps the Java interface to the KClass that the
            // PolymorphicSerializer constructor takes.
            result = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function0.class));
            break;
         default:
            result = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
      }

      return result;
   }
}
