/*
 * Final class with no fields or methods, leaving only the implicit no-argument constructor.
 */
package com.caltano.platform.data.telemetry.koin;

public final class AndroidTelemetryDataKoinModuleProvider {



}
