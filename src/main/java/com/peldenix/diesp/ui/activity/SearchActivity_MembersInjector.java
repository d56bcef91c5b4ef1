/*
 * Supplies the ApiSearch field of a SearchActivity from a Provider. The constructor and create()
 * only store the provider. Each injectMembers call fetches an instance and assigns the
 * package-private field through the static injectApiSearch.
 */
package com.peldenix.diesp.ui.activity;

import com.braveza.academy.data.api.ApiSearch;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<ApiSearch> apiSearchProvider;

  public SearchActivity_MembersInjector(Provider<ApiSearch> apiSearchProvider) {
    this.apiSearchProvider = apiSearchProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<ApiSearch> apiSearchProvider) {
    return new SearchActivity_MembersInjector(apiSearchProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // get() is called once per injection, and whether instances are shared depends on the
    // provider's binding.
    injectApiSearch(instance, apiSearchProvider.get());
  }

  public static void injectApiSearch(SearchActivity instance, ApiSearch apiSearch) {
    instance.apiSearch = apiSearch;
  }
}
