package server;

import java.nio.charset.StandardCharsets;
import java.util.*;

import static server.Store.*;

/** Part of the stand-in server: home page and news, traffic reports, image upload, version info and article pages. */
class MiscApi {

    static void register(StubServer s) {
        Store st = s.store;
        Map<String, Object> version = (Map<String, Object>) s.ref("version");
        s.files.put(str(version.get("file")), ("update package " + version.get("versionCode")).getBytes(StandardCharsets.UTF_8));

        s.on("index/indexModel", r -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("newsList", r.page(st.where("news", n -> true)));
            for (String k : new String[]{"bannerList", "swingMapList", "agreementList"}) out.put(k, s.ref(k));
            return out;
        });

        s.on("index/indexNews", r -> Map.of("newsList", r.page(st.where("news", n -> true))));

        s.on("index/articleViewCount", r -> {
            Map<String, Object> n = st.find("news", r.need("id"), "文章");
            n.put("articleViewCount", str((long) num(n.get("articleViewCount"), 0) + 1));
            return null;
        });

        s.on("traffic/trafficList", r -> st.where("traffic", t -> eq(t.get("trafficIsvalid"), 1)
                && (num(r.p("la"), 0) == 0 || km(r.p("la"), r.p("lo"), t.get("trafficLat"), t.get("trafficLng")) < 100)));

        s.on("traffic/trafficAdd", r -> {
            Map<String, Object> t = r.form();
            r.need("trafficLng");
            r.need("trafficLat");
            Map<String, Object> u = r.user();
            if (u != null) t.put("userId", u.get("id"));
            t.put("trafficIsvalid", "1");
            st.add("traffic", t);
            return new StubServer.Msg("上报成功", null);
        });

        s.on("oss/uploadFile", r -> {
            if (r.file == null || r.file.length == 0) throw new StubServer.Refusal(400, "没有收到图片");
            String ext = r.fileName == null || !r.fileName.contains(".") ? ".jpg" : r.fileName.substring(r.fileName.lastIndexOf('.')).toLowerCase();
            String name = "img" + (s.files.size() + 1) + ext;
            s.files.put(name, r.file);
            return new StubServer.Msg("上传成功", s.base + "files/" + name);
        });

        s.on("user/versionUpdate", r -> {
            Map<String, Object> out = new LinkedHashMap<>(version);
            out.remove("file");
            out.put("versionUrl", s.base + "files/" + version.get("file"));
            return out;
        });
    }

    /** The page of a news article or agreement, for the app's web view. */
    static String article(StubServer s, String id) {
        Map<String, Object> a = s.store.get("news", id);
        for (Map<String, Object> g : (List<Map<String, Object>>) s.ref("agreementList")) if (id.equals(g.get("id"))) a = g;
        return a == null ? "<html><body>没有这篇文章</body></html>"
                : "<html><body><h3>" + a.get("articleTitle") + "</h3><p>" + a.get("articleContent") + "</p></body></html>";
    }
}
