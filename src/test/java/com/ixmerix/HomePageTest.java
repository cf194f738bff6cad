/*
 * Checks the home page: the banner, the module grid's targets for guests and for each user type,
 * and the news list that pages on scroll. home, guest, texts and row are static and are imported
 * by other test classes, so changes to them reach those classes too. opens empties the queue of
 * started intents before its click, so it reports only the screen that click started.
 */
package com.ixmerix;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixmerix.ui.activity.FreightCalculationActivity;
import com.ixmerix.ui.activity.LoanBuyCarActivity;
import com.ixmerix.ui.activity.LoanBuyCarCompanyActivity;
import com.ixmerix.ui.activity.MainActivity;
import com.ixmerix.ui.activity.MileageActivity;
import com.ixmerix.ui.activity.ReleaseTransportMessageActivity;
import com.ixmerix.ui.activity.RoutePOIActivity;
import com.ixmerix.ui.activity.SecondCarListActivity;
import com.ixmerix.ui.activity.TransportActivity;
import com.ixmerix.ui.activity.WebCommonAct;
import com.ixmerix.ui.activity.WelcomeActivity;


import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page: module grid, notice ticker, banner, and the paged industry news. */
public class HomePageTest extends AppTest {

    /** Logs the phone in and waits for the home page's news. */
    static MainActivity home(String phone) {
        // Blocks until the news list shows 时讯, so callers find the page loaded.
        MainActivity main = (MainActivity) login(phone);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitFor(() -> texts(list).contains("时讯"));
        return main;
    }

    /** The home page of a first run, logged out. */
    static MainActivity guest() {
        WelcomeActivity welcome = launch();
        ((ViewPager) welcome.findViewById(R.id.welcomeViewPager)).setCurrentItem(2);
        waitFor(() -> welcome.findViewById(R.id.imageButton) != null);
        welcome.findViewById(R.id.imageButton).performClick();
        // The start button leads to the home page without a login.
        MainActivity guest = next(welcome);
        waitFor(() -> guest.findViewById(R.id.textvGasStation) != null);
        return guest;
    }

    /** All the texts shown under the view. */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        // Only shown TextViews count, each followed by '|'. For example, a row with "A" shown and
        // "B" hidden gives "A|". Callers can match whole cells such as "300.5元|".
        if (v instanceof TextView && v.isShown()) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The row of the list that shows the text, scrolled into view. */
    static View row(RecyclerView list, String text) {
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            // Scrolls to each position and idles, so the row is bound before the attached children
            // are read.
            list.scrollToPosition(p);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (int i = 0; i < list.getChildCount(); i++)
                if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // The message lists every text shown, which helps when the expected row never appears.
        throw new AssertionError("no row shows " + text + ": " + texts(list));
    }

    /** The screen that a click on the view starts, without starting it. */
    static String opens(Activity from, int id) {
        while (shadowOf(from).getNextStartedActivity() != null) ;
        // Clicks only after the queue is empty, so any intent found was started by this click.
        click(from, id);
        // Intents without a component, such as a dial, are skipped. Null means the click started
        // no screen of the app, as for a guest.
        for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; )
            if (intent.getComponent() != null) return intent.getComponent().getClassName();
        return null;
    }

    /**
     * Sums the view count over the news rows with that id; no match gives 0.
     */
    static long views(String newsId) {
        return server.rows("news").stream().filter(n -> String.valueOf(n.get("id")).equals(newsId))
                .mapToLong(n -> Long.parseLong(String.valueOf(n.get("articleViewCount")))).sum();
    }

    @Test
    public void homePageOpensEachModuleAndReadsAnArticle() {
        MainActivity main = home("13900000001");
        String shown = texts(main.findViewById(R.id.recyclerView));
        assertTrue(shown, shown.contains("货源信息实时更新，找货更方便") && shown.contains("找货") && shown.contains("里程计算"));
        ViewPager banner = main.findViewById(R.id.viewpage);
        // The banner holds two pages; its height must be half its width, within 1 px.
        assertEquals(2, banner.getAdapter().getCount());
        waitFor(() -> banner.getChildCount() > 0);
        assertEquals("the background's ratio (2:1) sets the height", banner.getWidth() / 2, banner.getHeight(), 1);
        banner.getChildAt(0).performClick();
        WebCommonAct page = next(main);
        assertTrue(page.getIntent().getStringExtra("url").contains("article/"));

        // Each grid cell paired with the screen it must start; three cells open RoutePOIActivity.
        Object[][] grid = {{R.id.textvFindGoods, TransportActivity.class}, {R.id.textvGasStation, RoutePOIActivity.class},
                {R.id.textvFreight, FreightCalculationActivity.class}, {R.id.textvSecondCar, SecondCarListActivity.class},
                {R.id.textvRepair, RoutePOIActivity.class}, {R.id.textvLoanBuyCar, LoanBuyCarActivity.class},
                {R.id.textvMileage, MileageActivity.class}, {R.id.textvRoadCondition, RoutePOIActivity.class}};
        for (Object[] module : grid) {
            assertEquals(((Class<?>) module[1]).getName(), opens(main, (Integer) module[0]));
        }

        long before = views("2");
        row(main.findViewById(R.id.recyclerView), "货车通行费计费方式说明").performClick();
        WebCommonAct article = next(main);
        assertTrue(article.getIntent().getStringExtra("url").endsWith("article/2"));
        assertEquals("资讯详情", ((TextView) article.findViewById(R.id.textvActivityTitle)).getText().toString());
        // Opening the article must raise its server view count by exactly one.
        waitFor(() -> views("2") == before + 1);
    }

    @Test
    public void newsPagesOnScrollUntilNoMoreComes() {
        MainActivity main = home("13900000001");
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // scrolls again until the list has been laid out and the scroll reached its end
        waitFor(() -> {
            // Scrolls to the last item again on each try, since later pages add items; it stops
            // when the list reports 没有更多数据了.
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return "没有更多数据了".equals(toast());
        });
    }

    @Test
    public void theGridAsksGuestsToLogInAndFollowsTheUserType() {
        MainActivity guest = guest();
        // A guest's tap on a guarded cell starts nothing and shows a login prompt, while 找货 still
        // opens the board.
        assertEquals(null, opens(guest, R.id.textvGasStation));
        assertTrue(texts(guest.getWindow().getDecorView()).contains("您还未登录!"));
        assertEquals(TransportActivity.class.getName(), opens(guest, R.id.textvFindGoods));

        MainActivity shipper = home("13900000002");
        // For 13900000002 the grid relabels 找货 as 发货 and opens the release screen.
        assertEquals("发货", ((TextView) shipper.findViewById(R.id.textvFindGoods)).getText().toString());
        assertEquals(ReleaseTransportMessageActivity.class.getName(), opens(shipper, R.id.textvFindGoods));
        MainActivity company = home("13900000003");
        // For 13900000003 the loan cell opens the company version of the loan screen.
        assertEquals(LoanBuyCarCompanyActivity.class.getName(), opens(company, R.id.textvLoanBuyCar));
    }
}
