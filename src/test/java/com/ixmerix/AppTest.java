package com.ixmerix;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.contrarywind.view.WheelView;
import com.ixmerix.net.NetUtils;
import com.ixmerix.ui.activity.LoginActivity;
import com.ixmerix.ui.activity.WelcomeActivity;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.SPUtils;
import com.ixmerix.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.URI;
import java.util.ArrayList;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import butterknife.internal.DebouncingOnClickListener;
import server.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app as Android does under Robolectric, pointed at the stand-in server on a free localhost port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The app reads its address from the system property ixmerix.server, which the build sets to a free port. */
    public static final StubServer server = StubServer.start(URI.create(System.getProperty("ixmerix.server")).getPort());

    /** Each test class starts from the server's seed records. */
    @BeforeClass
    public static void seed() {
        server.reset();
    }

    /** Each test starts logged out, as a new process would: the app's singletons, made again on this test's Application. */
    @Before
    public void newProcess() {
        ReflectionHelpers.setStaticField(SPUtils.class, "spUtilsInstance", null);
        ReflectionHelpers.setStaticField(Utils.class, "utils", null);
        ReflectionHelpers.setStaticField(NetUtils.class, "netUtils", null);
        MyAppliction.getInstance().reset();
        // ButterKnife ignores clicks until a runnable it posts has run; a test's end may drop that runnable.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // FileProvider keeps the external storage root it read first, and each test has its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_CONTACTS);
    }

    /**
     * Lets what a test's last step queued run in its own test; then its screens leave the window, so that what their
     * timers still post (the home banner, the photo carousel) lays out nothing while the next test starts.
     */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (Stage stage : Stage.values()) {
            for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                if (a.getWindow().getDecorView().isAttachedToWindow()) {
                    a.getWindowManager().removeViewImmediate(a.getWindow().getDecorView());
                }
            }
        }
    }

    /** Idles the main looper until the condition holds (server answers arrive from OkHttp's threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The launcher intent, as Android starts the app. */
    protected static WelcomeActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.ixmerix", WelcomeActivity.class.getName());
        return Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
    }

    /** Starts the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Logs in (or registers) the phone through LoginActivity with the code the server "sent"; returns the screen it opens. */
    public static Activity login(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        type(login, R.id.login_edit_phoneNumber, phone);
        String before = server.lastSmsCode(phone);
        int toasts = ShadowToast.shownToastCount();
        click(login, R.id.login_getCode);
        // the server has made a new code, and the app has its answer (the toast that says it was sent)
        waitFor(() -> server.lastSmsCode(phone) != null && !server.lastSmsCode(phone).equals(before)
                && ShadowToast.shownToastCount() > toasts);
        type(login, R.id.login_edit_phoneCheckCode, server.lastSmsCode(phone));
        click(login, R.id.login_btn);
        waitFor(login::isFinishing);
        // the code button's countdown thread would post to the main looper for a minute, into later tests too
        ReflectionHelpers.setField(login, "handler", null);
        return next(login);
    }

    /** Idles the main looper for 1.5 s, so that the answers to requests still under way land before the next step. */
    protected static void letAnswersLand() {
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Runs what the main looper has queued now. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The record the server stored last in the table. */
    protected static Map<String, Object> last(String table) {
        List<Map<String, Object>> rows = server.rows(table);
        return rows.get(rows.size() - 1);
    }

    /** Turns the wheels of the picker on screen to these positions and confirms. */
    protected static void pick(int... positions) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        List<View> wheels = find(root, v -> v instanceof WheelView);
        for (int i = 0; i < positions.length; i++) ((WheelView) wheels.get(i)).setCurrentItem(positions[i]);
        find(root, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())).get(0).performClick();
        assertFalse(dialog.isShowing());
        idle();
    }

    /** The views under view (itself included) that pass the test. */
    protected static List<View> find(View view, Predicate<View> test) {
        List<View> out = new ArrayList<>();
        if (test.test(view)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(find(((ViewGroup) view).getChildAt(i), test));
        }
        return out;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks, then idles the main looper, which also lets ButterKnife take the next click. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("not clickable: " + id, view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
