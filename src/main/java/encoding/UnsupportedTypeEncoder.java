package encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * An {@link ObjectEncoder} that always fails. This will be used to trigger a failure when you try
 * to encode an unknown type.
 */
public final class UnsupportedTypeEncoder implements ObjectEncoder<Object> {
  @Override
  public final void encode(Object o, ObjectEncoderContext objectEncoderContext) {
    // A null value throws NullPointerException from getClass before the EncodingException is
    // built.
    throw new EncodingException("Couldn't find encoder for type " + o.getClass().getCanonicalName());
  }
}
