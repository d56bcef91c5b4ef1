/*
 * Lists the current course's questions from the activity-scoped ViewModelCourse it shares with the
 * other library fragments. The observer is bound to the view lifecycle. Each emission of the
 * questions LiveData replaces the recycler's adapter with a new one built from that data.
 */
package com.peldenix.diesp.ui.fragment.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.diesp.databinding.FragmentQuestionsBinding;
import com.peldenix.diesp.ui.adapter.AdapterQuestions;
import com.peldenix.diesp.ui.fragment.base.BaseFragment;
import com.peldenix.diesp.viewModel.ViewModelCourse;

public class FragmentQuestions extends BaseFragment<FragmentQuestionsBinding> {
    private ViewModelCourse viewModel;

    @Override
    protected FragmentQuestionsBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentQuestionsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(ViewModelCourse.class);
        initViews();
        initObserver();
    }

    private void initObserver() {
        // A fresh AdapterQuestions is built for each emission, so the list is rebuilt from the new
        // data rather than updated in place, and scroll position is not kept.
        viewModel.getCourseQuestions().observe(getViewLifecycleOwner(), data -> getBinding().questionRecycler.setAdapter(new AdapterQuestions(data)));
    }

    private void initViews() {
    }
}
