/*
 * Robolectric tests of the fleet tab for a company account: adding a truck through three screens
 * (driver and truck, insurance, loans), what the server's fleet table then holds, and how the tab
 * searches, filters, reminds, dials, edits, shows a record, deletes and pages. The steps are
 * driven through their pickers (plate keyboard, brand list, truck type grid, date dialogs and
 * wheel pickers), and result() hands each picker's result back by hand as Android would. Checks
 * read both the screens and the server rows found by truck(). Tests build on one another's
 * helpers: add runs fill, then insurance, then save.
 */
package com.ixmerix;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.ixmerix.adapter.fragmentadapter.ManagerFragmentAdapter;
import com.ixmerix.bean.ManagerCarBean;
import com.ixmerix.ui.activity.ChooseBrandActivity;
import com.ixmerix.ui.activity.FillinginBasicInformationActivity;
import com.ixmerix.ui.activity.GetCarPlateActivity;
import com.ixmerix.ui.activity.GetCarTypeActivity;
import com.ixmerix.ui.activity.InsuranceInformationActivity;
import com.ixmerix.ui.activity.LoanInformationFillingActivity;
import com.ixmerix.ui.activity.MainActivity;
import com.ixmerix.ui.activity.ManagerCarMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.ixmerix.LedgerTest.all;
import static com.ixmerix.LedgerTest.back;
import static com.ixmerix.LedgerTest.later;
import static com.ixmerix.LedgerTest.scrollToEnd;
import static com.ixmerix.LedgerTest.tap;
import static com.ixmerix.LedgerTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A company's fleet (userType "3") on the fleet tab. A tall screen, so that several trucks show at once. */
@Config(qualifiers = "w360dp-h1400dp")
public class FleetTest extends AppTest {
    /**
     * Computed once when the class loads; each date is an offset from it, so the reminders and
     * filters depend on the number of days, not on the calendar date.
     */
    static final LocalDate TODAY = LocalDate.now();

    @Test
    public void aTruckIsAddedInThreeStepsWithTheDriversAndTheCompanysLoans() {
        MainActivity main = fleet();
        // The first truck has driver and company loans, the second has neither; the server rows
        // are checked next.
        add(main, "李建国", "13712340001", "赣A12345", TODAY.plusDays(2), TODAY.plusDays(100), true);
        add(main, "周志明", "13712340002", "赣A54321", TODAY.plusDays(5), TODAY.plusDays(100), false);

        Map<String, Object> loans = truck("李建国");
        assertEquals("赣A12345", loans.get("driverCarNumber"));
        assertEquals("解放", loans.get("driverCarBrand"));
        assertEquals("厢式货车", loans.get("carType"));
        // The driver's loan is car price minus amount paid: 30 − 10 = 20.
        assertEquals("20", loans.get("loanMoney"));
        // Row 3 of the period wheel is stored as 24 periods, and row 1 of the repayment-type wheel
        // as type 1.
        assertEquals(24L, loans.get("driverLoanPeriods"));
        assertEquals(1L, loans.get("repaymentType"));
        assertEquals("每月15日还款", loans.get("loanRemark"));
        assertEquals(12L, loans.get("companyLoanPeriods"));
        assertEquals("0.5", loans.get("companyLoanRate"));
        Map<String, Object> paid = truck("周志明");
        // Paying the full 30 and picking row 1 ("no") on the company-loan wheel stores both loan
        // flags as 0.
        assertEquals(0L, paid.get("driverIsLoan"));
        assertEquals(0L, paid.get("companyIsLoan"));

        RecyclerView list = search(main, "李建国");
        // The row shows the name, plate, brand, car price 30万 and driver loan 20万; a truck without
        // a loan shows the no-loan text in that place instead.
        assertTrue(texts(list), texts(list).startsWith("李建国|赣A12345|解放|30万|20万|"));
        assertTrue(texts(search(main, "周志明")).startsWith("周志明|赣A54321|解放|30万|无贷款|"));
    }

    @Test
    public void theFleetTabSearchesFiltersRemindsAndCallsTheDriver() {
        MainActivity main = fleet();
        add(main, "赵大勇", "13712340003", "赣B11111", TODAY.plusDays(2), TODAY.plusDays(10), true);
        add(main, "赵小勇", "13712340004", "赣B22222", TODAY.plusDays(5), TODAY.plusDays(100), false);
        RecyclerView list = search(main, "赵");
        // Both drivers match the prefix, and the truck added later is listed first.
        assertEquals(Arrays.asList("赵小勇", "赵大勇"), names(list));
        // The truck due 2 days out, with insurance due in 10 days, shows both a repayment and a
        // renewal reminder; the one due in 5 and 100 days shows none.
        assertEquals(Arrays.asList("还款日", "续保日"), reminders(row(list, "赵大勇")));
        assertEquals(Arrays.asList(), reminders(row(list, "赵小勇")));

        tap(main, R.id.textvRepayment);
        // Wheel row 1 sets the filter to 3 days until repayment, which keeps only the truck due in
        // 2 days.
        choose(main, R.id.viewSetRepayment, 1);
        assertEquals("距还款日\n3日", text(main, R.id.textvRepayment));
        waitFor(() -> names(list).equals(Arrays.asList("赵大勇")));
        tap(main, R.id.textvRepayment);
        // Row 3 of the same wheel lifts that filter, so both trucks show again.
        choose(main, R.id.viewSetRepayment, 3);
        waitFor(() -> names(list).size() == 2);

        plate(main, R.id.textvChooseCarPlate, "赣B22222");
        assertEquals("赣B22222", text(main, R.id.textvChooseCarPlate));
        waitFor(() -> names(list).equals(Arrays.asList("赵小勇")));
        // An empty plate clears the plate filter and the label goes back to its placeholder text.
        plate(main, R.id.textvChooseCarPlate, "");
        assertEquals("车牌号", text(main, R.id.textvChooseCarPlate));
        waitFor(() -> names(list).size() == 2);

        row(list, "赵大勇").findViewById(R.id.imagevCallPhone).performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!Intent.ACTION_DIAL.equals(call.getAction())) call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:13712340003", call.getDataString());
    }

    @Test
    public void aTruckIsEditedFromItsRowAndTheListShowsTheChange() {
        MainActivity main = fleet();
        add(main, "孙大海", "13712340005", "赣C33333", TODAY.plusDays(2), TODAY.plusDays(100), true);
        // The id is kept to prove that editing updates this row rather than adding a new one.
        Object id = truck("孙大海").get("id");
        row(search(main, "孙大海"), "孙大海").findViewById(R.id.imageEdit).performClick();
        FillinginBasicInformationActivity basic = next(main);
        // The edit screen is filled in after it opens, so the test waits for the stored driver
        // name.
        waitFor(() -> text(basic, R.id.editDriverName).equals("孙大海"));
        assertEquals("赣C33333", text(basic, R.id.textvChooseCarPlate));
        type(basic, R.id.editDriverName, "孙小海");
        tap(basic, R.id.buttonNextStep);
        InsuranceInformationActivity insurance = next(basic);
        assertEquals("0.095", text(insurance, R.id.editStrongDiskMoney));
        // The stored amount is shown as the field's text while its hint stays unchanged.
        assertEquals("交强险金额(万元)", ((TextView) insurance.findViewById(R.id.editStrongDiskMoney)).getHint().toString());
        tap(insurance, R.id.buttonNextStep);
        LoanInformationFillingActivity loan = next(insurance);
        assertEquals("每月15日还款", text(loan, R.id.eiditLoanTips));
        assertEquals("0.5", text(loan, R.id.editCompanyMonthRate));
        // Paying 30 of 30 removes the driver's loan, and the loan field switches to its no-loan
        // text.
        type(loan, R.id.editActualMoney, "30");
        assertEquals("没有", text(loan, R.id.textvHasLoan));
        save(loan);
        // Saving on step 3 also closes steps 1 and 2, which are still open beneath it.
        assertTrue(basic.isFinishing() && insurance.isFinishing());

        Map<String, Object> edited = truck("孙小海");
        assertEquals(id, edited.get("id"));
        assertEquals(0L, edited.get("driverIsLoan"));
        // The company loan entered at creation survives the edit unchanged.
        assertEquals(12L, edited.get("companyLoanPeriods"));
        back(main);
        assertTrue(texts(search(main, "孙")).startsWith("孙小海|赣C33333|解放|30万|无贷款|"));
    }

    @Test
    public void aTrucksRecordIsShownAndTheTruckDeleted() {
        MainActivity main = fleet();
        add(main, "钱立新", "13712340006", "赣D44444", TODAY.plusDays(2), TODAY.plusDays(100), true);
        // The second truck has no driver loan but still a company loan, via the eight-argument
        // add.
        add(main, "钱立业", "13712340008", "赣D44445", TODAY.plusDays(2), TODAY.plusDays(100), false, true);
        ManagerCarMessage record = record(main, "钱立新");
        assertEquals("赣D44444", text(record, R.id.textvChooseCarPlate));
        assertEquals("20万元", text(record, R.id.textvLoanMoney));
        assertEquals("24期", text(record, R.id.textvLoanMonth));
        assertEquals("等额本金", text(record, R.id.textvRepayType));
        // The monthly rate entered as 0.6 is shown with a percent sign, and repayment-type row 1
        // as its label.
        assertEquals("0.6%", text(record, R.id.textvMonthRate));
        assertEquals("每月15日还款", text(record, R.id.textvLoanTips));
        assertEquals("12期", text(record, R.id.textvCompanyRepaymentMonth));
        assertEquals("公司垫付首付", text(record, R.id.textvBorrowTips));

        tap(record, R.id.imageClear);
        // Deleting asks for confirmation in a dialog; its confirm button is found by its text.
        withText(record, "确定删除").performClick();
        waitFor(record::isFinishing);
        assertEquals("删除成功", toast());
        // The server row is gone, not only the entry in the list.
        assertNull(truck("钱立新"));
        back(main);
        assertEquals(Arrays.asList("钱立业"), names(search(main, "钱")));
        // 司机不贷款时公司贷款照样显示
        ManagerCarMessage other = record(main, "钱立业");
        assertEquals("不贷款", text(other, R.id.textvHasLoan));
        assertEquals("12期", text(other, R.id.textvCompanyRepaymentMonth));
        assertEquals("公司垫付首付", text(other, R.id.textvBorrowTips));
    }

    @Test
    public void theStepsStopAtTheFirstWrongOrMissingField() {
        MainActivity main = fleet();
        tap(main, R.id.imageAdd);
        FillinginBasicInformationActivity basic = next(main);
        // With every field empty, the first check reached is the driver name.
        tap(basic, R.id.buttonNextStep);
        assertEquals("请您输入司机姓名!", toast());
        fill(basic, "吴不全", "13712340007", "赣E5555", TODAY);
        later();
        tap(basic, R.id.buttonNextStep);
        // The plate here has only six characters, so the plate-length check fails before the ID
        // number is checked.
        assertEquals("车牌号位数不对,请检查", toast());
        // Differs from the ID number that fill types only in its last digit, and the ID check
        // rejects it.
        type(basic, R.id.editIDNumber, "360102198503124513");
        later();
        tap(basic, R.id.buttonNextStep);
        assertEquals("请您输入身份证号码! \n如果已经输入请检查是否输入正确!", toast());
        type(basic, R.id.editIDNumber, "36042119900715283X");
        // The seven-character plate typed over the short one lets step 1 pass.
        plate(basic, R.id.textvChooseCarPlate, "赣E55555");
        LoanInformationFillingActivity loan = insurance(basic, TODAY);
        type(loan, R.id.editCarMoney, "30");
        type(loan, R.id.editActualMoney, "30");
        tap(loan, R.id.buttonSave);
        // With no answer on the company-loan wheel, saving stops on that field, and no truck
        // reaches the server.
        assertEquals("请您选择公司第三方贷款", toast());
        assertNull(truck("吴不全"));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theListKeepsPagingAfterANewSearch() {
        MainActivity main = fleet();
        for (int i = 1; i <= 11; i++) {
            // Eleven trucks, e.g. i = 1 gives phone 13712340111 and plate 赣F10001; due in 20 days,
            // so no repayment reminder filter removes them.
            add(main, "王师傅" + i, "137123401" + (10 + i), "赣F" + (10000 + i), TODAY.plusDays(20), TODAY.plusDays(100), false);
        }
        RecyclerView list = main.findViewById(R.id.recyclerManager);
        // The adapter's own list, read live, so its size shows how many items have loaded.
        List<ManagerCarBean> shown = ((ManagerFragmentAdapter) list.getAdapter()).dataList;
        waitFor(() -> !shown.isEmpty());
        for (String name : new String[]{"王", "王师傅"}) {
            Object first = shown.get(0);
            type(main, R.id.serch, name);
            // A new search must replace the first item and load a first page of 10; comparing by
            // reference tells the new answer apart from the old list.
            waitFor(() -> shown.size() == 10 && shown.get(0) != first);
            scrollToEnd(list);
            // Scrolling to the end loads the eleventh truck, and the loop checks this after a
            // second search too.
            waitFor(() -> shown.size() == 11);
        }
    }

    static MainActivity fleet() {
        // Logs in as the company account and switches to the fleet tab.
        MainActivity main = (MainActivity) login("13900000003");
        tap(main, R.id.doCounts_btn);
        return main;
    }

    /** Opens the record of the truck with this driver from the fleet list, once it is filled. */
    static ManagerCarMessage record(MainActivity main, String name) {
        // The record screen loads its data after opening, so it is returned only once the driver
        // name is filled in.
        row(search(main, name), name).findViewById(R.id.imageOnkeyLook).performClick();
        ManagerCarMessage record = next(main);
        waitFor(() -> text(record, R.id.textDriverName).equals(name));
        return record;
    }

    /** Adds a truck through the three steps. With loans the driver owes 20万 of 30万 and the company lends 5万. */
    static void add(MainActivity main, String name, String phone, String plate, LocalDate sign, LocalDate insurance, boolean loans) {
        // One flag covers both the driver's loan and the company's loan.
        add(main, name, phone, plate, sign, insurance, loans, loans);
    }

    static void add(MainActivity main, String name, String phone, String plate, LocalDate sign, LocalDate insurance, boolean loans, boolean companyLoan) {
        tap(main, R.id.imageAdd);
        FillinginBasicInformationActivity basic = next(main);
        fill(basic, name, phone, plate, sign);
        LoanInformationFillingActivity loan = insurance(basic, insurance);
        type(loan, R.id.editCarMoney, "30");
        // Paying 10 of 30 leaves the driver a loan of 20; paying 30 leaves none.
        type(loan, R.id.editActualMoney, loans ? "10" : "30");
        if (loans) {
            tap(loan, R.id.textvLoanMonth);
            // Row 3 of the period wheel and row 1 of the repayment-type wheel give the 24 periods
            // and type 1 seen in the server row.
            choose(loan, R.id.viewSimpleStringChoose, 3);
            tap(loan, R.id.textvRepayType);
            choose(loan, R.id.viewSimpleStringChoose, 1);
            type(loan, R.id.editMonthRate, "0.6");
            type(loan, R.id.eiditLoanTips, "每月15日还款");
        }
        tap(loan, R.id.textvSecondRepay);
        // Company-loan wheel: row 0 is yes, row 1 is no; the company's fields are only filled for
        // yes.
        choose(loan, R.id.viewSimpleStringChoose, companyLoan ? 0 : 1);
        if (companyLoan) {
            type(loan, R.id.editBorrowkMoney, "5");
            type(loan, R.id.editCompanyRepaymentMonth, "12");
            type(loan, R.id.editCompanyMonthRate, "0.5");
            type(loan, R.id.eiditBorrowTips, "公司垫付首付");
        }
        save(loan);
        // Saving on step 3 must also close step 1.
        assertTrue(basic.isFinishing());
        // Returns to MainActivity so the next add or search starts from the fleet tab.
        back(main);
    }

    /** Step 1: the driver, and the truck's plate, brand and type from their pickers. */
    static void fill(FillinginBasicInformationActivity basic, String name, String phone, String plate, LocalDate sign) {
        type(basic, R.id.editDriverName, name);
        type(basic, R.id.editPhone, phone);
        // A fixed ID number that passes the ID check; the validation test changes it to make the
        // check fail.
        type(basic, R.id.editIDNumber, "360102198503124512");
        type(basic, R.id.editLinkAddress, "南昌市青山湖区");
        plate(basic, R.id.textvChooseCarPlate, plate);
        tap(basic, R.id.textvChooseCarBrand);
        ChooseBrandActivity brand = next(basic);
        waitFor(() -> withText(brand, "解放") != null);
        ((View) withText(brand, "解放").getParent()).performClick();
        result(brand, basic);
        tap(basic, R.id.textvCarType);
        GetCarTypeActivity type = next(basic);
        ((GridLayout) type.findViewById(R.id.gridCar)).getChildAt(1).performClick();
        tap(type, R.id.buttonNextStep);
        result(type, basic);
        tap(basic, R.id.textvSignTime);
        date(sign);
    }

    /** Step 2: the insurance, inspection and GPS dates; returns step 3. */
    static LoanInformationFillingActivity insurance(FillinginBasicInformationActivity basic, LocalDate due) {
        // Step 1 checks its fields when "next" is tapped and only then opens step 2.
        tap(basic, R.id.buttonNextStep);
        InsuranceInformationActivity insurance = next(basic);
        type(insurance, R.id.editStrongDiskMoney, "0.095");
        tap(insurance, R.id.textvStrongRiskTime);
        date(due);
        type(insurance, R.id.editBusinessDiskMoney, "0.6");
        // The commercial insurance, yearly inspection and GPS dates are all set 100 days out; only
        // the compulsory insurance date comes from the caller.
        for (int id : new int[]{R.id.textvBusinessDiskTime, R.id.textvYearTime, R.id.textvGPSTime}) {
            tap(insurance, id);
            date(TODAY.plusDays(100));
        }
        type(insurance, R.id.eiditGPS, "北斗");
        tap(insurance, R.id.buttonNextStep);
        return next(insurance);
    }

    static void save(LoanInformationFillingActivity loan) {
        tap(loan, R.id.buttonSave);
        // Waits for the screen to close, then checks the success toast.
        waitFor(loan::isFinishing);
        assertEquals("保存成功", toast());
    }

    /** The company's truck with this driver on the server, or null. */
    static Map<String, Object> truck(String driver) {
        // Returns the first server fleet row with this driver name, or null when none was saved or
        // the row has been deleted.
        for (Map<String, Object> car : server.rows("fleet")) if (driver.equals(car.get("driverName"))) return car;
        return null;
    }

    /** Types a driver's name into the search box, once the tab's first page is in, and returns the list once it shows only such trucks. */
    static RecyclerView search(MainActivity main, String name) {
        idle(); // MainActivity rebuilds its tabs when it comes back: take the list of the new fleet tab
        RecyclerView list = main.findViewById(R.id.recyclerManager);
        waitFor(() -> !((ManagerFragmentAdapter) list.getAdapter()).dataList.isEmpty());
        type(main, R.id.serch, name);
        // Waits until every visible row starts with the typed prefix.
        waitFor(() -> !names(list).isEmpty() && names(list).stream().allMatch(n -> n.startsWith(name)));
        // the list may have shown only such names before this search's answer
        letAnswersLand();
        return list;
    }

    static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Only rows attached to the RecyclerView are read, so rows scrolled off screen are left
        // out.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.textvDriverName);
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView v = list.getChildAt(i).findViewById(R.id.textvDriverName);
            if (v != null && name.contentEquals(v.getText())) return list.getChildAt(i);
        }
        // Fails the test at once when the row is missing.
        throw new AssertionError("no row " + name);
    }

    /** The kinds of the reminders a row cycles through. */
    static List<String> reminders(View row) {
        List<String> out = new ArrayList<>();
        ViewGroup notices = row.findViewById(R.id.enoticeview);
        // Each child of the row's notice view is one reminder, identified by its type label.
        for (int i = 0; i < notices.getChildCount(); i++) out.add(((TextView) notices.getChildAt(i).findViewById(R.id.textvType)).getText().toString());
        return out;
    }

    /** Picks a plate on the plate keyboard that this view opens (an empty plate clears it). */
    static void plate(Activity screen, int view, String plate) {
        tap(screen, view);
        GetCarPlateActivity keys = next(screen);
        // To clear a plate, the seventh slot is selected and delete is pressed seven times, once
        // for each character of a plate such as 赣A12345.
        if (plate.isEmpty()) {
            tap(keys, R.id.car_plate_input_seven);
            for (int i = 0; i < 7; i++) key(keys, "删除");
        }
        // Each character of the plate is pressed as its own key.
        for (char c : plate.toCharArray()) key(keys, String.valueOf(c));
        tap(keys, R.id.car_plate_commitBtn);
        // Passes the keyboard's result back to the screen that opened it.
        result(keys, screen);
    }

    /** Presses a key of the plate keyboard. */
    static void key(Activity plate, String key) {
        // Looks for a TextView with the key's text under the keyboard's bottom frame.
        for (View v : all(plate.findViewById(R.id.bottomFrame))) {
            if (v instanceof TextView && key.contentEquals(((TextView) v).getText())) {
                (v.getParent() instanceof LinearLayout ? (View) v.getParent() : v).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no key " + key);
    }

    static TextView withText(Activity activity, String text) {
        for (View v : all(activity.getWindow().getDecorView())) {
            // Only shown views count, so hidden copies of the same text are skipped; null if none
            // matches.
            if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        }
        return null;
    }

    /** Hands the result of a closed screen back to the screen that opened it, as Android does. */
    static void result(Activity from, Activity to) {
        // The picker must have finished before its result is delivered.
        assertTrue(from.isFinishing());
        // The picker's own starting intent is passed as the request, which Robolectric matches to
        // the request code the opener used.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    /** Sets the date picker now showing and confirms it. */
    static void date(LocalDate date) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run 0–11 and LocalDate's 1–12, so March (3) is set as 2.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Turns a wheel picker of the screen to this row and confirms it. */
    static void choose(Activity activity, int picker, int row) {
        View view = activity.findViewById(picker);
        ((WheelView) find(view, v -> v instanceof WheelView).get(0)).setCurrentItem(row);
        view.findViewById(R.id.ViewtextvSure).performClick();
        idle();
    }
}
