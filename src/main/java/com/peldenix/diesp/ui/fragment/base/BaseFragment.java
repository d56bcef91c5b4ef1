/*
 * Base for fragments whose view comes from a ViewBinding built by the subclass in createBinding.
 */
package com.peldenix.diesp.ui.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the view binding from onCreateView until onDestroyView. getBinding returns null outside
 * that span.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    private T _binding;

    protected T getBinding() {
        return _binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // createBinding must return a non-null binding, because getRoot is called on it and that
        // root becomes the fragment's view.
        _binding = createBinding(inflater, container);
        return _binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed views be released while the fragment itself
        // may live on.
        _binding = null;
    }

    protected abstract T createBinding(LayoutInflater inflater, ViewGroup container);
}
