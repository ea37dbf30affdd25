/*
 * Points SdkCoreData at the Robolectric application, then prints what a game's usual run of
 * GameSdkConfig calls returns, asserting nothing.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Example: the host app's part under Robolectric, then calls as a game makes them.
 * Run with: mvn -q test -Dtest=GameSdkConfigExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigExample {

    /**
     * Runs as a JUnit test only so that Robolectric supplies an Application; it passes unless a
     * call throws.
     */
    @Test
    public void run() {
        // What the host app does at start-up.
        SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());

        // What a game does.
        System.out.println("setUniqueId(\"player-1001\") -> " + GameSdkConfig.setUniqueId("player-1001"));
        GameSdkConfig.setAdid("adid-7f3a");
        System.out.println("getAdid() -> " + GameSdkConfig.getAdid());
        System.out.println("getsUniqueIdLast() -> " + GameSdkConfig.getsUniqueIdLast());
        GameSdkConfig.resetUserInfo();
        // As GameSdkConfigTest shows, resetUserInfo empties the current unique id but keeps the
        // last one, so this prints "" and player-1001.
        System.out.println("after resetUserInfo(): getUniqueId() -> \"" + GameSdkConfig.getUniqueId()
                + "\", getsUniqueIdLast() -> " + GameSdkConfig.getsUniqueIdLast());
        // setLoginId makes a fresh UUID on each call, so this line differs from run to run.
        GameSdkConfig.setLoginId();
        System.out.println("getLoginId() -> " + GameSdkConfig.getLoginId());
    }
}
