/*
 * Shows a searchable, category-filtered grid of courses backed by a ViewModelBrowse shared with
 * the host activity. onViewCreated builds the grid and the search listeners before it observes any
 * data, so the adapter exists before a list arrives. Search text and category chip checks go to
 * the view model, and its LiveData then drives the shimmer, error, empty and list views. Chips are
 * rebuilt from scratch each time the category list changes.
 */
package com.peldenix.diesp.ui.fragment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.braveza.academy.data.model.ModelCategory;
import com.peldenix.diesp.R;
import com.peldenix.diesp.constant.Config;
import com.peldenix.diesp.databinding.FragmentBrowseBinding;
import com.peldenix.diesp.ui.adapter.AdapterCourse;
import com.peldenix.diesp.utils.KeyboardUtils;
import com.peldenix.diesp.viewModel.ViewModelBrowse;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FragmentBrowse extends Hilt_FragmentBrowse<FragmentBrowseBinding> {

    private AdapterCourse adapterCourse;

    private ViewModelBrowse viewModel;

    @Override
    protected FragmentBrowseBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBrowseBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to requireActivity() keeps one ViewModelBrowse, with its loaded data, alive
        // across this fragment's view recreation and shared with other fragments of the same
        // activity.
        viewModel = new ViewModelProvider(requireActivity()).get(ViewModelBrowse.class);
        initViews();
        initObservers();
    }

    private void initObservers() {
        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
                    // An error hides the empty view so the two never show together; a null error
                    // only hides the error view and leaves the empty view as the course observer
                    // last set it.
                    getBinding().error.setVisibility(error != null ? View.VISIBLE : View.GONE);
                    if (error != null) {
                        getBinding().empty.setVisibility(View.GONE);
                    }
                }
        );
        viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> {
                    if (loading) {
                        getBinding().shimmer.startShimmer();
                        getBinding().empty.setVisibility(View.GONE);
                        getBinding().shimmer.setVisibility(View.VISIBLE);
                        getBinding().courseRecycler.setVisibility(View.GONE);
                    } else {
                        getBinding().shimmer.stopShimmer();
                        getBinding().shimmer.setVisibility(View.GONE);
                        getBinding().courseRecycler.setVisibility(View.VISIBLE);
                    }
                }
        );
        viewModel.getCourses().observe(getViewLifecycleOwner(), list -> {
            adapterCourse.update(list);
            getBinding().empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        });
        viewModel.getCategories().observe(getViewLifecycleOwner(), this::loadCategories);
    }

    private void initViews() {
        getBinding().searchButton.setClipToOutline(true);
        adapterCourse = new AdapterCourse();
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every position that is a multiple of the configured value spans both columns and
                // the rest take one; with a value of 3, positions 0, 3 and 6 fill the row while 1
                // and 2, 4 and 5 sit in pairs. A value of zero would throw ArithmeticException.
                return position % (new Config().getITH_ITEM_TO_EXPAND()) == 0 ? 2 : 1;
            }
        });
        getBinding().courseRecycler.setLayoutManager(layoutManager);
        getBinding().courseRecycler.setAdapter(adapterCourse);
        // Any editor action triggers the search, whatever its actionId, and returning true marks
        // the action as handled.
        getBinding().queryText.setOnEditorActionListener((view, actionId, keyEvent) -> {
                    KeyboardUtils.hideKeyboard(this);
                    getBinding().queryText.clearFocus();
                    viewModel.searchCourse(getBinding().queryText.getText().toString());
                    return true;
                }
        );
        getBinding().searchButton.setOnClickListener(view -> {
            KeyboardUtils.hideKeyboard(this);
            getBinding().queryText.clearFocus();
            viewModel.searchCourse(getBinding().queryText.getText().toString());
        });
    }

    private void loadCategories(ArrayList<ModelCategory> data) {
        getBinding().categories.removeAllViews();
        // The list is changed in place: an All entry with an empty id goes first unless the list
        // already starts with one, so a repeated delivery gets no second All. An empty list stays
        // empty and shows no chips.
        if (!data.isEmpty() && !"All".equals(data.get(0).getName())) {
            data.add(0, new ModelCategory("All", ""));
        }
        for (ModelCategory category : data) {
            Chip chip = new Chip(requireContext());
            chip.setText(category.getName());
            // Only All starts checked, and because the check is set before the listener is
            // attached it does not trigger a load.
            chip.setChecked("All".equals(category.getName()));
            chip.setChipDrawable(ChipDrawable.createFromAttributes(requireContext(), null, 0, R.style.chip_style));
            chip.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor("#1A388E3C")));
            chip.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                        // Unchecking also reaches this listener. Only a check loads courses, while
                        // hiding the keyboard and clearing focus happen either way.
                        if (isChecked) {
                            if ("All".equals(compoundButton.getText().toString())) {
                                viewModel.loadCourses();
                            } else {
                                viewModel.loadCourseByCategory(category.getId(), "");
                            }
                        }
                        KeyboardUtils.hideKeyboard(this);
                        getBinding().queryText.clearFocus();
                    }
            );
            getBinding().categories.addView(chip);
        }
    }
}
