/*
 * Shows the attachments of the current course as a vertical list, driven by the course-details
 * LiveData of a ViewModelCourse scoped to the host activity, so every fragment of that activity
 * reads the same course state. onViewCreated gets the view model, builds the list and then
 * subscribes. Each resource state sets the visibility of three views: the empty view, the loading
 * view and the list. The adapter's contents change only when a Finished or Success result arrives.
 */
package com.peldenix.diesp.ui.fragment.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.braveza.academy.data.model.course.ModelCourse;
import com.braveza.academy.data.repository.state.Resources;
import com.peldenix.diesp.databinding.FragmentMaterialsBinding;
import com.peldenix.diesp.ui.adapter.AdapterMaterials;
import com.peldenix.diesp.ui.fragment.base.BaseFragment;
import com.peldenix.diesp.viewModel.ViewModelCourse;

public class FragmentMaterials extends BaseFragment<FragmentMaterialsBinding> {
    private ViewModelCourse viewModel;
    private AdapterMaterials adapterMaterials;

    @Override
    protected FragmentMaterialsBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentMaterialsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is scoped to the activity, not the fragment, so this returns the same
        // instance other fragments of the activity obtain, and the data survives this fragment's
        // view being recreated.
        viewModel = new ViewModelProvider(requireActivity()).get(ViewModelCourse.class);
        // initViews must run before initObserver because the observer callback dereferences
        // adapterMaterials.
        initViews();
        initObserver();
    }

    private void initViews() {
        adapterMaterials = new AdapterMaterials();
        getBinding().videoRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().videoRecycler.setAdapter(adapterMaterials);
    }

    private void initObserver() {
        // Observing with the view lifecycle owner stops callbacks when the view is destroyed, so
        // the binding is never touched afterwards, and a recreated view does not stack a second
        // observer.
        viewModel.getCourseDetails().observe(getViewLifecycleOwner(), resource -> {
            // On error no message is shown; the list stays visible with whatever the adapter
            // already holds, which is nothing if no result has arrived yet.
            if (resource instanceof Resources.Error) {
                getBinding().empty.setVisibility(View.GONE);
                getBinding().loading.setVisibility(View.GONE);
                getBinding().videoRecycler.setVisibility(View.VISIBLE);
            } else if (resource instanceof Resources.Finished) {
                // Finished and Success are handled the same way. An empty attachment list shows
                // the empty view and empties the adapter; a non-empty one hides the empty view.
                if (((Resources.Finished<ModelCourse>) resource).getData().getMaterials().getAttachments().isEmpty()) {
                    getBinding().empty.setVisibility(View.VISIBLE);
                } else {
                    getBinding().empty.setVisibility(View.GONE);
                }
                adapterMaterials.update(((Resources.Finished<ModelCourse>) resource).getData().getMaterials().getAttachments());
                getBinding().loading.setVisibility(View.GONE);
                // The list is made visible even when the empty view is shown, so both can be on
                // screen together.
                getBinding().videoRecycler.setVisibility(View.VISIBLE);
            } else if (resource instanceof Resources.Loading) {
                // While loading, only the loading view is visible.
                getBinding().empty.setVisibility(View.GONE);
                getBinding().loading.setVisibility(View.VISIBLE);
                getBinding().videoRecycler.setVisibility(View.GONE);
            } else if (resource instanceof Resources.Success) {
                if (((Resources.Success<ModelCourse>) resource).getData().getMaterials().getAttachments().isEmpty()) {
                    getBinding().empty.setVisibility(View.VISIBLE);
                } else {
                    getBinding().empty.setVisibility(View.GONE);
                }
                adapterMaterials.update(((Resources.Success<ModelCourse>) resource).getData().getMaterials().getAttachments());
                getBinding().loading.setVisibility(View.GONE);
                getBinding().videoRecycler.setVisibility(View.VISIBLE);
            }
        });
    }
}
