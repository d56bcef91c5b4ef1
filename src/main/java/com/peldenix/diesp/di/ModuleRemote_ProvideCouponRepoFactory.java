package com.peldenix.diesp.di;

import com.braveza.academy.data.repository.base.BaseCoupon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for BaseCoupon that forwards every get() to ModuleRemote.provideCouponRepo and
 * rejects a null return.
 */
public final class ModuleRemote_ProvideCouponRepoFactory implements Factory<BaseCoupon> {
  @Override
  public BaseCoupon get() {
    return provideCouponRepo();
  }

  public static ModuleRemote_ProvideCouponRepoFactory create() {
    // Returns the single instance held by InstanceHolder, which the JVM creates once when that
    // nested class is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static BaseCoupon provideCouponRepo() {
    return Preconditions.checkNotNullFromProvides(ModuleRemote.provideCouponRepo());
  }

  private static final class InstanceHolder {
    private static final ModuleRemote_ProvideCouponRepoFactory INSTANCE = new ModuleRemote_ProvideCouponRepoFactory();
  }
}
