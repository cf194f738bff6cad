/*
 * Drives the truck-loan screens end to end under Robolectric. Each test logs in as a driver or a
 * company, goes from the home or 我的 tab into a loan screen, fills fields with the shared AppTest
 * helpers, and checks toasts, screen text and the rows the test server stored. The helpers at the
 * bottom chain together: adverts and calculator reach the starting screen, row and open turn a
 * list position into a loaded detail screen, pick drives the wheel picker, and back hands a
 * finished screen's result to its caller. toasted reads a toast, and pause must come between two
 * toasts from one screen.
 */
package com.ixmerix;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.ixmerix.ui.activity.AdvertisementFillingInActivity;
import com.ixmerix.ui.activity.CaculaterLoan;
import com.ixmerix.ui.activity.ChooseBrandActivity;
import com.ixmerix.ui.activity.LoanActivityDetail;
import com.ixmerix.ui.activity.LoanBuyCarActivity;
import com.ixmerix.ui.activity.LoanBuyCarCompanyActivity;
import com.ixmerix.ui.activity.LoanBuyCarFillingActivity;
import com.ixmerix.ui.activity.LoanIdeaActivity;
import com.ixmerix.ui.activity.MainActivity;
import com.ixmerix.ui.activity.MyDiscountListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Truck loans: the loan adverts, applying for one, loan intentions, publishing adverts, the loan calculator. */
public class LoanTest extends AppTest {

    // ---- the jobs

    @Test
    public void aDriverBrowsesTheLoanAdvertsAndReadsOne() {
        // The driver lands on LoanBuyCarActivity. Rows 0 and 1 are checked by title before row 2
        // is opened, so the order the server gives is part of the test.
        LoanBuyCarActivity list = adverts("13900000001");
        assertEquals("以旧换新补贴", title(list, 0));
        assertEquals("挂靠车辆贴息活动", title(list, 1));
        LoanActivityDetail detail = open(list, 2);
        assertEquals("贷款买车首付低至两成", text(detail, R.id.textvTitle));
        assertEquals("赣运物流有限公司", text(detail, R.id.textvCompanyName));
        assertEquals("活动期限：2025-12-31", text(detail, R.id.textvTime));
        assertEquals("新车、二手车均可办理，最长36期", text(detail, R.id.textvActivityContents));
        assertEquals("年满22周岁，持有驾驶证，提供身份证和收入证明", text(detail, R.id.editActivityDetail));
        assertEquals("填写贷款申请资料", text(detail, R.id.buttonNextStep));
    }

    @Test
    public void aCompanyBrowsesTheLoanAdvertsAndOpensItsOwnForTakedown() {
        // The same home entry gives a company LoanBuyCarCompanyActivity; adverts returns whichever
        // activity type the caller declares.
        LoanBuyCarCompanyActivity list = adverts("13900000003");
        LoanActivityDetail detail = open(list, 1);
        assertEquals("挂靠车辆贴息活动", text(detail, R.id.textvTitle));
        // A company opening an advert gets the takedown action on the bottom button instead of the
        // apply action.
        assertEquals("广告下架", text(detail, R.id.buttonNextStep));
    }

    @Test
    public void aDriverAppliesForAnAdvertisedLoan() {
        LoanActivityDetail detail = open(adverts("13900000001"), 1);
        click(detail, R.id.buttonNextStep);
        LoanBuyCarFillingActivity form = next(detail);
        // An empty form is refused at its first required field, the real name.
        click(form, R.id.buttonSubmit);
        assertEquals("请输入真实姓名", toasted());
        type(form, R.id.editName, "张三");
        type(form, R.id.editPhone, "13900000001");
        type(form, R.id.editCarAllMoney, "38");
        type(form, R.id.editFirstPayMoney, "8");
        type(form, R.id.editRemark, "想买一台牵引车");
        // pause lets the 1.5 s toast gap pass. Without it the success toast would not show, and
        // toasted would read the earlier one.
        pause();
        click(form, R.id.buttonSubmit);
        // The form finishes only once the application has been accepted.
        waitFor(form::isFinishing);
        assertEquals("提交成功，我们会尽快与您联系", toasted());
        Map<String, Object> row = last("loanApply");
        // adId returns the advert's id as a string, so the stored loanAdvertiseId is compared in
        // that form.
        assertEquals(adId("挂靠车辆贴息活动"), row.get("loanAdvertiseId"));
        // The stored fields are joined with | into one string, so a single failed assertion shows
        // every field at once.
        assertEquals("张三|13900000001|38|8|想买一台牵引车|1", row.get("customerName") + "|" + row.get("tel") + "|"
                + row.get("money") + "|" + row.get("downpayment") + "|" + row.get("remark") + "|" + row.get("userId"));
    }

    @Test
    public void aDriverPostsALoanIntentionWithItsEstimate() {
        LoanBuyCarActivity list = adverts("13900000001");
        click(list, R.id.imagevIWantLoan);
        LoanIdeaActivity idea = next(list);
        fillIntention(idea, 1);
        // Type 1 is 等额本息. The loan is 20 − 5 = 15万, and at 0.5% over 24 months the monthly payment
        // is 150000 × 0.005 × 1.005^24 / (1.005^24 − 1) ≈ 6648.09.
        assertTrue(text(idea, R.id.textvRepayRemark), text(idea, R.id.textvRepayRemark).contains("贷款总额15万元 贷款月利率 0.5%\n每月需还款  6648.09元，共还款 24期。"));
        click(idea, R.id.textvChooseCarBrand);
        ChooseBrandActivity brands = next(idea);
        // The brand list loads asynchronously. The match is a TextView inside a row, so its parent
        // is clicked to fire the row's handler.
        waitFor(() -> findText(brands.getWindow().getDecorView(), "东风") != null);
        ((View) findText(brands.getWindow().getDecorView(), "东风").getParent()).performClick();
        // ChooseBrandActivity finishes after the pick, and back delivers its result so the
        // intention screen shows the brand.
        back(brands, idea);
        assertEquals("东风", text(idea, R.id.textvChooseCarBrand));
        type(idea, R.id.editName, "张师傅");
        type(idea, R.id.editPhone, "13900000001");
        click(idea, R.id.buttonNextStep);
        waitFor(idea::isFinishing);
        assertEquals("提交成功，我们会尽快与您联系", toasted());
        Map<String, Object> row = last("loanIntent");
        // The row keeps the gross amount and the down payment as typed (20 and 5), not the 15万
        // that is lent.
        assertEquals("20|5|24|东风|0|张师傅|1", row.get("money") + "|" + row.get("downpayment") + "|" + row.get("repaymentPeriods")
                + "|" + row.get("carBrand") + "|" + row.get("repaymentType") + "|" + row.get("customerName") + "|" + row.get("userId"));
        // The estimate shown on screen is also sent as the remark.
        assertTrue(String.valueOf(row.get("remark")).contains("每月需还款  6648.09元"));
    }

    @Test
    public void aCompanyPublishesAnAdvertSeesItInItsListAndTakesItDown() {
        LoanBuyCarCompanyActivity company = adverts("13900000003");
        // For a company the same image opens its own advert list, not the intention form.
        click(company, R.id.imagevIWantLoan);
        MyDiscountListActivity mine = next(company);
        waitFor(() -> count(mine) > 0);
        // before is read only after the list has loaded, so the later counts are compared with the
        // real number of adverts.
        int before = count(mine);
        click(mine, R.id.imagevAdd);
        AdvertisementFillingInActivity form = next(mine);
        click(form, R.id.buttonReleaseAdvertise);
        assertEquals("请输入联系人姓名", toasted());
        type(form, R.id.editName, "李经理");
        type(form, R.id.editPhone, "13900000003");
        type(form, R.id.editCompanyName, "赣运物流有限公司");
        click(form, R.id.textvEndTime);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based: 11 is December, so the field shows 2026-12-31.
        date.updateDate(2026, 11, 31);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle runs the looper, so the date listener has written the field before it is read.
        idle();
        assertEquals("2026-12-31", text(form, R.id.textvEndTime));
        type(form, R.id.editActivityTheme, "新车贷款零首付");
        type(form, R.id.textvActivityContents, "指定车型零首付");
        type(form, R.id.textvActivityDetail, "本公司挂靠司机");
        pause();
        click(form, R.id.buttonReleaseAdvertise);
        waitFor(form::isFinishing);
        assertEquals("发布成功", toasted());
        Map<String, Object> ad = last("loanAd");
        assertEquals("新车贷款零首付|2026-12-31|李经理|13900000003|3", ad.get("title") + "|" + ad.get("activityTime") + "|"
                + ad.get("companyContact") + "|" + ad.get("companyTelphone") + "|" + ad.get("userId"));

        back(form, mine);
        // Once back hands over the publish result the list reloads. open(mine, 0) relies on the
        // new advert being the first row.
        waitFor(() -> count(mine) == before + 1);
        LoanActivityDetail detail = open(mine, 0);
        assertEquals("新车贷款零首付", text(detail, R.id.textvTitle));
        // Takedown asks for confirmation. textvSure confirms it, and textvCancel on the 下架成功
        // dialog then closes the detail.
        click(detail, R.id.buttonNextStep);
        click(detail, R.id.textvSure);
        waitFor(() -> findText(detail.getWindow().getDecorView(), "下架成功") != null);
        click(detail, R.id.textvCancel);
        assertTrue(detail.isFinishing());
        // After takedown the newest loanAd row must carry status 1.
        assertEquals(1L, ((Number) last("loanAd").get("status")).longValue());
        back(detail, mine);
        // When the detail's result comes back, the list returns to the size it had before
        // publishing.
        waitFor(() -> count(mine) == before);
    }

    @Test
    public void theCalculatorGivesTheEqualInstalmentRepayment() {
        CaculaterLoan calc = calculator();
        assertEquals("贷款金额(万元) 月利率(%)", ((TextView) calc.findViewById(R.id.editLoanMoney)).getHint() + " "
                + ((TextView) calc.findViewById(R.id.textvRate)).getHint());
        // Type index 1 is 等额本息. 10万 at 0.4% over 36 months gives 100000 × 0.004 × 1.004^36 /
        // (1.004^36 − 1) ≈ 2988.12 a month. Wheel index 2 means 36 months here but 24 on the
        // intention screen.
        calculate(calc, 1, "10", 2, "0.4");
        assertEquals(" 您的贷款计算结果为：\n贷款总额10万元 贷款月利率 0.4%\n每月需还款  2988.12元，共还款 36期。",
                text(calc, R.id.eiditExplain));
    }

    // ---- the rules they rest on

    @Test
    public void theCalculatorChecksItsFieldsCapsTheRateAndGivesTheEqualPrincipalRepayment() {
        CaculaterLoan calc = calculator();
        // With nothing filled in, the loan type is checked first.
        click(calc, R.id.buttonCaculater);
        assertEquals("请选择贷款方式", toasted());
        pause();
        // The rate is capped while it is typed: 8 becomes 5 and a toast says so.
        type(calc, R.id.textvRate, "8");
        assertEquals("最大利率为5%已经自动切换为5%", toasted());
        assertEquals("5", text(calc, R.id.textvRate));
        // Type 0 is 等额本金. Principal is 100000 / 36 ≈ 2777.78 a month; the first month adds 400
        // interest for 3177.78, and each later month's interest falls by 2777.78 × 0.4% ≈ 11.11.
        calculate(calc, 0, "10", 2, "0.4");
        assertEquals("您的贷款计算结果为：\n贷款总额10万元，贷款月利率0.4%\n首月需还款 3177.78 元，平均每月递减 11.11元，共还款36期。",
                text(calc, R.id.eiditExplain));
    }

    @Test
    public void theLoanIntentionChecksItsFieldsCapsTheDownPaymentAndEstimatesEqualPrincipal() {
        LoanBuyCarActivity list = adverts("13900000001");
        click(list, R.id.imagevIWantLoan);
        LoanIdeaActivity idea = next(list);
        // 金额按整数(万元)解析: 只收整数
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((TextView) idea.findViewById(R.id.editFirstPayMoney)).getInputType());
        // Without an amount, the loan amount is the first field refused.
        click(idea, R.id.buttonNextStep);
        assertEquals("请您输入贷款金额", toasted());
        pause();
        type(idea, R.id.editFirstPayMoney, "5");
        type(idea, R.id.editLoanMoney, "20");
        click(idea, R.id.buttonNextStep);
        assertEquals("a down payment typed before the amount counts", "请您选择还款期限", toasted());
        pause();
        // A down payment above the amount is refused as it is typed, and the field is set back to
        // the amount, 20.
        type(idea, R.id.editFirstPayMoney, "25");
        assertEquals("首付不能超过贷款金额！", toasted());
        assertEquals("20", text(idea, R.id.editFirstPayMoney));
        pause();
        // fillIntention retypes every field and picks 等额本金. 150000 / 24 = 6250 of principal plus
        // 750 of interest makes 7000 in month one, and the payment falls by 6250 × 0.5% = 31.25
        // each month.
        fillIntention(idea, 0);
        assertTrue(text(idea, R.id.textvRepayRemark), text(idea, R.id.textvRepayRemark).contains(
                "贷款总额15万元，贷款月利率0.5%\n首月需还款 7000.00 元，平均每月递减 31.25元，共还款24期。"));
        // Brand is the only field still empty, so submitting stops there.
        click(idea, R.id.buttonNextStep);
        assertEquals("请您选择车辆品牌", toasted());
    }

    // ---- helpers

    /** Logs in and opens 贷款买车 on the home tab: the loan adverts (the company's list for a company). */
    private static <T extends Activity> T adverts(String phone) {
        // Each call logs in afresh. waitFor covers the home tab being built asynchronously.
        MainActivity main = (MainActivity) login(phone);
        waitFor(() -> main.findViewById(R.id.textvLoanBuyCar) != null);
        click(main, R.id.textvLoanBuyCar);
        T list = next(main);
        // The list is returned only after at least one advert has been counted.
        waitFor(() -> count(list) > 0);
        return list;
    }

    /** The loan calculator from the driver's 我的 tab. */
    private static CaculaterLoan calculator() {
        MainActivity main = (MainActivity) login("13900000001");
        click(main, R.id.mine_btn);
        // The calculator row appears only after the 我的 tab has been built.
        waitFor(() -> main.findViewById(R.id.rowCarMoneyCaculater) != null);
        click(main, R.id.rowCarMoneyCaculater);
        return next(main);
    }

    /**
     * type and months are wheel indices on this screen, not a type code or a month count; months 2
     * gives 36 months.
     */
    private static void calculate(CaculaterLoan calc, int type, String amount, int months, String rate) {
        click(calc, R.id.textvLoanType);
        pick(calc, type);
        type(calc, R.id.editLoanMoney, amount);
        click(calc, R.id.textvLoanMonth);
        pick(calc, months);
        type(calc, R.id.textvRate, rate);
        click(calc, R.id.buttonCaculater);
    }

    /** 20万 with 5万 down over 24期 at 0.5% a month, repaid by the given type (0 等额本金, 1 等额本息). */
    private static void fillIntention(LoanIdeaActivity idea, int repayType) {
        type(idea, R.id.editLoanMoney, "20");
        type(idea, R.id.editFirstPayMoney, "5");
        click(idea, R.id.textvChooseMonth);
        // Index 2 on this screen's period wheel is 24 months.
        pick(idea, 2);
        type(idea, R.id.editMonthRate, "0.5");
        click(idea, R.id.textvChooseRepayType);
        pick(idea, repayType);
    }

    /** Turns the screen's wheel picker to the item and confirms it. */
    private static void pick(Activity a, int index) {
        ((WheelView) a.findViewById(R.id.ViewWheel)).setCurrentItem(index);
        // The calculator and the intention screen use the same wheel and confirm ids, so pick
        // serves both.
        click(a, R.id.ViewtextvSure);
    }

    private static int count(Activity list) {
        // One adapter item is not counted as an advert and is subtracted, so count(list) > 0 waits
        // for at least one real row.
        return ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount() - 1;
    }

    private static View row(Activity list, int i) {
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // A RecyclerView binds only the positions it shows, so the row is scrolled into view and
        // awaited before its view is used.
        recycler.scrollToPosition(i);
        waitFor(() -> recycler.findViewHolderForAdapterPosition(i) != null);
        return recycler.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String title(Activity list, int i) {
        return ((TextView) row(list, i).findViewById(R.id.textvTitle)).getText().toString();
    }

    /** Taps row i of an advert list and opens the detail it starts, once its advert has arrived. */
    private static LoanActivityDetail open(Activity list, int i) {
        row(list, i).performClick();
        LoanActivityDetail detail = next(list);
        // The detail fetches its advert after it starts, so an empty title means the advert has
        // not arrived yet.
        waitFor(() -> text(detail, R.id.textvTitle).length() > 0);
        return detail;
    }

    /** Hands the result of a finished screen back to the one that started it, as Android does. */
    private static void back(Activity finished, Activity caller) {
        // The finished screen must already have finished. Its request intent, result code and
        // result data then reach the caller as onActivityResult would get them.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The latest toast, once the main looper has shown it. */
    private static String toasted() {
        // Toasts are posted to the main looper, so the looper is run before the latest toast is
        // read.
        idle();
        return toast();
    }

    /** A screen shows a second toast only 1.5 s (of real time) after its first. */
    private static void pause() {
        try {
            // 1600 ms leaves 100 ms over the 1.5 s gap. The gap is real time, so advancing the
            // looper's clock would not pass it.
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static TextView findText(View v, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches too.
        // The search is depth-first and returns the first match, or null.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView found = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Object adId(String title) {
        // Takes the first loanAd row with that title; get() throws if there is none. The id is
        // returned as a string.
        return server.rows("loanAd").stream().filter(a -> title.equals(a.get("title"))).findFirst().get().get("id").toString();
    }
}
