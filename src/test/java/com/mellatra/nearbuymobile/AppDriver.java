package com.mellatra.nearbuymobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.client.ClientGenerator;
import com.mellatra.nearbuymobile.databinding.ActivityLoginBinding;
import com.mellatra.nearbuymobile.databinding.NumberKeyboardBinding;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.Backend;

/**
 * Runs the app under Robolectric as Android would: the test runner has already created
 * MainApplication from the manifest; this starts the backend stand-in (once per JVM) and points the
 * app at it, starts activities from intents the way the system resolves them, brings up each
 * activity the app starts in its turn, finishes those that finish, and runs the main looper (and
 * its clock) while the app's network calls come back, until the app waits for the user.
 */
final class AppDriver {

    private static Backend backend;

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();

    /** The backend stand-in; the app's ClientGenerator is pointed at it. */
    static synchronized Backend backend() {
        if (backend == null) {
            try {
                backend = Backend.start();
            } catch (IOException e) {
                throw new IllegalStateException("Backend stand-in did not start", e);
            }
        }
        System.setProperty(ClientGenerator.API_HOST_PROPERTY, backend.url());
        return backend;
    }

    AppDriver() {
        // The VM name by which libraries tell Android apart (Retrofit then delivers callbacks on
        // the main thread, as the app's listeners expect); set before the app's first request.
        System.setProperty("java.vm.name", "Dalvik");
        backend();
    }

    /** What the home screen's launcher icon sends. */
    Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** What a tapped link sends. */
    Intent viewIntent(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Starts the activity that the intent resolves to, then runs the app until it waits. */
    Activity launch(Intent intent) {
        app.startActivity(intent);
        return runUntilIdle();
    }

    Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Runs the main looper, advancing its clock by 100 ms at a time, while bringing up the
     * activities the app starts and taking down those it finishes. Stops when nothing new has
     * happened for 40 rounds (4 s of app time; 1 s of real time for the network) or after 60 s of
     * app time.
     */
    Activity runUntilIdle() {
        int quiet = 0;
        for (int round = 0; round < 600 && quiet < 40; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            boolean changed = startNext() | finishFinished();
            quiet = changed ? 0 : quiet + 1;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return top();
    }

    private boolean startNext() {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) return false;
        Class<? extends Activity> cls = resolve(next);
        if (cls == null) {
            System.out.println("[launch] nothing handles " + next);
            return true;
        }
        if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : stack) c.get().finish();
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) below.pause();
        stack.add(Robolectric.buildActivity(cls, next).setup());
        if (below != null && !below.get().isFinishing()) {
            below.stop();
            stopped.add(below);
        }
        return true;
    }

    private boolean finishFinished() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) continue;
            boolean wasTop = i == stack.size() - 1;
            if (wasTop) c.pause();
            if (!stopped.remove(c)) c.stop();
            c.destroy();
            stack.remove(i);
            if (wasTop && !stack.isEmpty()) {
                ActivityController<? extends Activity> back = stack.get(stack.size() - 1);
                if (stopped.remove(back)) back.restart();
                back.resume();
            }
            changed = true;
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> resolve(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null) return null;
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        try {
            return (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The texts the user sees on the top activity, top to bottom. */
    List<String> texts() {
        List<String> texts = new ArrayList<>();
        if (top() != null) collect(top().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Draws the top activity's window (native graphics) into a PNG file. */
    File screenshot(File file) throws IOException {
        View root = top().getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : app.getResources().getDisplayMetrics().widthPixels;
        int height = root.getHeight() > 0 ? root.getHeight() : app.getResources().getDisplayMetrics().heightPixels;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsoluteFile();
    }

    /** Takes every activity down, as when the user leaves the app with back and it is closed. */
    void closeAll() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (i == stack.size() - 1) c.pause();
            if (!stopped.remove(c)) c.stop();
            c.destroy();
        }
        stack.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs in on the login screen (the top activity) the way a user does: types the number on
     * the screen's keypad, taps done, reads the OTP that the backend stand-in "sent by SMS", types
     * it and taps done.
     */
    Activity signIn(String phoneNumber) {
        ActivityLoginBinding login = DataBindingUtil.getBinding(
                ((ViewGroup) top().findViewById(android.R.id.content)).getChildAt(0));
        enterNumber(login, phoneNumber);
        return enterOtp(login, backend().lastOtp(phoneNumber));
    }

    /** Types a phone number on the login screen's keypad and taps done. */
    Activity enterNumber(ActivityLoginBinding login, String phoneNumber) {
        type(login.keyboardLayout, phoneNumber);
        return runUntilIdle();
    }

    /** Types an OTP on the login screen's keypad and taps done. */
    Activity enterOtp(ActivityLoginBinding login, String otp) {
        type(login.keyboardLayout, otp);
        return runUntilIdle();
    }

    private void type(NumberKeyboardBinding keypad, String digits) {
        TextView[] keys = {keypad.tvKeypad0, keypad.tvKeypad1, keypad.tvKeypad2, keypad.tvKeypad3, keypad.tvKeypad4,
                keypad.tvKeypad5, keypad.tvKeypad6, keypad.tvKeypad7, keypad.tvKeypad8, keypad.tvKeypad9};
        for (char c : digits.toCharArray()) tap(keys[c - '0']);
        tap(keypad.ivEnter);
    }

    /** Taps a view as the user would (call runUntilIdle after the last tap). */
    void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
