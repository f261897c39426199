/*
 * Returns a newly created PolymorphicSerializer over Function1's Kotlin class on every call, so
 * results are never the same instance.
 */
package app.callbacks5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class RowArrowFFunction implements Function0 {
   @Override
   public final Object invoke() {
      return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
   }
}
