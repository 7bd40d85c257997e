/*
 * Parses fixed JSON through StrategyRequest.fromJson and StrategyAdSource.fromJson and checks how
 * loose input is read. A non-numeric list entry becomes 0, strings are read as numbers and
 * booleans, list entries that are not objects are dropped, and decimals are truncated. Absent keys
 * give empty lists, empty strings, false and 0.
 */
package com.elrino.sdk.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How a strategy's request policy and its ad sources are read from the server's JSON. */
@RunWith(RobolectricTestRunner.class)
public class StrategyRequestTest {

    @Test
    public void readsThePolicyAndItsSourcesInOrder() throws Exception {
        // The "x" in time and the plain string inside adSourceList exercise the lenient paths; the
        // remaining sources keep their order, so the second object lands at index 1.
        StrategyRequest request = StrategyRequest.fromJson(new JSONObject(
                "{\"time\":[1,\"x\",3],\"reqType\":2,\"autoReqAd\":\"TRUE\",\"maxBiddingTime\":800,"
                        + "\"adSourceList\":[{\"platId\":\"GDT\",\"adUnitId\":\"u1\",\"isBid\":1,\"sortPrice\":\"30\"},"
                        + "\"not an object\",{\"platId\":\"Ksad\",\"adUnitId\":\"u2\",\"sortPrice\":12.9}]}"));

        // The unreadable "x" becomes 0 in place, and the list keeps its length of three.
        assertEquals(Arrays.asList(1, 0, 3), request.getTime());
        assertEquals(2, request.getReqType());
        // The string "TRUE" is accepted as true.
        assertTrue(request.isAutoReqAd());
        assertEquals(800, request.getMaxBiddingTime());
        assertEquals(2, request.getAdSourceList().size());
        StrategyAdSource bid = request.getAdSourceList().get(0);
        assertEquals("GDT", bid.getPlatId());
        assertEquals("u1", bid.adUnitId);
        assertEquals(1, bid.isBid);
        assertEquals(30, bid.getSortPrice());
        StrategyAdSource waterfall = request.getAdSourceList().get(1);
        assertEquals("Ksad", waterfall.getPlatId());
        // The second source has no isBid key, so it reads as 0.
        assertEquals(0, waterfall.isBid);
        // 12.9 is truncated to 12, not rounded up to 13.
        assertEquals(12, waterfall.getSortPrice());
    }

    @Test
    public void absentKeysGiveEmptyListsAndZeroes() throws Exception {
        StrategyRequest request = StrategyRequest.fromJson(new JSONObject("{}"));
        assertTrue(request.getTime().isEmpty());
        assertTrue(request.getAdSourceList().isEmpty());
        assertFalse(request.isAutoReqAd());

        StrategyAdSource source = StrategyAdSource.fromJson(new JSONObject("{}"));
        assertEquals("", source.getPlatId());
        assertEquals("", source.adUnitId);
        assertEquals(0, source.isBid);
    }
}
