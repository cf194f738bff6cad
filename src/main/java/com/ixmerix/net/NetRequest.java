/*
 * Holds the relative endpoint paths the app posts to, grouped by their first segment: user,
 * oldCar, cargoInfo, loan, index, company, traffic, charge and upload. Each one is a plain string
 * handed to the HTTP client, as NetUtils does with ArticleView. Renaming a constant leaves
 * requests unchanged, while editing its value changes which endpoint is called.
 */
package com.ixmerix.net;

public class NetRequest {

    private static NetRequest netRequest;


    /**
     * Login and the SMS code request, followed by the company and shipper registration steps.
     */
    public static final String LoginRegister = "user/userLogin";
    public static final String SendCode = "user/sendSmsCode";
    public static final String CompanyInfoStepTwo = "user/companyRegiste";
    public static final String ShipperInfoStepThree = "user/shipperRegiste";
    public static final String UploadImage = "upload/upload.json";
    public static final String OldCarList = "oldCar/carList";
    /**
     * Deprecated makes the compiler warn wherever this constant is used.
     */
    @Deprecated
    public static final String CarTypeList = "oldCar/carTypeList";
    public static final String CarBrand = "oldCar/brandList";
    /**
     * Same path as carModel below, so both constants reach one endpoint and must change together.
     */
    public static final String CarLongShape = "cargoInfo/carModel";
    public static final String CarEngine = "oldCar/carEngineList";
    public static final String CarLongShapeBrandWheel = "oldCar/oldCarModel";
    public static final String CarLong = "oldCar/carLengthList";
    public static final String CarWheel = "oldCar/carWheelList";
    /**
     * Add, edit, cancel and query paths for cargo info, told apart by the last segment of each
     * path.
     */
    public static final String ReleaseTransportMessage = "cargoInfo/cargoInfoAdd";
    public static final String EditTransportInfo = "cargoInfo/cargoInfoEdit";
    public static final String CancelTransport = "cargoInfo/cargoInfoCancel";
    public static final String TransportMessageDetail = "cargoInfo/cargoInfoQuery";
    public static final String OldCarDetail = "oldCar/carQuery";
    public static final String IWantBuyCar = "oldCar/buyOptionAdd";
    public static final String EveryBodyBuy = "oldCar/buyOptionList";
    public static final String DriverQuery = "user/driverQuery";
    public static final String CompanyQuery = "user/companyQuery";
    public static final String GoodType = "oldCar/goodsTypeList";
    public static final String OrderLookCar = "oldCar/carOrderAdd";
    public static final String OrderLookCarDetail = "oldCar/carOrderQuery";
    public static final String ApplyList = "user/applyList";
    public static final String ApplyAgree = "user/applyAgree";
    public static final String ShipperInfoList = "user/shipperInfoList";
    public static final String shipperWayBillQuery = "cargoInfo/shipperWayBillQuery";
    public static final String shipperWayBillList = "cargoInfo/shipperWayBillList";
    public static final String AppIndex = "index/indexModel";
    public static final String OrderHistoryList = "oldCar/orderList";
    public static final String OrderApplyList = "oldCar/carOrderApplyList";
    public static final String ReplayLoan = "loan/loanFromAdvertiseAdd";
    public static final String LoanIdeaFilling = "loan/loanInfoAdd";
    public static final String AdvertiseFilling = "loan/adAdd";
    public static final String userCenter = "user/userCenter";
    public static final String driverRegiste = "user/driverRegiste";
    public static final String shipperQuery = "cargoInfo/shipperQuery";
    public static final String carModel = "cargoInfo/carModel";
    /**
     * Not final, unlike the other paths except complainList, so code elsewhere can reassign it at
     * runtime.
     */
    public static String userCarriageList = "user/userCarriageList";
    public static final String userOther = "user/other";

    //附近车主
    public static final String nearbyUser = "/user/nearbyUser";

    /**
     * Same path as indexNews further down.
     */
    public static final String IndexRefreshNews = "index/indexNews";
    /**
     * Publishing and taking down used-car and advertisement entries.
     */
    public static final String OldCarRelease = "oldCar/carAdd";
    public static final String SecondCarDown = "oldCar/carCancel";
    public static final String AdvertiseDown = "loan/adCancel";
    /**
     * Company vehicle list, add, edit, cancel and query paths share the company/carInfo prefix.
     */
    public static final String CompanyCarMessageList = "company/carInfoList";
    public static final String CompanyCarAdd = "company/carInfoAdd";
    public static final String CompanyCarEdit = "company/carInfoEdit";
    public static final String companyCancel = "company/carInfoCancel";
    public static final String CompanyCarDetail = "company/carInfoQuery";
    public static final String userUpdate = "user/userUpdate";
    public static final String DiscountList = "loan/adList";
    public static final String AdvertiseDetails = "loan/adQuery";
    public static final String ArticleView = "index/articleViewCount";
    /**
     * NetUtils.checkedUpdata posts this same path as a literal, so changing the value here does
     * not change that request.
     */
    public static final String versionUpdate = "user/versionUpdate";
    public static final String userEdit = "user/userEdit";
    public static final String indexNews = "index/indexNews";
    public static final String commonRouteAdd = "cargoInfo/commonRouteAdd";

    /**
     * Traffic records, plus the income, pay, list and count paths under charge/.
     */
    public static final String trafficList = "traffic/trafficList";
    public static final String trafficAdd = "traffic/trafficAdd";
    public static final String incomeAdd = "charge/incomeAdd";
    public static final String payAdd = "charge/payAdd";

    public static final String chargeList = "charge/chargeList";
    public static final String chargeCount = "charge/chargeCount";
    public static final String userCarriageAdd = "cargoInfo/userCarriageAdd";
    public static final String complainAdd = "cargoInfo/complainAdd";
    /**
     * Also not final, so it can be reassigned like userCarriageList.
     */
    public static String complainList = "cargoInfo/complainList";
    public static final String addressList = "user/addressList";
    public static final String cargoCommon = "cargoInfo/cargoCommon";


}
