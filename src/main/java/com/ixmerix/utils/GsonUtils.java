/*
 * Wraps org.json parsing and lookup calls so that a failure is printed and replaced by a default
 * value instead of being thrown to the caller. The four jsonToList overloads form a chain: the
 * String forms parse into a JSONArray, the forms without a Gson create a fresh one, and all of
 * them end in the element loop, which re-serializes each array element to text and maps it with
 * Gson. The getters return "", 0.00, true, or a new empty JSONArray or JSONObject when the key or
 * index is missing or holds the wrong type, so callers get a value back instead of an exception.
 */
package com.ixmerix.utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * json 工具．
 */
public class GsonUtils {

	/**
	 * Elements that are not objects, or that Gson cannot map, are skipped, so the list can be
	 * shorter than the array while keeping the order of the rest; e.g. a three-element array whose
	 * middle element is a number yields a list of two.
	 */
	public static <T> List<T> jsonToList(Gson gson, JSONArray json, Class<T> type) {
		List<T> atsb = new ArrayList<T>();
		for (int i = 0; i < json.length(); i++) {
			try {
				atsb.add(gson.fromJson(json.getJSONObject(i).toString(), type));
			} catch (Exception e) {
				System.out.println(e);
				e.printStackTrace();
			}
		}
		return atsb;
	}

	/**
	 * Text that does not parse as a JSON array yields an empty list, never null.
	 */
	public static <T> List<T> jsonToList(Gson gson, String json, Class<T> type) {
		try {
			return jsonToList(gson, new JSONArray(json), type);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new ArrayList<T>();
	}

	/**
	 * Each call builds a new Gson with default settings, so custom adapters or naming policies
	 * need the overload that takes a Gson.
	 */
	public static <T> List<T> jsonToList(JSONArray json, Class<T> type) {
		Gson gson = new Gson();
		return jsonToList(gson, json, type);
	}

	public static <T> List<T> jsonToList(String json, Class<T> type) {
		try {
			return jsonToList(new JSONArray(json), type);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new ArrayList<T>();
	}

	/**
	 * 获取JSONObject字段值
	 * 
	 * @param object
	 * @param key
	 * @return
	 */
	public static String getOjectStringValue(JSONObject object, String key) {
		// The default "" is returned when the key is absent or getString throws.
		String result = "";
		try {
			result = object.getString(key);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取JSONObject字段值
	 * 
	 * @param object
	 * @param key
	 * @return
	 */
	public static double getOjectDoubleValue(JSONObject object, String key) {
		// A missing key or non-numeric value yields 0.00, which callers cannot tell apart from a
		// stored zero.
		double result = 0.00;
		try {
			result = object.getDouble(key);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取JSONArray字段值
	 * 
	 * @param object
	 * @param key
	 * @return
	 */
	public static JSONArray getJsonArrayValue(JSONObject object, String key) {
		JSONArray result = new JSONArray();
		try {
			result = object.getJSONArray(key);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 获取JSONObject字段值
	 * 
	 * @param object
	 * @param key
	 * @return
	 */
	public static JSONObject getJsonObjectValue(JSONObject object, String key) {
		JSONObject result = new JSONObject();
		try {
			result = object.getJSONObject(key);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取JSONObject字段值
	 * 
	 * @param array
	 * @param i
	 * @return
	 */
	public static JSONObject getJsonObjectValue(JSONArray array, int i) {
		JSONObject result = new JSONObject();
		try {
			result = array.getJSONObject(i);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取JSONObject字段值
	 * 
	 * @param array
	 * @param i
	 * @return
	 */
	public static JSONObject getJSONObject(JSONArray array, int i) {
		// Behaves exactly like getJsonObjectValue(JSONArray, int).
		JSONObject result = new JSONObject();
		try {
			result = array.getJSONObject(i);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 字符串转JSONObject
	 * 
	 * @param str
	 * @return
	 */
	public static JSONObject getJSONObject(String str) {
		try {
			return new JSONObject(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new JSONObject();
	}

	/**
	 * 字符串转JSONArray
	 * @param str
	 * @return
     */
	public static JSONArray getJSONArray(String str) {
		try {
			return new JSONArray(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new JSONArray();
	}
	/**
	 * 获取boolean字段值，失败时返回true
	 * 
	 * @param object
	 * @param key
	 * @return
	 */
	public static boolean getBoolean(JSONObject object, String key) {
		// Unlike the other getters, the fallback here is true rather than a false or zero value.
		boolean result = true;
		try {
			result = object.getBoolean(key);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 添加属性
	 * 
	 * @param json
	 * @param key
	 * @param value
	 */
	public static void put(JSONObject json, String key, Object value) {
		try {
			// Any exception from put is printed and not rethrown, so the caller cannot tell
			// whether the key was stored.
			json.put(key, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * json数组增加json
	 * 
	 * @param array
	 * @param json
	 */
	public static void put(JSONArray array, Object json) {
		try {
			array.put(json);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
