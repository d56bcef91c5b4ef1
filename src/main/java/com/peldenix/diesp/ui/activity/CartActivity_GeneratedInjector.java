/*
 * Declares one method that fills the injected fields of a CartActivity.
 */
package com.peldenix.diesp.ui.activity;

public interface CartActivity_GeneratedInjector {
  void injectCartActivity(CartActivity cartActivity);
}
