package server;

import java.util.*;

import static server.Store.*;

/** Part of the stand-in server: chat between users (by loginName) for the chat SDK stand-in. */
class ChatApi {

    static void register(StubServer s) {
        Store st = s.store;
        Map<String, String> tokens = new HashMap<>();

        s.on("chat/login", r -> {
            String name = r.need("EMName");
            Map<String, Object> u = byLogin(st, name);
            if (u == null || !r.p("EMPassword").equals(u.get("password"))) throw new StubServer.Refusal(400, "用户名或密码错误");
            String token = UUID.randomUUID().toString();
            tokens.put(name, token);
            return Map.of("token", token);
        });

        s.on("chat/send", r -> {
            if (byLogin(st, r.need("to")) == null) throw new StubServer.Refusal(404, "用户不存在");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("from", r.need("from"));
            m.put("to", r.p("to"));
            m.put("text", r.p("text"));
            m.put("time", System.currentTimeMillis());
            Map<String, Object> out = new LinkedHashMap<>(st.add("chat", m));
            out.remove("colCreateTime");
            return out;
        });

        s.on("chat/poll", r -> {
            String user = r.need("user"), token = r.p("token");
            if (!token.isEmpty() && tokens.containsKey(user) && !token.equals(tokens.get(user)))
                throw new StubServer.Refusal(206, "账号在其他设备登录");
            double after = num(r.p("after"), 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : st.all("chat")) {
                if ((user.equals(m.get("to")) || user.equals(m.get("from"))) && num(m.get("id"), 0) > after) {
                    Map<String, Object> d = new LinkedHashMap<>(m);
                    d.remove("colCreateTime");
                    out.add(d);
                }
            }
            return out;
        });

        s.on("chat/contacts", r -> {
            String user = r.need("user");
            Set<Object> names = new LinkedHashSet<>();
            for (Map<String, Object> m : st.all("chat")) {
                if (user.equals(m.get("to"))) names.add(m.get("from"));
                if (user.equals(m.get("from"))) names.add(m.get("to"));
            }
            return names;
        });
    }

    static Map<String, Object> byLogin(Store st, String name) {
        for (Map<String, Object> u : st.all("user")) if (name.equals(u.get("loginName"))) return u;
        return null;
    }
}
