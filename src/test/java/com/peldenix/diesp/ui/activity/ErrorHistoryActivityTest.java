/*
 * Drives a course repository into failure with a Retrofit base URL that no server answers,
 * collects its flow into a list, and checks that the last emitted state is an error. The error
 * history screen built afterwards must then show that report, starting with its ID and naming the
 * connection exception. This shows that repository failures reach the stored history.
 */
package com.peldenix.diesp.ui.activity;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.braveza.academy.data.repository.state.Resources;
import com.braveza.academy.di.Remote;
import com.peldenix.diesp.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class ErrorHistoryActivityTest {

    @Test
    public void anErrorReportedByARepositoryIsListed() throws InterruptedException {
        // Nothing listens on port 1, so the course repository's call fails and it reports the error.
        Retrofit unreachable = new Retrofit.Builder().baseUrl("http://localhost:1/api/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        // runBlocking collects the whole flow on this thread; the lambda is the suspend block
        // called from Java with its continuation.
        List<?> states = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                FlowKt.toList(new Remote(unreachable).getProvideCourseRepo().getItem("c1"), new ArrayList<>(), continuation));
        // Only the last state is checked, because other states may be emitted before the error.
        assertTrue(states.get(states.size() - 1) instanceof Resources.Error);

        ErrorHistoryActivity activity = Robolectric.buildActivity(ErrorHistoryActivity.class).setup().get();
        String text = ((TextView) activity.findViewById(R.id.errors)).getText().toString();
        // The text is passed as the assertion message, so a failure shows what the screen actually
        // listed.
        assertTrue(text, text.startsWith("ID: "));
        assertTrue(text, text.contains("java.net.ConnectException"));
    }
}
