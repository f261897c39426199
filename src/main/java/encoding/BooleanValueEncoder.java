/*
 * Is a Firebase ValueEncoder that adds a value to the context as a boolean. A non-Boolean input
 * throws ClassCastException, and a null input throws NullPointerException.
 */
package encoding;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class BooleanValueEncoder implements ValueEncoder<Object> {

  @Override
  public final void encode(Object o, ValueEncoderContext valueEncoderContext) throws IOException {
    valueEncoderContext.add(((Boolean) o).booleanValue());
  }
}
