/*
 * Builds the home screen: a header with profile picture, cart and search shortcuts, a coupon
 * notification strip, and a vertical feed from a ViewModelHome shared with the host activity.
 * onViewCreated wires views and click handlers first, then attaches observers, and finally
 * requests any feed sections not yet loaded. The view model can force a logout through the
 * launchLogin LiveData handed to it, and an OK result from the profile screen recreates the
 * activity. The adapter asks for more articles through loadMore, which defers the request to the
 * view's message queue.
 */
package com.peldenix.diesp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.braveza.academy.data.prefs.PrefsUser;
import com.braveza.academy.data.repository.local.RepositoryCart;
import com.peldenix.diesp.databinding.FragmentHomeBinding;
import com.peldenix.diesp.ui.activity.CartActivity;
import com.peldenix.diesp.ui.activity.ProfileActivity;
import com.peldenix.diesp.ui.activity.SearchActivity;
import com.peldenix.diesp.ui.activity.auth.LoginActivity;
import com.peldenix.diesp.ui.adapter.AdapterHome;
import com.peldenix.diesp.ui.views.LiveNotification;
import com.peldenix.diesp.viewModel.ViewModelHome;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FragmentHome extends Hilt_FragmentHome<FragmentHomeBinding> {
    public static final int LOADING = 0, ARTICLE = 1, FINISHED = 2, TRENDING = 3, POPULAR = 4, ERROR = -1;
    private AdapterHome adapter;
    @Inject
    RepositoryCart repoCart;
    private ViewModelHome viewModel;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment starts. An OK result from the profile screen recreates the whole activity, and any
     * other result is ignored.
     */
    private final ActivityResultLauncher<Intent> profileChange = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    ActivityCompat.recreate(requireActivity());
                }
            }
    );

    /**
     * Starts false and is passed to the view model in initObservers; once it turns true, the
     * observer clears the saved token and replaces this activity with the login screen.
     */
    private final MutableLiveData<Boolean> launchLogin = new MutableLiveData<>(false);

    @Override
    protected FragmentHomeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(ViewModelHome.class);
        initEvents();
        initObservers();
    }


    private void initEvents() {
        getBinding().cart.setClipToOutline(true);
        getBinding().searchButton.setClipToOutline(true);
        adapter = new AdapterHome(this::loadMore);
        getBinding().notificationLayout.setClipToOutline(true);
        getBinding().recyclerHome.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().recyclerHome.setAdapter(adapter);
        // The cart badge is set once here, from whether the injected cart repository holds
        // anything.
        getBinding().cartCount.setVisibility(repoCart.isEmpty() ? View.GONE : View.VISIBLE);
        getBinding().cart.setOnClickListener(view -> startActivity(new Intent(requireContext(), CartActivity.class)));
        getBinding().searchButton.setOnClickListener(view -> startActivity(new Intent(requireContext(), SearchActivity.class)));
        getBinding().image.setOnClickListener(view -> profileChange.launch(new Intent(requireContext(), ProfileActivity.class)));
        loadProfilePic();
    }

    private void loadProfilePic() {
        // The spinner shows until Glide reports success or failure. Both callbacks return false,
        // so Glide's own handling of the result still runs on the image view.
        getBinding().profilePicProgress.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(PrefsUser.INSTANCE.getUserImage())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                        getBinding().profilePicProgress.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                        getBinding().profilePicProgress.setVisibility(View.GONE);
                        return false;
                    }
                })
                .centerCrop()
                .into(getBinding().image);
    }

    private void initObservers() {
        viewModel.setLaunchLogin(launchLogin);
        viewModel.getDataCoupon().observe(getViewLifecycleOwner(), modelCoupons -> {
                    // A null or empty coupon list hides the strip and shows the live progress in
                    // place of the live icon. A non-empty one clears and rebuilds the notification
                    // views before showing them.
                    if (modelCoupons != null && !modelCoupons.isEmpty()) {
                        getBinding().textNotification.removeAllViews();
                        new LiveNotification(requireActivity(), getBinding().textNotification).setData(modelCoupons);
                        getBinding().liveProg.setVisibility(View.GONE);
                        getBinding().retryFrame.setVisibility(View.GONE);
                        getBinding().liveIcon.setVisibility(View.VISIBLE);
                        getBinding().notificationLayout.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().liveIcon.setVisibility(View.GONE);
                        getBinding().liveProg.setVisibility(View.VISIBLE);
                        getBinding().retryFrame.setVisibility(View.GONE);
                        getBinding().notificationLayout.setVisibility(View.GONE);
                    }
                }
        );
        viewModel.getHomeData().observe(getViewLifecycleOwner(), list -> {
                    if (!list.isEmpty()) {
                        adapter.update(list);
                        // The first non-empty feed scrolls smoothly to the top, and once scrolled
                        // is set true, later updates jump there at once. A null scrolled value is
                        // not FALSE, so it jumps too.
                        if (Boolean.FALSE.equals(viewModel.getScrolled().getValue())) {
                            getBinding().recyclerHome.smoothScrollToPosition(0);
                        } else {
                            getBinding().recyclerHome.scrollToPosition(0);
                        }
                        viewModel.getScrolled().setValue(true);
                    }
                }
        );
        launchLogin.observe(getViewLifecycleOwner(), launch -> {
            if (Boolean.TRUE.equals(launch)) {
                // The token is cleared before login starts, and finishing the activity keeps back
                // navigation from returning to this screen.
                PrefsUser.INSTANCE.setUserToken("");
                requireContext().startActivity(new Intent(requireContext(), LoginActivity.class));
                requireActivity().finish();
            }
        });
        loadDefaults();
    }


    private void loadDefaults() {
        // Four threads run the four checks at once. Each section loads only when its LiveData has
        // no value yet, so a recreated view reuses sections the activity-scoped view model already
        // holds.
        ExecutorService executor = Executors.newFixedThreadPool(4);
        try {
            Future<?> popularFuture = executor.submit(() -> {
                if (viewModel.getDataPopular().getValue() == null) {
                    viewModel.loadPopular();
                }
            });
            Future<?> articleFuture = executor.submit(() -> {
                if (viewModel.getDataArticle().getValue() == null) {
                    viewModel.loadArticle();
                }
            });
            Future<?> couponsFuture = executor.submit(() -> {
                if (viewModel.getDataCoupon().getValue() == null) {
                    viewModel.loadCoupons();
                }
            });
            Future<?> trendingFuture = executor.submit(() -> {
                if (viewModel.getDataTrending().getValue() == null) {
                    viewModel.loadTrending();
                }
            });
            // Waiting on each future in turn blocks the calling thread until all four tasks end.
            // If one fails, the exception from its get() skips the waits after it and is only
            // printed.
            popularFuture.get();
            articleFuture.get();
            couponsFuture.get();
            trendingFuture.get();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Shutdown lets the submitted tasks finish and then frees the pool's threads, whether
            // or not the waits succeeded.
            executor.shutdown();
        }
    }

    private void loadMore() {
        // Posting runs loadArticle on the UI thread after the current message, not inside the
        // adapter call that asked for more items.
        getBinding().recyclerHome.post(viewModel::loadArticle);
    }
}
