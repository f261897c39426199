/*
 * Saver function for TextMotion. invoke returns a two-element list: the boxed Linearity from
 * motion.a, then motion.b as a Boolean. The saver scope is not used.
 */
package app.text.layout;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.text.style.TextMotion.Linearity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class TextMotionSaver implements Function2 {
  @Override
  public final Object invoke(Object scope, Object it) {
    SaverScope $this$Saver = (SaverScope) scope;
    TextMotion motion = (TextMotion) it;
    return CollectionsKt.listOf(TextMotion.Linearity.box_impl(motion.a), Boolean.valueOf(motion.b));
  }
}
