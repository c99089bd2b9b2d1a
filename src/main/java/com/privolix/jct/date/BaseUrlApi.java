package com.privolix.jct.date;

/**
 * Server address, success code and the session state the pages share.
 */
public class BaseUrlApi {
    /**
     * Backend base URL; the system property jct.baseUrl overrides it (tests and the start command
     * point it at the local server).
     */
    public static String baseUrl = System.getProperty("jct.baseUrl", "http://localhost:8360/");
    /** code of a successful response */
    public static int basecode = 1;

    public static String access_token = "";
    public static int expires_in;
    public static String refresh_token = "";
    public static String scope = "";
    public static String token_type = "";
    /** yyyy-MM-dd HH:mm:ss of the last token fetch */
    public static String mLastActionTime = "";
    public static boolean isLogon = false;
    /** 1 wx login, 2 bind wx */
    public static int LONG_type;
    /** 0 goods order, 1 deposit/recharge */
    public static int orderType;
    public static int order_id;

    /** order types: driving school, car, recharge */
    public static final String order_Type_JX = "drive";
    public static final String order_Type_buycar = "car";
    public static final String order_Type_CZ = "recharge";
}
