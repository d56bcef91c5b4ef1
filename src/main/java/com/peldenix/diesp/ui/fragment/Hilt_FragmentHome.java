/*
 * Wires this fragment into its dependency component when it attaches. The base fragment attaches
 * first; then a context wrapper is created a single time and the FragmentHome subclass is injected
 * a single time. getContext and the layout inflater return wrapped contexts, so inflated views
 * share the component. The default ViewModel factory is wrapped to reach the component as well.
 */
package com.peldenix.diesp.ui.fragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import com.peldenix.diesp.ui.fragment.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hand-written Hilt base for FragmentHome: injects in onAttach, wraps the context for views. */
public abstract class Hilt_FragmentHome<T extends ViewBinding> extends BaseFragment<T>
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  /**
   * Taken from the host context on first attach; if true, getContext returns the stale wrapper
   * after detach rather than null.
   */
  private boolean disableGetContextFix;
  private volatile FragmentComponentManager componentManager;
  private boolean injected;

  @Override
  public void onAttach(Context context) {
    // super.onAttach must come first, or super.getContext() would still be null when the wrapper
    // is created.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Detached with the fix on: null, the same as an unwrapped fragment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the inflater's configuration while binding it to a wrapper that carries this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final synchronized FragmentComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new FragmentComponentManager(this);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // Re-attaching skips injection because of this flag; the cast only succeeds on a FragmentHome.
    if (!injected) {
      injected = true;
      ((FragmentHome_GeneratedInjector) generatedComponent()).injectFragmentHome((FragmentHome) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
