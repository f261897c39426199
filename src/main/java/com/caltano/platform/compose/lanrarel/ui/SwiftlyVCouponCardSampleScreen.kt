/*
 * Wraps two blocks in ComposableLambda instances at file load: a VCouponCardItemPreview instance
 * and a CouponsModuleDefinition built with argument 1.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import app.di.definitions.CouponsModuleDefinition

import app.samples.VCouponCardItemPreview

val couponCardLambda1: ComposableLambda = composableLambdaInstance(-125828078, false, VCouponCardItemPreview())
val couponCardLambda2: ComposableLambda = composableLambdaInstance(-343328654, false, CouponsModuleDefinition(1))
