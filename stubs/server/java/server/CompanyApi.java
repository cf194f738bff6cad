package server;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.*;

import static server.Store.*;

/** Part of the stand-in server: a company's fleet trucks, with the days left to repayment, insurance, inspection and GPS dates. */
class CompanyApi {
    static final String[] INTS = {"driverIsLoan", "driverLoanPeriods", "repaymentType", "companyIsLoan", "companyLoanPeriods", "companyRepaymentType"};
    static final String[] DUE = {"CarInsuranceTime", "CarCommercialTime", "CarYearCheckTime", "CarGpsDeadline"};

    static void register(StubServer s) {
        Store st = s.store;

        s.on("company/carInfoList", r -> {
            Object me = r.myId();
            String name = r.p("driverName"), plate = r.p("driverCarNumber"), days = r.p("repaymentDay");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> car : st.where("fleet", c -> eq(c.get("userId"), me)
                    && str(c.get("driverName")).contains(name) && str(c.get("driverCarNumber")).contains(plate))) {
                Map<String, Object> d = view(car);
                if (days.isEmpty() || d.containsKey("repaymentDay") && num(d.get("repaymentDay"), 0) <= num(days, 0)) out.add(d);
            }
            return r.page(out);
        });

        s.on("company/carInfoQuery", r -> view(st.find("fleet", r.need("id"), "车辆")));

        s.on("company/carInfoAdd", r -> {
            Object me = r.myId();
            r.need("driverName");
            Map<String, Object> car = ints(r.form(), INTS);
            car.put("userId", me);
            car.put("companyId", me);
            st.add("fleet", car);
            return new StubServer.Msg("保存成功", null);
        });

        s.on("company/carInfoEdit", r -> {
            Map<String, Object> car = st.find("fleet", r.need("id"), "车辆");
            Map<String, Object> form = ints(r.form(), INTS);
            form.remove("id");
            car.keySet().retainAll(Set.of("id", "userId", "companyId", "colCreateTime"));
            car.putAll(form);
            return new StubServer.Msg("保存成功", null);
        });

        s.on("company/carInfoCancel", r -> {
            st.all("fleet").remove(st.find("fleet", r.need("id"), "车辆"));
            return new StubServer.Msg("删除成功", null);
        });
    }

    /** A copy of the truck with the next due dates and the days left until them. */
    static Map<String, Object> view(Map<String, Object> car) {
        Map<String, Object> d = new LinkedHashMap<>(car);
        LocalDate today = LocalDate.now(), sign = date(car.get("signTime"));
        if (eq(car.get("driverIsLoan"), 1) && sign != null) {
            LocalDate next = today.withDayOfMonth(Math.min(sign.getDayOfMonth(), today.lengthOfMonth()));
            if (next.isBefore(today)) next = today.plusMonths(1).withDayOfMonth(Math.min(sign.getDayOfMonth(), today.plusMonths(1).lengthOfMonth()));
            d.put("remain", next.toString());
            d.put("repaymentDay", str(ChronoUnit.DAYS.between(today, next)));
        }
        for (String k : DUE) {
            LocalDate due = date(car.get(Character.toLowerCase(k.charAt(0)) + k.substring(1)));
            if (due == null) continue;
            while (due.isBefore(today)) due = due.plusYears(1);
            d.put("repaymentDay" + k, due.toString());
            d.put("remain" + k, str(ChronoUnit.DAYS.between(today, due)));
        }
        return d;
    }
}
