/*
 * Carries no fields, so the link tool screen is opened without any argument values.
 */
package com.caltano.platform.feature.routinglinktool;

import com.caltano.platform.framework.mvi.Arguments;

public final class TordaTecToolArguments implements Arguments {
}
