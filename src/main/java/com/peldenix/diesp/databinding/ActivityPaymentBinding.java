/*
 * Binds the activity_payment layout to fifteen typed child views. They are a back button, a
 * RadioGroup and a bkash RadioButton, a coupon EditText with its MaterialButton and that button's
 * FrameLayout, a discount TextView with its LinearLayout, an items RecyclerView with count and
 * total TextViews, a total payable TextView, and a payment MaterialButton with two ProgressBars.
 * inflate builds the tree and passes its root to bind. bind resolves all fifteen IDs in order and
 * returns a binding only if every one is found. Otherwise it throws a NullPointerException naming
 * the first gap.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.peldenix.diesp.R;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Looked up by its own ID, separately from type_grp, so the layout must give it the bkash ID
   * wherever it sits.
   */
  @NonNull
  public final RadioButton bkash;

  @NonNull
  public final MaterialButton couponBtn;

  /**
   * A separate FrameLayout from couponBtn, so the layout must give the button and this container
   * distinct IDs.
   */
  @NonNull
  public final FrameLayout couponBtnLay;

  @NonNull
  public final EditText couponEdit;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemTotal;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton payment;

  @NonNull
  public final ProgressBar paymentProg;

  @NonNull
  public final TextView totalPayable;

  @NonNull
  public final RadioGroup typeGrp;

  /**
   * Several parameters share a type: four TextViews, two MaterialButtons, two ProgressBars and two
   * LinearLayouts counting the root. A swap against bind's argument order would still compile but
   * bind the wrong view.
   */
  private ActivityPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull RadioButton bkash, @NonNull MaterialButton couponBtn, @NonNull FrameLayout couponBtnLay, @NonNull EditText couponEdit, @NonNull TextView discount, @NonNull LinearLayout discountLayout, @NonNull TextView itemCount, @NonNull TextView itemTotal, @NonNull RecyclerView itemsRecycler, @NonNull ProgressBar loading, @NonNull MaterialButton payment, @NonNull ProgressBar paymentProg, @NonNull TextView totalPayable, @NonNull RadioGroup typeGrp) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bkash = bkash;
    this.couponBtn = couponBtn;
    this.couponBtnLay = couponBtnLay;
    this.couponEdit = couponEdit;
    this.discount = discount;
    this.discountLayout = discountLayout;
    this.itemCount = itemCount;
    this.itemTotal = itemTotal;
    this.itemsRecycler = itemsRecycler;
    this.loading = loading;
    this.payment = payment;
    this.paymentProg = paymentProg;
    this.totalPayable = totalPayable;
    this.typeGrp = typeGrp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root matching layout params without adding it to parent
    // yet.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress across all fifteen steps. For example, if everything
    // through discount_layout resolves but item_count is missing, id is R.id.item_count and the
    // remaining seven IDs are never checked.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bkash;
      RadioButton bkash = ViewBindings.findChildViewById(rootView, id);
      if (bkash == null) {
        break missingId;
      }

      id = R.id.coupon_btn;
      MaterialButton couponBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponBtn == null) {
        break missingId;
      }

      id = R.id.coupon_btn_lay;
      FrameLayout couponBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (couponBtnLay == null) {
        break missingId;
      }

      id = R.id.coupon_edit;
      EditText couponEdit = ViewBindings.findChildViewById(rootView, id);
      if (couponEdit == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_total;
      TextView itemTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemTotal == null) {
        break missingId;
      }

      id = R.id.items_recycler;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.payment;
      MaterialButton payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.payment_prog;
      ProgressBar paymentProg = ViewBindings.findChildViewById(rootView, id);
      if (paymentProg == null) {
        break missingId;
      }

      id = R.id.total_payable;
      TextView totalPayable = ViewBindings.findChildViewById(rootView, id);
      if (totalPayable == null) {
        break missingId;
      }

      // Last of the fifteen lookups, so reaching the constructor below means all of them returned
      // non-null.
      id = R.id.type_grp;
      RadioGroup typeGrp = ViewBindings.findChildViewById(rootView, id);
      if (typeGrp == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new ActivityPaymentBinding((LinearLayout) rootView, backButton, bkash, couponBtn, couponBtnLay, couponEdit, discount, discountLayout, itemCount, itemTotal, itemsRecycler, loading, payment, paymentProg, totalPayable, typeGrp);
    }
    // Runs only after a break; getResourceName gives the package:type/name text shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
