/*
 * Rejects every value it is asked to encode by throwing an EncodingException that names the
 * value's class.
 */
package encoding.unsupported;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class UnsupportedTypeEncoder implements ObjectEncoder {
    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object objectEncoderContext) {
        // A null value throws NullPointerException first.
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
