/*
 * Plain JUnit tests, without Robolectric, of the request layer against the stub server. They cover
 * a ScenicProtocol GET parsed into a ScenicBean, the query-string encoding done by HttpUtils, and
 * a BaseProtocol whose address the server does not serve, for which loadDataGet returns null.
 */
package com.dalnotra.zhu6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalnotra.zhu6.base.BaseProtocol;
import com.dalnotra.zhu6.bean.ScenicBean;
import com.dalnotra.zhu6.protocol.ScenicProtocol;
import com.dalnotra.zhu6.utils.HttpUtils;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProtocolTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    @Test
    public void getSendsEveryParameterAndParsesTheReply() throws Exception {
        ScenicBean page = new ScenicProtocol("3", "4").loadDataGet();
        assertEquals(200, page.getCode());
        assertEquals(4, page.getData().size());
        assertEquals("明孝陵", page.getData().get(0).getName());
        assertEquals("栖霞山", page.getData().get(3).getName());
    }

    @Test
    public void queryEncodesEachPairAndJoinsThemWithAmpersands() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("areaId", "320100");
        params.put("name", "中山 陵&1");
        // Worked example: the space becomes +, the & inside the value becomes %26 and each UTF-8
        // byte of the Chinese characters becomes %XX, so only the joining & stays literal.
        assertEquals("areaId=320100&name=%E4%B8%AD%E5%B1%B1+%E9%99%B5%261", HttpUtils.getUrlParamsByMap(params));
    }

    @Test
    public void getOfAnAddressTheServerDoesNotServeGivesNull() throws Exception {
        // Anonymous subclass that supplies the three hooks; parseJson returns the raw body, so any
        // reply the server did serve would give a non-null result.
        BaseProtocol<String> unknown = new BaseProtocol<String>() {
            @Override
            public Map<String, String> getParamsMap() {
                return Collections.singletonMap("lastId", "0");
            }

            @Override
            public String parseJson(String resJsonString) {
                return resJsonString;
            }

            @Override
            public String getInterfaceKey() {
                return "http://mobile.tol.js.cn/scenic/unknown";
            }
        };
        assertNull(unknown.loadDataGet());
    }
}
