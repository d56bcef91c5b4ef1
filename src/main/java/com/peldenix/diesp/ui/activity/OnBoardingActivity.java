/*
 * Runs the intro slides: a view pager over three slide models, with one dot per slide whose size
 * marks the current page. onCreate sets the adapter, a page listener that swaps the enlarged dot
 * and the button label, and then adds the dots. The button advances one page, or on the last page
 * clears the first-launch flag and opens login. The previous field holds the current page for both
 * the listener and the button.
 */
package com.peldenix.diesp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.braveza.academy.data.prefs.PrefsUser;
import com.peldenix.diesp.R;
import com.peldenix.diesp.constant.App;
import com.peldenix.diesp.databinding.ActivityOnBoardingBinding;
import com.peldenix.diesp.ui.activity.auth.LoginActivity;
import com.peldenix.diesp.ui.activity.base.BaseLanguage;
import com.peldenix.diesp.ui.adapter.pager.IntroSlider;
import com.peldenix.diesp.ui.model.IntroModel;
import com.peldenix.diesp.ui.views.IntroAnim;

import java.util.ArrayList;

public class OnBoardingActivity extends AppCompatActivity implements BaseLanguage {

    private ActivityOnBoardingBinding binding;
    /**
     * Index of the page whose dot is enlarged; it starts at 0 to match the first page.
     */
    private int previous = 0;
    private IntroSlider mViewPagerAdapter;
    private IntroAnim anim;
    private final ArrayList<View> iconView = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityOnBoardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.buttonContinue.setClipToOutline(true);

        anim = new IntroAnim(this);
        mViewPagerAdapter = new IntroSlider(this, getIntroData());
        binding.introViewPager.setAdapter(mViewPagerAdapter);

        binding.introViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moving from page 0 to page 1 shrinks dot 0, grows dot 1, and sets previous to 1.
                anim.decreaseViewSize(iconView.get(previous));
                anim.increaseViewSize(iconView.get(position));
                previous = position;
                // With three slides only position 2 satisfies position + 1 == 3, so only the last
                // page shows the continue label.
                if (position + 1 == mViewPagerAdapter.getCount()) {
                    binding.buttonContinueTitle.setText(getString(R.string.cont));
                } else {
                    binding.buttonContinueTitle.setText(getString(R.string.next));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        for (int i = 0; i < mViewPagerAdapter.getCount(); i++) {
            addDot();
        }

        binding.buttonContinue.setOnClickListener(view -> {
            // The branch is chosen by comparing the current label with the continue string, so the
            // label set in onPageSelected decides what a tap does.
            if (getString(R.string.cont).equals(binding.buttonContinueTitle.getText().toString())) {
                PrefsUser.INSTANCE.setUserFirstLaunch(false);
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else {
                binding.introViewPager.setCurrentItem(previous + 1);
            }
        });

    }

    private void addDot() {
        View v = LayoutInflater.from(this).inflate(R.layout.layout_dot, binding.getRoot(), false);
        View innerView = v.findViewById(R.id.dot_view);
        iconView.add(innerView);
        binding.linearLayout.addView(v);
        // After the last dot is added, the first dot is grown. Posting defers this until onCreate
        // has returned, and the shared App.INCREASE_SIZE is set to 80 above DEFAULT_SIZE before
        // the animation reads it.
        if (iconView.size() == mViewPagerAdapter.getCount()) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                App.INCREASE_SIZE = App.DEFAULT_SIZE + 80;
                anim.increaseViewSize(iconView.get(0));
            }, 0);
        }
    }

    private ArrayList<IntroModel> getIntroData() {
        ArrayList<IntroModel> data = new ArrayList<>();
        data.add(new IntroModel(R.drawable.slider_1, getString(R.string.take_video_courses), getString(R.string.from_design_to_coding)));
        data.add(new IntroModel(R.drawable.slider_3, getString(R.string.get_your_own_place), getString(R.string.from_design_to_coding)));
        data.add(new IntroModel(R.drawable.slider_1, getString(R.string.take_video_courses), getString(R.string.from_design_to_coding)));
        return data;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }
}
