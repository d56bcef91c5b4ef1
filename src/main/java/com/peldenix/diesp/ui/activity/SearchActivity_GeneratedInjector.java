/*
 * Declares the hook that receives a SearchActivity so its fields can be injected.
 */
package com.peldenix.diesp.ui.activity;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
