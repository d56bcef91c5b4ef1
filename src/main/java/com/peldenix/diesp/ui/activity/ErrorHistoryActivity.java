/*
 * Shows every stored error record as one scrolling block of text. onCreate applies the dark theme
 * when that preference is on and inflates the layout. It then reads all records from the injected
 * repository and joins them into a single string for the errors view.
 */
package com.peldenix.diesp.ui.activity;

import android.content.Context;
import android.os.Bundle;

import com.braveza.academy.data.prefs.PrefsApplication;
import com.braveza.academy.data.repository.local.RepositoryErrors;
import com.braveza.academy.data.repository.local.model.ModelErrorsLocal;
import com.peldenix.diesp.R;
import com.peldenix.diesp.databinding.ActivityErrorHistoryBinding;
import com.peldenix.diesp.ui.activity.base.BaseLanguage;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ErrorHistoryActivity extends Hilt_ErrorHistoryActivity implements BaseLanguage {

    private ActivityErrorHistoryBinding binding;

    @Inject
    RepositoryErrors repositoryErrors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This call through the Hilt base class fills repositoryErrors, so the repository must not
        // be read before it.
        super.onCreate(savedInstanceState);

        PrefsApplication prefsApplication = new PrefsApplication(this);
        // The theme is set before inflation so the inflated views take its attributes.
        if (prefsApplication.getDarkTheme()) {
            setTheme(R.style.ThemeDark);
        }

        binding = ActivityErrorHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StringBuilder sb = new StringBuilder();
        for (ModelErrorsLocal e : repositoryErrors.getAll()) {
            // For records with ids 1 and 2, the text reads "ID: 1", then trace 1, then three line
            // breaks, then "ID: 2", and so on.
            sb.append("ID: ").append(e.getId()).append("\n").append(e.getTrace()).append("\n\n\n");
        }

        binding.errors.setText(sb.toString());

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }
}
