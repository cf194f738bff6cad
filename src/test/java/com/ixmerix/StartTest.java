/*
 * Checks the two ways the app starts. On a first run, three intro pages appear and the last page's
 * button opens the main screen. On a later run, marked in the welcome preferences, a splash counts
 * down before the main screen. Both paths end by waiting for the home fragment in the main frame.
 */
package com.ixmerix;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.ixmerix.ui.activity.LauncherActivity;
import com.ixmerix.ui.activity.MainActivity;
import com.ixmerix.ui.activity.WelcomeActivity;
import com.ixmerix.ui.fragment.IndexFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    @Test
    public void firstRunShowsTheIntroPagesThenTheHomeTab() {
        WelcomeActivity welcome = launch();
        ViewPager pager = welcome.findViewById(R.id.welcomeViewPager);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        waitFor(() -> welcome.findViewById(R.id.imageButton) != null);
        // On the last page the page dots are hidden while the start button is shown.
        assertEquals(View.GONE, welcome.findViewById(R.id.bottomPoints).getVisibility());
        welcome.findViewById(R.id.imageButton).performClick();

        MainActivity main = next(welcome);
        // The welcome screen finishes itself once the main screen is started.
        assertTrue(welcome.isFinishing());
        assertHomeTab(main);
    }

    @Test
    public void laterRunShowsTheSplashThenTheHomeTab() {
        // commit, unlike apply, writes at once, so the flag is stored before the welcome screen
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(WelcomeActivity.WELCOMESP, Context.MODE_PRIVATE)
                .edit().putBoolean("isFirst", false).commit();
        WelcomeActivity welcome = launch();
        LauncherActivity launcher = next(welcome);
        StringBuilder countdown = new StringBuilder();
        // Each step advances one simulated second, at most five times, and appends the skip
        // button's text; the loop stops early once the splash finishes, and the collected text
        // must hold the countdown 3, 2, 1 in order.
        for (int i = 0; i < 5 && !launcher.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            countdown.append(((Button) launcher.findViewById(R.id.buttonSkip)).getText());
        }
        assertTrue(launcher.isFinishing());
        assertTrue(countdown.toString(), countdown.toString().contains("跳过3跳过2跳过1"));
        assertHomeTab(next(launcher));
    }

    private static void assertHomeTab(MainActivity main) {
        // The fragment is added after the main screen starts, so the test waits for it first.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_frame) != null);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main_frame);
        assertTrue(shown instanceof IndexFragment);
    }
}
