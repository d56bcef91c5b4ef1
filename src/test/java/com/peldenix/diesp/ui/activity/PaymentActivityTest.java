/*
 * Runs the checkout flow end to end against the StubServers backend. Courses are put in the cart
 * table, the cart's continue button launches PaymentActivity, and coupons are applied. A payment
 * is then driven through the SDK's web sheet by loading its confirm link with a chosen status.
 * Outcomes are checked on both sides: in the app (snackbar text, cart, last-purchase pref,
 * launched activity) and in the purchased list the backend returns for the signed-up user. Direct
 * backend calls share one OkHttpClient, and waitFor alternates idling the main looper with sleeps
 * so that results from network threads get delivered.
 */
package com.peldenix.diesp.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braveza.academy.data.prefs.PrefsCache;
import com.braveza.academy.data.prefs.PrefsUser;
import com.braveza.academy.data.repository.local.DatabaseIndex;
import com.braveza.academy.data.repository.local.model.ModelCourseLocal;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peldenix.diesp.BuildConfig;
import com.peldenix.diesp.R;
import com.peldenix.diesp.di.ModuleLocal;
import com.peldenix.diesp.ui.adapter.viewHolder.ViewHolderCourse;
import com.peldenix.diesp.ui.fragment.FragmentCourse;
import com.prilevia.bkash_sdk.ui.WebViewBottomSheetDialog;

import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.StubServers;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {
    /**
     * One client is reused for every direct call to the backend, separate from the app's own
     * networking.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Paths are appended directly to BASE_URL, as in API + "registration", so it must end with a
     * slash.
     */
    private static final String API = BuildConfig.BASE_URL;

    @Before
    public void stubs() {
        StubServers.start();
        StubServers.reset();
        // The prefs objects outlive each test's application: start signed out, with no purchase.
        PrefsUser.INSTANCE.setUserToken("");
        // Zero means no purchase is recorded, and assertNothingRecorded checks that it stays at 0.
        PrefsCache.INSTANCE.setLastPurchase(0L);
    }

    @Test
    public void aValidCouponLowersThePayableAndAnUnknownOneShowsItsError() {
        PaymentActivity activity = openPayment("course-01"); // 1500
        TextView payable = activity.findViewById(R.id.total_payable);
        String full = payable.getText().toString();

        // An unknown code must show the error snackbar and leave both the payable amount and the
        // hidden discount row unchanged.
        applyCoupon(activity, "NOPE");
        assertEquals("Unknown(msg=Not Found)", snackbar(activity));
        assertEquals(full, payable.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.discount_layout).getVisibility());

        // A valid code still applies after a refused one: the discount row appears and the payable
        // drops from 1500 to 1350, formatted by the same helper the course list uses.
        applyCoupon(activity, "SAVE10");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.discount_layout).getVisibility());
        assertEquals("৳ " + ViewHolderCourse.getNumber(activity, 1350), payable.getText().toString());
    }

    @Test
    public void anUnpaidBkashAnswerEndsInPaymentFailedWithNothingRecorded() throws IOException {
        // Signs up first so the purchase belongs to a fresh account whose course list starts
        // empty.
        String token = signUp();
        PaymentActivity activity = openPayment("course-01");
        String paymentId = pay(activity);
        // The page reports success, but no approval is registered for this payment id, so the
        // status alone must not count as paid.
        finishPage(paymentId, "success");

        waitFor(() -> "Payment Failed.".equals(snackbar(activity)));
        assertNothingRecorded(activity, token);
    }

    @Test
    public void aFailedPaymentDoesNotCountAsPaidEvenWhereBkashWouldApprove() throws IOException {
        String token = signUp();
        PaymentActivity activity = openPayment("course-01");
        String paymentId = pay(activity);
        // Here the backend would approve the payment, yet the page reports failure, and that
        // failure must still end the flow unpaid.
        StubServers.approvePayments(paymentId::equals);
        finishPage(paymentId, "failure");

        waitFor(() -> "Payment Failed.".equals(snackbar(activity)));
        assertNothingRecorded(activity, token);
    }

    @Test
    public void anApprovedPaymentIsRecordedEmptiesTheCartAndListsTheCourse() throws IOException {
        String token = signUp();
        PaymentActivity activity = openPayment("course-01");
        String paymentId = pay(activity);
        StubServers.approvePayments(paymentId::equals); // the approval exists only here
        finishPage(paymentId, "success");

        // Success finishes the activity. The LibraryActivity it launched, the emptied cart and the
        // backend's course list are checked afterwards.
        waitFor(activity::isFinishing);
        assertNotNull(started(activity, LibraryActivity.class));
        assertTrue(activity.repositoryCart.getAll().isEmpty());
        assertEquals("course-01", myCourses(token).get(0).getAsJsonObject().get("id").getAsString());

        // My courses, hosted by an injected screen of this flow (the home tab is not under test here).
        CartActivity host = Robolectric.buildActivity(CartActivity.class).setup().get();
        // commitNow adds the fragment synchronously into the content view, so its list can be
        // polled right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentCourse()).commitNow();
        waitFor(() -> rows(host.findViewById(R.id.course_recycler)) == 1);
        // The recycler is measured and laid out by hand at 1080 by 1920 so that row views exist
        // for getChildAt(0).
        TextView title = layout(host.findViewById(R.id.course_recycler)).getChildAt(0).findViewById(R.id.title);
        assertEquals("Kotlin for Beginners", title.getText().toString());
    }

    @Test
    public void aRefusedCouponIsNotSentWithAnApprovedPurchase() throws IOException {
        String token = signUp();
        PaymentActivity activity = openPayment("course-03", "course-06"); // 1800 + 900
        applyCoupon(activity, "OLD50"); // expired
        assertEquals("Unknown(msg=Not Found)", snackbar(activity));
        // Paying after the refusal must still record both courses, so a refused code must not end
        // up in the purchase that follows.
        String paymentId = pay(activity);
        StubServers.approvePayments(paymentId::equals);
        finishPage(paymentId, "success");

        waitFor(activity::isFinishing);
        assertNotNull(started(activity, LibraryActivity.class));
        assertTrue(activity.repositoryCart.getAll().isEmpty());
        assertEquals(2, myCourses(token).size());
    }

    private void assertNothingRecorded(PaymentActivity activity, String token) throws IOException {
        assertEquals(0, myCourses(token).size());
        // course-01 is in the cart of both failing tests, so after a failed payment it must still
        // be there.
        assertTrue(activity.repositoryCart.exist("course-01"));
        assertEquals(0L, PrefsCache.INSTANCE.getLastPurchase());
        // started reads from the queue of started intents, so any LibraryActivity launch still in
        // that queue would be found here.
        assertNull(started(activity, LibraryActivity.class));
    }

    /** Opens payment the way the cart does: cart → continue. */
    private static PaymentActivity openPayment(String... courseIds) {
        addToCart(courseIds);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        // The continue button starts PaymentActivity. That intent is taken from the cart's started
        // intents and used to build the payment screen, so its extras are the ones the real flow
        // sets.
        cart.findViewById(R.id.con_btn).performClick();
        return Robolectric.buildActivity(PaymentActivity.class, started(cart, PaymentActivity.class)).setup().get();
    }

    private static void applyCoupon(PaymentActivity activity, String code) {
        ((TextView) activity.findViewById(R.id.coupon_edit)).setText(code);
        activity.findViewById(R.id.coupon_btn).performClick();
        // Waits until the payment button is enabled, which this helper takes as the sign that the
        // coupon check has finished.
        waitFor(() -> activity.findViewById(R.id.payment).isEnabled());
    }

    /** Pays by bKash up to the shown checkout page; returns the payment id the page is for. */
    private static String pay(PaymentActivity activity) {
        ((RadioButton) activity.findViewById(R.id.bkash)).setChecked(true);
        activity.findViewById(R.id.payment).performClick();
        // Waits until the latest dialog is the SDK's WebViewBottomSheetDialog and is showing
        // before its WebView is read.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WebViewBottomSheetDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // getLastLoadedUrl is the last URL passed to loadUrl on the sheet's WebView, and its last
        // path segment is the payment id. For example, a URL ending in /checkout/abc gives abc.
        String checkout = shadowOf(page()).getLastLoadedUrl();
        assertTrue(checkout.startsWith(BuildConfig.BKASH_BASE_URL + "/checkout/"));
        return checkout.substring(checkout.lastIndexOf('/') + 1);
    }

    /** As the user's browser: follows the checkout page's confirm link, with the given status. */
    private static void finishPage(String paymentId, String status) throws IOException {
        // Fetches the checkout page's HTML directly and finds the first href ending in
        // status=success. The character class stops the match at the closing quote.
        Matcher link = Pattern.compile("href=\"([^\"]*status=success)\"").matcher(get(BuildConfig.BKASH_BASE_URL + "/checkout/" + paymentId));
        assertTrue(link.find());
        WebView page = page();
        // Fires the page-load callbacks for the checkout page first, as a real load would, before
        // navigating away.
        shadowOf(page).performSuccessfulPageLoadClientCallbacks();
        // Swapping the status in the link lets one success link produce either outcome, for
        // example status=failure.
        page.loadUrl(link.group(1).replace("status=success", "status=" + status));
    }

    private static WebView page() {
        // This always takes the latest dialog, so it reads the sheet opened by the most recent pay
        // call.
        Dialog sheet = ShadowDialog.getLatestDialog();
        return sheet.findViewById(com.prilevia.bkash_sdk.R.id.WebView);
    }

    private static String signUp() throws IOException {
        JsonObject body = new JsonObject();
        // firstName, lastName and phoneNumber all get the same value. The email carries nanoTime
        // so that repeated calls register distinct accounts.
        for (String f : new String[]{"firstName", "lastName", "phoneNumber"}) body.addProperty(f, "Buyer");
        body.addProperty("email", "buyer" + System.nanoTime() + "@mail.example");
        body.addProperty("password", "secret1");
        body.addProperty("confirmPassword", "secret1");
        Request post = new Request.Builder().url(API + "registration")
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (okhttp3.Response response = HTTP.newCall(post).execute()) {
            // The token is stored as the app's user token, so the app's later requests run as this
            // buyer.
            String token = JsonParser.parseString(response.body().string()).getAsJsonObject().get("access_token").getAsString();
            PrefsUser.INSTANCE.setUserToken(token);
            return token;
        }
    }

    private static com.google.gson.JsonArray myCourses(String token) throws IOException {
        // Only the first page, with at most 10 entries, is read; these tests buy one or two
        // courses.
        Request request = new Request.Builder().url(API + "students/courses?page=1&limit=10")
                .header("Authorization", "Bearer " + token).build();
        try (okhttp3.Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("data");
        }
    }

    private static String get(String url) throws IOException {
        try (okhttp3.Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }

    /** Puts the backend's courses into the app's cart table, as course details does. */
    static void addToCart(String... ids) {
        StubServers.start();
        // Opens its own handle on the app's database through ModuleLocal's providers, called
        // directly, and closes it in finally.
        DatabaseIndex db = ModuleLocal.provideDatabaseIndex(RuntimeEnvironment.getApplication());
        try {
            for (String id : ids) {
                // Stores the course's data object as raw JSON text keyed by its id, which is what
                // ModelCourseLocal is built from here.
                String course = JsonParser.parseString(get(API + "courses/" + id)).getAsJsonObject().get("data").toString();
                ModuleLocal.providesRepositoryCart(db).insert(new ModelCourseLocal(id, course));
            }
        } catch (IOException e) {
            // IOException is turned into an AssertionError so callers need no throws clause.
            throw new AssertionError(e);
        } finally {
            db.close();
        }
    }

    static int rows(RecyclerView list) {
        // Idles first so pending adapter updates land before counting. A list with no adapter
        // counts as 0.
        shadowOf(getMainLooper()).idle();
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static Intent started(Activity activity, Class<?> screen) {
        // getNextStartedActivity removes each intent it returns, so intents for other screens that
        // are skipped here are gone for later calls.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        return null;
    }

    private static String snackbar(Activity activity) {
        shadowOf(getMainLooper()).idle();
        // The snackbar's text view is looked up in the activity's view tree, and null means no
        // snackbar is showing.
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    static void waitFor(BooleanSupplier condition) {
        // 400 rounds of 25 ms sleeps give the 10 s limit named in the failure message. The
        // condition is checked right after each idle.
        for (int i = 0; i < 400; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not reached in 10 s");
    }
}
