/*
 * Settings screen that loads stored preferences into switches and a chip group, writes each user
 * change straight back through PrefsApplication, and opens the password, report, about and login
 * screens. onViewCreated must create prefsApplication before anything reads it. Changing the theme
 * restarts MainActivity, and a new label choice is passed to MainActivity.changeNav. Logging out
 * clears user prefs and the cart. The cache row shows the size of the app cache directory,
 * recalculated on every resume and after a confirmed clear.
 */
package com.peldenix.diesp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.navigation.NavigationBarView;
import com.braveza.academy.data.prefs.PrefsApplication;
import com.braveza.academy.data.prefs.PrefsUser;
import com.braveza.academy.data.repository.local.RepositoryCart;
import com.peldenix.diesp.R;
import com.peldenix.diesp.databinding.FragmentSettingsBinding;
import com.peldenix.diesp.ui.activity.AboutActivity;
import com.peldenix.diesp.ui.activity.MainActivity;
import com.peldenix.diesp.ui.activity.ReportActivity;
import com.peldenix.diesp.ui.activity.UpdatePasswordActivity;
import com.peldenix.diesp.ui.activity.auth.LoginActivity;
import com.peldenix.diesp.ui.fragment.base.BaseFragment;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FragmentSettings extends Hilt_FragmentSettings {

    /**
     * Filled by Hilt field injection; in this class only the log-out handler uses it, to empty the
     * cart.
     */
    @Inject
    RepositoryCart repositoryCart;
    /**
     * Created in onViewCreated; every listener and setPdfState read or write through it.
     */
    private PrefsApplication prefsApplication;

    @NonNull
    @Override
    protected FragmentSettingsBinding createBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        // With false, the root is not attached to container here; it is returned as the fragment's
        // view instead.
        return FragmentSettingsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        prefsApplication = new PrefsApplication(requireContext());
        // setChecked does not fire the OnClickListeners attached below, so loading these values
        // writes nothing back.
        getBinding().themeSwitch.setChecked(prefsApplication.getDarkTheme());
        getBinding().autoPlaySwitch.setChecked(prefsApplication.getAutoPlay());
        getBinding().notificationSwitch.setChecked(prefsApplication.getPushNotification());

        getBinding().themeSwitch.setOnClickListener(v -> {
            // Blocks a second toggle during the 150 ms before the activity restarts.
            getBinding().themeSwitch.setClickable(false);
            prefsApplication.setDarkTheme(getBinding().themeSwitch.isChecked());
            // The new value is saved first, so the restarted MainActivity reads it.
            reCreate();
        });

        // Only stores the flag; setPdfState enables this switch only while dark theme is on.
        getBinding().pdfSwitch.setOnClickListener(v -> prefsApplication.setPdfTheme(getBinding().pdfSwitch.isChecked()));

        // The dialog cannot be cancelled, so only its two buttons close it; on yes the cache is
        // deleted and calculate runs again so the label shows the new size.
        getBinding().cacheFrame.setOnClickListener(v -> {
            Dialog dialog = new Dialog(requireActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_cache);
            dialog.findViewById(R.id.cache_no).setOnClickListener(v1 -> dialog.dismiss());
            dialog.findViewById(R.id.cache_yes).setOnClickListener(v1 -> {
                deleteCache();
                calculate();
                dialog.dismiss();
            });
            dialog.show();
        });

        getBinding().changePass.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), UpdatePasswordActivity.class));
        });

        getBinding().autoPlaySwitch.setOnClickListener(v -> {
            prefsApplication.setAutoPlay(getBinding().autoPlaySwitch.isChecked());
        });
        getBinding().notificationSwitch.setOnClickListener(v -> {
            prefsApplication.setPushNotification(getBinding().notificationSwitch.isChecked());
        });

        // Maps the stored label mode to a chip id; any other stored value selects the labeled
        // chip.
        int id;
        switch (prefsApplication.getLabelVisibility()) {
            case NavigationBarView.LABEL_VISIBILITY_LABELED:
                id = R.id.chip_labeled;
                break;
            case NavigationBarView.LABEL_VISIBILITY_SELECTED:
                id = R.id.chip_selected;
                break;
            case NavigationBarView.LABEL_VISIBILITY_UNLABELED:
                id = R.id.chip_unlabeled;
                break;
            default:
                id = R.id.chip_labeled;
        }

        // The chip is checked before the listener is attached, so the initial selection neither
        // writes the preference nor calls changeNav.
        getBinding().nevLabelChip.check(id);
        getBinding().nevLabelChip.setOnCheckedChangeListener((group, checkedId) -> {
            // Stays -1, and -1 is stored, when checkedId matches none of the three chips.
            int labelVisibility = -1;
            if (checkedId == R.id.chip_labeled) {
                labelVisibility = NavigationBarView.LABEL_VISIBILITY_LABELED;
            } else if (checkedId == R.id.chip_selected) {
                labelVisibility = NavigationBarView.LABEL_VISIBILITY_SELECTED;
            } else if (checkedId == R.id.chip_unlabeled) {
                labelVisibility = NavigationBarView.LABEL_VISIBILITY_UNLABELED;
            }

            prefsApplication.setLabelVisibility(labelVisibility);
            // Reads the value back from prefs, so MainActivity gets exactly what was stored.
            MainActivity.changeNav(prefsApplication.getLabelVisibility());

        });

        getBinding().logOut.setOnClickListener(v -> {
            // The activity is finished last, so this screen does not stay behind LoginActivity.
            PrefsUser.INSTANCE.clear();
            startActivity(new Intent(requireContext(), LoginActivity.class));
            // The cart is emptied one entry at a time by id, and only on API 24 or later; on older
            // versions its entries are kept.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                repositoryCart.getAll().forEach(course -> {
                    repositoryCart.removeById(course.getId());
                });
            }
            requireActivity().finish();
        });

        getBinding().errorReport.setOnClickListener(v -> startActivity(new Intent(requireContext(), ReportActivity.class)));

        getBinding().aboutFrame.setOnClickListener(v -> startActivity(new Intent(requireContext(), AboutActivity.class)));

        // Runs after the theme switch is set, so the PDF switch follows the stored dark-theme
        // flag.
        setPdfState();
    }

    /**
     * With dark theme off, the PDF label is dimmed with black_25 and the switch disabled; with it
     * on, the label is white and the switch enabled. In both cases the switch shows the stored PDF
     * value.
     */
    private void setPdfState() {
        if (!prefsApplication.getDarkTheme()) {
            getBinding().pdfDark.setTextColor(ResourcesCompat.getColor(requireActivity().getResources(), R.color.black_25, null));
            getBinding().pdfSwitch.setEnabled(false);
        } else {
            getBinding().pdfDark.setTextColor(ResourcesCompat.getColor(requireActivity().getResources(), R.color.white, null));
            getBinding().pdfSwitch.setEnabled(true);
        }
        getBinding().pdfSwitch.setChecked(prefsApplication.getPdfTheme());
    }

    private void reCreate() {
        // Posted to the main thread 150 ms later; it starts MainActivity with CHANGE_THEME set to
        // true, fades between the screens and finishes the current activity.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Intent intent = new Intent(requireActivity(), MainActivity.class);
            intent.putExtra("CHANGE_THEME", true);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            requireActivity().finish();
        }, 150);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on each resume, so the label shows any cache changes made while the screen
        // was away.
        calculate();
    }

    /**
     * Scales bytes down by 1024 at most twice with integer division: 900 stays 900 Byte, 5,000,000
     * becomes 4882 KB and then 4 MB, and 2 GB shows as 2048 MB.
     */
    private void calculate() {
        // Both the size label and the clear action use the app's cache directory.
        long fileSize = getFileSize(requireContext().getCacheDir());
        String unit = "Byte";
        if (fileSize > 1023) {
            fileSize = fileSize / 1024;
            unit = "KB";
        }
        if (fileSize > 1023) {
            fileSize = fileSize / 1024;
            unit = "MB";
        }

        // clear_cache is formatted with the number first and the unit second.
        getBinding().cacheSize.setText(getString(R.string.clear_cache, fileSize, unit));
    }

    /**
     * Nothing is deleted if the cache path is missing or is not a directory.
     */
    private void deleteCache() {
        File dir = requireContext().getCacheDir();
        if (dir.exists() && dir.isDirectory()) {
            deleteDirectory(dir);
        }
    }

    // Deletes the children first; stops at the first one that cannot be removed.
    private boolean deleteDirectory(File dir) {
        // A plain file, or a directory whose listing is null, goes straight to delete(); the
        // result is true only if every child and dir itself were removed.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteDirectory(new File(dir, child));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    // Sums the sizes of all entries below the given path, walking subdirectories iteratively.
    private long getFileSize(final File file) {
        // A missing path counts as 0, and a plain file counts as its own length.
        if (file == null || !file.exists())
            return 0;
        if (!file.isDirectory())
            return file.length();
        // Directories are queued and taken from the front, so the walk is breadth-first.
        final List<File> dirs = new LinkedList<>();
        dirs.add(file);
        long result = 0;
        while (!dirs.isEmpty()) {
            final File dir = dirs.remove(0);
            if (dir.exists()) {
                final File[] listFiles = dir.listFiles();
                if (listFiles != null) {
                    for (final File child : listFiles) {
                        // length() is added for directories as well as for files.
                        result += child.length();
                        if (child.isDirectory())
                            dirs.add(child);
                    }
                }
            }
        }

        return result;
    }
}
