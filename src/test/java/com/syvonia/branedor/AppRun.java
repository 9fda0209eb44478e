package com.syvonia.branedor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * Runs the app as a device would: the server stand-in on 127.0.0.1 (fresh state for each test),
 * the launcher activity from the manifest,
 * the main looper idled while network replies arrive, the next started screen followed; at the
 * test's end every screen it left is ended.
 */
public final class AppRun {

    /** The screens not yet destroyed, in the order they were created, with how far each has come: 1 created, 2 started, 3 resumed. */
    private static final Map<Activity, Integer> LIVE = new LinkedHashMap<>();
    /** When this test's server stand-in started: the IM stand-in keeps earlier tests' messages (team ids repeat). */
    public static long started;

    private AppRun() {
    }

    /**
     * Starts the server stand-in with fresh state where the app reaches it (the "branedor.server" setting); from
     * here on the screens the test opens are followed so that they can be closed.
     */
    public static void startServer() throws Exception {
        track();
        started = System.currentTimeMillis();
        BackendServer.start(URI.create(System.getProperty("branedor.server")).getPort(), Paths.get("stubs/server/data.json"));
    }

    /** Follows every screen the app creates from now on, whoever starts it. */
    private static void track() {
        LIVE.clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                LIVE.put(activity, 1);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                LIVE.put(activity, 2);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                LIVE.put(activity, 3);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                LIVE.put(activity, 2);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                LIVE.put(activity, 1);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                LIVE.remove(activity);
            }
        });
    }

    /**
     * Ends every screen the test left open, newest first, and takes its window away, as the system ends a
     * process: the app's buses are process-wide, and a screen left registered would answer the next test's
     * events too.
     */
    public static void closeAll() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        List<Activity> screens = new ArrayList<>(LIVE.keySet());
        Collections.reverse(screens);
        for (Activity screen : screens) {
            if (LIVE.get(screen) == 3) {
                instrumentation.callActivityOnPause(screen);
            }
            if (LIVE.get(screen) == 2) {
                instrumentation.callActivityOnStop(screen);
            }
            instrumentation.callActivityOnDestroy(screen);
            View decor = screen.getWindow().peekDecorView();
            if (decor != null && decor.isAttachedToWindow()) {
                screen.getWindowManager().removeViewImmediate(decor);
            }
        }
        LIVE.clear();
    }

    /** Starts the activity that the manifest names as MAIN/LAUNCHER. */
    public static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no launcher activity", intent);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return (T) controller.get();
    }

    /** Opens the screen that {@code from} started last, as the system would. */
    public static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        return start(intent);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (network replies and worker threads included). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        idle();
    }

    /** Saves what the screen shows, the dialog on top included, as a PNG. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
