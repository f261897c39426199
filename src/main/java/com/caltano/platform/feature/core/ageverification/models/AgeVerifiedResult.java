/*
 * An empty base type for the granted and forbidden access results.
 */
package com.caltano.platform.feature.core.ageverification.models;

public abstract class AgeVerifiedResult {
}
