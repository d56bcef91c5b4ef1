package com.peldenix.diesp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.braveza.academy.data.model.ModelCategory;
import com.braveza.academy.data.prefs.PrefsApplication;
import com.peldenix.diesp.R;
import com.peldenix.diesp.databinding.ActivityCourseByCategoryBinding;
import com.peldenix.diesp.ui.activity.base.BaseLanguage;
import com.peldenix.diesp.ui.adapter.AdapterCourseByCategory;
import com.peldenix.diesp.viewModel.ViewModelCourse;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Lists the courses of the category passed in the intent. Without a category, the title stays as
 * laid out.
 */
@AndroidEntryPoint
public class CourseByCategoryActivity extends Hilt_CourseByCategoryActivity implements BaseLanguage {

    private ActivityCourseByCategoryBinding binding;//Binding object for the data's to call the content layout
    private ModelCategory category;//category whose courses are shown

    /**
     * The key "CATEGORY" must match the key read in onCreate.
     */
    public static void launch(Context context, ModelCategory data){//starts this activity for the given category
        Intent viewIntent = new Intent(context, CourseByCategoryActivity.class);
        viewIntent.putExtra("CATEGORY", data);
        context.startActivity(viewIntent);
    }

    private ViewModelCourse viewModel;
    private AdapterCourseByCategory adapter;//adapter listing the courses of the category

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PrefsApplication prefsApplication = new PrefsApplication(this);//new instance for prefs manager to get darkTheme preference details
        if(prefsApplication.getDarkTheme()){//checks if user preferred Dark theme
            setTheme(R.style.ThemeDark);//applies the dark theme
        }
        binding = ActivityCourseByCategoryBinding.inflate(getLayoutInflater());//inflates the layout binding
        setContentView(binding.getRoot());//Establish the content view / return corresponding to binding root

        category = getIntent().getParcelableExtra("CATEGORY");//reads the category passed with the intent
        if(category != null){//shows the category name when one was passed
            binding.title.setText(category.getName());//category set it's category name
        }

        binding.backButton.setClipToOutline(true);//Back button clipping process
        binding.backButton.setOnClickListener(v -> finish());

        // initViews must run first. adapter::update evaluates adapter when observe is called, and
        // a null adapter would throw there.
        initViews();
        initViewModel();
    }

    private void initViews(){//sets up the course list
        adapter = new AdapterCourseByCategory();
        binding.courseRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.courseRecycler.setAdapter(adapter);//Attaching or set adapter to the recycler view
    }

    private void initViewModel(){
        // Scoped to this activity, so the same ViewModel and its loaded courses survive
        // configuration changes.
        viewModel = new ViewModelProvider(this)
                .get(ViewModelCourse.class);
        //Observes changes to the data from ViewModel also update the UI for the Current View.
        viewModel.getLoading()
                 .observe(this, loading -> binding.loading.setVisibility(loading?View.VISIBLE:View.GONE));//Loading status
        viewModel.getCourses()//updates the list when courses arrive
                 .observe(this, adapter::update);

        // Without a category no request is made, and the list and loading indicator stay in their
        // initial state.
        if (category != null){//loads the courses of the category
            viewModel.loadCoursesByCat(category.getId());
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }
}
