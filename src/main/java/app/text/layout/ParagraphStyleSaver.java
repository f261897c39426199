/*
 * Saver function for ParagraphStyle. invoke flattens the style into a nine-entry list at fixed
 * positions, and a restore must read them back in the same order. The TextAlign, TextDirection and
 * Hyphens values are stored in their boxed forms. The other six entries, including the boxed
 * TextUnit and LineBreak, each pass through SaversKt.save with their own saver and the same scope.
 */
package app.text.layout;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.unit.TextUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ParagraphStyleSaver implements Function2 {
  @Override
  public final Object invoke(Object scope, Object it) {
    SaverScope $this$Saver = (SaverScope) scope;
    ParagraphStyle style = (ParagraphStyle) it;
    return CollectionsKt.listOf(TextAlign.box_impl(style.a), TextDirection.box_impl(style.b), SaversKt.save(TextUnit.box_impl(style.c), SaversKt.s, $this$Saver), SaversKt.save(style.d, SaversKt.m, $this$Saver), SaversKt.save(style.e, Savers_androidKt.a, $this$Saver), SaversKt.save(style.f, SaversKt.w, $this$Saver), SaversKt.save(LineBreak.box_impl(style.g), Savers_androidKt.b, $this$Saver), Hyphens.box_impl(style.h), SaversKt.save(style.i, Savers_androidKt.c, $this$Saver));
  }
}
