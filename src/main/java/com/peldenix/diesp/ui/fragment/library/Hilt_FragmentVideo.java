/*
 * Hooks this fragment up to its dependency component on attach. The base fragment attaches, a
 * context wrapper is built one time, and the FragmentVideo subclass is injected one time.
 * getContext and the layout inflater return wrapped contexts, so views inflated for
 * FragmentVideoBinding resolve through the component. The default ViewModel factory is wrapped to
 * use it as well.
 */
package com.peldenix.diesp.ui.fragment.library;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import com.peldenix.diesp.databinding.FragmentVideoBinding;
import com.peldenix.diesp.ui.fragment.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hand-written Hilt base for FragmentVideo: injects in onAttach, wraps the context for views. */
public abstract class Hilt_FragmentVideo extends BaseFragment<FragmentVideoBinding>
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  /**
   * Read from the host context with the wrapper; true lets getContext return the old wrapper after
   * detach instead of null.
   */
  private boolean disableGetContextFix;
  private volatile FragmentComponentManager componentManager;
  private boolean injected;

  @Override
  public void onAttach(Context context) {
    // The base attach comes first so that super.getContext() is available to build the wrapper
    // from.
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
    // A missing host context with the fix enabled yields null, like a detached plain fragment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater keeps its setup while making inflated views see a wrapper bound to this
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
    // A second attach finds this flag set and skips injection; the cast succeeds only for a
    // FragmentVideo.
    if (!injected) {
      injected = true;
      ((FragmentVideo_GeneratedInjector) generatedComponent()).injectFragmentVideo((FragmentVideo) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
