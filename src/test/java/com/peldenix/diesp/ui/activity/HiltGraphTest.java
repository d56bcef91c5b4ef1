/*
 * Checks that the application built from the manifest is Academy and that its graph fills injected
 * fields. Two ErrorHistoryActivity instances built separately must get one identical
 * repositoryErrors object. The ViewModelAuth fetched from a LoginActivity must hold, in its
 * private repositoryAuth field, the same object ModuleRemote.provideAuthRepo returns.
 */
package com.peldenix.diesp.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.peldenix.diesp.di.Academy;
import com.peldenix.diesp.di.ModuleRemote;
import com.peldenix.diesp.ui.activity.auth.LoginActivity;
import com.peldenix.diesp.viewModel.ViewModelAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class HiltGraphTest {

    @Test
    public void theManifestsAcademyInjectsTheModulesSingletonsAndHiltViewModels() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Academy);

        ErrorHistoryActivity first = Robolectric.buildActivity(ErrorHistoryActivity.class).setup().get();
        ErrorHistoryActivity second = Robolectric.buildActivity(ErrorHistoryActivity.class).setup().get();
        assertNotNull(first.repositoryErrors);
        // This is an identity check, not equality: it passes only if both activities receive one
        // shared repository instance.
        assertSame(first.repositoryErrors, second.repositoryErrors);

        // create() is enough here, because the ViewModel comes from the activity's store and the
        // screen never needs to be started or resumed.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).create().get();
        ViewModelAuth viewModel = new ViewModelProvider(login).get(ViewModelAuth.class);
        // repositoryAuth is private, so it is read by reflection. Renaming the field makes this
        // lookup throw NoSuchFieldException.
        Field repository = ViewModelAuth.class.getDeclaredField("repositoryAuth");
        repository.setAccessible(true);
        assertSame(ModuleRemote.provideAuthRepo(), repository.get(viewModel));
    }
}
