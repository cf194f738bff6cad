package server;

import java.util.*;

import static server.Store.*;

/** Part of the stand-in server: cargo messages, drivers' applications (carriages), waybills, common routes, complaints. */
class CargoApi {
    static final String[] WAYBILL = {"发布中", "运输中", "拒绝司机接单", "已完成", "已取消"};
    static final String[] CARRIAGE = {"申请中", "运输中", "未通过", "已完成", "已取消"};

    static void register(StubServer s) {
        Store st = s.store;

        s.on("cargoInfo/carModel", r -> s.ref("carModel"));

        s.on("cargoInfo/cargoInfoAdd", r -> {
            Object me = r.myId();
            for (String k : new String[]{"addressStart", "addressEnd", "goodsType"}) r.need(k);
            Map<String, Object> c = r.form();
            c.put("userId", me);
            c.put("waybillState", 0);
            if (num(c.get("startLat"), 0) != 0 && num(c.get("endLat"), 0) != 0)
                c.put("distance", str(Math.round(km(c.get("startLat"), c.get("startLon"), c.get("endLat"), c.get("endLon")))));
            ints(c, "carUseType");
            return new StubServer.Msg("发布成功", str(st.add("cargo", c).get("id")));
        });

        s.on("cargoInfo/cargoInfoQuery", r -> {
            Map<String, Object> c = new LinkedHashMap<>(st.find("cargo", r.need("id"), "货源"));
            c.put("waybillStatus", c.get("waybillState"));
            return ints(c, "addressStartCode", "addressEndCode");
        });

        s.on("cargoInfo/shipperWayBillQuery", r -> withShipper(st, st.find("cargo", r.need("id"), "货源")));

        s.on("cargoInfo/shipperWayBillList", r -> {
            String len = r.p("carLength"), type = r.p("carType"), goods = r.p("goodsType"), dist = r.p("distance");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : st.where("cargo", c -> eq(c.get("waybillState"), 0)
                    && inRegion(c.get("addressStartCode"), r.p("addressStartCode")) && inRegion(c.get("addressEndCode"), r.p("addressEndCode"))
                    && (len.isEmpty() || num(len, -1) == num(c.get("carLength"), -2)) && (type.isEmpty() || type.equals(c.get("carType")))
                    && (goods.isEmpty() || goods.equals(c.get("goodsType"))) && (dist.isEmpty() || inRange(dist, c.get("distance")))))
                out.add(withShipper(st, c));
            return r.page(out);
        });

        s.on("cargoInfo/userCarriageAdd", r -> {
            Object me = r.myId();
            Map<String, Object> c = st.find("cargo", r.need("waybillId"), "货源");
            if (!eq(c.get("waybillState"), 0)) throw new StubServer.Refusal(400, "该货源已不在发布中");
            if (!st.where("carriage", a -> eq(a.get("waybillId"), c.get("id")) && eq(a.get("userId"), me) && num(a.get("carriageStatus"), 0) < 2).isEmpty())
                throw new StubServer.Refusal(400, "您已申请过该货源");
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("waybillId", c.get("id"));
            a.put("userId", me);
            a.put("carriageStatus", 0L);
            st.add("carriage", a);
            return new StubServer.Msg("申请成功，请等待货主确认", null);
        });

        s.on("user/applyList", r -> {
            Object bill = r.need("waybillId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : st.where("carriage", a -> eq(a.get("waybillId"), bill) && eq(a.get("carriageStatus"), 0))) {
                Map<String, Object> d = withDriver(st, new LinkedHashMap<>(), a.get("userId"));
                d.put("id", a.get("id"));
                out.add(d);
            }
            return r.page(out);
        });

        s.on("user/applyAgree", r -> {
            Map<String, Object> a = st.find("carriage", r.need("id"), "申请");
            long status = (long) num(r.p("carriageStatus"), 1);
            a.put("carriageStatus", status);
            if (status == 1) {
                Map<String, Object> c = st.find("cargo", a.get("waybillId"), "货源");
                c.put("waybillState", 1L);
                c.put("carriageId", a.get("id"));
                c.put("driverUserId", a.get("userId"));
                for (Map<String, Object> o : st.where("carriage", o -> eq(o.get("waybillId"), c.get("id")) && eq(o.get("carriageStatus"), 0)))
                    o.put("carriageStatus", 2L);
            }
            return new StubServer.Msg(status == 1 ? "已同意该司机拉货" : "已拒绝该司机", null);
        });

        s.on("cargoInfo/cargoInfoEdit", r -> {
            Map<String, Object> c = st.find("cargo", r.need("id"), "货源");
            long state = (long) num(r.need("waybillState"), 0);
            c.put("waybillState", state);
            Map<String, Object> a = st.get("carriage", c.get("carriageId"));
            if (a != null) a.put("carriageStatus", state);
            return new StubServer.Msg("操作成功", null);
        });

        s.on("cargoInfo/cargoInfoCancel", r -> {
            Map<String, Object> c = st.find("cargo", r.need("id"), "货源");
            c.put("waybillState", 4L);
            for (Map<String, Object> a : st.where("carriage", a -> eq(a.get("waybillId"), c.get("id")) && num(a.get("carriageStatus"), 0) < 2))
                a.put("carriageStatus", 4L);
            return new StubServer.Msg("取消成功", null);
        });

        s.on("user/shipperInfoList", r -> {
            Object me = r.myId();
            String type = r.p("type"), state = r.p("waybillState");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : st.where("cargo", c -> eq(c.get("userId"), me)
                    && ("1".equals(type) ? eq(c.get("waybillState"), 0) : "2".equals(type) ? eq(c.get("waybillState"), 1) : state.isEmpty() || eq(c.get("waybillState"), state))
                    && inRegion(c.get("addressStartCode"), r.p("addressStart")) && inRegion(c.get("addressEndCode"), r.p("addressEnd")))) {
                Map<String, Object> d = new LinkedHashMap<>(c);
                d.put("carriageStatus", WAYBILL[(int) num(c.get("waybillState"), 0)]);
                d.put("sumCount", str(st.where("carriage", a -> eq(a.get("waybillId"), c.get("id"))).size()));
                if (c.get("driverUserId") != null) withDriver(st, d, c.get("driverUserId"));
                out.add(d);
            }
            return r.page(out);
        });

        s.on("user/userCarriageList", r -> {
            Object me = r.myId();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : st.where("carriage", a -> eq(a.get("userId"), me))) {
                Map<String, Object> d = new LinkedHashMap<>(st.find("cargo", a.get("waybillId"), "货源"));
                d.put("waybillId", str(d.get("id")));
                d.put("carriageStatus", CARRIAGE[(int) num(a.get("carriageStatus"), 0)]);
                out.add(d);
            }
            return r.page(out);
        });

        s.on("cargoInfo/commonRouteAdd", r -> {
            Object me = r.myId();
            String start = r.need("lineStart"), end = r.need("lineEnd");
            if (!st.where("route", o -> eq(o.get("userId"), me) && start.equals(o.get("lineStart")) && end.equals(o.get("lineEnd"))).isEmpty())
                throw new StubServer.Refusal(400, "该路线已添加");
            Map<String, Object> o = r.form();
            o.put("userId", me);
            st.add("route", o);
            return new StubServer.Msg("添加成功", null);
        });

        s.on("cargoInfo/cargoCommon", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> common = new ArrayList<>();
            for (Map<String, Object> o : st.where("route", o -> u != null && eq(o.get("userId"), u.get("id")))) {
                Map<String, Object> d = new LinkedHashMap<>(o);
                d.put("sumCount", str(st.where("cargo", c -> eq(c.get("waybillState"), 0)
                        && onRoute(c.get("addressStartCode"), c.get("addressStart"), o.get("startCode"), o.get("lineStart"))
                        && onRoute(c.get("addressEndCode"), c.get("addressEnd"), o.get("endCode"), o.get("lineEnd"))).size()));
                common.add(d);
            }
            String here = r.p("address");
            List<Map<String, Object>> open = st.where("cargo", c -> eq(c.get("waybillState"), 0));
            List<Map<String, Object>> near = st.where("cargo", c -> eq(c.get("waybillState"), 0) && !here.isEmpty() && str(c.get("addressStart")).contains(here));
            List<Map<String, Object>> recommended = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (Map<String, Object> c : near.isEmpty() ? open : near) {
                if (recommended.size() == 5 || !seen.add(c.get("addressStart") + ">" + c.get("addressEnd"))) continue;
                Map<String, Object> d = new LinkedHashMap<>();
                for (String end : new String[]{"Start", "End"}) {
                    String code = str(c.get("address" + end + "Code"));
                    // the app looks a route's places up by region name: 南昌市东湖区 is sent as 东湖区
                    d.put("address" + end, str(c.get("address" + end)).replaceAll(".+?[省市](?=.)", ""));
                    d.put("address" + end + "Code", code);
                    d.put("address" + end + "ParentCode", code.length() == 6 ? code.substring(0, 4) + "00" : "");
                }
                recommended.add(d);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("commonList", r.page(common));
            out.put("recommended", recommended);
            return out;
        });

        s.on("cargoInfo/complainAdd", r -> {
            Object me = r.myId();
            if (r.p("complainEvent").isEmpty()) throw new StubServer.Refusal(400, "请填写投诉原因");
            Map<String, Object> o = r.form();
            o.put("userId", me);
            o.put("complainStatus", "待处理");
            st.add("complain", o);
            return new StubServer.Msg("投诉成功，我们会尽快处理", null);
        });

        s.on("cargoInfo/complainList", r -> {
            Object me = r.myId();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : st.where("complain", o -> eq(o.get("userId"), me))) {
                Map<String, Object> d = new LinkedHashMap<>(o);
                Map<String, Object> to = st.get("user", o.get("touser"));
                if (to != null) d.put("touser", first(to, "shipperName", "userNick"));
                out.add(d);
            }
            return r.page(out);
        });
    }

    /** A copy of the cargo with its shipper's name, photo and phone. */
    static Map<String, Object> withShipper(Store st, Map<String, Object> c) {
        Map<String, Object> d = new LinkedHashMap<>(c);
        Map<String, Object> u = st.get("user", c.get("userId"));
        if (u != null) {
            d.put("shipperName", first(u, "shipperName", "userNick"));
            d.put("shipperPhotoUrl", first(u, "shipperPhotoUrl", "userHeaderUrl"));
            d.put("userTel", u.get("userTel"));
        }
        return d;
    }

    /** Puts the driver's name, photo and phone into d. */
    static Map<String, Object> withDriver(Store st, Map<String, Object> d, Object userId) {
        Map<String, Object> u = st.get("user", userId);
        if (u != null) {
            d.put("driverUserId", u.get("id"));
            d.put("driverName", first(u, "driverName", "userNick"));
            d.put("driverPhotoUrl", first(u, "driverPhotoUrl", "userHeaderUrl"));
            d.put("userTel", u.get("userTel"));
        }
        return d;
    }

    private static boolean onRoute(Object code, Object name, Object routeCode, Object routeName) {
        return str(routeCode).isEmpty() ? str(name).contains(str(routeName)) : inRegion(code, str(routeCode));
    }
}
