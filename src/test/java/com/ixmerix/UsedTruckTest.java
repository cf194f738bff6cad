/*
 * Walks the second-hand truck screens as logged-in users with different phone numbers: browsing
 * and filtering the list, the detail screen, booking a viewing with a loan or in full, booking
 * records, listing a truck for sale with photos and picker screens, and buy requests. Screens
 * started for a result are driven by hand: the child activity is taken with next, used, and its
 * result is handed back to the parent with back, because Robolectric does not deliver it on its
 * own. tap, idle and frames run the main looper around each step, so posted work and list layout
 * happen before the next check. Outcomes are checked both on screen and in the rows the test
 * server stores.
 */
package com.ixmerix;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;


import com.contrarywind.view.WheelView;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.ui.activity.CarMessageActivity;
import com.ixmerix.ui.activity.ChooseCarTypeActivity;
import com.ixmerix.ui.activity.EveryBodyWantBuyActivity;
import com.ixmerix.ui.activity.IWantBuyActivity;
import com.ixmerix.ui.activity.LoginActivity;
import com.ixmerix.ui.activity.LookHistoryActivity;
import com.ixmerix.ui.activity.MainActivity;
import com.ixmerix.ui.activity.OrderApplyCarDetailActivity;
import com.ixmerix.ui.activity.OrderLookCarActivity;
import com.ixmerix.ui.activity.OrderLookCarDetailActivity;
import com.ixmerix.ui.activity.OrderLookCarSuccessActivity;
import com.ixmerix.ui.activity.ReleaseSecondCarActivity;
import com.ixmerix.ui.activity.SecondCarListActivity;
import com.ixmerix.ui.activity.SecondCarReleaseActivity;
import com.ixmerix.ui.activity.UploadCarPhotoActivity;
import com.ixmerix.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Second-hand trucks: browse, detail, book a viewing, records, sell a truck, buy requests. */
public class UsedTruckTest extends AppTest {

    @Test
    public void browseWithRegionAndFiltersThenOpenATruck() {
        // Rows are matched by their attribute line, the text rows() collects from each laid-out
        // item.
        SecondCarListActivity list = openList("13900000002");
        RecyclerView rv = list.findViewById(R.id.recyclerSecondCarList);
        waitFor(() -> rows(rv).contains("东风 牵引车头 40吨 6.8米"));
        assertTrue(rows(rv).toString(), rows(rv).contains("福田 高栏货车 8吨 4.2米"));

        // the filter panel is built once the options (oldCar/oldCarModel) have arrived
        waitFor(() -> ReflectionHelpers.getField(list, "carLongShapeBrandWheel") != null);
        // Pending answers are let in on both sides of the tap, so the panel opens with its options
        // filled.
        letAnswersLand();
        tap(list, R.id.textvFilter);
        letAnswersLand();
        View decor = list.getWindow().getDecorView();
        // Picking one brand and confirming must leave exactly one row.
        text(decor, "东风").performClick();
        decor.findViewById(R.id.ok).performClick();
        waitFor(() -> rows(rv).equals(List.of("东风 牵引车头 40吨 6.8米")));

        tap(list, R.id.textvFilter);
        // Reset clears the brand, so only the region narrows the next result.
        decor.findViewById(R.id.reset).performClick();
        letAnswersLand();
        tap(list, R.id.textvAddress);
        // On this screen the region grid lives in the search frame, so it is looked up there;
        // picking down to the district leaves one truck, and the address label shows the district.
        pickRegion(list.findViewById(R.id.frameResearch), "湖南省", "长沙市", "岳麓区");
        waitFor(() -> rows(rv).equals(List.of("福田 高栏货车 8吨 4.2米")));
        assertEquals("岳麓区", textOf(list, R.id.textvAddress));

        // After filtering, the first row is the only row.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        CarMessageActivity car = next(list);
        waitFor(() -> textOf(car, R.id.textvMoney).length() > 0);
        // The price is shown in units of ten thousand yuan, with the yuan sign in front.
        assertEquals("￥9万", textOf(car, R.id.textvMoney));
        assertEquals("预约看车", textOf(car, R.id.buttonOrderLookCar));
    }

    @Test
    public void truckDetailShowsItsPhotosAndTheOwnerTakesItDown() {
        SecondCarListActivity list = openList("13900000002");
        CarMessageActivity car = openTruck(list, "东风 牵引车头 40吨 6.8米");
        // The attribute line joins the brand and the next field with three spaces.
        assertEquals("东风   蓝标车", textOf(car, R.id.textvCarAttribute));
        assertEquals("6×4", textOf(car, R.id.textvCarWheel));
        // The view count comes straight from the stored truck row.
        assertEquals("共" + truck("东风").get("carViewCount") + "人浏览过", textOf(car, R.id.textvGlanceTimes));
        ViewPager photos = car.findViewById(R.id.mViewPager);
        assertEquals(4, photos.getAdapter().getCount());
        tap(car, R.id.buttonOrderLookCar);
        OrderLookCarActivity order = next(car);
        // The total-price field of the booking form is prefilled with the truck's price, 22 for
        // this truck.
        assertEquals("22", textOf(order, R.id.editTotalPrice));

        list = openList("13900000001");
        car = openTruck(list, "解放 厢式货车 18吨 9.6米");
        // When the owner opens the truck, the same button offers to take it down instead of
        // booking a viewing.
        assertEquals("我要下架", textOf(car, R.id.buttonOrderLookCar));
        tap(car, R.id.buttonOrderLookCar);
        // Confirming in the dialog stores status 1 for the truck and finishes the detail screen.
        car.findViewById(R.id.textvSure).performClick();
        waitFor(car::isFinishing);
        assertEquals("下架成功", toast());
        assertEquals(1L, truck("解放").get("carStatus"));
        // The list receives the detail screen's result and reloads without the removed truck.
        back(list, car);
        RecyclerView rv = list.findViewById(R.id.recyclerSecondCarList);
        // The non-empty check stops an empty list, shown before the reload, from passing.
        waitFor(() -> !rows(rv).isEmpty() && !rows(rv).toString().contains("解放"));
    }

    @Test
    public void bookAViewingWithALoanThenSeeTheSuccessScreen() {
        OrderLookCarActivity order = bookingForm("13900000002", "东风 牵引车头 40吨 6.8米");
        // With a budget of 10 against a price of 22, the first payment is 10/22 = 45.45%, and the
        // remaining 12 is borrowed.
        type(order, R.id.buyBudget, "10");
        assertEquals("45.45%", textOf(order, R.id.textvFirstPay));
        assertEquals("贷款买车", textOf(order, R.id.textvPayType));
        tap(order, R.id.editStagingNumber);
        // Wheel index 1 is the 12-month option.
        wheel(order, 1);
        type(order, R.id.editMonthRate, "0.5");
        // The monthly payment follows the equal-instalment formula: 120000 × 0.005 × 1.005^12 /
        // (1.005^12 − 1) ≈ 10327.97 yuan.
        assertEquals(" 您的贷款计算结果为：\n贷款总额12万元 贷款月利率 0.5%\n每月需还款  10327.97元，共还款 12期。",
                textOf(order, R.id.editPayMent));
        type(order, R.id.editLinkManName, "王先生");
        type(order, R.id.editLinkManType, "13812345678");
        tap(order, R.id.buttonOrderLookCar);
        waitFor(order::isFinishing);
        OrderLookCarSuccessActivity done = next(order);
        assertEquals("预约成功", toast());
        assertEquals("预约成功", textOf(done, R.id.textvActivityTitle));
        // The stored order has buy type 1 for a loan, and holds the ratio and payment as the
        // screen showed them.
        Map<String, Object> row = last("carOrder");
        assertEquals("王先生", row.get("buyerName"));
        assertEquals(1L, row.get("buyType"));
        assertEquals(12L, row.get("repaymentMonths"));
        assertEquals("45.45", row.get("budgetRatio"));
        assertEquals("10327.97", row.get("repayment"));
        // The order points at the truck by its id.
        assertEquals(truck("东风").get("id"), row.get("carInfoId"));

        order = bookingForm("13900000002", "福田 高栏货车 8吨 4.2米");
        // A budget above the price of 9 is replaced by the price, and the pay type switches to
        // full payment with a toast.
        type(order, R.id.buyBudget, "10");
        assertEquals("购车预算超过了车辆总价,已自动切换为全款买车", toast());
        assertEquals("9", textOf(order, R.id.buyBudget));
        assertEquals("全款买车", textOf(order, R.id.textvPayType));
        type(order, R.id.editLinkManName, "李女士");
        type(order, R.id.editLinkManType, "13812345679");
        tap(order, R.id.buttonOrderLookCar);
        waitFor(order::isFinishing);
        // Buy type 0 marks full payment.
        assertEquals(0L, last("carOrder").get("buyType"));
        assertEquals("李女士", last("carOrder").get("buyerName"));
    }

    @Test
    public void reviewABookedViewingAndContactTheSeller() {
        // book uses 24 months at 0.6%, so this detail shows a loan with a budget of 15 on the
        // truck priced 22.
        OrderLookCarDetailActivity detail = book("13900000002", "东风 牵引车头 40吨 6.8米", "15", "张三");
        // Both texts fill only when the order detail answers, so the wait covers both.
        waitFor(() -> textOf(detail, R.id.textvLinkPhone).length() > 0 && textOf(detail, R.id.textvBuyType).length() > 0);
        assertEquals("贷款买车", textOf(detail, R.id.textvBuyType));
        assertEquals("15万", textOf(detail, R.id.textvBuyMax));
        assertEquals("22万", textOf(detail, R.id.textvPrice));
        // The first payment is shown as the budget itself, in ten-thousands.
        assertEquals("15万", textOf(detail, R.id.textvFirstPay));
        assertEquals("24月", textOf(detail, R.id.textvTerm));
        // The monthly cost must match what the server stored for this order.
        assertEquals(last("carOrder").get("repayment") + "元", textOf(detail, R.id.textvCostPerMonth));
        assertEquals("东风 牵引车头 40吨 6.8米", textOf(detail, R.id.textvCarAttribute));
        // The contact shown is the seller's phone, not the buyer's.
        assertEquals("13900000004", textOf(detail, R.id.textvLinkPhone));

        // The phone and message icons start their dial and SMS intents through the application, so
        // the intents are read from the application's shadow rather than the activity's.
        tap(detail, R.id.imagePhone);
        assertEquals("tel:13900000004", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        tap(detail, R.id.imageMessage);
        assertEquals("smsto:13900000004", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // Tapping the truck block opens its detail as a buyer sees it.
        tap(detail, R.id.linearCar);
        CarMessageActivity car = next(detail);
        waitFor(() -> textOf(car, R.id.textvMoney).length() > 0);
        assertEquals("预约看车", textOf(car, R.id.buttonOrderLookCar));
    }

    @Test
    public void myRecordsShowMyBookingsMyTrucksAndTheBookingsReceived() {
        // A fresh booking by the buyer gives both the buyer's and the seller's records at least
        // one row.
        book("13900000002", "东风 牵引车头 40吨 6.8米", "12", "赵六");
        SecondCarListActivity list = openList("13900000002");
        tap(list, R.id.textvHistory);
        LookHistoryActivity history = next(list);
        // frames() returns true after each idle, so the wait both advances layout and checks for
        // the view.
        waitFor(() -> frames() && history.findViewById(R.id.recyclerView) != null);
        RecyclerView orders = history.findViewById(R.id.recyclerView);
        // History rows join their parts with two spaces, unlike the single spaces of the list.
        waitFor(() -> rows(orders).contains("东风  牵引车头  40吨  6.8米"));
        orders.findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderLookCarDetailActivity detail = next(history);
        waitFor(() -> textOf(detail, R.id.textvBuyMax).length() > 0);
        assertEquals("12万", textOf(detail, R.id.textvBuyMax));

        // Logging in as the seller switches user, and the same truck then appears among the
        // seller's own trucks.
        MainActivity main = (MainActivity) login("13900000004");
        tap(main, R.id.mine_btn);
        waitFor(() -> frames() && main.findViewById(R.id.textvSecondCar) != null);
        tap(main, R.id.textvSecondCar);
        LookHistoryActivity mine = next(main);
        waitFor(() -> frames() && mine.findViewById(R.id.recyclerView) != null);
        RecyclerView trucks = mine.findViewById(R.id.recyclerView);
        waitFor(() -> rows(trucks).equals(List.of("东风 牵引车头 40吨 6.8米")));
        TextView booked = trucks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textvOrderPeoples);
        // The expected count is computed from every stored order for this truck, so earlier
        // bookings of it are counted too.
        long count = server.rows("carOrder").stream().filter(o -> o.get("carInfoId").equals(truck("东风").get("id"))).count();
        assertEquals("已有" + count + "人预约看车", booked.getText().toString());
        trucks.findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderApplyCarDetailActivity applies = next(mine);
        RecyclerView buyers = applies.findViewById(R.id.applyList);
        waitFor(() -> names(buyers).contains("赵六") && textOf(applies, R.id.textvCarAttribute).length() > 0);
        // The applicant list shows one row per stored order.
        assertEquals(count, names(buyers).size());
        assertEquals("东风 牵引车头 40吨 6.8米", textOf(applies, R.id.textvCarAttribute));
    }

    @Test
    public void listATruckForSaleWithPhotosAndDetails() throws IOException {
        SecondCarListActivity list = openList("13900000005");
        tap(list, R.id.imageSellCar);
        EveryBodyWantBuyActivity board = next(list);
        tap(board, R.id.buttonReleaseCar);
        ChooseCarTypeActivity types = next(board);
        ((ViewGroup) types.findViewById(R.id.gridCar)).getChildAt(1).performClick();
        // Grid child 1, clicked just above, is the type later stored as the box van.
        tap(types, R.id.buttonNextStep);
        SecondCarReleaseActivity release = next(types);

        tap(release, R.id.imageTakeCamera);
        UploadCarPhotoActivity photos = next(release);
        // Storage and camera must be granted before a photo slot opens its chooser.
        grantCamera();
        // One camera photo and one gallery photo, then save and hand them back.
        photo(photos, R.id.imagevTakeCameraForward, true);
        photo(photos, R.id.imagevTakeCameraSide, false);
        tap(photos, R.id.buttonSave);
        back(release, photos);
        assertEquals(2, ((ViewPager) release.findViewById(R.id.viewpage)).getAdapter().getCount());
        tap(release, R.id.buttonNextStep);
        // Fewer than three photos are refused.
        assertEquals("请您上传二手车图片,至少3张!", toast());
        tap(release, R.id.imageTakeCamera);
        photos = next(release);
        // A third photo is added on a second visit, after which the pager holds three.
        photo(photos, R.id.imagevTakeCameraAfter, true);
        tap(photos, R.id.buttonSave);
        back(release, photos);
        assertEquals(3, ((ViewPager) release.findViewById(R.id.viewpage)).getAdapter().getCount());

        plate(release, R.id.car_plate_input_one, "赣A54321");
        // The plate typed on the keyboard screen comes back into the label.
        assertEquals("赣A54321", textOf(release, R.id.textvChooseCarPlate));

        tap(release, R.id.textvChooseTime);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month 4 is May, shown as 2020-5-1 without
        // leading zeros.
        date.updateDate(2020, 4, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2020-5-1", textOf(release, R.id.textvChooseTime));

        tap(release, R.id.textvChooseSellAddress);
        // Here the region grid is found from the window root.
        pickRegion(release.getWindow().getDecorView(), "江西省", "南昌市", "东湖区");
        type(release, R.id.editDriveMileage, "12");
        type(release, R.id.editWantedPrice, "18");
        type(release, R.id.editMaxWeight, "10");
        type(release, R.id.editCarLong, "7.6");
        type(release, R.id.editHorsepower, "240");
        // Engine, standard and wheel layout each come from their own picker screen.
        choose(release, R.id.textvEngine, "康明斯");
        choose(release, R.id.textvStandard, "国五");
        choose(release, R.id.textvTrailingwheelshaft, "4×2");
        tap(release, R.id.buttonNextStep);
        ReleaseSecondCarActivity details = next(release);
        choose(details, R.id.textvCarBrand, "大运");
        type(details, R.id.editContact, "刘女士");
        type(details, R.id.editTel, "13900000005");
        type(details, R.id.editRemark, "一手车");
        tap(details, R.id.buttonRelease);
        waitFor(details::isFinishing);
        Activity done = next(details);
        // The success screen is a separate activity, started as the details screen finishes.
        assertEquals("发布二手车信息成功!", textOf(done, R.id.textvContent));

        Map<String, Object> car = last("oldCar");
        assertEquals("厢式货车", car.get("carType"));
        assertEquals("赣A54321", car.get("carNumber"));
        assertEquals("江西省南昌市东湖区", car.get("carAddress"));
        // The stored code is the county code of the picked district.
        assertEquals("360102", car.get("carAddressCode"));
        assertEquals("康明斯 国五 4×2 大运 2020-5-1", car.get("carCarVehicle") + " " + car.get("carEmissionStandard") + " "
                + car.get("carWheel") + " " + car.get("carBrand") + " " + car.get("carBuyTime"));
        String front = String.valueOf(car.get("carFront"));
        // The front photo's stored value ends in a file name, and the server must hold that file
        // with some bytes.
        assertTrue(front, server.file(front.substring(front.lastIndexOf('/') + 1)).length > 0);
        // The cab slot was never filled, so it is stored as an empty string.
        assertEquals("", car.get("carCab"));
    }

    @Test
    public void postATruckBuyingRequest() {
        SecondCarListActivity list = openList("13900000004");
        tap(list, R.id.buttonIWantBuyCar);
        IWantBuyActivity want = next(list);
        waitFor(() -> {
            // The tap is repeated inside the wait until the picker shows, because an early tap can
            // arrive before the screen is ready.
            tap(want, R.id.textvChooseCarLength);
            return want.findViewById(R.id.ViewStringPicker).getVisibility() == View.VISIBLE;
        });
        // Index 4 is the 9.6 m length and index 2 the 10–15 price band, as the stored row
        // confirms.
        wheel(want, 4);
        tap(want, R.id.textvMoney);
        wheel(want, 2);
        tap(want, R.id.textvAddress);
        pickRegion(want.getWindow().getDecorView(), "江西省", "九江市", "濂溪区");
        tap(want, R.id.buttonSubmit);
        waitFor(want::isFinishing);
        Activity done = next(want);
        assertEquals("提交买车意向成功!", textOf(done, R.id.textvContent));
        Map<String, Object> row = last("buyOption");
        // The region is stored as the county code only.
        assertEquals("9.6 10-15万 360402", row.get("carLength") + " " + row.get("price") + " " + row.get("adress"));
    }

    @Test
    public void browseEverybodysBuyingRequests() {
        SecondCarListActivity list = openList("13900000001");
        tap(list, R.id.imageSellCar);
        EveryBodyWantBuyActivity board = next(list);
        RecyclerView rv = board.findViewById(R.id.recyclerWantBuyList);
        waitFor(() -> textOf(board, R.id.textvLength).length() > 0);
        // The count label equals the number of stored buy requests.
        assertEquals(String.valueOf(server.rows("buyOption").size()), textOf(board, R.id.textvLength));
        List<String> titles = new ArrayList<>();
        // Called only to lay out the list; its result is discarded.
        rows(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.textvWhereDriver);
            if (t != null) titles.add(t.getText().toString());
        }
        assertTrue(titles.toString(), titles.containsAll(List.of("求购9.6米货车，预算10-15万", "求购4.2米货车，预算5万内")));
    }

    @Test
    public void bookingAsksForTheBudgetTheInstalmentsAndAValidPhone() throws InterruptedException {
        OrderLookCarActivity order = bookingForm("13900000002", "福田 高栏货车 8吨 4.2米");
        tap(order, R.id.buttonOrderLookCar);
        // The checks run in order: budget first, then the instalments, then the phone.
        assertEquals("请您输入您的购车预算!", toast());
        type(order, R.id.buyBudget, "5");
        // Each pause lets the current toast end, so the next check's toast is the one read.
        Thread.sleep(1600);
        tap(order, R.id.buttonOrderLookCar);
        assertEquals("请您选择分期期数!", toast());
        tap(order, R.id.editStagingNumber);
        wheel(order, 0);
        type(order, R.id.editMonthRate, "0.4");
        type(order, R.id.editLinkManName, "周先生");
        // A seven-digit phone fails the phone check.
        type(order, R.id.editLinkManType, "1381234");
        Thread.sleep(1600);
        tap(order, R.id.buttonOrderLookCar);
        assertEquals("请检查您的联系电话!", toast());
        assertTrue(!order.isFinishing());
    }

    @Test
    public void listingChecksTheTypeThePlateAndACountyLevelPlace() throws IOException, InterruptedException {
        SecondCarListActivity list = openList("13900000005");
        tap(list, R.id.imageSellCar);
        EveryBodyWantBuyActivity board = next(list);
        tap(board, R.id.buttonReleaseCar);
        ChooseCarTypeActivity types = next(board);
        tap(types, R.id.buttonNextStep);
        // Going on without a type is refused.
        assertEquals("请选择一种车型!", toast());
        ((ViewGroup) types.findViewById(R.id.gridCar)).getChildAt(5).performClick();
        tap(types, R.id.buttonNextStep);
        SecondCarReleaseActivity release = next(types);
        // Grid child 5 hides the length and wheel rows but keeps the horsepower row.
        assertEquals(View.GONE, row(release, R.id.editCarLong));
        assertEquals(View.GONE, row(release, R.id.textvTrailingwheelshaft));
        assertEquals(View.VISIBLE, row(release, R.id.editHorsepower));

        tap(release, R.id.imageTakeCamera);
        UploadCarPhotoActivity photos = next(release);
        grantCamera();
        for (int id : new int[]{R.id.imagevTakeCameraForward, R.id.imagevTakeCameraSide, R.id.imagevTakeCameraInCar}) photo(photos, id, true);
        tap(photos, R.id.buttonSave);
        back(release, photos);
        // Six keys from slot one leave the seventh slot empty, so the plate is refused; one more
        // key typed from slot seven completes it.
        plate(release, R.id.car_plate_input_one, "赣B1234");
        tap(release, R.id.buttonNextStep);
        assertEquals("您的车牌录入不符合标准格式，请重新录入", toast());
        plate(release, R.id.car_plate_input_seven, "5");
        tap(release, R.id.textvChooseSellAddress);
        // Stopping at the city is refused; the grid then still shows the counties, so picking only
        // the district completes the address.
        pickRegion(release.getWindow().getDecorView(), "江西省", "南昌市");
        Thread.sleep(1600);
        tap(release, R.id.buttonNextStep);
        assertEquals("请选择二手车地址,地址精确到县区级别", toast());
        pickRegion(release.getWindow().getDecorView(), "西湖区");
        type(release, R.id.editDriveMileage, "30");
        type(release, R.id.editWantedPrice, "25");
        type(release, R.id.editMaxWeight, "40");
        type(release, R.id.editHorsepower, "430");
        choose(release, R.id.textvEngine, "康明斯");
        Activity standards = picker(release, R.id.textvStandard, "国四");
        assertNull("the list's filter offers 国一 to 国五", text(standards.getWindow().getDecorView(), "国六"));
        choose(release, standards, "国四");
        tap(release, R.id.buttonNextStep);
        ReleaseSecondCarActivity details = next(release);
        // Releasing without a brand is refused.
        tap(details, R.id.buttonRelease);
        assertEquals("请您选择车辆品牌!", toast());
    }

    @Test
    public void buyRequestAsksForALengthAndACountyLevelRegion() throws InterruptedException {
        SecondCarListActivity list = openList("13900000004");
        tap(list, R.id.buttonIWantBuyCar);
        IWantBuyActivity want = next(list);
        tap(want, R.id.buttonSubmit);
        assertEquals("请您选择车辆车长", toast());
        waitFor(() -> {
            tap(want, R.id.textvChooseCarLength);
            return want.findViewById(R.id.ViewStringPicker).getVisibility() == View.VISIBLE;
        });
        wheel(want, 0);
        tap(want, R.id.textvMoney);
        wheel(want, 0);
        tap(want, R.id.textvAddress);
        // A region stopped at the province is refused.
        pickRegion(want.getWindow().getDecorView(), "江西省");
        Thread.sleep(1600);
        tap(want, R.id.buttonSubmit);
        assertEquals("看车地区精确到县区级别", toast());
        assertTrue(!want.isFinishing());
    }

    @Test
    public void aVisitorIsAskedToLogInBeforeOpeningATruck() {
        // launch runs the first-run flow without logging in, so the user is a visitor.
        WelcomeActivity welcome = launch();
        ((ViewPager) welcome.findViewById(R.id.welcomeViewPager)).setCurrentItem(2);
        waitFor(() -> welcome.findViewById(R.id.imageButton) != null);
        welcome.findViewById(R.id.imageButton).performClick();
        MainActivity main = next(welcome);
        waitFor(() -> frames() && main.findViewById(R.id.textvSecondCar) != null);
        tap(main, R.id.textvSecondCar);
        SecondCarListActivity list = next(main);
        RecyclerView rv = list.findViewById(R.id.recyclerSecondCarList);
        waitFor(() -> !rows(rv).isEmpty());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Opening a truck as a visitor shows a login prompt instead of the detail.
        assertTrue(text(list.getWindow().getDecorView(), "您还未登录!").isShown());
        text(list.getWindow().getDecorView(), "去登录").performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers ----

    static SecondCarListActivity openList(String phone) {
        // Logs in and opens the list from the main screen's second-hand entry.
        MainActivity main = (MainActivity) login(phone);
        waitFor(() -> frames() && main.findViewById(R.id.textvSecondCar) != null);
        tap(main, R.id.textvSecondCar);
        return next(main);
    }

    static CarMessageActivity openTruck(SecondCarListActivity list, String row) {
        RecyclerView rv = list.findViewById(R.id.recyclerSecondCarList);
        // The row is clicked at its index among the laid-out rows, which equals the adapter
        // position while all rows fit the 8000-pixel height rows() lays out.
        waitFor(() -> rows(rv).contains(row));
        rv.findViewHolderForAdapterPosition(rows(rv).indexOf(row)).itemView.performClick();
        CarMessageActivity car = next(list);
        // The price text fills once the detail request answers, so waiting for it means the screen
        // is loaded.
        waitFor(() -> textOf(car, R.id.textvMoney).length() > 0);
        return car;
    }

    static OrderLookCarActivity bookingForm(String phone, String row) {
        CarMessageActivity car = openTruck(openList(phone), row);
        tap(car, R.id.buttonOrderLookCar);
        return next(car);
    }

    /** Books a viewing with a 24-month loan at 0.6% and opens its detail from the success screen. */
    static OrderLookCarDetailActivity book(String phone, String row, String budget, String name) {
        OrderLookCarActivity order = bookingForm(phone, row);
        type(order, R.id.buyBudget, budget);
        tap(order, R.id.editStagingNumber);
        wheel(order, 3);
        type(order, R.id.editMonthRate, "0.6");
        type(order, R.id.editLinkManName, name);
        type(order, R.id.editLinkManType, "13812345670");
        tap(order, R.id.buttonOrderLookCar);
        waitFor(order::isFinishing);
        OrderLookCarSuccessActivity done = next(order);
        tap(done, R.id.buttonLookDetail);
        return next(done);
    }

    /**
     * Returns the first stored truck of this brand; get throws NoSuchElementException if there is
     * none.
     */
    static Map<String, Object> truck(String brand) {
        return server.rows("oldCar").stream().filter(c -> brand.equals(c.get("carBrand"))).findFirst().get();
    }

    /** Clicks the view and runs what the click posted (ButterKnife lets the next click through then). */
    static void tap(Activity a, int id) {
        idle();
        click(a, id);
        idle();
    }

    /** Lets the main looper run its frames (layout of lists) for a moment. */
    static boolean frames() {
        // Always returns true, so it can lead a waitFor condition joined with &&, advancing 50 ms
        // of simulated time on each poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return true;
    }

    static String textOf(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Visibility of the row holding this input. */
    static int row(Activity a, int id) {
        // The row is taken to be the input's grandparent, so the layout must keep that nesting.
        return ((View) a.findViewById(id).getParent().getParent()).getVisibility();
    }

    /** Types these keys on the plate keyboard from this slot on and hands the plate back. */
    static void plate(Activity release, int slot, String keys) {
        tap(release, R.id.textvChooseCarPlate);
        Activity plate = next(release);
        tap(plate, slot);
        // split("") gives one string per character; each key is found by its exact text inside the
        // keyboard frame, and its parent, the key itself, is clicked.
        for (String key : keys.split("")) {
            idle();
            ((View) text(plate.findViewById(R.id.bottomFrame), key).getParent()).performClick();
        }
        tap(plate, R.id.car_plate_commitBtn);
        back(release, plate);
    }

    /** Hands the finished child's result back to the parent that started it for a result. */
    static void back(Activity parent, Activity child) {
        // receiveResult takes the intent the parent used to start the child, plus the child's
        // result code and data.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Opens the picker screen behind the view, taps the entry with this text and hands its choice back. */
    static void choose(Activity a, int id, String entry) {
        choose(a, picker(a, id, entry), entry);
    }

    /** Opens the picker screen behind the view and waits until it shows the entry. */
    static Activity picker(Activity a, int id, String entry) {
        tap(a, id);
        Activity picker = next(a);
        waitFor(() -> frames() && text(picker.getWindow().getDecorView(), entry) != null);
        return picker;
    }

    /** Taps the entry in the open picker screen and hands its choice back to a. */
    static void choose(Activity a, Activity picker, String entry) {
        View v = text(picker.getWindow().getDecorView(), entry);
        // A picker built on a ListView needs an item click at the entry's index; other pickers
        // react to a click on the entry's view or, if that has no listener, on its parent.
        ListView listView = picker.findViewById(R.id.listTrailing);
        if (listView != null) {
            // The index has no bound, so the entry must be in the adapter.
            int i = 0;
            while (!entry.equals(listView.getAdapter().getItem(i))) i++;
            listView.performItemClick(v, i, i);
        } else if (!v.performClick()) {
            ((View) v.getParent()).performClick();
        }
        // Each picker must finish itself after a choice.
        assertTrue(picker.isFinishing());
        back(a, picker);
    }

    /** Turns the string wheel to this item and confirms it. */
    static void wheel(Activity a, int index) {
        ((WheelView) a.findViewById(R.id.ViewWheel)).setCurrentItem(index);
        // The wheel is moved to the index, and the sure button then confirms the choice.
        a.findViewById(R.id.ViewtextvSure).performClick();
    }

    static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Takes a photo with the camera (or picks one from the gallery) for the slot behind the view, as Android returns it. */
    static void photo(Activity a, int id, boolean camera) throws IOException {
        idle();
        tap(a, id);
        text(a.getWindow().getDecorView(), camera ? "拍照" : "从相册选择").performClick();
        Intent asked = shadowOf(a).getNextStartedActivity();
        // A camera shot is read from a fixed name under the app's external files path, so the file
        // is written there; a gallery pick instead passes its own file's Uri back in the result
        // data.
        File file = new File(Environment.getExternalStorageDirectory(), camera ? "Android/data/com.ixmerix/files/IMAGE_FILE_NAME.jpg" : "picked.jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8×6 JPEG is enough for the screen to decode and upload.
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, camera ? null : new Intent().setData(Uri.fromFile(file)));
        // The loading dialog shown while the photo is handled must close before the next step.
        waitFor(() -> !(((com.ixmerix.ui.activity.BaseActivity) a).mDialog != null && ((com.ixmerix.ui.activity.BaseActivity) a).mDialog.isShowing()));
    }

    /** The attribute line of each row shown. */
    static List<String> rows(RecyclerView rv) {
        // Measuring and laying out at 480 × 8000 pixels makes the list build rows for every item
        // that fits, so rows exist to read even before any window pass.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 8000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.textvCarAttribute);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    static List<String> names(RecyclerView rv) {
        rows(rv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.textvApplyPersonName);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    /** The shown view under root whose text is exactly this, or null. */
    static View text(View root, String text) {
        // Only shown views match, so text in a hidden page or dialog is ignored; the first
        // depth-first match wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = text(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Picks province, city and county in the region grid under root. */
    static void pickRegion(View root, String... names) {
        for (String name : names) {
            idle();
            // The grid is looked up by id under the given root; as in pick, the name must be among
            // its items.
            GridView grid = root.findViewById(R.id.areaGridView);
            int i = 0;
            while (!name.equals(((RegionBean) grid.getAdapter().getItem(i)).getRegionName())) i++;
            grid.performItemClick(null, i, i);
        }
        idle();
    }
}
