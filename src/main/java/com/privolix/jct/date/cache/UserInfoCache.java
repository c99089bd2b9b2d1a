/*
 * Saves the token fields of a UserNewAccessTokenEntity under fixed keys through PrefCache and
 * rebuilds an entity from them on demand. get() builds that entity once and keeps it in a static
 * field. put() and clear() write to storage and drop the field, so the next get() sees their
 * values. The recommender id and the login state are plain strings stored on their own; they are
 * not part of the cached entity and clear() leaves them untouched.
 */
package com.privolix.jct.date.cache;

public class UserInfoCache {
    public static final String access_token= "access_token";//key
    public static final String expires_in= "expires_in";//key
    public static final String refresh_token= "refresh_token";//key
    public static final String scope= "scope";//key
    public static final String token_type= "token_type";//key
    public static final String recommender_id = "";//推荐码key
    public static final String isLogon = "false";//登陆状态key
    private static final String mLastActionTime = "mLastActionTime";//上次操作时间
    /**
     * Set by get() and reset to null by put() and clear(), so the next get() reloads the stored
     * values.
     */
    private static UserNewAccessTokenEntity mUserNewAccessTokenEntity;


    public static void put(UserNewAccessTokenEntity userNewAccessEntity) {
        PrefCache.putData(UserInfoCache.access_token, userNewAccessEntity.getAccess_token());
        PrefCache.putData(UserInfoCache.expires_in, userNewAccessEntity.getExpires_in());
        PrefCache.putData(UserInfoCache.refresh_token, userNewAccessEntity.getRefresh_token());
        PrefCache.putData(UserInfoCache.scope, userNewAccessEntity.getScope());
        PrefCache.putData(UserInfoCache.token_type, userNewAccessEntity.getToken_type());
        PrefCache.putData(UserInfoCache.mLastActionTime, userNewAccessEntity.getmLastActionTime());
        // Dropping the cached copy makes the next get() read the values just written rather than
        // return the older object.
        mUserNewAccessTokenEntity = null;
    }

    /**
     * 保存推荐码
     */
    public static void putRecommender_id(String recommender_ids){
        PrefCache.putData(UserInfoCache.recommender_id, recommender_ids);
    }

    /**
     * 获取推荐码
     */
    public static String getRecommender_id(){
        // The key constant also serves as the default that is returned when nothing is stored.
        return (String) PrefCache.getData(UserInfoCache.recommender_id,UserInfoCache.recommender_id);
    }

    /**
     * 清除推荐码
     */
    public static void clearRecommender_id(){
        PrefCache.putData(UserInfoCache.recommender_id, "");
    }

    /**
     * 保存登陆状态
     */
    public static void putisLogon(String isLogons){
        PrefCache.putData(UserInfoCache.isLogon, isLogons);
    }
    /**
     * 获取登陆状态 false 没登陆 true 登陆
     */
    public static String getisLogon(){
        // Before any putisLogon call this returns the key constant itself, "false".
        return (String) PrefCache.getData(UserInfoCache.isLogon,UserInfoCache.isLogon);
    }
    /**
     * 清除登陆状态
     */
    public static void clearisLogon(){
        PrefCache.putData(UserInfoCache.isLogon, "");
    }



    public static UserNewAccessTokenEntity get() {
        // Storage is read only on the first call after start-up, put() or clear(). Later calls
        // return the same object, so any change a caller makes to it is seen by every later get().
        if (mUserNewAccessTokenEntity == null) {
            mUserNewAccessTokenEntity = new UserNewAccessTokenEntity();


            mUserNewAccessTokenEntity.setAccess_token((String) PrefCache.getData(access_token,""));
            mUserNewAccessTokenEntity.setExpires_in((String) PrefCache.getData(expires_in,""));
            mUserNewAccessTokenEntity.setRefresh_token((String) PrefCache.getData(refresh_token,""));
            mUserNewAccessTokenEntity.setScope((String) PrefCache.getData(scope,""));
            mUserNewAccessTokenEntity.setToken_type((String) PrefCache.getData(token_type,""));
            mUserNewAccessTokenEntity.setmLastActionTime((String) PrefCache.getData(mLastActionTime,""));


        }
        return mUserNewAccessTokenEntity;
    }

    /**
     * 清除所有缓存的令牌信息
     */
    public static void clear() {
        // Each field is overwritten rather than removed, so a get() after this still returns an
        // entity, with every field holding the value written here.
        PrefCache.putData(expires_in,"");
        PrefCache.putData(refresh_token,"");
        PrefCache.putData(scope,"");
        PrefCache.putData(token_type,"");
        PrefCache.putData(access_token,"");
        PrefCache.putData(mLastActionTime,"");

        mUserNewAccessTokenEntity = null;
    }

}
