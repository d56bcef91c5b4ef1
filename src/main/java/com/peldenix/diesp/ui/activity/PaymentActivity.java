/*
 * Shows a checkout screen for the courses passed in the launching intent: it sums their prices
 * into a total, lets the user apply a percentage coupon that lowers the payable amount, then runs
 * a payment and records the purchase. Coupon checks and payment calls run on new threads and post
 * their results back with runOnUiThread before views are updated. The fields total, payable,
 * coupon and courses are filled in onCreate and applyCoupon and read later by processPayment and
 * onPaymentComplete, so a coupon must succeed before paying for its discount to be charged. After
 * a recorded purchase the activity opens the library for the first course and removes the bought
 * courses from the cart.
 */
package com.peldenix.diesp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilevia.bkash_sdk.data.model.request.CreatePaymentRequest;
import com.prilevia.bkash_sdk.data.model.response.ExecutePaymentResponse;
import com.google.android.material.snackbar.Snackbar;
import com.braveza.academy.data.model.ModelCoupon;
import com.braveza.academy.data.model.course.ModelCourse;
import com.braveza.academy.data.prefs.PrefsApplication;
import com.braveza.academy.data.prefs.PrefsCache;
import com.braveza.academy.data.repository.base.BaseCoupon;
import com.braveza.academy.data.repository.base.BasePurchase;
import com.braveza.academy.data.repository.local.base.BaseCart;
import com.braveza.academy.data.repository.state.Resources;
import com.braveza.academy.utils.PublicAccess;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.peldenix.diesp.R;
import com.peldenix.diesp.databinding.ActivityPaymentBinding;
import com.peldenix.diesp.ui.activity.base.BaseLanguage;
import com.peldenix.diesp.ui.adapter.AdapterPayment;
import com.peldenix.diesp.ui.adapter.viewHolder.ViewHolderCourse;
import com.peldenix.diesp.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PaymentActivity extends Hilt_PaymentActivity implements BaseLanguage {
    /**
     * Hilt sets these three repositories during super.onCreate, so they can be used only after
     * that call.
     */
    @Inject
    BasePurchase repositoryPurchase;
    @Inject
    BaseCoupon repositoryCoupon;
    @Inject
    BaseCart repositoryCart;
    private ActivityPaymentBinding binding;
    private PaymentSheet paymentSheet;
    private String paymentIntentClientSecret;
    private PaymentSheet.CustomerConfiguration customerConfig;

    /**
     * Sum of the parsed course prices; it is not changed after onCreate, and the coupon percentage
     * is always applied to it rather than to payable.
     */
    private double total = 0;
    /**
     * Amount actually charged: equal to total until a coupon succeeds, then total minus the
     * discount.
     */
    private double payable = 0;
    /**
     * Code typed when applying a coupon; it is reset to empty when the check does not succeed, and
     * it is sent with the purchase record.
     */
    private String coupon = "";
    /**
     * Copy of the intent's courses, used later for the purchase ids, the library launch and cart
     * removal.
     */
    private final ArrayList<ModelCourse> courses = new ArrayList<>();

    /**
     * Stores the list under the key DATA, the same key onCreate reads, copied into a new ArrayList
     * because the parcelable list extra needs that type.
     */
    public static void launch(Context context, List<ModelCourse> data) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putParcelableArrayListExtra("DATA", new ArrayList<>(data));
        context.startActivity(intent);
    }

    /**
     * Must run before the layout is inflated so that the dark style applies to the views created
     * from it.
     */
    private void initTheme() {
        if (new PrefsApplication(this).getDarkTheme()) {
            setTheme(R.style.ThemeDark);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTheme();
        binding = ActivityPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setClipToOutline(true);
        binding.backButton.setOnClickListener(v -> finish());
        // Without the DATA extra nothing is listed, and total and payable stay 0.
        ArrayList<ModelCourse> data = getIntent().getParcelableArrayListExtra("DATA");
        if (data != null) {
            binding.itemsRecycler.setLayoutManager(new LinearLayoutManager(this));
            binding.itemsRecycler.setAdapter(new AdapterPayment(data));
            binding.itemCount.setText(ViewHolderCourse.getNumber(this, data.size()));
            for (ModelCourse course : data) {
                courses.add(course);
                // Each price string is parsed as a double; for example, prices "500" and "1200"
                // give a total of 1700. A price that is not numeric throws NumberFormatException
                // out of onCreate.
                total += Double.parseDouble(course.getCoursePrice());
            }
            payable = total;
            binding.itemTotal.setText("৳ " + ViewHolderCourse.getNumber(this, payable));
            binding.totalPayable.setText("৳ " + ViewHolderCourse.getNumber(this, payable));
            binding.payment.setText("Pay ৳ " + ViewHolderCourse.getNumber(this, payable));
        }
        binding.couponBtn.setOnClickListener(v -> applyCoupon());
        binding.payment.setOnClickListener(v -> {
            // -1 means that no button in the payment type group is checked, so no payment is
            // started.
            if (binding.typeGrp.getCheckedRadioButtonId() == -1) {
                Snackbar.make(binding.getRoot(), "Select a payment type", Snackbar.LENGTH_SHORT).show();
            } else {
                processPayment();
            }
        });
    }

    /**
     * Reads the coupon text and disables the pay button while a new thread checks the code, then
     * shows a loading state or passes the result to handleCouponResponse on the UI thread.
     */
    private void applyCoupon() {
        KeyboardUtils.hideKeyboard(this);
        coupon = binding.couponEdit.getText().toString();

        // This keeps a payment from starting while the coupon check is pending, which would charge
        // an amount that may be about to change.
        binding.payment.setEnabled(false);

        new Thread(() -> {
            // This is a blocking call, which is why it runs off the main thread.
            Resources<ModelCoupon> couponData = PublicAccess.isValidCouponSynchronously(repositoryCoupon, coupon);

            runOnUiThread(() -> {
                binding.payment.setEnabled(true);
                if (couponData.getStatus() == Resources.Status.LOADING) {
                    binding.loading.setVisibility(View.VISIBLE);
                    binding.couponBtn.setText("     Submit");
                    binding.couponBtn.setEnabled(false);
                } else {
                    handleCouponResponse(couponData);
                }
            });
        }).start();
    }

    /**
     * Restores the submit button, then either locks the coupon field and applies the discount, or
     * clears the stored code.
     */
    private void handleCouponResponse(Resources<ModelCoupon> couponData) {
        binding.loading.setVisibility(View.GONE);
        binding.couponBtn.setText("Submit");
        binding.couponBtn.setEnabled(true);

        if (couponData instanceof Resources.Success) {
            ModelCoupon data = ((Resources.Success<ModelCoupon>) couponData).getData();
            binding.couponEdit.setFocusable(false);
            binding.couponEdit.setClickable(false);
            binding.couponEdit.setText(toEditable(data.getTitle() + " - " + data.getPercentage() + "%"));
            binding.couponBtnLay.setVisibility(View.GONE);
            binding.discountLayout.setVisibility(View.VISIBLE);
            // For example, a total of 1700 with 20 percent gives a discount of 340 and a payable
            // amount of 1360. The percentage is parsed from its string form.
            double discount = total * Double.valueOf(data.getPercentage()) / 100;
            binding.discount.setText("৳ " + discount);
            payable = total - discount;
            binding.totalPayable.setText("৳ " + ViewHolderCourse.getNumber(this, payable));
            binding.payment.setText("Pay ৳ " + ViewHolderCourse.getNumber(this, payable));
        } else {
            // A result that is not Success clears the stored code, so the purchase is recorded
            // without it. The discount row is hidden and payable is left as it was.
            coupon = "";
            binding.discountLayout.setVisibility(View.GONE);
            if (couponData instanceof Resources.Error) {
                Snackbar.make(binding.getRoot(), ((Resources.Error<ModelCoupon>) couponData).getType().toString(), Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Disables the pay button and shows progress, then on a new thread requests the payment for
     * payable. Only when the response has a transaction id does it record the purchase, on a
     * further thread, and pass the result to onPaymentComplete.
     */
    private void processPayment() {

        binding.payment.setEnabled(false);
        binding.paymentProg.setVisibility(View.VISIBLE);
        new Thread(() -> {
            try{

                // Requests payment of the payable amount in BDT, with the current time in
                // milliseconds as the last argument; the call blocks until it returns.
                ExecutePaymentResponse bKashObject = PublicAccess.payBkash(
                        this,
                        new CreatePaymentRequest(
                                "0011",
                                "online",
                                "https://www.test.com",
                                null,
                                String.valueOf(payable),
                                "BDT",
                                "sale",
                                String.valueOf(System.currentTimeMillis()))
                );
                Log.e("Payment", String.valueOf(bKashObject));
                // The button and progress are restored here whatever the outcome, and
                // onPaymentComplete does the same again after a purchase.
                runOnUiThread(() -> {
                    binding.payment.setEnabled(true);
                    binding.paymentProg.setVisibility(View.GONE);
                });
                // A transaction id is what marks the payment as done; only then is the purchase
                // time cached and the purchase recorded.
                if(bKashObject != null && bKashObject.getTrxID() != null) {
                    PrefsCache.INSTANCE.setLastPurchase(System.currentTimeMillis());
                    new Thread(() -> {
                        try {
                            // Sends the coupon, the course ids, total, payable, a type label
                            // (R.id.bkash gives one label, any other checked button gives CARD)
                            // and the raw payment response wrapped in JSON under the key raw.
                            boolean success = PublicAccess.purchase(repositoryPurchase, coupon, mapCourseIds(), total, payable, binding.typeGrp.getCheckedRadioButtonId() == R.id.bkash ? "Bkash" : "CARD", new JSONObject().put("raw", bKashObject.toString()));
                            runOnUiThread(() -> onPaymentComplete(success));
                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUiThread(() -> showSnackbar("Something went wrong"));
                        }
                    }).start();
                }
                else {
                    runOnUiThread(() -> showSnackbar("Payment Failed."));
                }
            }
            catch (Exception e){
                e.printStackTrace();
                runOnUiThread(() -> {
                    binding.payment.setEnabled(true);
                    binding.paymentProg.setVisibility(View.GONE);
                    showSnackbar("Something went wrong");
                });

            }
        }).start();
    }

    /**
     * Returns the ids in the same order as courses.
     */
    private List<String> mapCourseIds() {
        List<String> strings = new ArrayList<>();
        for (ModelCourse course : courses) {
            strings.add(course.getId());
        }
        return strings;
    }

    /**
     * When success is false it shows an error. When success is true it opens the library for the
     * first course, finishes, and then removes every bought course from the cart by id. It is
     * called on the UI thread, so the wrapped block runs there.
     */
    private void onPaymentComplete(boolean success) {
        runOnUiThread(() -> {
            binding.payment.setEnabled(true);
            binding.paymentProg.setVisibility(View.GONE);
            if (!success) {
                showSnackbar("Something went wrong");
            } else {
                if (!courses.isEmpty()) {
                    LibraryActivity.launchLibrary(this, courses.get(0));
                    finish();
                }
                for (ModelCourse course : courses) {
                    repositoryCart.removeById(course.getId());
                }
            }
        });
    }


    private void showSnackbar(String message) {
        Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_SHORT).show();
    }


    /**
     * Wraps the text in an Editable so it can be set on the coupon field.
     */
    private Editable toEditable(String text) {
        return Editable.Factory.getInstance().newEditable(text);
    }

    /**
     * Wraps the base context with the locale from BaseLanguage before the activity loads any
     * resources.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }
}
