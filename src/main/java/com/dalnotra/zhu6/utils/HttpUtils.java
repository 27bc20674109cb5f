/*
 * Builds a URL query string from a map: each key and value is URL-encoded as UTF-8 (space becomes
 * +), and the pairs are joined as key=value in the map's iteration order.
 */
package com.dalnotra.zhu6.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class HttpUtils {

    /**
     * Joins the pairs as a query string, key=value with &amp; between, each part URL-encoded.
     */
    public static String getUrlParamsByMap(Map<String, String> map) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Only pairs after the first get a leading &, so an empty map gives an empty string.
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append("=")
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return sb.toString();
    }
}
