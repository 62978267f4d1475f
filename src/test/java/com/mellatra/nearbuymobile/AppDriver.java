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
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.client.ClientGenerator;
import com.mellatra.nearbuymobile.R;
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
import backend.ChatServer;

/**
 * Runs the app under Robolectric as Android would: the test runner has already created
 * MainApplication from the manifest; this starts the backend stand-in (once per JVM) and points the
 * app at it, starts activities from intents the way the system resolves them, brings up each
 * activity the app starts in its turn (and each service), finishes those that finish, and runs the main looper (and
 * its clock) while the app's network calls come back, until the app waits for the user.
 */
public final class AppDriver {

    private static Backend backend;
    /** The services the app started and has not stopped, by class (Android keeps one of each). */
    private static final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new java.util.LinkedHashMap<>();
    private static int lastStartId;

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    private Intent outside;
    /** Started intents not brought up yet, oldest first. */
    private final java.util.ArrayDeque<Intent> pending = new java.util.ArrayDeque<>();
    /** The options the app started intents with, by the started intent. */
    private final java.util.Map<Intent, android.os.Bundle> options = new java.util.IdentityHashMap<>();

    /** The last intent the app started that no activity of the app handles (another app's screen), or null. */
    public Intent startedOutside() {
        return outside;
    }

    /** The backend stand-in; the app's ClientGenerator is pointed at it. */
    public static synchronized Backend backend() {
        if (backend == null) {
            try {
                backend = Backend.start();
                // what the backend does later on its own (an outlet confirming a request) goes by the app's clock
                backend.clock(android.os.SystemClock::uptimeMillis);
            } catch (IOException e) {
                throw new IllegalStateException("Backend stand-in did not start", e);
            }
        }
        System.setProperty(ClientGenerator.API_HOST_PROPERTY, backend.url());
        return backend;
    }

    /** The chat server stand-in, started if it is not running; the app's chat connection is pointed at it. */
    public static synchronized ChatServer chat() {
        ChatServer chat = backend().chat();
        try {
            chat.start();
        } catch (IOException e) {
            throw new IllegalStateException("Chat stand-in did not start", e);
        }
        System.setProperty(ChatServer.HOST_PROPERTY, chat.address());
        return chat;
    }

    public AppDriver() {
        // The VM name by which libraries tell Android apart (Retrofit then delivers callbacks on
        // the main thread, as the app's listeners expect); set before the app's first request.
        System.setProperty("java.vm.name", "Dalvik");
        // Android's startup provider initializes WorkManager before the app runs; Robolectric
        // creates providers only when first asked for.
        try {
            WorkManager.initialize(app, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialized) {
            // once per app
        }
        // No Google Play services here, as on a device without them: binding to their ad-id
        // service fails at once (the Facebook SDK would otherwise wait for it forever on one of
        // AsyncTask's pool threads at each app start, until no AsyncTask of the app runs).
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        backend();
        chat();
        // a new run of the app: the services of the last one are gone
        stopServices();
    }

    /** What the home screen's launcher icon sends. */
    public Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** What a tapped link sends. */
    public Intent viewIntent(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Starts the activity that the intent resolves to, then runs the app until it waits. */
    public Activity launch(Intent intent) {
        app.startActivity(intent);
        return runUntilIdle();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Runs the main looper, advancing its clock by 100 ms at a time, while bringing up the
     * activities the app starts and taking down those it finishes. Stops when nothing new has
     * happened for 40 rounds (4 s of app time; 1 s of real time for the network) or after 60 s of
     * app time.
     */
    public Activity runUntilIdle() {
        int quiet = 0;
        for (int round = 0; round < 600 && quiet < 40; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            runServices();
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

    /**
     * Brings up the services the app starts (a second start of a running one is another
     * onStartCommand) and takes down those it stops or that stop themselves.
     */
    private void runServices() {
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            // Android refuses a service intent that names no component
            if (i.getComponent() == null) continue;
            String name = i.getComponent().getClassName();
            if (!services.containsKey(name)) {
                try {
                    services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), new Intent(i)).create());
                } catch (ClassNotFoundException e) {
                    continue;
                }
            }
            services.get(name).startCommand(0, ++lastStartId);
        }
        for (Intent i = shadowOf(app).getNextStoppedService(); i != null; i = shadowOf(app).getNextStoppedService()) {
            if (i.getComponent() != null && services.containsKey(i.getComponent().getClassName())) services.remove(i.getComponent().getClassName()).destroy();
        }
        services.values().removeIf(c -> shadowOf(c.get()).isStoppedBySelf() && c.destroy() != null);
    }

    /**
     * Runs a job as Android's job scheduler does (Robolectric's only keeps it): binds the job's
     * service and hands it the work item.
     */
    public static void runJob(android.app.job.JobInfo job, android.app.job.JobWorkItem work) {
        android.os.Binder callback = new android.os.Binder();
        callback.attachInterface(new android.app.job.IJobCallback.Default() {
            private android.app.job.JobWorkItem next = work;

            @Override
            public android.app.job.JobWorkItem dequeueWork(int jobId) {
                android.app.job.JobWorkItem item = next;
                next = null;
                return item;
            }

            @Override
            public boolean completeWork(int jobId, int workId) {
                return true;
            }
        }, android.app.job.IJobCallback.Stub.DESCRIPTOR);
        try {
            android.app.Service service = Robolectric.buildService(Class.forName(job.getService().getClassName()).asSubclass(android.app.Service.class)).create().get();
            android.app.job.IJobService.Stub.asInterface(service.onBind(new Intent())).startJob(new android.app.job.JobParameters(callback, null, job.getId(),
                    null, null, null, 0, false, false, false, null, null, null));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void stopServices() {
        for (org.robolectric.android.controller.ServiceController<?> c : services.values()) c.destroy();
        services.clear();
    }

    private boolean startNext() {
        // Robolectric hands back the newest started intent first: they come up in the order the app started them
        List<Intent> newest = new ArrayList<>();
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) newest.add(0, i);
        for (org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(app).getNextStartedActivityForResult(); r != null; r = shadowOf(app).getNextStartedActivityForResult()) {
            if (r.options != null) options.put(r.intent, r.options);
        }
        pending.addAll(newest);
        Intent next = pending.poll();
        if (next == null) return false;
        Class<? extends Activity> cls = resolve(next);
        if (cls == null) {
            System.out.println("[launch] nothing handles " + next);
            outside = next;
            return true;
        }
        if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : stack) c.get().finish();
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) below.pause();
        // A copy: Robolectric sets the resolved component on the intent it is given, and the
        // started intent must stay as it was to match the caller's request code for its result.
        android.os.Bundle options = this.options.remove(next);
        ActivityController<? extends Activity> started = Robolectric.buildActivity(cls, new Intent(next));
        // Robolectric takes every activity for its task's root; one started above a live one is not.
        if (below != null && !below.get().isFinishing() && (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0) {
            shadowOf(started.get()).setIsTaskRoot(false);
        }
        stack.add(started.setup());
        // Started with a scene transition (ActivityOptions.ANIM_SCENE_TRANSITION): Android runs the
        // activity's enter transition to its end; Robolectric doesn't run it, so it ends here.
        android.transition.Transition enter = started.get().getWindow().getSharedElementEnterTransition();
        if (options != null && options.getInt("android:activity.animType") == 5 && enter != null) {
            for (android.transition.Transition.TransitionListener l : new ArrayList<android.transition.Transition.TransitionListener>(
                    org.robolectric.util.ReflectionHelpers.getField(enter, "mListeners"))) l.onTransitionEnd(enter);
        }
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
                deliverResult(c.get(), back.get());
                if (stopped.remove(back)) back.restart();
                back.resume();
            }
            changed = true;
        }
        return changed;
    }

    /**
     * Hands the result of a finished activity to the one below when that one started it with
     * startActivityForResult, as Android does before the caller resumes.
     */
    private static void deliverResult(Activity finished, Activity caller) {
        try {
            shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                    shadowOf(finished).getResultIntent());
        } catch (NullPointerException e) {
            // Robolectric's answer when the caller started it with startActivity: no result.
            if (e.getMessage() == null || !e.getMessage().startsWith("No intent matches")) throw e;
            // An implicit intent (a deep link) was started: the activity holds it with its resolved component.
            if (finished.getIntent().getComponent() != null && finished.getIntent().getData() != null) {
                Intent started = new Intent(finished.getIntent()).setComponent(null);
                try {
                    shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                } catch (NullPointerException notStartedForResult) {
                    if (notStartedForResult.getMessage() == null || !notStartedForResult.getMessage().startsWith("No intent matches")) throw notStartedForResult;
                }
            }
        }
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
    public List<String> texts() {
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

    /**
     * The data binding of the activity's screen: the first view, from the top of its window, that
     * a binding is bound to (screens inflate their layout into a base layout with header and
     * footer).
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        List<View> queue = new ArrayList<>();
        queue.add(activity.getWindow().getDecorView());
        for (int i = 0; i < queue.size(); i++) {
            View v = queue.get(i);
            ViewDataBinding b = DataBindingUtil.getBinding(v);
            if (b != null) return (T) b;
            if (v instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) queue.add(((ViewGroup) v).getChildAt(c));
            }
        }
        return null;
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
    public void closeAll() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (i == stack.size() - 1) c.pause();
            if (!stopped.remove(c)) c.stop();
            c.destroy();
        }
        stack.clear();
        stopServices();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs in on the login screen (the top activity) the way a user does: types the number on
     * the screen's keypad, taps done, reads the OTP that the backend stand-in "sent by SMS", types
     * it and taps done.
     */
    public Activity signIn(String phoneNumber) {
        ActivityLoginBinding login = binding(top());
        enterNumber(login, phoneNumber);
        return enterOtp(login, backend().lastOtp(phoneNumber));
    }

    /**
     * Signs a user in from the launcher as a new user does (onboarding's number field, then the
     * login screen with the OTP), then closes the app, so that the test starts its screen signed in.
     */
    public void signInFromLauncher(String phoneNumber) {
        com.mellatra.nearbuymobile.databinding.NewOnboardingActivityBinding onboarding = binding(launch(launcherIntent()));
        tap(onboarding.loginContainer.mobilenumber);
        runUntilIdle();
        signIn(phoneNumber);
        closeAll();
    }

    /**
     * Starts the app, then opens a screen that needs a signed-in user as a guest: the screen sends
     * the user to the login screen, where they sign in, and the app returns to the screen.
     */
    public Activity signInThrough(Intent screen, String phoneNumber) {
        launch(launcherIntent());
        launch(screen);
        return signIn(phoneNumber);
    }

    /** From the launcher to home (choosing Delhi NCR where it asks for a city), its Menu tab, and the menu's row of this title. */
    public Activity fromTheMenu(String row) {
        if (launch(launcherIntent()) instanceof com.mellatra.nearbuymobile.feature.location.LocationActivity) chooseCity("Delhi NCR");
        tap(viewWithText("Menu"));
        android.widget.ListView menu = runUntilIdle().findViewById(R.id.lv_side_menu);
        tapItem(menu, menu.getPositionForView(textView(menu, row)));
        return runUntilIdle();
    }

    /**
     * On the location screen (the top activity): past the permission page, as a user who skips it,
     * then taps the popular city of this name.
     */
    public Activity chooseCity(String name) {
        com.mellatra.nearbuymobile.databinding.ActivityLocationBinding b = binding(top());
        if (!com.mellatra.nearbuymobile.manager.PreferenceKeeper.isLocationSeen()) {
            tap(b.tvLocationAction2);
            tap(viewWithText(com.mellatra.nearbuymobile.feature.StaticStringPrefHelper.getInstance().getLocationScreen().locationSkipDialogSecondaryCTA));
            runUntilIdle();
        }
        android.widget.ListView list = top().findViewById(R.id.list_popular_cities);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((com.mellatra.nearbuymobile.feature.location.Division) list.getAdapter().getItem(i)).displayName)) {
                tapItem(list, i);
                return runUntilIdle();
            }
        }
        throw new AssertionError(name + " not listed: " + texts());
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

    /** Taps a view as the user would (call runUntilIdle after the last tap); fails if a user can't see it. */
    public void tap(View view) {
        seen(view).performClick();
        // a few frames pass before the next tap (data binding applies changes on the next frame)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** A finger put on the view at x (from its left edge), half way down, and lifted, as its touch handling gets it. */
    public void touch(View view, float x) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
    }

    /** Types into a field as the user would (call runUntilIdle after the last field); fails if a user can't see it. */
    public void type(TextView field, String text) {
        seen(field);
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Taps the row at this position of a list as the user would: scrolled to it first if it is out of view. */
    public void tapItem(android.widget.AdapterView<?> list, int position) {
        if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
            list.setSelection(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) throw new AssertionError("No row " + position + " on screen in " + name(list));
        list.performItemClick(seen(row), position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * The view, if a user can see and use it: shown, enabled, with a size, and within the window once its scrolling
     * parents have brought it into view as a user would scroll them; else fails naming it.
     */
    private static View seen(View view) {
        if (view == null) throw new AssertionError("No view to tap");
        String why = !view.isShown() ? "not shown" : view.getWidth() == 0 || view.getHeight() == 0 ? "of no size" : null;
        if (why == null) {
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
            if (!view.getGlobalVisibleRect(new android.graphics.Rect())) why = "outside the window";
        }
        if (why == null && !view.isEnabled()) why = "disabled";
        if (why != null) throw new AssertionError("A user can't tap " + name(view) + ": " + why);
        return view;
    }

    private static String name(View view) {
        String name = view.getClass().getSimpleName();
        try {
            if (view.getId() != View.NO_ID) name += " " + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException generatedId) {
            // an id the code made, not a resource
        }
        return view instanceof TextView ? name + " \"" + ((TextView) view).getText() + "\"" : name;
    }

    /** Runs the main looper for a second of app time (animations) without bringing up what the app starts. */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Scrolls home's sections down, a page at a time, until a view with this text shows (null if it never does). */
    public View scrollHomeTo(Activity home, String text) {
        androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.rvSfItems);
        for (int i = 0; i < 6 && viewWithText(text) == null; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            runUntilIdle();
        }
        return viewWithText(text);
    }

    /**
     * The shown view with this text (in the latest dialog if one is showing, else on the top
     * activity), or its nearest ancestor that takes clicks; null if none.
     */
    public View viewWithText(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View found = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        if (found == null) found = find(top().getWindow().getDecorView(), text);
        while (found != null && !found.hasOnClickListeners() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        return found;
    }

    /**
     * The text view with this text under the view itself, not a clickable ancestor (list rows that
     * take no clicks around their texts, whose binding a test finds from it); null if none.
     */
    public static View textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
