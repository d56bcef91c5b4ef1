/*
 * Supplies ViewModelAuth instances for dependency injection. get pulls a BaseAuth from the stored
 * provider on each call and passes it to newInstance, which calls the constructor, so every get
 * yields a new view model. create only wraps a provider, and newInstance builds one directly from
 * a repository.
 */
package com.peldenix.diesp.viewModel;

import com.braveza.academy.data.repository.base.BaseAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelAuth_Factory implements Factory<ViewModelAuth> {
  private final Provider<BaseAuth> repositoryAuthProvider;

  public ViewModelAuth_Factory(Provider<BaseAuth> repositoryAuthProvider) {
    this.repositoryAuthProvider = repositoryAuthProvider;
  }

  @Override
  public ViewModelAuth get() {
    return newInstance(repositoryAuthProvider.get());
  }

  public static ViewModelAuth_Factory create(Provider<BaseAuth> repositoryAuthProvider) {
    return new ViewModelAuth_Factory(repositoryAuthProvider);
  }

  public static ViewModelAuth newInstance(BaseAuth repositoryAuth) {
    return new ViewModelAuth(repositoryAuth);
  }
}
