/*
 * Shows one multiple-choice set and reveals its answers on submit. onCreate takes the set from the
 * intent, adds one index-and-empty-string pair per question to the static data list, and hands the
 * questions to the options adapter. Submit sets the static showAnswer flag and rebinds the list.
 * Both statics are public, so they outlive the activity, and onDestroy resets them.
 */
package com.peldenix.diesp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;

import com.braveza.academy.data.model.course.ModelMCQ;
import com.braveza.academy.data.prefs.PrefsApplication;
import com.peldenix.diesp.R;
import com.peldenix.diesp.databinding.ActivityMcqactivityBinding;
import com.peldenix.diesp.ui.activity.base.BaseLanguage;
import com.peldenix.diesp.ui.adapter.AdapterOptions;

import java.util.ArrayList;
import java.util.Objects;

public class MCQActivity extends AppCompatActivity implements BaseLanguage {

    public static ArrayList<Pair<Integer, String>> data = new ArrayList<>();
    public static Boolean showAnswer = false;
    private ActivityMcqactivityBinding binding;
    private ModelMCQ modelMCQ;

    public static void launch(Context context, ModelMCQ data) {
        Intent intent = new Intent(context, MCQActivity.class);
        intent.putExtra("DATA", data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PrefsApplication prefsApplication = new PrefsApplication(this);
        if (prefsApplication.getDarkTheme()) {
            setTheme(R.style.ThemeDark);
        }

        binding = ActivityMcqactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        modelMCQ = getIntent().getParcelableExtra("DATA");
        // requireNonNull throws at once if the activity starts without a "DATA" extra. For three
        // questions the list gains (0,""), (1,""), (2,"").
        for (int i = 0; i < Objects.requireNonNull(modelMCQ).getQuestions().size(); i++) {
            data.add(new Pair<>(i, ""));
        }

        binding.title.setText(modelMCQ.getTitle());

        binding.backButton.setClipToOutline(true);
        binding.backButton.setOnClickListener(v -> finish());

        binding.submit.setOnClickListener(v -> {
            showAnswer = true;
            // Rebinds every row after the flag flips to true.
            binding.questionsRecycler.getAdapter().notifyDataSetChanged();
        });

        binding.questionsRecycler.setAdapter(new AdapterOptions(modelMCQ.getQuestions()));

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }

    @Override
    protected void onDestroy() {
        // Resetting here lets the next launch start with an empty list and hidden answers.
        data.clear();
        showAnswer = false;
        super.onDestroy();
    }
}
