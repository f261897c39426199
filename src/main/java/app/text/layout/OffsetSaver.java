/*
 * Saver function for Offset. An unspecified offset is stored as Boolean.FALSE; any other offset
 * becomes a two-element list of its x and then its y float.
 */
package app.text.layout;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class OffsetSaver implements Function2 {
  @Override
  public final Object invoke(Object scope, Object it) {
    SaverScope $this$Saver = (SaverScope) scope;
    Offset value = (Offset) it;
    if (value != null) {
      // packed value of an unspecified offset
      if (Offset.equals_impl0(value.a, 9205357640488583168L)) {
        return Boolean.FALSE;
      }
    }
    // x comes from the high 32 bits of the packed value and y from the low 32, so offset (3, 4)
    // saves as [3.0, 4.0].
    return CollectionsKt.listOf(Float.valueOf(Float.intBitsToFloat((int) (value.a >> 32))), Float.valueOf(Float.intBitsToFloat((int) (value.a & 0xFFFFFFFFL))));
  }
}
