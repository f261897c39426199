/*
 * Is a Firebase ValueEncoder that casts the value to String and adds it to the context. A
 * non-String value throws ClassCastException.
 */
package encoding;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class StringValueEncoder implements ValueEncoder<Object> {

  @Override
  public final void encode(Object o, ValueEncoderContext valueEncoderContext) throws IOException {
    valueEncoderContext.add((String) o);
  }
}
