package com.peldenix.diesp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for OkHttpClient: every get() calls ModuleRemote.providesClient, which builds a
 * new client with its token interceptor, since this factory caches nothing.
 */
public final class ModuleRemote_ProvidesClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return providesClient();
  }

  public static ModuleRemote_ProvidesClientFactory create() {
    // The stateless factory itself is a lazily created single instance kept in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient providesClient() {
    return Preconditions.checkNotNullFromProvides(ModuleRemote.providesClient());
  }

  private static final class InstanceHolder {
    private static final ModuleRemote_ProvidesClientFactory INSTANCE = new ModuleRemote_ProvidesClientFactory();
  }
}
