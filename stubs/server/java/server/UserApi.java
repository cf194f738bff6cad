package server;

import java.time.LocalDate;
import java.time.Period;
import java.util.*;

import static server.Store.*;

/** Part of the stand-in server: login by SMS code, profile, identity verification, profiles of others, nearby users. */
class UserApi {

    static void register(StubServer s) {
        Store st = s.store;
        Random random = new Random();

        s.on("user/sendSmsCode", r -> {
            String tel = r.need("telphone");
            if (!tel.matches("1\\d{10}")) throw new StubServer.Refusal(400, "手机号格式不正确");
            String code = String.format("%06d", random.nextInt(1000000));
            s.smsCodes.put(tel, code);
            System.out.println("[SMS] " + tel + " 验证码 " + code);
            return new StubServer.Msg("验证码已发送", null);
        });

        s.on("user/userLogin", r -> {
            String tel = r.need("telphone");
            if (!r.need("smsCode").equals(s.smsCodes.get(tel))) throw new StubServer.Refusal(400, "验证码错误");
            Map<String, Object> u = byTel(st, tel);
            boolean fresh = u == null;
            if (fresh) {
                u = new LinkedHashMap<>();
                for (String k : new String[]{"userHeaderUrl", "companyContact", "companyName", "userSex", "userAddress", "userBirthday"}) u.put(k, "");
                u.put("userTel", tel);
                u.put("userNick", "用户" + tel.substring(7));
                u.put("loginName", tel);
                u.put("password", Long.toString(random.nextLong() & Long.MAX_VALUE, 36).substring(0, 8));
                u.put("userType", "1");
                u.put("userStatus", "0");
                st.add("user", u);
            }
            Map<String, Object> out = new LinkedHashMap<>(u);
            out.put("registeFlag", fresh ? 1 : 0);
            return new StubServer.Msg("登录成功", out);
        });

        s.on("user/userCenter", r -> r.me());

        s.on("user/userUpdate", r -> {
            Map<String, Object> u = r.me();
            u.put("lo", r.p("lo"));
            u.put("la", r.p("la"));
            return "";
        });

        s.on("user/userEdit", r -> {
            Map<String, Object> u = r.p("id").isEmpty() ? r.me() : st.find("user", r.p("id"), "用户");
            for (String k : new String[]{"userNick", "userSex", "userBirthday", "userAddress", "userHeaderUrl"})
                if (r.p.containsKey(k)) u.put(k, r.p(k));
            return new StubServer.Msg("保存成功", null);
        });

        s.on("user/other", r -> {
            r.me().put("userType", "4");
            return null;
        });

        // Identity verification: a stand-in has no review desk, so a complete submission is approved at once.
        s.on("user/driverRegiste", r -> verify(r, "1", "driverPhotoUrl", "driverName", "driverIdcard", "driverCarId"));
        s.on("user/shipperRegiste", r -> verify(r, "2", "shipperPhotoUrl", "shipperName", "shipperIdcard"));
        s.on("user/companyRegiste", r -> verify(r, "3", null, "companyName", "companyContact", "companyTelphone"));

        s.on("user/driverQuery", r -> {
            Map<String, Object> u = st.find("user", r.need("id"), "司机");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("driverName", first(u, "driverName", "userNick"));
            out.put("driverPhotoUrl", first(u, "driverPhotoUrl", "userHeaderUrl"));
            out.put("userTel", u.get("userTel"));
            out.put("totle", st.where("carriage", c -> eq(c.get("userId"), u.get("id")) && eq(c.get("carriageStatus"), 3)).size());
            return out;
        });

        s.on("user/companyQuery", r -> {
            Map<String, Object> u = st.find("user", r.need("id"), "公司");
            Map<String, Object> out = new LinkedHashMap<>();
            for (String k : new String[]{"companyName", "companyAddress", "companyAddressDetail", "companyContact", "companyTelphone", "companyLicense", "userHeaderUrl"})
                out.put(k, str(u.get(k)));
            out.put("totle", str(st.where("fleet", c -> eq(c.get("userId"), u.get("id"))).size()));
            return out;
        });

        s.on("cargoInfo/shipperQuery", r -> {
            Map<String, Object> u = st.find("user", r.need("shipperId"), "货主");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("shipperName", first(u, "shipperName", "userNick"));
            out.put("shipperPhotoUrl", first(u, "shipperPhotoUrl", "userHeaderUrl"));
            out.put("shipperCompanyname", str(u.get("shipperCompanyname")));
            out.put("shipperLocation", first(u, "shipperLocation", "shipperAddress", "userAddress"));
            out.put("userTel", u.get("userTel"));
            out.put("totle", str(st.where("cargo", c -> eq(c.get("userId"), u.get("id"))).size()));
            return out;
        });

        s.on("user/nearbyUser", r -> {
            String sex = r.p("userSex"), home = r.p("userAddress");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : st.all("user")) {
                if (num(u.get("la"), 0) == 0 || !sex.isEmpty() && !sex.equals(u.get("userSex"))
                        || !home.isEmpty() && !str(u.get("userAddress")).contains(home)) continue;
                Map<String, Object> n = new LinkedHashMap<>();
                n.put("easemobId", u.get("loginName"));
                n.put("userNick", u.get("userNick"));
                LocalDate born = date(u.get("userBirthday"));
                n.put("userAge", born == null ? "" : str(Period.between(born, LocalDate.now()).getYears()));
                n.put("distance", str(Math.round(1000 * km(r.p("la"), r.p("lo"), u.get("la"), u.get("lo")))));
                n.put("userAddress", str(u.get("userAddress")));
                n.put("userHeaderUrl", str(u.get("userHeaderUrl")));
                n.put("userSex", str(u.get("userSex")));
                out.add(n);
            }
            out.sort(Comparator.comparingDouble(n -> num(n.get("distance"), 0)));
            return r.page(out);
        });
    }

    static Map<String, Object> byTel(Store st, String tel) {
        for (Map<String, Object> u : st.all("user")) if (tel.equals(u.get("userTel"))) return u;
        return null;
    }

    /** Keeps the verification form on the user, who becomes of this type and verified. */
    private static Object verify(StubServer.Req r, String type, String photo, String... required) {
        Map<String, Object> u = r.me();
        for (String k : required) r.need(k);
        Map<String, Object> form = r.form();
        form.remove("userType");
        if ("".equals(form.get("userNick"))) form.remove("userNick");
        u.putAll(form);
        if (photo != null && str(u.get("userHeaderUrl")).isEmpty()) u.put("userHeaderUrl", r.p(photo));
        u.put("userType", type);
        u.put("userStatus", "2");
        return new StubServer.Msg("提交成功", null);
    }
}
