/*
 * Dagger members injector for OtpActivity. create wraps an ApiAuth provider. injectMembers takes
 * an instance from that provider on each call and passes it to the static injectApiAuth, which
 * writes the activity's apiAuth field.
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
public final class OtpActivity_MembersInjector implements MembersInjector<OtpActivity> {
  private final Provider<ApiAuth> apiAuthProvider;

  public OtpActivity_MembersInjector(Provider<ApiAuth> apiAuthProvider) {
    this.apiAuthProvider = apiAuthProvider;
  }

  public static MembersInjector<OtpActivity> create(Provider<ApiAuth> apiAuthProvider) {
    return new OtpActivity_MembersInjector(apiAuthProvider);
  }

  @Override
  public void injectMembers(OtpActivity instance) {
    // get runs once per injected activity; whether the instance is shared depends on the binding's
    // scope.
    injectApiAuth(instance, apiAuthProvider.get());
  }

  @InjectedFieldSignature("com.peldenix.diesp.ui.activity.auth.OtpActivity.apiAuth")
  public static void injectApiAuth(OtpActivity instance, ApiAuth apiAuth) {
    instance.apiAuth = apiAuth;
  }
}
