/*
 * Drives a shipper's cargo messages end to end through the app's own screens and checks both what
 * they show and the rows the server stored in its "cargo" and "carriage" tables. Each flow logs in
 * with login, moves between activities with started or next, and waits on the main looper for
 * server answers before asserting. Helpers build on each other: publish fills publishForm, which
 * opens releaseForm, while myMessages and apply log in as the given phone. The server is reset
 * only once per class, so rows stay between tests; counts are taken from the server, and the
 * scrolling test cancels its extra messages in finally.
 */
package com.ixmerix;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonParser;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.ui.activity.ApplyListActivity;
import com.ixmerix.ui.activity.MainActivity;
import com.ixmerix.ui.activity.ReleaseTransportMessageActivity;
import com.ixmerix.ui.activity.ReleaseTransportMessageDetailActivity;
import com.ixmerix.ui.activity.ReleaseTransportMessageSuccessActivity;
import com.ixmerix.ui.activity.ShipperMessageReleaseListActivity;
import com.ixmerix.ui.activity.TransportApplySuccessActivity;
import com.ixmerix.ui.activity.TransportMessageDetailActivity;

import org.junit.Test;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A shipper's cargo messages: publish, review and withdraw, the lists by state, and the drivers who applied. */
public class CargoMessageTest extends AppTest {

    @Test
    public void aShipperPublishesACargoMessageAndLooksAtIt() {
        // The form is filled with payment 到付, which the server stores as payMethod "1"; the driver
        // test further down pairs "1" with 到付 the same way.
        ReleaseTransportMessageActivity form = publishForm("到付");
        click(form, R.id.buttonRelease);
        ReleaseTransportMessageSuccessActivity success = started(form, ReleaseTransportMessageSuccessActivity.class);
        assertEquals("发布成功", toast());
        // A successful publish leaves the form's start address blank, so the form is expected to
        // clear itself.
        assertEquals("", text(form, R.id.textvBeginAddress));
        Map<String, Object> cargo = last("cargo");
        assertEquals("东湖区", cargo.get("addressStart"));
        // The start is stored by its county name and the end by its region code, so the two fields
        // are checked in different forms.
        assertEquals("310115", cargo.get("addressEndCode"));
        assertEquals("1", cargo.get("payMethod"));
        assertEquals(1L, cargo.get("carUseType"));
        assertEquals("9.6", cargo.get("carLength"));
        assertEquals("一装一卸", cargo.get("loadingType"));
        // publishForm calls pick(1, 0, 0): the first wheel on position 1, the other two on 0,
        // which the form turns into the first of January of next year, e.g. "Y+1-01-01" in year Y.
        assertEquals(LocalDate.now().getYear() + 1 + "-01-01", cargo.get("goodsTime"));
        // The end coordinates arrive as strings, so they are parsed and compared within 0.2 of
        // 31.2 and 121.6 rather than matched exactly.
        assertEquals(31.2, Double.parseDouble((String) cargo.get("endLat")), 0.2);
        assertEquals(121.6, Double.parseDouble((String) cargo.get("endLon")), 0.2);

        click(success, R.id.buttonLookDetail);
        ReleaseTransportMessageDetailActivity detail = next(success);
        // The detail fills its fields only when the server's answer lands, so an empty pay type
        // means that answer has not arrived yet.
        waitFor(() -> !text(detail, R.id.textvPayType).isEmpty());
        assertEquals("东湖区", text(detail, R.id.textvAddressBegin));
        assertEquals("浦东新区", text(detail, R.id.textvAddressEnd));
        assertEquals("建材", text(detail, R.id.textvGoodName));
        assertEquals("到付", text(detail, R.id.textvPayType));
        assertEquals("否", text(detail, R.id.textvIsZero));
    }

    @Test
    public void aShipperWithdrawsAMessageFoundInTheAllList() {
        // Publishing with 需回单 lets the detail opened from the list be told apart from other
        // messages by its pay type.
        Object id = publish("需回单");
        ShipperMessageReleaseListActivity list = myMessages();
        tapId(list, R.id.radioButtonAll);
        RecyclerView rows = list.findViewById(R.id.recyclerAll);
        // Each list's adapter holds one item beyond its records (see the +1 below), so more than
        // one child means at least one record row is laid out.
        waitFor(() -> rows.getChildCount() > 1);
        // The first tap shows the region picker inside frameShipperAll; after the region is picked
        // the same view is tapped again, and only then is the filtered list expected.
        tapId(list, R.id.destinationAddress);
        region(list.findViewById(R.id.frameShipperAll), "上海市", "上海市", "浦东新区");
        tapId(list, R.id.destinationAddress);
        // userId 2 is the seeded shipper whose list this is; the count comes from the server,
        // since earlier tests in the class leave messages behind.
        long toPudong = server.rows("cargo").stream().filter(c -> c.get("userId").equals(2L) && "310115".equals(c.get("addressEndCode"))).count();
        // Matches are capped at a first page of 10, plus the extra item: 3 matches give 4 items,
        // 14 give 11.
        waitFor(() -> rows.getAdapter().getItemCount() == Math.min(toPudong, 10) + 1 && rows.getChildCount() > 1);
        assertEquals("浦东新区", text(list, R.id.destinationAddress));
        // The first row is expected to be the message just published, which its 需回单 on the detail
        // confirms.
        rows.getChildAt(0).findViewById(R.id.buttonLook).performClick();
        ReleaseTransportMessageDetailActivity detail = next(list);
        waitFor(() -> !text(detail, R.id.textvPayType).isEmpty());
        assertEquals("需回单", text(detail, R.id.textvPayType));
        click(detail, R.id.imageCancelRelease);
        waitFor(detail::isFinishing);
        assertEquals("取消成功", toast());
        // A withdrawn message has waybillState 4 on the server.
        assertEquals(4L, row("cargo", id).get("waybillState"));
    }

    @Test
    public void theShipperAgreesToOneOfTheDriversWhoApplied() {
        Object id = publish("到付");
        apply("13900000001", id);
        apply("13900000004", id);
        ShipperMessageReleaseListActivity list = myMessages();
        RecyclerView rows = list.findViewById(R.id.recyclerReleasing);
        waitFor(() -> rows.getChildCount() > 1);
        int before = rows.getAdapter().getItemCount();
        // The first row of the 发布中 list is this message, showing both applications.
        assertNotNull(find(rows.getChildAt(0), "共2条申请信息"));
        tap(rows.getChildAt(0), "查看");
        ApplyListActivity applicants = next(list);
        RecyclerView drivers = applicants.findViewById(R.id.recyclerApplyList);
        // Two applicants plus the extra item make three children.
        waitFor(() -> drivers.getChildCount() == 3);
        assertNotNull(find(drivers, "张建国"));
        View chen = row(drivers, "陈力");
        // A driver must be checked before 同意; without one the screen only toasts, as the last test
        // shows.
        chen.findViewById(R.id.checkboxChoose).performClick();
        tapId(applicants, R.id.buttonAgree);
        waitFor(applicants::isFinishing);
        assertEquals("已同意该司机拉货", toast());
        Map<String, Object> cargo = row("cargo", id);
        assertEquals(1L, cargo.get("waybillState"));
        // The chosen 陈力 is user 4; the other applicant, user 1, keeps a carriage row whose
        // carriageStatus becomes 2.
        assertEquals(4L, cargo.get("driverUserId"));
        assertEquals(2L, server.rows("carriage").stream().filter(a -> a.get("waybillId").equals(id) && a.get("userId").equals(1L)).findFirst().get().get("carriageStatus"));

        // Without the result the list would not reload, and the agreed message would stay among
        // the 发布中 rows.
        returnTo(list, applicants);
        waitFor(() -> rows.getAdapter().getItemCount() == before - 1);
    }

    @Test
    public void everyDriverWhoAppliedIsListedBeyondTheFirstPage() {
        Object id = publish("到付");
        // Six new phones, 13700000001 to 13700000006, each register through login and apply.
        for (int i = 1; i <= 6; i++) apply("1370000000" + i, id);
        ShipperMessageReleaseListActivity list = myMessages();
        RecyclerView rows = list.findViewById(R.id.recyclerReleasing);
        waitFor(() -> rows.getChildCount() > 1);
        tap(rows.getChildAt(0), "查看");
        ApplyListActivity applicants = next(list);
        RecyclerView drivers = applicants.findViewById(R.id.recyclerApplyList);
        // Six applicants plus the extra item: seven items only if every applicant is loaded,
        // including those past the first page.
        waitFor(() -> drivers.getAdapter().getItemCount() == 7);
    }

    @Test
    public void myMessagesInTransportAreCompletedAndShowInTheAllList() {
        Object id = publish("到付");
        apply("13900000001", id);
        ShipperMessageReleaseListActivity list = myMessages();
        RecyclerView releasing = list.findViewById(R.id.recyclerReleasing);
        waitFor(() -> releasing.getChildCount() > 1);
        tap(releasing.getChildAt(0), "查看");
        ApplyListActivity applicants = next(list);
        // One applicant plus the extra item gives two children.
        waitFor(() -> ((RecyclerView) applicants.findViewById(R.id.recyclerApplyList)).getChildCount() == 2);
        // The activity has a single applicant row, so the first checkbox found by id is that
        // driver's.
        applicants.findViewById(R.id.checkboxChoose).performClick();
        tapId(applicants, R.id.buttonAgree);
        waitFor(applicants::isFinishing);
        returnTo(list, applicants);
        click(list, R.id.radioButtonTransporting); // the 发布中 list reloads and is left before its page arrives
        // Runs the tab switch's fragment change now, so the transport list's view exists before it
        // is looked up.
        list.getSupportFragmentManager().executePendingTransactions();
        RecyclerView transporting = list.findViewById(R.id.recyclerTransport);
        waitFor(() -> transporting.getChildCount() > 1);
        int inTransport = transporting.getAdapter().getItemCount();
        View mine = transporting.getChildAt(0);
        assertEquals("张建国", ((TextView) mine.findViewById(R.id.textvPersonName)).getText().toString());
        mine.findViewById(R.id.imageMessage).performClick();
        // The message icon starts an SMS intent to the driver's phone; getNextStartedActivity also
        // takes it off the queue.
        assertEquals("smsto:13900000001", shadowOf(list).getNextStartedActivity().getDataString());
        tap(mine, "完成");
        // 完成 opens a sheet asking to confirm; 是 sends the completion to the server.
        tap(sheet(list), "是");
        // The closing text appears only once the server has answered, and by then the message's
        // state is stored as 3.
        waitFor(() -> find(sheet(list), "本次运货已经结束，感谢您的使用!") != null);
        assertEquals(3L, row("cargo", id).get("waybillState"));
        tap(sheet(list), "确定");
        // Dismissing the sheet reloads the transport list, which then has one message fewer.
        waitFor(() -> transporting.getAdapter().getItemCount() == inTransport - 1);

        tapId(list, R.id.radioButtonAll);
        RecyclerView all = list.findViewById(R.id.recyclerAll);
        waitFor(() -> all.getChildCount() > 1);
        // textvStatus opens a wheel of states; turning it to item 2 changes the filter at once,
        // with no confirm button.
        tapId(list, R.id.textvStatus);
        ((WheelView) list.findViewById(R.id.ViewWheel)).setCurrentItem(2);
        assertEquals("拒绝司机接单", text(list, R.id.textvStatus));
        // Only the extra item is left, so the shipper has no message in that state.
        waitFor(() -> all.getAdapter().getItemCount() == 1);
        tapId(list, R.id.textvStatus);
        // Tapping textvStatus a second time shows frameStates again.
        assertTrue(list.findViewById(R.id.frameStates).isShown());
        ((WheelView) list.findViewById(R.id.ViewWheel)).setCurrentItem(4);
        assertEquals("已完成", text(list, R.id.textvStatus));
        // All completed messages of the shipper are expected on the first page, hence done + 1
        // with no cap.
        long done = server.rows("cargo").stream().filter(c -> c.get("userId").equals(2L) && c.get("waybillState").equals(3L)).count();
        waitFor(() -> all.getAdapter().getItemCount() == done + 1 && all.getChildCount() > 1);
        assertNotNull(find(all.getChildAt(0), "已完成"));
    }

    @Test
    public void publishingWantsAPlaceFinerThanAProvinceThenNamesTheNextEmptyField() {
        // The row count before the attempt proves below that neither refusal stored a message.
        int cargo = server.rows("cargo").size();
        ReleaseTransportMessageActivity form = releaseForm();
        tapId(form, R.id.textvBeginAddress);
        region(sheet(form), "江西省");
        // Only the province is picked before the sheet is closed, so the start stays at province
        // level.
        sheet(form).findViewById(R.id.buttonClose).performClick();
        idleAWhile();
        assertEquals("江西省", text(form, R.id.textvBeginAddress));
        tapId(form, R.id.buttonRelease);
        assertEquals("请您先设置一下货运开始地点,精确到县区级别！", toast());
        tapId(form, R.id.textvBeginAddress);
        // The reopened picker is picked from the city on, as the test expects it to keep the
        // province chosen before.
        region(sheet(form), "南昌市", "东湖区");
        // The second refusal comes within 1.5 s of the first, and without this pause its toast
        // would not be shown.
        pauseToasts();
        tapId(form, R.id.buttonRelease);
        assertEquals("请您先设置一下货运结束地点,精确到县区级别！", toast());
        assertEquals(cargo, server.rows("cargo").size());
    }

    @Test
    public void theDriverSeesThePaymentWayThePublisherWrote() {
        Activity main = login("13900000001");
        for (String[] pay : new String[][]{{"1", "到付"}, {"2", "需回单"}}) {
            // Uses a seeded message with each payMethod code, 1 and 2, and expects 到付 and 需回单 on
            // the driver's detail.
            Object id = server.rows("cargo").stream().filter(c -> pay[0].equals(c.get("payMethod"))).findFirst().get().get("id");
            // Opens the detail as the search list does, with an empty first argument and the
            // message id as a string.
            TransportMessageDetailActivity.open(main, "", String.valueOf(id));
            TransportMessageDetailActivity detail = next(main);
            waitFor(() -> !text(detail, R.id.textvPayType).isEmpty());
            assertEquals(pay[1], text(detail, R.id.textvPayType));
        }
    }

    @Test
    public void theApplicantListWantsADriverChosenAndCancellingReloadsTheList() {
        Object id = publish("到付");
        apply("13900000005", id);
        ShipperMessageReleaseListActivity list = myMessages();
        RecyclerView rows = list.findViewById(R.id.recyclerReleasing);
        waitFor(() -> rows.getChildCount() > 1);
        int before = rows.getAdapter().getItemCount();
        tap(rows.getChildAt(0), "查看");
        ApplyListActivity applicants = next(list);
        waitFor(() -> find(applicants.findViewById(R.id.recyclerApplyList), "刘芳") != null);
        tapId(applicants, R.id.buttonAgree);
        assertEquals("请您从申请列表中选择一位司机!", toast());
        tapId(applicants, R.id.buttonCancelBill);
        waitFor(applicants::isFinishing);
        assertEquals("取消成功", toast());
        assertEquals(4L, row("cargo", id).get("waybillState"));
        assertEquals(4L, last("carriage").get("carriageStatus"));
        returnTo(list, applicants);
        waitFor(() -> rows.getAdapter().getItemCount() == before - 1);
    }

    // ---- helpers ----

    /** Lets the last screens finish their frames, so none is left for the next test's start. */
    /** Logs in as the seeded shipper and opens 发货 from the home tab. */
    static ReleaseTransportMessageActivity releaseForm() {
        // 13900000002 is the seeded shipper's phone; login returns the screen opened after login,
        // cast here to MainActivity.
        MainActivity main = (MainActivity) login("13900000002");
        // The home tab's view is inflated after the answers land, so findViewById returns null
        // until then.
        waitFor(() -> main.findViewById(R.id.textvFindGoods) != null);
        click(main, R.id.textvFindGoods);
        return next(main);
    }

    @Test
    public void onlyTheFirstRowOfEachListHasTheTopLayoutWhileScrolling() throws Exception {
        // twelve more messages from the shipper's other phone, every second one taken into transport
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Posts straight to the server: the answer's "data" field holds the new message's id.
            ids.add(JsonParser.parseString(ChatTest.post("cargoInfo/cargoInfoAdd", "userId", "2", "addressStart", "东湖区",
                    "addressEnd", "浦东新区", "goodsType", "建材")).getAsJsonObject().get("data").getAsString());
            // Even indexes 0 to 10, six of the twelve, are moved to waybillState 1, leaving six in
            // 发布中 and six in transport.
            if (i % 2 == 0) ChatTest.post("cargoInfo/cargoInfoEdit", "userId", "2", "id", ids.get(i), "waybillState", "1");
        }
        // Whatever the lists assert, the twelve messages are cancelled afterwards.
        try {
            ShipperMessageReleaseListActivity list = myMessages();
            RecyclerView releasing = list.findViewById(R.id.recyclerReleasing);
            waitFor(() -> releasing.getChildCount() > 1);
            scrollThrough(releasing);
            click(list, R.id.radioButtonTransporting);
            list.getSupportFragmentManager().executePendingTransactions();
            RecyclerView transporting = list.findViewById(R.id.recyclerTransport);
            waitFor(() -> transporting.getChildCount() > 1);
            scrollThrough(transporting);
            tapId(list, R.id.radioButtonAll);
            RecyclerView all = list.findViewById(R.id.recyclerAll);
            waitFor(() -> all.getChildCount() > 1);
            scrollThrough(all);
        } finally { // the other tests count the first pages of these lists
            for (String id : ids) ChatTest.post("cargoInfo/cargoInfoCancel", "userId", "2", "id", id);
        }
    }

    /** Scrolls the list to its end, its last page loaded, and back; at each step only the first row has the top layout's margin. */
    static void scrollThrough(RecyclerView rows) {
        // The list must be taller than the screen, or there would be nothing to scroll through.
        assertTrue(rows.canScrollVertically(1));
        // The first row's margin of 10 dp in pixels: density 1.0 gives 10, density 2.0 gives 20.
        int top = Math.round(10 * rows.getResources().getDisplayMetrics().density);
        // Scrolls down in 60-pixel steps, then back up in the same steps.
        for (int step : new int[]{60, -60}) {
            int count;
            // Repeats the pass while a new page has added items, so the whole list is seen once no
            // page adds more.
            do {
                count = rows.getAdapter().getItemCount();
                while (rows.canScrollVertically(step)) {
                    rows.scrollBy(0, step);
                    for (int i = 0; i < rows.getChildCount(); i++) {
                        View row = rows.getChildAt(i);
                        int at = rows.getChildAdapterPosition(row);
                        // Skips the last item, the extra one, and children not bound to a position
                        // (-1).
                        if (at >= 0 && at < rows.getAdapter().getItemCount() - 1) {
                            assertEquals("row " + at, at == 0 ? top : 0, ((ViewGroup.MarginLayoutParams) row.getLayoutParams()).topMargin);
                        }
                    }
                }
                if (step > 0) { // a scroll that settles at the end asks for the next page
                    // The scroll to the end is what asks for the next page; letAnswersLand then
                    // gives it 1.5 s to arrive.
                    LedgerTest.scrollToEnd(rows);
                    letAnswersLand();
                }
            } while (rows.getAdapter().getItemCount() > count);
        }
    }

    /** Publishes a message through the form; returns its id. */
    static Object publish(String pay) {
        ReleaseTransportMessageActivity form = publishForm(pay);
        click(form, R.id.buttonRelease);
        started(form, ReleaseTransportMessageSuccessActivity.class);
        // The message just stored is the last row of the cargo table.
        return last("cargo").get("id");
    }

    /** Logs in as the seeded shipper and opens 我的运单 from the mine tab (its 发布中 list still loading). */
    static ShipperMessageReleaseListActivity myMessages() {
        MainActivity main = (MainActivity) login("13900000002");
        // The mine tab is inflated first; only then can textvMyBill be found and tapped.
        tapId(main, R.id.mine_btn);
        waitFor(() -> main.findViewById(R.id.textvMyBill) != null);
        tapId(main, R.id.textvMyBill);
        // Waits for the list activity itself, skipping other activities the tap started first.
        return started(main, ShipperMessageReleaseListActivity.class);
    }

    /** Logs in as the driver and asks to carry the message (我要拉货 on its detail, as the search list opens it). */
    static void apply(String phone, Object cargoId) {
        Activity main = login(phone);
        TransportMessageDetailActivity.open(main, "", String.valueOf(cargoId));
        TransportMessageDetailActivity detail = next(main);
        waitFor(() -> !text(detail, R.id.textvPayType).isEmpty());
        // 我要拉货 sends the application; the success screen shows it was accepted.
        tapId(detail, R.id.buttonIWant);
        started(detail, TransportApplySuccessActivity.class);
    }

    /** Hands the finished child's result back to the activity that started it for a result, as Android does. */
    static void returnTo(Activity parent, Activity child) {
        // The child's own intent is the one the parent started, which lets the shadow find the
        // matching request and call the parent's onActivityResult.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The publish form filled in: 南昌市东湖区 to 上海市浦东新区, 整车 9.6米 厢式, 建材, 12 吨, 40 方, 4500 元, 1 January next year, 一装一卸, the payment. */
    static ReleaseTransportMessageActivity publishForm(String pay) {
        ReleaseTransportMessageActivity form = releaseForm();
        tapId(form, R.id.textvBeginAddress);
        region(sheet(form), "江西省", "南昌市", "东湖区");
        tapId(form, R.id.textvEndRelease);
        region(sheet(form), "上海市", "上海市", "浦东新区");
        tapId(form, R.id.textvCarLongShape);
        // Car types arrive from the server, so the sheet is empty until 厢式 is shown.
        waitFor(() -> find(sheet(form), "厢式") != null);
        tap(sheet(form), "整车", "9.6米", "厢式");
        tap(sheet(form), "确定");
        tapId(form, R.id.textvGoodType);
        waitFor(() -> find(sheet(form), "建材") != null);
        tap(sheet(form), "建材");
        // The goods type sheet has no 确定; closing it keeps the choice.
        sheet(form).findViewById(R.id.buttonClose).performClick();
        idleAWhile();
        type(form, R.id.textvGoodWeight, "12");
        type(form, R.id.textvVolume, "40");
        type(form, R.id.editMoney, "4500");
        tapId(form, R.id.textvTime);
        pick(1, 0, 0);
        tapId(form, R.id.textvTips);
        // The loading tag and the payment are both picked in the same sheet, followed by a remark.
        tap(sheet(form), "一装一卸", pay);
        ((TextView) sheet(form).findViewById(R.id.editInputRemarks)).setText("急走");
        tap(sheet(form), "确定");
        return form;
    }

    /** Picks province, city and county in the region picker under root. */
    static void region(View root, String... names) {
        GridView grid = root.findViewById(R.id.areaGridView);
        for (String name : names) {
            int i = 0;
            while (!name.equals(((RegionBean) grid.getAdapter().getItem(i)).getRegionName())) i++;
            // Clicks by position with no view; the id passed is the position too.
            grid.performItemClick(null, i, i);
            // Lets the grid load the next level before the next name is looked for.
            idleAWhile();
        }
    }

    /** Waits until the activity starts one of this class (skipping others, e.g. permission requests) and starts it. */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        waitFor(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            // Nothing queued: keep waiting. The wanted class queued: done. Anything else,
            // including an intent with no component such as a permission request, is dropped on
            // the next line so the following poll sees what comes after it.
            if (i == null || i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i != null;
            shadowOf(from).getNextStartedActivity();
            return false;
        });
        return next(from);
    }

    /** BaseActivity shows at most one toast per 1.5 s of wall-clock time. */
    static void pauseToasts() {
        try {
            // 1600 ms is just over the 1.5 s in which BaseActivity shows no second toast.
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    static void idleAWhile() {
        // Runs what the main looper has posted for the next 2 s of looper time, including delayed
        // posts such as sheet animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static void tapId(Activity a, int id) {
        click(a, id);
        // Gives the screen opened by the click its 2 s to settle before the next step.
        idleAWhile();
    }

    /** Clicks the views showing these texts under root, one after another. */
    static void tap(View root, String... texts) {
        for (String t : texts) {
            View v = find(root, t);
            assertNotNull("no view shows " + t, v);
            assertTrue(v.performClick());
            // Each tap is settled before the next text is looked for, since a tap may change what
            // the sheet shows.
            idleAWhile();
        }
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given text; returns the first
     * match, or null when none matches.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The bottom sheet (or dialog view) shown last over the activity. */
    static View sheet(Activity a) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        // The view added last to the decor view is the one on top, which is where a sheet or
        // dialog view shows.
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    static Map<String, Object> row(String table, Object id) {
        // Matches by the stored id; a missing id fails the test at get().
        return server.rows(table).stream().filter(r -> r.get("id").equals(id)).findFirst().get();
    }

    /** The row of the list that shows this text. */
    static View row(RecyclerView list, String text) {
        // Looks only at laid-out children, so a row scrolled off the screen is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

}
