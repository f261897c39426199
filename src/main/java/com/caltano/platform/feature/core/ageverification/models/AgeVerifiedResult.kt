/*
 * The result of an age check: access granted or access forbidden.
 */
package com.caltano.platform.feature.core.ageverification.models

public sealed class AgeVerifiedResult {
    public object AccessForbidden : AgeVerifiedResult()

    public object AccessGranted : AgeVerifiedResult()
}
