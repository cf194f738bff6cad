package server;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;

import static server.Store.*;

/** Part of the stand-in server: the ledger (income and expense records, totals by type and period). */
class ChargeApi {

    static void register(StubServer s) {
        s.on("charge/incomeAdd", r -> add(r, "1"));
        s.on("charge/payAdd", r -> add(r, "0"));

        s.on("charge/chargeList", r -> {
            String type = r.p("chargeType");
            return r.page(mine(r, c -> type.isEmpty() || type.equals(c.get("chargeType"))));
        });

        s.on("charge/chargeCount", r -> {
            Map<String, Double> sums = new LinkedHashMap<>();
            for (Map<String, Object> c : mine(r, c -> true)) sums.merge(str(c.get("chargeSource")), num(c.get("chargeMoney"), 0), Double::sum);
            List<Map<String, Object>> out = new ArrayList<>();
            sums.forEach((k, v) -> out.add(new LinkedHashMap<>(Map.of("chargeSource", k, "totle", fmt(v)))));
            return out;
        });
    }

    private static Object add(StubServer.Req r, String type) {
        Object me = r.myId();
        if (r.p("chargeSource").isEmpty()) throw new StubServer.Refusal(400, "请选择类型");
        if (num(r.p("chargeMoney"), -1) <= 0) throw new StubServer.Refusal(400, "请输入正确的金额");
        Map<String, Object> c = r.form();
        c.put("chargeType", type);
        c.put("userId", me);
        r.s.store.add("charge", c);
        return new StubServer.Msg("记账成功", null);
    }

    /** My records within the last `month` months (all when empty), newest first. */
    private static List<Map<String, Object>> mine(StubServer.Req r, java.util.function.Predicate<Map<String, Object>> p) {
        Object me = r.myId();
        String month = r.p("month");
        String since = month.isEmpty() ? "" : LocalDateTime.now().minusMonths((long) num(month, 0)).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        return r.s.store.where("charge", c -> eq(c.get("userId"), me) && str(c.get("colCreateTime")).compareTo(since) >= 0 && p.test(c));
    }
}
