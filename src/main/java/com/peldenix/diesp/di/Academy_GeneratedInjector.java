package com.peldenix.diesp.di;

/**
 * This class should be injected with the application instance.
 */
public interface Academy_GeneratedInjector {
  /**
   * SingletonC implements this, so the application is injected by the root component.
   */
  void injectAcademy(Academy academy);
}
