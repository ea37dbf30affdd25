/*
 * Holds the SDK's login and session state in static fields shared by every caller, read and
 * written through static getters and setters. Most setters only assign, but setUniqueId and
 * setAdid also persist their value through aty.c under a string key, using the app context from
 * SdkCoreData. The matching getters fall back to aty.a with the same key when the in-memory value
 * is null or empty. resetUserInfo clears only part of this state and leaves role, server, ad id
 * and the last unique id untouched.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import g.main.aty;
import g.main.aym;

import java.util.UUID;

public class GameSdkConfig {
    public static final int OVERSEA_AID = 1782;
    public static final int DOMESTIC_AID = 1781;
    public static final int DOMESTIC_SDK_APP_ID = 2292;
    public static final int OVERSEA_SDK_APP_ID = 2293;
    public static final String GLOBAL_SDK_VERSION = "2.9.0-alpha45";
    public static final String SDK_VERSION = "2.9.0-alpha45";
    public static final String LOGOUT_BROADCAST_ACTION = "com.bytedance.ttgame.module.account.LOGOUT";
    public static final String LOGOUT_BROADCAST_DATA_SDKOPENID = "gsdk_sdk_open_id";

    public static boolean isIsSwitchLogout() {
        return isSwitchLogout;
    }

    public static void setIsSwitchLogout(boolean isSwitchLogout) {
        GameSdkConfig.isSwitchLogout = isSwitchLogout;
    }

    public static boolean isIsExitLogout() {
        return isExitLogout;
    }

    public static void setIsExitLogout(boolean isExitLogout) {
       GameSdkConfig.isExitLogout = isExitLogout;
    }

    /**
     * uniqueId, accessToken and adid start as empty strings rather than null, so their getters
     * return "" before anything is set.
     */
    private static String uniqueId = "";

    private static String accessToken = "";

    private static String adid = "";

    /**
     * resetUserInfo puts this back to 0.
     */
    private static long userId = 0;

    private static String loginWay;

    private static String awemeName;

    /**
     * serverID, roleId and roleName are public and written directly rather than through setters,
     * and resetUserInfo does not clear them.
     */
    public static String serverID = "";

    public static String roleId = "";

    public static String roleName = "";

    private static String userCreateTime = "";

    private static boolean isVerify = false;

    private static String gmPatchVersion = "";
    // 启动后的唯一ID,
    private static String loginId = "";
    private static boolean isSwitchLogout = false;
    private static int uiFlag = 0;
    private static boolean isExitLogout = false;
    private static boolean isCreateVisitor = false;

    public static String boeHeader;

    private static String loginType;

    private static String phoneLoginType;

    private static long startSendLoginCallTime;
    private static long authPassportLoginResDuration;

    private static long firstLoginShowTime;

    /**
     * A non-empty id is stored, copied into uniqueIdLast, persisted, followed by a call to
     * aym.IU(), and the method returns true. A null or empty id is still stored, but nothing is
     * persisted and it returns false. For example, setUniqueId("u1") then setUniqueId("") leaves
     * getUniqueId() as "" while getsUniqueIdLast() still gives "u1".
     */
    public static boolean setUniqueId(String uniqueId) {
        if (!TextUtils.isEmpty(uniqueId)) {
            GameSdkConfig.uniqueId = uniqueId;
            saveUniqueIdLast(uniqueId);
            aym.IU();
            return true;
        } else {
            GameSdkConfig.uniqueId = uniqueId;
            return false;
        }
    }

    public static String getUniqueId() {
        return uniqueId;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        GameSdkConfig.accessToken = accessToken;
    }

    /**
     * Writing to storage under "adid" as well as to the field lets getAdid recover the value after
     * the static field starts empty in a new process.
     */
    public static void setAdid(String adid) {
        GameSdkConfig.adid = adid;
        aty.c("adid", adid, SdkCoreData.getInstance().getAppContext());
    }

    /**
     * The value read from storage, which defaults to "", is not cached back into the field, so
     * every call made while the field is empty reads storage again.
     */
    public static String getAdid() {
        if (!StringUtil.isNullOrEmpty(adid)) {
            return adid;
        }

        return aty.a("adid", SdkCoreData.getInstance().getAppContext(), "");
    }

    /**
     * Uses the same fallback pattern as getAdid with the key "unique_id_last", which only
     * saveUniqueIdLast writes.
     */
    public static String getsUniqueIdLast() {
        if (!StringUtil.isNullOrEmpty(uniqueIdLast)) {
            return uniqueIdLast;
        }

        return aty.a("unique_id_last", SdkCoreData.getInstance().getAppContext(), "");
    }

    /**
     * Starts null, so the first call to getsUniqueIdLast after startup falls through to storage.
     */
    private static String uniqueIdLast;

    private static void saveUniqueIdLast(String uniqueId) {
        uniqueIdLast = uniqueId;
        aty.c("unique_id_last", uniqueId, SdkCoreData.getInstance().getAppContext());
    }

    public static long getsUserId() {
        return userId;
    }

    public static void setsUserId(long id) {
        GameSdkConfig.userId = id;
    }

    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String loginWay) {
        GameSdkConfig.loginWay = loginWay;
    }

    public static String getAwemeName() {
        return awemeName;
    }

    public static void setAwemeName(String awemeName) {
        GameSdkConfig.awemeName = awemeName;
    }

    public static String getUserCreateTime() {
        return userCreateTime;
    }

    public static void setUserCreateTime(String createTime) {
        GameSdkConfig.userCreateTime = createTime;
    }

    public static boolean getsIsVerify() {
        return isVerify;
    }

    public static void setsIsVerify(boolean isVerify) {
        GameSdkConfig.isVerify = isVerify;
    }

    public static void setGMPatchVersion(String version) {
        gmPatchVersion = version;
    }

    public static String getGMPatchVersion() {
        return gmPatchVersion;
    }

    public static String getLoginId() {
        return loginId;
    }

    /**
     * Each call replaces loginId with a fresh random UUID. Until the first call, getLoginId
     * returns "".
     */
    public static void setLoginId() {
        loginId = UUID.randomUUID().toString();
    }


    public static int getUiFlag() {
        return uiFlag;
    }

    public static void setUiFlag(int uiFlag) {
        GameSdkConfig.uiFlag = uiFlag;
    }

    public static boolean isIsCreateVisitor() {
        return isCreateVisitor;
    }

    public static void setIsCreateVisitor(boolean isCreateVisitor) {
        GameSdkConfig.isCreateVisitor = isCreateVisitor;
    }

    public static void setLoginType(String type) {
        loginType = type;
    }

    public static String getLoginType() {
        return loginType;
    }

    public static String getPhoneLoginType() {
        return phoneLoginType;
    }

    public static void setPhoneLoginType(String phoneLoginType) {
        GameSdkConfig.phoneLoginType = phoneLoginType;
    }

    /**
     * code login 发送验证码的接口调用时间
     */
    public static long getStartSendLoginCallTime() {
        return startSendLoginCallTime;
    }

    public static void setStartSendLoginCallTime(long startSendLoginCallTime) {
        GameSdkConfig.startSendLoginCallTime = startSendLoginCallTime;
    }

    public static long getAuthPassportLoginResDuration() {
        return authPassportLoginResDuration;
    }

    public static void setAuthPassportLoginResDuration(long authPassportLoginResDuration) {
        GameSdkConfig.authPassportLoginResDuration = authPassportLoginResDuration;
    }


    public static long getFirstLoginShowTime() {
        return firstLoginShowTime;
    }

    public static void setFirstLoginShowTime(long firstLoginShowTime) {
        GameSdkConfig.firstLoginShowTime = firstLoginShowTime;
    }

    /**
     * loginWay becomes null rather than "", so getLoginWay callers must handle null. uniqueIdLast
     * and the stored entries under "adid" and "unique_id_last" survive this reset.
     */
    public static void resetUserInfo() {
        uniqueId = "";
        userId = 0;
        accessToken = "";
        loginWay = null;
        isVerify = false;
    }
}
