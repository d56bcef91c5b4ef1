package com.peldenix.diesp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.braveza.academy.data.prefs.PrefsApplication;
import com.braveza.academy.data.repository.local.RepositoryCart;
import com.peldenix.diesp.R;
import com.peldenix.diesp.databinding.ActivityCartBinding;
import com.peldenix.diesp.ui.activity.base.BaseLanguage;
import com.peldenix.diesp.ui.adapter.AdapterCart;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Lists the courses stored in the cart, lets the user remove them, and hands the remaining ones to
 * payment.
 */
@AndroidEntryPoint
public class CartActivity extends Hilt_CartActivity implements BaseLanguage {
    private ActivityCartBinding binding;//Binding object in activity_cart.xml layout file

    /**
     * Package-private so the generated members injector can assign it.
     */
    @Inject
    RepositoryCart repositoryCart;//local storage of the courses in the cart

    private AdapterCart adapterCart;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrefsApplication prefsApplication = new PrefsApplication(this);//new instance for prefs manager
        if(prefsApplication.getDarkTheme()){//checks if user preferred Dark theme
            setTheme(R.style.ThemeDark);//applies the dark theme
        }

        binding = ActivityCartBinding.inflate(getLayoutInflater());//inflates the layout binding
        setContentView(binding.getRoot());//Establish the content view / return corresponding to binding root

        initViews();
    }

    private void initViews(){
        // Used only to decide the initial empty state. The adapter itself is filled from a fresh
        // repository read.
        ArrayList<?> courses = new ArrayList<>(repositoryCart.getAll());
        binding.backButton.setClipToOutline(true);//Back button clipping process
        binding.backButton.setOnClickListener(v -> finish());//If user click back button finish() activity
        // The callback reads the adapterCart field, not a local, so it can refer to the adapter
        // being built. It only runs after the field is assigned.
        adapterCart = new AdapterCart(id -> { //called when the user removes a course from the cart
            repositoryCart.removeById(id);//removes the course from the cart

            adapterCart.update(new ArrayList<>(repositoryCart.getAll()));//refreshes the list

            // Queries again after the removal, so the empty view and the button follow the stored
            // cart.
            if(repositoryCart.getAll().isEmpty()){//cart became empty
                binding.empty.setVisibility(View.VISIBLE);//shows the empty state
                binding.conBtn.setEnabled(false);//disables the continue button
            }else {
                binding.conBtn.setEnabled(true);//enables the continue button
                binding.empty.setVisibility(View.GONE);//hides the empty state
            }
        });
        // When the cart starts empty, the recycler view gets no adapter, so removal callbacks can
        // only come from this branch.
        if(!courses.isEmpty()) {//cart has courses
            binding.empty.setVisibility(View.GONE);//hides the empty state
            binding.cartRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.cartRecyclerView.setAdapter(adapterCart);//setAdapterCart For recyclerView
            adapterCart.update(new ArrayList<>(repositoryCart.getAll()));//update the adapter cart
        }else {//cart is empty
            binding.empty.setVisibility(View.VISIBLE);//shows the empty state
            binding.conBtn.setEnabled(false);//disables the continue button
        }

        // The list is read at click time, so removals made on this screen are included.
        binding.conBtn.setOnClickListener(v -> PaymentActivity.launch(this, repositoryCart.getAll()));//opens the payment screen for all courses in the cart
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }
}
