/*
 * Visual transformation that leaves text unchanged: filter returns the same AnnotatedString with
 * the identity offset mapping, so original and shown positions coincide, for example offset 3 maps
 * to 3.
 */
package app.input;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping.Companion;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public final class OffsetMappingTransformation implements VisualTransformation {
   @Override
   public final TransformedText filter(AnnotatedString text) {
      return new TransformedText(text, androidx.compose.ui.text.input.OffsetMapping.Companion.getIdentity());
   }
}
