/*
 * Sets the apiAuth field of a ProfileActivity from a Dagger provider. create builds the injector.
 * injectMembers takes one instance from the provider and writes it through the static
 * injectApiAuth method, which needs the field to be non-private and in the same package. The
 * annotation on that method names the field it writes.
 */
package com.peldenix.diesp.ui.activity;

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
    "KotlinInternalInJava"
})
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ApiAuth> apiAuthProvider;

  public ProfileActivity_MembersInjector(Provider<ApiAuth> apiAuthProvider) {
    this.apiAuthProvider = apiAuthProvider;
  }

  public static MembersInjector<ProfileActivity> create(Provider<ApiAuth> apiAuthProvider) {
    return new ProfileActivity_MembersInjector(apiAuthProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    injectApiAuth(instance, apiAuthProvider.get());
  }

  @InjectedFieldSignature("com.peldenix.diesp.ui.activity.ProfileActivity.apiAuth")
  public static void injectApiAuth(ProfileActivity instance, ApiAuth apiAuth) {
    instance.apiAuth = apiAuth;
  }
}
