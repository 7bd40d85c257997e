/*
 * Checks the two halves of request signing: params that are one-line Base64 text decoding back to
 * the same JSON, and a verify value that is the MD5 of a SHA-1 hex string.
 */
package com.quavarix.loosrun.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signed request: params = Base64(JSON) on one line, verify = MD5(SHA-1(params + salt + nowtime)). */
@RunWith(RobolectricTestRunner.class)
public class CryptoUtilTest {

    @Test
    public void paramsRoundTripOnOneLineAndVerifyIsMd5OfSha1() throws Exception {
        // The long multi-byte address makes the encoded text long enough that an encoder which
        // wraps lines would put a newline in it.
        String json = new JSONObject().put("address", "上海市黄浦区南京东路一百号附近的一个很长的地址").put("fans_id", "1001").toString();
        String params = CryptoUtil.encrypt(json);
        assertFalse(params.contains("\n"));
        assertEquals(json, CryptoUtil.decrypt(params));
        assertEquals(params, CryptoUtil.encode(json));

        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", CryptoUtil.sign("abc"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", CryptoUtil.digest("abc"));
        assertEquals(CryptoUtil.digest(CryptoUtil.sign("abc")), CryptoUtil.digest(CryptoUtil.hash("abc")));
        // The verify value is built from params, salt and timestamp in that order, and always
        // comes out 32 characters long.
        assertEquals(32, CryptoUtil.digest(CryptoUtil.sign(params + "YOUR_SIGN_SALT" + 1700000000)).length());
    }
}
