/*
 * Sets the three injected repository fields of a PaymentActivity from Dagger providers. create
 * builds an injector around the providers. injectMembers then takes one instance from each
 * provider and writes it into the activity through the static per-field methods, which other code
 * can also call directly. These assignments need the fields to be non-private and in the same
 * package.
 */
package com.peldenix.diesp.ui.activity;

import com.braveza.academy.data.repository.base.BaseCoupon;
import com.braveza.academy.data.repository.base.BasePurchase;
import com.braveza.academy.data.repository.local.base.BaseCart;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<BaseCart> repositoryCartProvider;

  private final Provider<BaseCoupon> repositoryCouponProvider;

  private final Provider<BasePurchase> repositoryPurchaseProvider;

  public PaymentActivity_MembersInjector(Provider<BaseCart> repositoryCartProvider,
      Provider<BaseCoupon> repositoryCouponProvider,
      Provider<BasePurchase> repositoryPurchaseProvider) {
    this.repositoryCartProvider = repositoryCartProvider;
    this.repositoryCouponProvider = repositoryCouponProvider;
    this.repositoryPurchaseProvider = repositoryPurchaseProvider;
  }

  public static MembersInjector<PaymentActivity> create(Provider<BaseCart> repositoryCartProvider,
      Provider<BaseCoupon> repositoryCouponProvider,
      Provider<BasePurchase> repositoryPurchaseProvider) {
    return new PaymentActivity_MembersInjector(repositoryCartProvider, repositoryCouponProvider, repositoryPurchaseProvider);
  }

  // Each provider's get is called once per injection, in the order cart, coupon, purchase. Whether
  // this yields a new object or a shared one depends on how each binding is scoped.
  @Override
  public void injectMembers(PaymentActivity instance) {
    injectRepositoryCart(instance, repositoryCartProvider.get());
    injectRepositoryCoupon(instance, repositoryCouponProvider.get());
    injectRepositoryPurchase(instance, repositoryPurchaseProvider.get());
  }

  // The annotation records the fully qualified field that this method writes.
  @InjectedFieldSignature("com.peldenix.diesp.ui.activity.PaymentActivity.repositoryCart")
  public static void injectRepositoryCart(PaymentActivity instance, BaseCart repositoryCart) {
    instance.repositoryCart = repositoryCart;
  }

  @InjectedFieldSignature("com.peldenix.diesp.ui.activity.PaymentActivity.repositoryCoupon")
  public static void injectRepositoryCoupon(PaymentActivity instance, BaseCoupon repositoryCoupon) {
    instance.repositoryCoupon = repositoryCoupon;
  }

  @InjectedFieldSignature("com.peldenix.diesp.ui.activity.PaymentActivity.repositoryPurchase")
  public static void injectRepositoryPurchase(PaymentActivity instance,
      BasePurchase repositoryPurchase) {
    instance.repositoryPurchase = repositoryPurchase;
  }
}
