package com.peldenix.diesp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.braveza.academy.data.model.ModelCategory;
import com.braveza.academy.data.model.course.ModelCourse;
import com.braveza.academy.data.prefs.PrefsApplication;
import com.braveza.academy.data.prefs.PrefsUser;
import com.braveza.academy.data.repository.local.RepositoryCart;
import com.braveza.academy.data.repository.local.model.ModelCourseLocal;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.peldenix.diesp.R;
import com.peldenix.diesp.databinding.ActivityCourseDetailsBinding;
import com.peldenix.diesp.ui.activity.base.BaseLanguage;
import com.peldenix.diesp.utils.func.JsonUtils;
import com.peldenix.diesp.utils.func.TextUtils;

import java.util.Collections;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows one course with its intro video, categories and expandable sections. It offers add to cart
 * or buy now, or continuing in the library for enrolled users.
 */
@AndroidEntryPoint
public class CourseDetailsActivity extends Hilt_CourseDetailsActivity implements BaseLanguage {

    private ActivityCourseDetailsBinding binding;//Binding object for the course details layout component

    private ModelCourse modelCourse;
//course shown on this screen
    @Inject
    RepositoryCart repositoryCart;
    //local storage of the courses in the cart
public static void launchCourseDetails(Context context, ModelCourse data){
        // The key "DATA" must match the key read in onCreate.
        Intent viewIntent = new Intent(context, CourseDetailsActivity.class);
    viewIntent.putExtra("DATA", data);
//passes the course to the activity
        context.startActivity(viewIntent);
    }

    /**
     * Stays true until the first PLAYING state, so only that first playback is subject to the auto
     * play setting.
     */
    private boolean first = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrefsApplication prefsApplication = new PrefsApplication(this);//new instance for prefs manager
        if(prefsApplication.getDarkTheme()){//checks if user preferred Dark theme
            setTheme(R.style.ThemeDark);//applies the dark theme
        }

        binding = ActivityCourseDetailsBinding.inflate(getLayoutInflater());//inflates the layout binding
        setContentView(binding.getRoot());//Establish the content view / return corresponding to binding root

        // Must be read before initViews and before the player becomes ready, since both use
        // modelCourse without a null check.
        modelCourse = getIntent().getParcelableExtra("DATA");//course passed from the previous screen
        initViews();
//it initializes views on layout element
        initEvents();
//Event controller listening

        //YOU TUBE VIDEO PLAYING PART - INITIALIZE
        IFramePlayerOptions options = new IFramePlayerOptions.Builder()
                .controls(1)
                .rel(0)
                .ivLoadPolicy(3)
                .ccLoadPolicy(0)
                .build();//the options are built but not applied to the player

        getLifecycle().addObserver(binding.youtubePlayerView);
//the player view follows the activity lifecycle

        binding.overlay.setOnTouchListener((v, event) -> true);
        // Only onReady and onStateChange act. The other callbacks are required by the listener
        // interface and do nothing here.
        binding.youtubePlayerView.addYouTubePlayerListener(new YouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // The course intro value is passed to the player as the video id, and playback
                // starts at second 0.
                youTubePlayer.loadVideo(modelCourse.getCourseIntro(), 0f);//LoadVideo for introduction
            }

            @Override
            public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
                if(state == PlayerConstants.PlayerState.PLAYING){
                    PrefsApplication prefsApplication = new PrefsApplication(CourseDetailsActivity.this);
                    // With auto play off, the first PLAYING state is paused at once. Later plays
                    // started by the user continue because first is then false.
                    if(!prefsApplication.getAutoPlay() && first){
                        //pauses the first playback unless auto play is enabled
                        youTubePlayer.pause();
                    }
                    first = false;
                }
            }

            @Override
            public void onPlaybackQualityChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackQuality playbackQuality) {

            }

            @Override
            public void onPlaybackRateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackRate playbackRate) {

            }

            @Override
            public void onError(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerError playerError) {

            }

            @Override
            public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {

            }

            @Override
            public void onVideoDuration(@NonNull YouTubePlayer youTubePlayer, float duration) {

            }

            @Override
            public void onVideoLoadedFraction(@NonNull YouTubePlayer youTubePlayer, float loadedFraction) {

            }

            @Override
            public void onVideoId(@NonNull YouTubePlayer youTubePlayer, @NonNull String videoId) {

            }

            @Override
            public void onApiChange(@NonNull YouTubePlayer youTubePlayer) {

            }
        });
    }
    private void initViews(){
//fills the views with the course data
        binding.backButton.setClipToOutline(true);
        binding.featuresPuller.setClipToOutline(true);
        binding.descriptionPuller.setClipToOutline(true);
        binding.requirementsPuller.setClipToOutline(true);
//Clipping the side corners
        Log.e("Rating", String.valueOf(modelCourse.getAverageRating()));
        binding.rating.setRating((float) modelCourse.getAverageRating());
        binding.ratingText.setText(String.valueOf(modelCourse.getAverageRating()));
//average rating of the course
        binding.title.setText(modelCourse.getShortTitle());
//short title in the toolbar
        binding.courseTitle.setText(modelCourse.getTitle());
        binding.features.setText(TextUtils.toSpannedText(modelCourse.getCourseFeatures()));
//course features
        binding.description.setText(TextUtils.toSpannedText(modelCourse.getCourseDescription()));
//course description
        binding.requirement.setText(TextUtils.toSpannedText(modelCourse.getCourseRequirements()));
//course requirements
        binding.createdBy.setText("Created by " + modelCourse.getInstructorName());

        // Enrollment is decided by the current user ID appearing in the course's student list.
        if(modelCourse.getStudents().contains(PrefsUser.INSTANCE.getUserID())){
//the user is already enrolled in the course
            binding.addToCart.setVisibility(View.GONE);
            binding.buyNow.setText("Continue to Course");
            binding.buyNow.setOnClickListener(v -> LibraryActivity.launchLibrary(binding.getRoot().getContext(), modelCourse));
//opens the course in the library

        }else {
            // If the course is already in the cart, the button is disabled and gets no listener,
            // so this screen cannot insert it twice.
            if(repositoryCart.exist(modelCourse.getId())){
//course is already in the cart
                binding.addToCart.setEnabled(false);
                binding.addToCart.setText("Added to Cart");
            }else binding.addToCart.setOnClickListener(v -> {
                // Disabling before the insert means a second tap cannot add a duplicate entry.
                binding.addToCart.setEnabled(false);
                binding.addToCart.setText("Added to Cart");
//stores the course as json in the cart
                repositoryCart.insert(new ModelCourseLocal(modelCourse.getId(), JsonUtils.toJsonObject(modelCourse).toString()));
            });
            // The list holds only this course, whatever else is in the cart.
            binding.buyNow.setOnClickListener(v -> PaymentActivity.launch(this, Collections.singletonList(modelCourse)));
 //buys only this course
        }

        loadCategories();
        //Loading categories for the course
    }
//shows a chip for every category of the course
    private void loadCategories(){
        // Clears old chips so that calling this again does not duplicate them.
        binding.categories.removeAllViews();

        for (ModelCategory category : modelCourse.getCategory()){
            Chip chip = new Chip(this);
                chip.setText(category.getName());
                // setChipDrawable replaces the chip's drawable, so the background colour below has
                // to be set after it.
                chip.setChipDrawable(ChipDrawable
                        .createFromAttributes(this, null, 0, R.style.chip_style));
            // The colour string is AARRGGBB: alpha 0x1A is 26 of 255, about 10 percent opacity.
            chip.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor("#1A388E3C")));
            // Each lambda captures the category of its own loop pass.
            chip.setOnClickListener(v -> CourseByCategoryActivity.launch(this, category));
//opens the courses of the category

            binding.categories.addView(chip);
        }
    }

    private void initEvents(){
//click handlers of the screen
        binding.backButton.setOnClickListener(v -> finish());
//click finish

        binding.descriptionPuller.setOnClickListener(v -> {
//toggles the description section
            float degree;
            // The rotation is absolute, so the arrow alternates between 0 and 180 degrees instead
            // of accumulating. The two sections below work the same way.
            if(binding.descriptionExpander.isExpanded()){
                binding.descriptionExpander.collapse(true);
                degree = 0;
            }else {
                binding.descriptionExpander.expand(true);
                degree = 180;
            }

            binding.descriptionIcon.animate()
                                    .rotation(degree)
                                    .start();
        });
//Same protocols

        binding.featuresPuller.setOnClickListener(v -> {
//toggles the features section
            float degree;
            if(binding.featuresExpander.isExpanded()){
                binding.featuresExpander.collapse(true);
                degree = 0;
            }else {
                binding.featuresExpander.expand(true);
//Otherwise expand
                degree = 180;
            }

            binding.featuresIcon.animate()
                                .rotation(degree)
                                .start();
        });

        binding.requirementsPuller.setOnClickListener(v -> {
//toggles the requirements section
            float degree;
            if(binding.requirementExpander.isExpanded()){
                binding.requirementExpander.collapse(true);
                degree = 0;
            }else {
                binding.requirementExpander.expand(true);
                degree = 180;
            }

            binding.requirementIcon.animate()
                                    .rotation(degree)
                                    .start();
        });
    }

    /**
     * Runs before onCreate, so this activity's resources come from the context returned by
     * updateBaseContextLocale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
//applies the chosen app language
    }
}
