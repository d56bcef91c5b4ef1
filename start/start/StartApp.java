package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

import stubs.StubServers;

/**
 * Starts the app in its host, Robolectric, the way a user does (README: "Start the app"): the
 * stand-ins of stubs/ start, Robolectric creates the application from the manifest, the launcher
 * activity from the manifest starts, and the main looper runs on for a while as time passes. Each
 * screen that comes up is written as a PNG to target/screens/ and printed with its visible texts.
 * It is not a test and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    /** The stand-ins listen before Robolectric creates the application. */
    @BeforeClass
    public static void servers() {
        StubServers.start();
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File("target/screens");
        dir.mkdirs();
        List<ActivityController<? extends Activity>> screens = new ArrayList<>();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        long seconds = Long.getLong("start.seconds", 8);
        for (int step = 0; step < seconds * 4; step++) {
            for (; next != null; next = shadowOf(app).getNextStartedActivity()) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                if (!screens.isEmpty()) { // as on a device, the screen below is paused and stopped
                    ActivityController<? extends Activity> below = screens.get(screens.size() - 1).pause().stop();
                    if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) below.destroy();
                }
                ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, next).setup();
                Activity activity = screen.get();
                screens.add(screen);
                shadowOf(Looper.getMainLooper()).idle();
                show(activity, new File(dir, String.format("%02d-%s.png", screens.size(), type.getSimpleName())));
            }
            Thread.sleep(50); // background work (network, database) gets its turn
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void show(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " (" + png + ")");
        System.out.println("  texts: " + texts);
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
