/*
 * Declares the hook that receives a SplashActivity for injection.
 */
package com.peldenix.diesp.ui.activity;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
