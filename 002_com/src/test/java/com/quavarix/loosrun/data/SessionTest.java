/*
 * Robolectric tests of stored state. UserSession values written through the singleton are read
 * back by a new instance, and clearSession empties them for both instances. ConfigStore's guide
 * and version values are read back by a ShadowGuideEntity built afresh, so the two classes share
 * the same storage.
 */
package com.quavarix.loosrun.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quavarix.loosrun.entity.ShowGuideEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aLoggedInUserIsKeptUntilTheSessionIsCleared() {
        UserSession session = UserSession.getInstance(app);
        // A fresh test application starts signed out.
        assertFalse(session.isLoggedIn());
        session.setFansId("1001");
        session.setNickname("老用户");
        session.setLoggedIn("true");

        // A separate instance built with the constructor still sees the values, so they persist
        // outside the singleton; isLogin reports the same state as isLoggedIn.
        UserSession again = new UserSession(app);
        assertTrue(again.isLogin());
        assertEquals("1001", again.getFansId());
        assertEquals("老用户", again.getNickname());

        // Clearing through one instance shows in the other: the fans id becomes the empty string.
        again.clearSession();
        assertFalse(session.isLoggedIn());
        assertEquals("", session.getFansId());
    }

    @Test
    public void configKeepsTheGuideStateInTheGuideEntitysFile() {
        ConfigStore config = ConfigStore.getInstance(app);
        // Defaults before any write are a saved version code of 1 and the guide not shown.
        assertEquals(1, config.getSavedVersionCode());
        assertFalse(config.isGuideShown());
        config.setGuideShown(true);
        config.setSavedVersionCode(3);
        config.setVerifyCode("123456");

        // Reading through ShowGuideEntity confirms that ConfigStore writes to the storage it
        // reads.
        ShowGuideEntity entity = new ShowGuideEntity(app);
        assertTrue(entity.getShowGuide());
        assertEquals(3, entity.getVersionCode());
        assertEquals("123456", ConfigStore.getInstance(app).getVerifyCode());
    }
}
