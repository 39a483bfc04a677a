/*
 * Builds query-style strings from objects and maps. getUrlAcapayPost reads an object's own
 * non-null fields through reflection (getParamKV), joins them as key=value pairs separated by &,
 * and trims the trailing separator with removeEnd. getAllFields collects String-typed fields into
 * a map, and concatParams turns such a map into an &-joined string with UTF-8 URL-encoded values.
 * Both paths iterate HashMaps, so pair order in the output is not fixed.
 */
package com.garrivan.domain.utils;

import android.text.TextUtils;

import com.garrivan.domain.entity.ApacpayModule;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class HsTextUtils {

    /**
     * Null and zero length both count as empty, but whitespace-only strings do not.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static String getUrlAcapayPost(ApacpayModule.paramsModule param) {
        String s = "";
        Map<String, Object> requestMap = getParamKV(param);
        Iterator<String> it = requestMap.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            // Each value is appended in its string form without URL encoding. Every pair ends with
            // &, and the last one is removed after the loop.
            s += key + "=" + requestMap.get(key) + "&";
        }
        s = HsTextUtils.removeEnd(s, "&");
        // An object with no non-null fields gives an empty string here, since removeEnd returns
        // its empty input unchanged.
        if (s != null && !s.equals("")) {
            return s;
        } else {
            return "";
        }
    }

    public static String removeEnd(final String str, final String remove) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(remove)) {
            // Only one trailing occurrence is removed, so ('a=1&b=2&', '&') gives 'a=1&b=2'. Null
            // or empty inputs are returned as given.
            if (str.endsWith(remove)) {
                return str.substring(0, str.length() - remove.length());
            }
        }
        return str;
    }

    /**
     * 利用反射获取类里面的值和名称
     *
     * @param obj
     * @return
     */
    private static Map<String, Object> getParamKV(Object obj) {
        Map<String, Object> map = new HashMap<String, Object>();
        Class<?> cls = obj.getClass();
        // getDeclaredFields covers only fields declared by the object's own class, not inherited
        // ones. setAccessible lets private fields be read.
        Field[] fields = cls.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                Object value = field.get(obj);
                if (value != null) {
                    map.put(field.getName(), value);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return null;
            }
        }
        return map;
    }

    /**
     * 获取所有String类型属性
     *
     * @return Map<String, String>
     */
    public static <T> Map<String, String> getAllFields(T t1) {
        Class<?> cls = t1.getClass();
        Field[] fields = cls.getDeclaredFields();
        Map<String, String> map = new HashMap<String, String>();
        try {
            for (int i = 0; i < fields.length; i++) {
                String strtypes = fields[i].getName();
                //判断fields[i]的类型是不是String，并进行处理
                if (fields[i].getGenericType().toString().equals("class java.lang.String")) {
                    // Fields are not made accessible here. An inaccessible field throws
                    // IllegalAccessException, which ends the loop and returns the entries gathered
                    // so far.
                    map.put(strtypes, (String) fields[i].get(t1));
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        System.out.print("" + map.size());
        return map;
    }

    /**
     * 将Map拼接为签名字符串
     *
     * @param signParams 参与签名的字段
     * @return 签名字符串
     * @throws UnsupportedEncodingException 编码异常
     */
    public static String concatParams(Map<String, String> signParams) throws UnsupportedEncodingException {
        // An empty map returns null rather than an empty string.
        if (signParams.size() == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        Set<String> keys = signParams.keySet();
        // Keys are appended as they are, while values are URL-encoded, so {q='a b'} becomes
        // 'q=a+b&' before the final & is deleted.
        for (String key : keys) {
            sb.append(String.format("%s=%s&", key, URLEncoder.encode(signParams.get(key), "UTF-8")));
        }
        sb.deleteCharAt(sb.lastIndexOf("&"));
        return sb.toString();
    }
}
