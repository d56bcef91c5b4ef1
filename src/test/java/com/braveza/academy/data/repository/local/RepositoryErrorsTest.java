/*
 * Checks that RepositoryErrors stores a reported exception as a row whose trace begins with the
 * exception's text and includes the stack frames of the code that reported it. The second test
 * sets NeluCode.context, builds an instance with the no-argument constructor, and reads its rows
 * back through ModuleLocal's instance. This shows both instances write to the same stored history.
 */
package com.braveza.academy.data.repository.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.braveza.academy.data.repository.local.model.ModelErrorsLocal;
import com.braveza.academy.di.NeluCode;
import com.peldenix.diesp.di.ModuleLocal;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoryErrorsTest {

    private final DatabaseIndex db = ModuleLocal.provideDatabaseIndex(RuntimeEnvironment.getApplication());

    @After
    public void close() {
        db.close();
    }

    @Test
    public void aReportedErrorShowsUpInTheHistory() {
        RepositoryErrors errors = ModuleLocal.providesRepositoryErrors(db);
        errors.reportError(new IllegalStateException("course list failed"));

        List<ModelErrorsLocal> all = errors.getAll();
        assertEquals(1, all.size());
        assertTrue(all.get(0).getTrace().startsWith("java.lang.IllegalStateException: course list failed"));
        // The trace contains this test method's frame, so the full stack is stored, not only the
        // message.
        assertTrue(all.get(0).getTrace().contains("aReportedErrorShowsUpInTheHistory"));
    }

    @Test
    public void errorsReportedThroughRemotesInstanceAreListedByModuleLocals() {
        // Set before construction, since the no-argument instance is given no context any other
        // way.
        NeluCode.context = RuntimeEnvironment.getApplication();
        // Remote.kt builds its RepositoryErrors without arguments.
        RepositoryErrors remote = new RepositoryErrors();
        remote.reportError(new RuntimeException("first"));
        // The two reports may fall in the same millisecond; the checks below still require two
        // rows with different ids.
        remote.reportError(new RuntimeException("second, same millisecond or not"));

        List<ModelErrorsLocal> all = ModuleLocal.providesRepositoryErrors(db).getAll();
        assertEquals(2, all.size());
        assertNotEquals(all.get(0).getId(), all.get(1).getId());
        // Rows come back in reporting order, with the second report last.
        assertTrue(all.get(1).getTrace().startsWith("java.lang.RuntimeException: second"));
    }
}
