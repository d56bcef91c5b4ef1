/*
 * Shows a statistics chart with the Vico chart library. The chart model is built once when the
 * view is created, from seven values that are all zero, so the chart draws one series lying flat
 * on zero.
 */
package com.peldenix.diesp.ui.fragment.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.patrykandpatrick.vico.core.entry.ChartEntryModel;
import com.patrykandpatrick.vico.core.entry.EntryListExtensionsKt;
import com.peldenix.diesp.databinding.FragmentStatisticsBinding;
import com.peldenix.diesp.ui.fragment.base.BaseFragment;

public class StatisticsFragment extends BaseFragment<FragmentStatisticsBinding> {
    @Override
    protected FragmentStatisticsBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentStatisticsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // entryModelOf takes the y values in order and gives them consecutive x positions, here
        // seven entries whose y is 0.
        ChartEntryModel chartEntryModel = EntryListExtensionsKt.entryModelOf(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        getBinding().chartView.setModel(chartEntryModel);

        getBinding().chartView.animate();
    }
}
