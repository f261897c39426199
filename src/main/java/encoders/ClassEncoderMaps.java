/*
 * Builds a new mutable HashMap with one entry from the given class to its Protobuf value; each
 * call returns a separate map.
 */
package encoders;

import com.google.firebase.encoders.proto.Protobuf;

import java.util.HashMap;

public abstract class ClassEncoderMaps {
    public static HashMap<Class<?>, Protobuf> singletonClassMap(Class<?> cls, Protobuf protobuf) {
        HashMap<Class<?>, Protobuf> hashMap = new HashMap<>();
        hashMap.put(cls, protobuf);
        return hashMap;
    }
}
