package server;

import java.util.*;

import static server.Store.*;

/** Part of the stand-in server: loan adverts, loan applications for an advert, personal loan intentions. */
class LoanApi {

    static void register(StubServer s) {
        Store st = s.store;

        s.on("loan/adList", r -> {
            Map<String, Object> me = r.user();
            return r.page(st.where("loanAd", a -> eq(a.get("status"), 0) && (me == null || eq(a.get("userId"), me.get("id")))));
        });

        s.on("loan/adQuery", r -> st.find("loanAd", r.need("id"), "活动"));

        s.on("loan/adCancel", r -> {
            st.find("loanAd", r.need("id"), "活动").put("status", 1L);
            return new StubServer.Msg("下架成功", null);
        });

        s.on("loan/adAdd", r -> {
            Map<String, Object> u = r.me();
            r.need("title");
            Map<String, Object> a = r.form();
            a.put("userId", u.get("id"));
            a.put("companyId", u.get("id"));
            if (str(a.get("companyName")).isEmpty()) a.put("companyName", str(u.get("companyName")));
            a.put("status", 0L);
            return new StubServer.Msg("发布成功", str(st.add("loanAd", a).get("id")));
        });

        s.on("loan/loanFromAdvertiseAdd", r -> {
            st.find("loanAd", r.need("loanAdvertiseId"), "活动");
            return apply(r, "loanApply");
        });

        s.on("loan/loanInfoAdd", r -> apply(r, "loanIntent"));
    }

    private static Object apply(StubServer.Req r, String table) {
        r.need("customerName");
        r.need("tel");
        Map<String, Object> a = r.form();
        Map<String, Object> u = r.user();
        if (u != null) a.put("userId", u.get("id"));
        r.s.store.add(table, a);
        return new StubServer.Msg("提交成功，我们会尽快与您联系", null);
    }
}
