/*
 * Hilt entry point installed in ActivityComponent. It declares how the component injects
 * OtpActivity's apiAuth field.
 */
package com.peldenix.diesp.ui.activity.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OtpActivity_GeneratedInjector {
  void injectOtpActivity(OtpActivity otpActivity);
}
