/*
 * Dagger members injector for FragmentSettings: it keeps a RepositoryCart provider, and each
 * injectMembers call takes one instance from it and assigns it to the fragment's repositoryCart
 * field.
 */
package com.peldenix.diesp.ui.fragment;

import com.braveza.academy.data.repository.local.RepositoryCart;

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
public final class FragmentSettings_MembersInjector implements MembersInjector<FragmentSettings> {
  private final Provider<RepositoryCart> repositoryCartProvider;

  public FragmentSettings_MembersInjector(Provider<RepositoryCart> repositoryCartProvider) {
    this.repositoryCartProvider = repositoryCartProvider;
  }

  public static MembersInjector<FragmentSettings> create(
      Provider<RepositoryCart> repositoryCartProvider) {
    return new FragmentSettings_MembersInjector(repositoryCartProvider);
  }

  @Override
  public void injectMembers(FragmentSettings instance) {
    // get() runs on every injection, so whether fragments share one repository depends on how
    // RepositoryCart is bound.
    injectRepositoryCart(instance, repositoryCartProvider.get());
  }

  @InjectedFieldSignature("com.peldenix.diesp.ui.fragment.FragmentSettings.repositoryCart")
  public static void injectRepositoryCart(FragmentSettings instance,
      RepositoryCart repositoryCart) {
    // Assigns the package-private field directly, which needs this class to be in the fragment's
    // package.
    instance.repositoryCart = repositoryCart;
  }
}
