/*
 * Runs the app once without assertions: it launches the welcome screen with the launcher intent,
 * moves to the last intro page, taps its start button and builds MainActivity from the intent that
 * tap started. It then lets the main looper run for three seconds of real time, prints every
 * visible text and draws the window into a PNG file. The output is for a person to read.
 */
package com.ixmerix;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixmerix.ui.activity.MainActivity;
import com.ixmerix.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does (MyAppliction, then the launcher intent), pointed at a running stand-in server
 * (-Dixmerix.server), follows its first-run flow into MainActivity, prints the texts on the screen and writes
 * target/screen.png. Not part of the test run; the README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.ixmerix", WelcomeActivity.class.getName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        ((ViewPager) welcome.findViewById(R.id.welcomeViewPager)).setCurrentItem(2);
        // Half a second of real time lets the page change settle before the button on that page is
        // tapped.
        idle(500);
        welcome.findViewById(R.id.imageButton).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(welcome).getNextStartedActivity()).setup().get();
        // Three seconds give the main screen's requests time to answer and post their results.
        idle(3000);

        View screen = main.getWindow().getDecorView();
        printTexts(screen);
        // The bitmap takes the decor view's laid-out size; the quality argument is ignored because
        // PNG is lossless.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/screen.png");
    }

    private static void idle(long millis) throws InterruptedException {
        // Real time passes here, not only simulated time: the looper is idled every 20 ms until
        // the wall clock reaches the end, so work finished on other threads can land between
        // passes.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void printTexts(View view) {
        // A view that is not visible hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts are printed depth-first in child order, and empty ones are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
