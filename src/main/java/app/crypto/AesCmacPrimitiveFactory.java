/*
 * Serves two lookup interfaces. As a Tink primitive constructor, it turns an AES-CMAC key into a
 * chunked CMAC implementation. As a Firebase component factory, it returns the UI executor
 * singleton. The two methods share no state.
 */
package app.crypto;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility;
import com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;

import java.security.GeneralSecurityException;

public final class AesCmacPrimitiveFactory implements PrimitiveConstructionFunction, ComponentFactory {
    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        AesCmacKey aesCmacKey = (AesCmacKey) key;
        // The implementation is constructed before the FIPS check. If the check fails, that object
        // is discarded and a GeneralSecurityException is thrown, so callers never receive a CMAC
        // in FIPS-only mode.
        ChunkedAesCmacImpl impl = new ChunkedAesCmacImpl(aesCmacKey);
        if (!AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
        return impl;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object create(ComponentContainer componentContainer) {
        // reading the static field initialises ExecutorsRegistrar
        Lazy lazy = ExecutorsRegistrar.a;
        return UiExecutor.INSTANCE;
    }
}
