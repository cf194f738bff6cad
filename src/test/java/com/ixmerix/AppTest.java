package com.ixmerix;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixmerix.ui.activity.LoginActivity;
import com.ixmerix.ui.activity.WelcomeActivity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app as Android does under Robolectric, pointed at the stand-in server on a free localhost port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The app reads its address from the system property ixmerix.server, which the build sets to a free port. */
    public static final StubServer server = StubServer.start(URI.create(System.getProperty("ixmerix.server")).getPort());

    /** Idles the main looper until the condition holds (server answers arrive from OkHttp's threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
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
        click(login, R.id.login_getCode);
        waitFor(() -> server.lastSmsCode(phone) != null && !server.lastSmsCode(phone).equals(before));
        type(login, R.id.login_edit_phoneCheckCode, server.lastSmsCode(phone));
        click(login, R.id.login_btn);
        waitFor(login::isFinishing);
        return next(login);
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
