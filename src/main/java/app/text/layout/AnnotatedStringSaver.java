/*
 * Saver function for AnnotatedString. invoke returns a two-element list: first the value's b field
 * as is, then its a field saved through SaversKt.b in the same scope. A restore must read the
 * entries in that order.
 */
package app.text.layout;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class AnnotatedStringSaver implements Function2 {
  @Override
  public final Object invoke(Object scope, Object it) {
    SaverScope $this$Saver = (SaverScope) scope;
    AnnotatedString value = (AnnotatedString) it;
    return CollectionsKt.listOf(value.b, SaversKt.save(value.a, SaversKt.b, $this$Saver));
  }
}
