/*
 * Dagger members injector for ForgotActivity. create wraps an ApiAuth provider. injectMembers
 * fetches an instance from that provider on each call and passes it to the static injectApiAuth,
 * which assigns the activity's apiAuth field directly.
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
public final class ForgotActivity_MembersInjector implements MembersInjector<ForgotActivity> {
  private final Provider<ApiAuth> apiAuthProvider;

  public ForgotActivity_MembersInjector(Provider<ApiAuth> apiAuthProvider) {
    this.apiAuthProvider = apiAuthProvider;
  }

  public static MembersInjector<ForgotActivity> create(Provider<ApiAuth> apiAuthProvider) {
    return new ForgotActivity_MembersInjector(apiAuthProvider);
  }

  @Override
  public void injectMembers(ForgotActivity instance) {
    // A new get call happens each time an activity instance is injected; sharing of ApiAuth
    // depends on the provider's scope.
    injectApiAuth(instance, apiAuthProvider.get());
  }

  @InjectedFieldSignature("com.peldenix.diesp.ui.activity.auth.ForgotActivity.apiAuth")
  public static void injectApiAuth(ForgotActivity instance, ApiAuth apiAuth) {
    instance.apiAuth = apiAuth;
  }
}
