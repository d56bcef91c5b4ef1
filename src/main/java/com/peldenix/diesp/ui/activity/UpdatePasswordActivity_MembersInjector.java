/*
 * Supplies the ApiAuth field of an UpdatePasswordActivity from a Provider. The constructor and
 * create() only store the provider. injectMembers asks it for an instance on each call and assigns
 * the package-private field through the static injectApiAuth.
 */
package com.peldenix.diesp.ui.activity;

import com.braveza.academy.data.api.ApiAuth;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdatePasswordActivity_MembersInjector implements MembersInjector<UpdatePasswordActivity> {
  private final Provider<ApiAuth> apiAuthProvider;

  public UpdatePasswordActivity_MembersInjector(Provider<ApiAuth> apiAuthProvider) {
    this.apiAuthProvider = apiAuthProvider;
  }

  public static MembersInjector<UpdatePasswordActivity> create(Provider<ApiAuth> apiAuthProvider) {
    return new UpdatePasswordActivity_MembersInjector(apiAuthProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordActivity instance) {
    // A fresh get() happens per injection, and the provider's binding decides whether instances
    // are shared.
    injectApiAuth(instance, apiAuthProvider.get());
  }

  public static void injectApiAuth(UpdatePasswordActivity instance, ApiAuth apiAuth) {
    instance.apiAuth = apiAuth;
  }
}
