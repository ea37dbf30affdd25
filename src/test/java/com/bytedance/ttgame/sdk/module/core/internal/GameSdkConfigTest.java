/*
 * Tests GameSdkConfig's static state under Robolectric: which values survive a simulated restart,
 * what the unique-id setter accepts, what resetUserInfo clears and keeps, per-call login UUIDs,
 * and version constants. Before each test, setUp points SdkCoreData at the new Application and
 * clears the in-memory adid and last unique id by reflection. That restart step lets a test prove
 * a value really came back from preferences rather than from a static left set. Other statics are
 * not reset, so each test sets what it reads first.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the Android Context that SdkCoreData and the preferences store need.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {

    @Before
    public void setUp() throws Exception {
        // Robolectric gives each test a new Application (with empty preferences) while statics stay.
        SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        // Without this, an adid or last unique id cached by an earlier test would hide the new,
        // empty preferences.
        restart();
    }

    /** Drops the in-memory values that a process restart loses. */
    private static void restart() throws Exception {
        // adid is cleared to an empty string and uniqueIdLast to null; the tests then expect both
        // getters to fall back to stored preferences.
        setField("adid", "");
        setField("uniqueIdLast", null);
    }

    /**
     * field.set(null, …) works only because the target fields are static; a renamed field fails
     * here with NoSuchFieldException.
     */
    private static void setField(String name, Object value) throws Exception {
        Field field = GameSdkConfig.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Test
    public void adidIsKeptAndPersisted() throws Exception {
        // With fresh preferences and a cleared field, the adid reads as an empty string, not null.
        assertEquals("", GameSdkConfig.getAdid());

        GameSdkConfig.setAdid("adid-1");
        assertEquals("adid-1", GameSdkConfig.getAdid());

        restart();
        // The in-memory value is gone, so "adid-1" can only have come from preferences, proving
        // that setAdid stored it.
        assertEquals("adid-1", GameSdkConfig.getAdid());
    }

    @Test
    public void lastUniqueIdSurvivesRestart() throws Exception {
        assertEquals("", GameSdkConfig.getsUniqueIdLast());

        GameSdkConfig.setUniqueId("uid-1");
        restart();
        // Same check for the last unique id: setUniqueId must have written it to preferences.
        assertEquals("uid-1", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void uniqueIdRules() {
        assertTrue(GameSdkConfig.setUniqueId("uid-1"));
        assertEquals("uid-1", GameSdkConfig.getUniqueId());
        assertEquals("uid-1", GameSdkConfig.getsUniqueIdLast());

        // An empty id still becomes the current id but returns false and leaves the last id at
        // uid-1.
        assertFalse(GameSdkConfig.setUniqueId(""));
        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals("uid-1", GameSdkConfig.getsUniqueIdLast());

        GameSdkConfig.setUniqueId("uid-2");
        // null behaves the same way: it is kept as the current id, reported false, and the last id
        // stays uid-2.
        assertFalse(GameSdkConfig.setUniqueId(null));
        assertNull(GameSdkConfig.getUniqueId());
        assertEquals("uid-2", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void resetUserInfoClearsOnlyTheUser() {
        GameSdkConfig.setUniqueId("uid-1");
        GameSdkConfig.setsUserId(42);
        GameSdkConfig.setAccessToken("token");
        GameSdkConfig.setLoginWay("phone");
        GameSdkConfig.setsIsVerify(true);
        GameSdkConfig.roleId = "role";
        GameSdkConfig.roleName = "hero";
        GameSdkConfig.serverID = "s1";
        GameSdkConfig.setAdid("adid-1");
        GameSdkConfig.setLoginType("code");
        GameSdkConfig.setIsCreateVisitor(true);

        // Identity and session fields must be cleared, while role, server, adid, login type and
        // visitor flag must survive.
        GameSdkConfig.resetUserInfo();

        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals(0, GameSdkConfig.getsUserId());
        assertEquals("", GameSdkConfig.getAccessToken());
        // Login way goes back to null, whereas the token and unique id become empty strings.
        assertNull(GameSdkConfig.getLoginWay());
        assertFalse(GameSdkConfig.getsIsVerify());
        assertEquals("role", GameSdkConfig.roleId);
        assertEquals("hero", GameSdkConfig.roleName);
        assertEquals("s1", GameSdkConfig.serverID);
        assertEquals("adid-1", GameSdkConfig.getAdid());
        assertEquals("code", GameSdkConfig.getLoginType());
        assertTrue(GameSdkConfig.isIsCreateVisitor());
        assertEquals("uid-1", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void setLoginIdMakesANewUuidEachCall() {
        GameSdkConfig.setLoginId();
        String first = GameSdkConfig.getLoginId();
        GameSdkConfig.setLoginId();
        String second = GameSdkConfig.getLoginId();

        // Round-tripping through UUID.fromString demands canonical lowercase UUID text; fromString
        // would throw on malformed input, and padding or case differences break the equality.
        assertEquals(first, UUID.fromString(first).toString());
        assertEquals(second, UUID.fromString(second).toString());
        assertNotEquals(first, second);
    }

    @Test
    public void sdkVersionsMatchEveryBuildConfig() {
        String[] versionNames = {
                com.bytedance.ttgame.core.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.rocketapi.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.abtest.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.cdkey.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.crash.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.fileupload.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.floating.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.gameinfo.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.godzilla.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.loccom.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.log.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.netdiagnose.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.notice.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.privacy.api.BuildConfig.VERSION_NAME,
        };
        for (String versionName : versionNames) {
            // Both constants must equal every module's version name, so one module built at
            // another version fails the test.
            assertEquals(versionName, GameSdkConfig.GLOBAL_SDK_VERSION);
            assertEquals(versionName, GameSdkConfig.SDK_VERSION);
        }
    }
}
