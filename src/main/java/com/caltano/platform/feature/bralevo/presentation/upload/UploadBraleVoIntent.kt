/*
 * Serializable sealed root for the upload screen's MVI intents.
 */
package com.caltano.platform.feature.bralevo.presentation.upload

import com.caltano.platform.framework.mvi.Intent
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
sealed class UploadBraleVoIntent : Intent
{
    companion object {
        /**
         * Returns the sealed-class serializer, which can encode each serializable subclass;
         * callable statically from Java.
         */
        @JvmStatic fun sealedSerializer(): KSerializer<*> = kotlinx.serialization.serializer<UploadBraleVoIntent>()
    }
}
