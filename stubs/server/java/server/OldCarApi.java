package server;

import java.time.LocalDate;
import java.time.Period;
import java.util.*;

import static server.Store.*;

/** Part of the stand-in server: second-hand trucks, viewing orders, buy requests and the truck reference lists. */
class OldCarApi {
    static final String[] CAR_KEYS = {"carCapacity", "carLength", "carBrand", "carNumber", "carPower", "carWheel", "carType", "carFront", "carBack", "carProfile"};

    static void register(StubServer s) {
        Store st = s.store;
        Map<String, Object> model = (Map<String, Object>) s.ref("carModel");

        s.on("oldCar/brandList", r -> s.ref("brandList"));
        s.on("oldCar/carEngineList", r -> s.ref("carEngineList"));
        s.on("oldCar/carWheelList", r -> s.ref("carWheelList"));
        s.on("oldCar/carLengthList", r -> model.get("carLengthList"));
        s.on("oldCar/goodsTypeList", r -> model.get("goodsTypeList"));
        s.on("oldCar/oldCarModel", r -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("brandList", s.ref("brandList"));
            out.put("carEngineList", s.ref("carEngineList"));
            out.put("carTypeList", model.get("carTypeList"));
            out.put("carWheelList", s.ref("carWheelList"));
            out.put("carLengthList", model.get("carLengthList"));
            return out;
        });

        s.on("oldCar/carAdd", r -> {
            Map<String, Object> u = r.me();
            r.need("carPrice");
            Map<String, Object> car = r.form();
            List<String> types = (List<String>) s.ref("oldCarTypes");
            String type = str(car.get("carType"));
            if (type.matches("\\d+") && Integer.parseInt(type) < types.size()) car.put("carType", types.get(Integer.parseInt(type)));
            if (str(car.get("carAddress")).matches("\\d{6}")) car.put("carAddressCode", car.get("carAddress"));
            if (str(car.get("carContact")).isEmpty()) car.put("carContact", u.get("userNick"));
            if (str(car.get("carTel")).isEmpty()) car.put("carTel", u.get("userTel"));
            car.put("userId", u.get("id"));
            car.put("carStatus", 0L);
            car.put("carViewCount", "0");
            return new StubServer.Msg("发布成功", str(st.add("oldCar", car).get("id")));
        });

        s.on("oldCar/carList", r -> {
            Map<String, Object> me = r.user();
            String[] eqKeys = {"carType", "carBrand", "carWheel", "carEmissionStandard"};
            String[] rangeKeys = {"carPrice", "carMileage", "carCapacity"};
            String len = r.p("carLength");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> car : st.where("oldCar", c -> eq(c.get("carStatus"), 0) && (me == null || eq(c.get("userId"), me.get("id")))
                    && (inRegion(c.get("carAddressCode"), r.p("carAddress"))) && (len.isEmpty() || num(len, -1) == num(c.get("carLength"), -2)))) {
                Map<String, Object> d = detail(st, car);
                boolean ok = inRange(r.p("carAge"), d.get("carAge"));
                for (String k : eqKeys) ok &= r.p(k).isEmpty() || r.p(k).equals(car.get(k));
                for (String k : rangeKeys) ok &= inRange(r.p(k), car.get(k));
                if (!ok) continue;
                d.put("sumCount", str(st.where("carOrder", o -> eq(o.get("carInfoId"), car.get("id"))).size()));
                out.add(d);
            }
            return r.page(out);
        });

        s.on("oldCar/carQuery", r -> {
            Map<String, Object> car = st.find("oldCar", r.need("id"), "车辆");
            car.put("carViewCount", str((long) num(car.get("carViewCount"), 0) + 1));
            return detail(st, car);
        });

        s.on("oldCar/carCancel", r -> {
            st.find("oldCar", r.need("id"), "车辆").put("carStatus", 1L);
            return new StubServer.Msg("下架成功", null);
        });

        s.on("oldCar/carOrderAdd", r -> {
            Object me = r.myId();
            Map<String, Object> car = st.find("oldCar", r.need("carInfoId"), "车辆");
            r.need("buyerName");
            r.need("buyerTel");
            Map<String, Object> o = ints(r.form(), "buyType", "repaymentMonths", "carInfoId");
            boolean loan = eq(o.get("buyType"), 1);
            double price = num(o.containsKey("carPrice") ? o.get("carPrice") : car.get("carPrice"), 0), budget = num(o.get("buyBudget"), 0);
            double p = (price - budget) * 10000, rate = num(o.get("loanRate"), 0) / 100, n = num(o.get("repaymentMonths"), 0);
            double month = !loan || n <= 0 || p <= 0 ? 0 : rate == 0 ? p / n : p * rate * Math.pow(1 + rate, n) / (Math.pow(1 + rate, n) - 1);
            o.put("carPrice", fmt(price));
            o.put("downPayment", fmt(loan ? budget : price));
            o.put("repayment", fmt(Math.round(month * 100) / 100.0));
            o.put("userId", me);
            o.put("orderStatus", 0L);
            return new StubServer.Msg("预约成功", str(st.add("carOrder", o).get("id")));
        });

        s.on("oldCar/carOrderQuery", r -> order(st.find("carOrder", r.need("id"), "预约")));

        s.on("oldCar/orderList", r -> {
            Object me = r.myId();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : st.where("carOrder", o -> eq(o.get("userId"), me))) {
                Map<String, Object> d = order(o);
                Map<String, Object> car = st.get("oldCar", o.get("carInfoId"));
                if (car != null) {
                    for (String k : CAR_KEYS) d.put(k, car.get(k));
                    d.put("carAge", detail(st, car).get("carAge"));
                }
                out.add(d);
            }
            return r.page(out);
        });

        s.on("oldCar/carOrderApplyList", r -> {
            Object car = r.need("carInfoId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : st.where("carOrder", o -> eq(o.get("carInfoId"), car))) {
                Map<String, Object> d = order(o);
                Map<String, Object> u = st.get("user", o.get("userId"));
                if (u != null) for (String k : new String[]{"userNick", "userSex", "userHeaderUrl"}) d.put(k, u.get(k));
                out.add(d);
            }
            return r.page(out);
        });

        s.on("oldCar/buyOptionAdd", r -> {
            Object me = r.myId();
            Map<String, Object> o = r.form();
            o.put("title", "求购" + r.need("carLength") + "米货车，预算" + r.need("price"));
            o.put("userId", me);
            st.add("buyOption", o);
            return new StubServer.Msg("提交成功", null);
        });

        s.on("oldCar/buyOptionList", r -> {
            List<Map<String, Object>> all = st.where("buyOption", o -> true), out = new ArrayList<>();
            for (Map<String, Object> o : all) {
                Map<String, Object> d = new LinkedHashMap<>(o);
                Map<String, Object> u = st.get("user", o.get("userId"));
                d.put("userHeaderUrl", u == null ? "" : u.get("userHeaderUrl"));
                d.put("totle", str(all.size()));
                out.add(d);
            }
            return out;
        });
    }

    /** A copy of the truck with its age in years and the seller's contact. */
    static Map<String, Object> detail(Store st, Map<String, Object> car) {
        Map<String, Object> d = new LinkedHashMap<>(car);
        LocalDate bought = date(car.get("carBuyTime"));
        d.put("carAge", bought == null ? "" : str(Period.between(bought, LocalDate.now()).getYears()));
        Map<String, Object> u = st.get("user", car.get("userId"));
        if (u != null) {
            d.put("userNick", u.get("userNick"));
            d.putIfAbsent("carContact", u.get("userNick"));
            d.putIfAbsent("carTel", u.get("userTel"));
        }
        return d;
    }

    static Map<String, Object> order(Map<String, Object> o) {
        Map<String, Object> d = new LinkedHashMap<>(o);
        d.put("createTime", o.get("colCreateTime"));
        return d;
    }
}
