/*
 * Dagger members injector that sets ChangePasswordActivity's apiAuth field. create wraps an
 * ApiAuth provider. Each injectMembers call asks that provider for an instance and passes it to
 * the static injectApiAuth, which does the plain field assignment.
 */
package com.peldenix.diesp.ui.activity.auth;

import com.braveza.academy.data.api.ApiAuth;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ApiAuth> apiAuthProvider;

  public ChangePasswordActivity_MembersInjector(Provider<ApiAuth> apiAuthProvider) {
    this.apiAuthProvider = apiAuthProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(Provider<ApiAuth> apiAuthProvider) {
    return new ChangePasswordActivity_MembersInjector(apiAuthProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // get is called once per injection, so whether activities share one ApiAuth depends on how the
    // provider's binding is scoped.
    injectApiAuth(instance, apiAuthProvider.get());
  }

  @InjectedFieldSignature("com.peldenix.diesp.ui.activity.auth.ChangePasswordActivity.apiAuth")
  public static void injectApiAuth(ChangePasswordActivity instance, ApiAuth apiAuth) {
    // A direct field write from another class is the reason the activity's apiAuth field cannot be
    // private.
    instance.apiAuth = apiAuth;
  }
}
