/*
 * Wraps a SmsRegistrationContent(0) instance, built once at file load, in a ComposableLambda held
 * by textSampleLambda.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import app.samples.SmsRegistrationContent

val textSampleLambda: ComposableLambda = composableLambdaInstance(151129890, false, SmsRegistrationContent(0))
