/*
 * Plays Android's part for the tests on one thread: a fresh process, a back stack of activity
 * controllers, and the services and activities the app asks for, started in order. Every action,
 * such as a click, a back key or letting time pass, ends in run(), which advances the main looper
 * and acts on the app's requests until three rounds in a row bring none, then returns the activity
 * on top.
 */
package com.valretec.wodoaa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part that Android plays for the app: a new process, the activities and the service
 * that the app asks for, created in order, the back stack, and the main looper's clock.
 */
public final class Host {
    /**
     * The top of the back stack is the head: push, peek and pop all work there.
     */
    static final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * When set, run() prints each started screen and a description of the top screen.
     */
    static boolean print;

    /** A new process: the modules' static state starts empty, as after a restart of the app. */
    static void newProcess() throws Exception {
        stack.clear();
        if (anywheresoftware.b4a.BA.handler != null)
            anywheresoftware.b4a.BA.handler.removeCallbacksAndMessages(null);
        for (Class<?> c : new Class<?>[]{main.class, starter.class, menu.class, menusalat.class, menusalat1.class, content.class, settings.class}) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) || Modifier.isFinal(m))
                    continue;
                f.setAccessible(true);
                Class<?> t = f.getType();
                // Statics go back to their Java defaults, except isFirst, which is true as in a
                // newly loaded class; final fields are kept. Only boolean, int and double
                // primitives are handled: a static of another primitive type would get null, which
                // Field.set rejects.
                f.set(null, t == boolean.class ? (Object) f.getName().equals("isFirst") : t == int.class ? (Object) 0 : t == double.class ? (Object) 0.0 : null);
            }
        }
    }

    /** Starts the app from the manifest's launcher entry and returns the screen it reaches. */
    static Activity start() throws Exception {
        newProcess();
        Application app = RuntimeEnvironment.getApplication();
        app.startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return run();
    }

    /** Runs the main looper and does what the app asked of Android until nothing more is asked. */
    static Activity run() throws Exception {
        ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());
        // Each round advances the clock 10 ms, so a call to run() lets at least 30 ms pass; any
        // service or activity handled starts the count again.
        for (int quiet = 0; quiet < 3; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent service = shadowApp.getNextStartedService();
            Intent started = shadowApp.getNextStartedActivity();
            ActivityController<? extends Activity> top = stack.peek();
            quiet++;
            if (service != null) {
                // A requested service is created and given one start command, with no flags and
                // start id 1.
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(android.app.Service.class), service).create().startCommand(0, 1);
                quiet = 0;
            }
            if (started != null) {
                // The old top is paused and stopped only if it is not finishing; setup() takes the
                // new one through create, start and resume.
                if (top != null && !top.get().isFinishing())
                    top.pause().stop();
                stack.push(Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup());
                quiet = 0;
            } else if (top != null && top.get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (stack.peek() != null)
                    stack.peek().restart().start().resume();
                quiet = 0;
            }
            if (started != null && print)
                System.out.println("started " + started.getComponent().getShortClassName());
        }
        if (print && stack.peek() != null)
            System.out.println(describe(stack.peek().get()));
        return stack.peek() == null ? null : stack.peek().get();
    }

    /** Lets time pass on the main looper, then does what the app asked of Android. */
    static Activity idle(long ms) throws Exception {
        // Total time passed is ms plus at least 30 ms from run(); Host.start() then idle(1900)
        // passes about 1960 ms, and a further idle(200) passes 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return run();
    }

    static Activity click(View view) throws Exception {
        view.performClick();
        return run();
    }

    static Activity back() throws Exception {
        Activity top = stack.peek().get();
        // Only the key-down is sent, straight to the top activity's onKeyDown.
        top.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        return run();
    }

    /** The views of the screen in drawing order, each with its event name (tag). */
    static List<View> views(Activity activity) {
        List<View> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), all);
        return all;
    }

    /**
     * Depth-first with a parent before its children, so view() finds the first match in drawing
     * order.
     */
    private static void collect(View v, List<View> all) {
        all.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), all);
    }

    /** The view that raises eventName_click on this screen. */
    static View view(Activity activity, String eventName) {
        for (View v : views(activity))
            if (eventName.equals(v.getTag()))
                return v;
        // Thrown as an assertion so a missing view fails the test with the event name and the
        // screen.
        throw new AssertionError("no view " + eventName + " on " + activity);
    }

    /** The name of the drawable resource a view shows, or its kind. */
    static String drawable(View v) {
        Drawable d = v.getBackground();
        if (d == null)
            return "-";
        int id = shadowOf(d).getCreatedFromResId();
        // A resource id above zero is known only for drawables the shadow saw loaded from
        // resources; others report their class, and "-" stands for no background.
        return id > 0 ? v.getResources().getResourceEntryName(id) : d.getClass().getSimpleName();
    }

    static String describe(Activity activity) {
        StringBuilder sb = new StringBuilder("screen ").append(activity.getClass().getSimpleName()).append('\n');
        int[] at = new int[2];
        for (View v : views(activity)) {
            // Only views with an event name or a bitmap background are listed, each with its
            // window position, size and whether it is shown.
            if (v.getTag() == null && !(v.getBackground() instanceof android.graphics.drawable.BitmapDrawable))
                continue;
            v.getLocationInWindow(at);
            sb.append(String.format(java.util.Locale.ROOT, "  %-10s %-13s %-14s %4d,%4d %4dx%-4d%s%n", v.getClass().getSimpleName(), v.getTag(), drawable(v),
                    at[0], at[1], v.getWidth(), v.getHeight(), v.isShown() ? "" : " hidden"));
        }
        return sb.toString();
    }
}
