/*
 * Fills the injected field of an ErrorHistoryActivity. It keeps a provider for the error
 * repository, and on each injectMembers call it takes one instance from that provider and writes
 * it into the activity's field.
 */
package com.peldenix.diesp.ui.activity;

import com.braveza.academy.data.repository.local.RepositoryErrors;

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
public final class ErrorHistoryActivity_MembersInjector implements MembersInjector<ErrorHistoryActivity> {
  private final Provider<RepositoryErrors> repositoryErrorsProvider;

  public ErrorHistoryActivity_MembersInjector(Provider<RepositoryErrors> repositoryErrorsProvider) {
    this.repositoryErrorsProvider = repositoryErrorsProvider;
  }

  public static MembersInjector<ErrorHistoryActivity> create(
      Provider<RepositoryErrors> repositoryErrorsProvider) {
    return new ErrorHistoryActivity_MembersInjector(repositoryErrorsProvider);
  }

  @Override
  public void injectMembers(ErrorHistoryActivity instance) {
    // Calls get on every injection; whether instances are shared depends on the provider's
    // binding.
    injectRepositoryErrors(instance, repositoryErrorsProvider.get());
  }

  @InjectedFieldSignature("com.peldenix.diesp.ui.activity.ErrorHistoryActivity.repositoryErrors")
  public static void injectRepositoryErrors(ErrorHistoryActivity instance,
      RepositoryErrors repositoryErrors) {
    // This direct write works because the field has package access and this class sits in the same
    // package.
    instance.repositoryErrors = repositoryErrors;
  }
}
