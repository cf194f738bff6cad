/*
 * Records incomes and expenses through the ledger screens and checks them against the server's
 * charge rows. ledger logs in and switches to the ledger tab. record fills a screen and waits for
 * the amount field to empty before reading the toast. mine and total rebuild the figures the
 * screen should show from the server rows. later sleeps on the wall clock because the screens
 * throttle toasts in real time, which idling the looper does not advance.
 */
package com.ixmerix;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;


import com.ixmerix.ui.activity.MainActivity;
import com.ixmerix.ui.activity.RecordIncomeActivity;
import com.ixmerix.ui.activity.RecordPayActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The ledger tab of drivers and shippers. A tall screen, so that the rows have room under the totals. */
@Config(qualifiers = "w360dp-h1400dp")
public class LedgerTest extends AppTest {

    @Test
    public void anIncomeIsRecordedAndTheLedgerShowsIt() {
        MainActivity main = ledger("13900000004");
        tap(main, R.id.image_subscribe_btn);
        tap(main, R.id.rel_income);
        RecordIncomeActivity income = next(main);
        // Type row 0 with 1200; the second record below uses row 1, stored as 其他收入.
        record(income, R.id.textv_income_type, 0, R.id.texte_income_money, "1200", R.id.texte_remarks_info_input, "南昌到长沙运费");
        // A saved form is cleared, its type included, ready for the next record.
        assertEquals("", text(income, R.id.textv_income_type));
        record(income, R.id.textv_income_type, 1, R.id.texte_income_money, "300.5", R.id.texte_remarks_info_input, "装卸补贴");
        // mine lists newest first, so row 0 is the 300.5 record just saved.
        Map<String, Object> kept = mine("4").get(0);
        assertEquals("其他收入", kept.get("chargeSource"));
        assertEquals("300.5", kept.get("chargeMoney"));
        // Incomes are stored with chargeType "1"; the expense test expects "0".
        assertEquals("1", kept.get("chargeType"));

        income.finish();
        // Closing the record screen does not resume the main screen under Robolectric, so back
        // replays pause and resume.
        back(main);
        String shown = rows(main);
        // The list is newest first; each cell is followed by '|', as texts builds it.
        assertTrue(shown, shown.startsWith("其他收入|300.5元|备注信息：装卸补贴|"));
        assertTrue(shown, shown.contains("运费收入|1200元|备注信息：南昌到长沙运费|"));
        // Totals span every earlier record of this user. For example, records of 300.5 and 300.5
        // give "601元".
        waitFor(() -> text(main, R.id.textv_other_income).equals(total("4", "其他收入") + "元"));
        assertEquals(total("4", "运费收入") + "元", text(main, R.id.textv_freight));
    }

    @Test
    public void anExpenseIsRecordedAndTheExpenseTabShowsIt() {
        MainActivity main = ledger("13900000005");
        tap(main, R.id.image_subscribe_btn);
        tap(main, R.id.rel_pay);
        RecordPayActivity pay = next(main);
        record(pay, R.id.textv_pay_type, 0, R.id.texte_pay_money, "650", R.id.texte_pay_remarks, "高速服务区加油");
        // Type row 0 is stored as 油费支出 and row 4 as 维修支出.
        record(pay, R.id.textv_pay_type, 4, R.id.texte_pay_money, "80", R.id.texte_pay_remarks, "补胎");
        Map<String, Object> kept = mine("5").get(0);
        assertEquals("维修支出", kept.get("chargeSource"));
        assertEquals("0", kept.get("chargeType"));

        pay.finish();
        back(main);
        waitFor(() -> text(main, R.id.textv_oil_fee_pay).equals(total("5", "油费支出") + "元"));
        // radioButtonTransporting lists the expenses, newest first.
        tap(main, R.id.radioButtonTransporting);
        String expenses = rows(main);
        assertTrue(expenses, expenses.startsWith("维修支出|80元|备注信息：补胎|") && expenses.contains("油费支出|650元|"));
        tap(main, R.id.radioButtonAll);
        waitFor(() -> !((SwipeRefreshLayout) main.findViewById(R.id.swiperefresh)).isRefreshing());
        long incomes = mine("5").stream().filter(c -> "1".equals(c.get("chargeType"))).count();
        // The all tab holds one more item than its income rows, with at most 10 on the first page.
        // For example, 3 incomes give 4 items and 15 give 11.
        assertEquals(Math.min(10, incomes), ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount() - 1);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theLedgerPagesAndKeepsPagingAfterThePeriodChanges() {
        MainActivity main = ledger("13900000002");
        tap(main, R.id.image_subscribe_btn);
        tap(main, R.id.rel_pay);
        RecordPayActivity pay = next(main);
        // Records 停车费 until the user has at least 12 rows, enough for a second page. Rows kept
        // from earlier runs count too.
        while (mine("2").size() < 12) {
            record(pay, R.id.textv_pay_type, 5, R.id.texte_pay_money, "10", R.id.texte_pay_remarks, "停车费");
        }
        pay.finish();
        back(main);
        waitFor(() -> !text(main, R.id.textv_count_result).isEmpty());
        tap(main, R.id.radioButtonTransporting);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        rows(main);
        // The first page holds 10 rows plus the extra item.
        assertEquals(10, list.getAdapter().getItemCount() - 1);
        scrollToEnd(list);
        // Scrolling to the end loads the next page, up to 20 rows.
        waitFor(() -> list.getAdapter().getItemCount() - 1 == Math.min(20, mine("2").size()));

        tap(main, R.id.line_screen_time);
        // Choosing 1个月内 reloads from the first page, and paging must still work afterwards.
        tap(main, R.id.rel_one_month);
        assertEquals("1个月内", text(main, R.id.textv_screen_time));
        waitFor(() -> list.getAdapter().getItemCount() - 1 == 10);
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() - 1 == Math.min(20, mine("2").size()));
    }

    @Test
    public void aRecordIsRefusedWithTheMessageOfItsFirstEmptyFieldOrTheServers() {
        MainActivity main = ledger("13900000001");
        tap(main, R.id.image_subscribe_btn);
        tap(main, R.id.rel_income);
        RecordIncomeActivity income = next(main);
        int kept = mine("1").size();
        tap(income, R.id.btn_save);
        // Empty fields are refused in order (type, amount, remark), each with its own message.
        assertEquals("请填写收入类型！", toast());
        tap(income, R.id.textv_income_type);
        pick(0);
        // Each later sleeps past the toast throttle, so the next message can show.
        later();
        tap(income, R.id.btn_save);
        assertEquals("请填写收入金额！", toast());
        type(income, R.id.texte_income_money, "0");
        later();
        tap(income, R.id.btn_save);
        assertEquals("请填写备注信息！", toast());
        type(income, R.id.texte_remarks_info_input, "空跑");
        later();
        tap(income, R.id.btn_save);
        // The amount "0" passes the screen's checks, and the server's refusal is shown.
        waitFor(() -> "请输入正确的金额".equals(toast()));
        assertEquals("0", text(income, R.id.texte_income_money));
        // The field keeps "0", and no charge row is added.
        assertEquals(kept, mine("1").size());
    }

    static void scrollToEnd(RecyclerView list) {
        // Scrolls far past any list length, then idles 3 s for the scroll and the page load.
        list.smoothScrollBy(0, 100000);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    static MainActivity ledger(String phone) {
        MainActivity main = (MainActivity) login(phone);
        // doCounts_btn switches the home screen to the ledger tab.
        tap(main, R.id.doCounts_btn);
        return main;
    }

    /** Fills a record screen (type from its picker, amount, remark), saves it and waits for the server's answer. */
    static void record(Activity screen, int type, int row, int money, String amount, int remark, String note) {
        tap(screen, type);
        pick(row);
        type(screen, money, amount);
        type(screen, remark, note);
        tap(screen, R.id.btn_save);
        // The amount field empties only after a save succeeds, so waiting on it waits for the
        // server's reply.
        waitFor(() -> text(screen, money).isEmpty());
        assertEquals("记账成功", toast());
    }

    /** The user's ledger records on the server, newest first. */
    static List<Map<String, Object>> mine(String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        // Inserting at index 0 reverses the server's order; the tests treat the last stored row as
        // the newest.
        for (Map<String, Object> c : server.rows("charge")) if (userId.equals(String.valueOf(c.get("userId")))) out.add(0, c);
        return out;
    }

    static String total(String userId, String source) {
        double sum = 0;
        for (Map<String, Object> c : mine(userId)) if (source.equals(c.get("chargeSource"))) sum += Double.parseDouble((String) c.get("chargeMoney"));
        // Whole sums print without ".0". For example, 1200.0 gives "1200" and 300.5 stays "300.5".
        return sum % 1 == 0 ? String.valueOf((long) sum) : String.valueOf(sum);
    }

    /** The texts of the ledger rows shown, once the list has loaded. */
    static String rows(Activity main) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Waits for more than one item and more than one attached child, so the rows are bound and
        // not just counted.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1 && list.getChildCount() > 1);
        return texts(list);
    }

    /** Returns to the activity, as Android does when the screen above it closes. */
    static void back(Activity activity) {
        // Pause then resume, the calls a returning screen gets.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        idle();
    }

    /** Lets the screens' toast throttle (1.5 s of the wall clock) pass. */
    static void later() {
        try {
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    static void tap(Activity activity, int id) {
        // Idles after each click so that posted work lands before the next step.
        click(activity, id);
        idle();
    }

    /** Picks the row of the picker dialog now showing and confirms it. */
    static List<View> all(View root) {
        // Collects root and every descendant, pre-order, into one flat list.
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    static String texts(View root) {
        StringBuilder b = new StringBuilder();
        // Same format as the home page's texts: each shown TextView's text followed by '|'.
        for (View v : all(root)) if (v instanceof TextView && v.isShown()) b.append(((TextView) v).getText()).append('|');
        return b.toString();
    }
}
