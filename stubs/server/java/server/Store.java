package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;

/** Part of the stand-in server: the in-memory tables (a list of records each, with auto ids) and small value helpers. */
public class Store {
    final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    final Map<String, Long> lastId = new HashMap<>();

    List<Map<String, Object>> all(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** Stores the record with the next id (or the id it has) and a creation time. */
    Map<String, Object> add(String table, Map<String, Object> row) {
        long id = row.get("id") == null ? lastId.getOrDefault(table, 0L) + 1 : (long) num(row.get("id"), 0);
        lastId.merge(table, id, Math::max);
        row.put("id", id);
        row.putIfAbsent("colCreateTime", now());
        all(table).add(row);
        return row;
    }

    Map<String, Object> get(String table, Object id) {
        for (Map<String, Object> row : all(table)) if (str(row.get("id")).equals(str(id))) return row;
        return null;
    }

    /** The record with this id; refuses when there is none. */
    Map<String, Object> find(String table, Object id, String what) {
        Map<String, Object> row = get(table, id);
        if (row == null) throw new StubServer.Refusal(404, what + "不存在");
        return row;
    }

    /** The matching records, newest first. */
    List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : all(table)) if (p.test(row)) out.add(0, row);
        return out;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String str(Object o) {
        return o == null ? "" : o instanceof Double && (Double) o % 1 == 0 ? String.valueOf(((Double) o).longValue()) : String.valueOf(o);
    }

    static boolean eq(Object a, Object b) {
        return str(a).equals(str(b));
    }

    static double num(Object o, double dflt) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try {
            return Double.parseDouble(str(o).replaceAll("[^0-9.\\-]", ""));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** A number as text without a needless ".0" (12.0 -> "12", 2.5 -> "2.5"). */
    static String fmt(double d) {
        return d % 1 == 0 ? String.valueOf((long) d) : String.valueOf(Math.round(d * 100) / 100.0);
    }

    /** Makes these fields whole numbers (for int fields of the beans), dropping those that are not numbers. */
    static Map<String, Object> ints(Map<String, Object> row, String... keys) {
        for (String k : keys) {
            if (!row.containsKey(k)) continue;
            double d = num(row.get(k), Double.NaN);
            if (Double.isNaN(d) || str(row.get(k)).isEmpty()) row.remove(k);
            else row.put(k, (long) d);
        }
        return row;
    }

    /** Whether v lies in "a-b"; an empty range matches all. */
    static boolean inRange(String range, Object v) {
        if (range.isEmpty()) return true;
        String[] ab = range.split("-");
        double d = num(v, Double.NaN);
        return d >= num(ab[0], 0) && (ab.length < 2 || d <= num(ab[1], Double.MAX_VALUE));
    }

    /** Whether two region codes overlap (360000 holds 360100 and 360102); an empty or 000000 filter matches all. */
    static boolean inRegion(Object code, String filter) {
        String f = filter.replaceAll("(00)+$", ""), c = str(code).replaceAll("(00)+$", "");
        return f.isEmpty() || !c.isEmpty() && (c.startsWith(f) || f.startsWith(c));
    }

    /** A date written y-M-d (any separators), or null. */
    static LocalDate date(Object o) {
        String[] p = str(o).split("[^0-9]+");
        try {
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Distance in km between two points given as latitude/longitude. */
    static double km(Object la1, Object lo1, Object la2, Object lo2) {
        double a1 = Math.toRadians(num(la1, 0)), a2 = Math.toRadians(num(la2, 0)), dl = Math.toRadians(num(lo2, 0) - num(lo1, 0));
        double h = Math.pow(Math.sin((a2 - a1) / 2), 2) + Math.cos(a1) * Math.cos(a2) * Math.pow(Math.sin(dl / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    /** The first non-empty value of these fields. */
    static String first(Map<String, Object> row, String... keys) {
        for (String k : keys) if (!str(row.get(k)).isEmpty()) return str(row.get(k));
        return "";
    }
}
