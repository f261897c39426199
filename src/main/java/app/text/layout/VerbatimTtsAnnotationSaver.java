/*
 * Saver function for VerbatimTtsAnnotation. The saved form is just the annotation's a field,
 * returned directly without touching the saver scope.
 */
package app.text.layout;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.VerbatimTtsAnnotation;

import kotlin.jvm.functions.Function2;

public final class VerbatimTtsAnnotationSaver implements Function2 {
  @Override
  public final Object invoke(Object scope, Object it) {
    SaverScope $this$Saver = (SaverScope) scope;
    VerbatimTtsAnnotation value = (VerbatimTtsAnnotation) it;
    return value.a;
  }
}
