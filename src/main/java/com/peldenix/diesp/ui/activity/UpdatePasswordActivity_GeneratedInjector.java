/*
 * Declares the hook that receives an UpdatePasswordActivity for injection.
 */
package com.peldenix.diesp.ui.activity;

public interface UpdatePasswordActivity_GeneratedInjector {
  void injectUpdatePasswordActivity(UpdatePasswordActivity updatePasswordActivity);
}
