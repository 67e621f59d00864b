/*
 * Keeps the signed-in user's profile, session and settings values across app restarts as static
 * get/set pairs over Android SharedPreferences, with no instance state. Every accessor opens a
 * private preference file through getSharedPreferences, so AppApplication.C_context must be set
 * before any call or a NullPointerException is thrown. Values are spread over four files:
 * user_message for session and worker data, login_message for phone, logo, password and version,
 * pass_message for role, department, table keys and login string, and isEnterApp for the enter
 * flag. Each setter commits at once, so a getter called right after it sees the new value.
 */
package com.zenrelin.mwms.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrelin.mwms.AppApplication;

public class SavePreferenceUtils {

    /**
     * These four file names are non-final and read on every call, so assigning a new value to one
     * changes which file all of its accessors use from then on.
     */
    public static String AUTHORITY_MESSAGE = "authority_message";

    public static String LOGIN_MESSAGE = "login_message";

    public static String PASS_MESSAGE = "pass_message";

    public static String USER_MESSAGE = "user_message";

    /**
     * The constants from here are entry keys inside a file; the same key string in two files names
     * two separate values, e.g. USER_NAME is written in user_message by setUserName and in
     * pass_message by setName.
     */
    public static final String USER_TOKEN = "token";

    public static final String USERSIG = "userSig";

    public static final String USER = "user";

    public static final String USER_NAME = "user_name";

    public static final String ORG_TYPE = "orgType";

    public static final String USER_ROLE = "user_role";

    public static final String USER_REAL_NAME = "user_real_name";

    public static final String USER_ID = "user_id";

    /**
     * Names a preference file, not a key; it holds only the ISENTER entry, so clearing
     * user_message leaves it in place.
     */
    public static String ISENTERS = "isEnterApp";

    public static final String ISENTER = "isenter";

    public static final String USER_DEPT = "user_dept";

    public static final String VERSION = "version";

    public static final String WORKER_ID = "worker_id";

    public static final String WORKER_NAME = "worker_name";

    public static final String SHOW_SAFETY = "show_safety";

    public static final String PAY_MODEL = "pay_model";


    public static final String USER_LOGO = "user_logo";

    public static final String USER_PASS = "user_pass";

    public static final String ROLE_CODE = "user_role_code";

    /**
     * Shares the string "user_role" with USER_ROLE, but ROLE_ID is only written in pass_message
     * and USER_ROLE only in login_message, so the two never overwrite each other.
     */
    public static final String ROLE_ID = "user_role";

    public static final String ROLE_NAME = "user_role_name";

    public static final String DEP_ID = "dep_id";

    public static final String DEP_NAME = "dep_name";

    public static final String DEP_SHORT_NAME = "dep_short_name";

    public static final String CHILD_DEP_ID = "child_dep_id";

    public static final String CHILD_DEP_NAME = "child_dep_name";

    public static final String CHILD_DEP_CODE = "child_dep_code";

    /**
     * Private, so this entry is reached only through setLoginString and getLoginString.
     */
    private static final String LOGIN_STRING = "login_string";

    public static final String KEY_TABLE_ONE = "keyTableOne";

    public static final String KEY_TABLE_TWO = "keyTableTwo";

    public static final String TEST_TYPE = "test_type";

    public static final String TEAM_ID = "team_id";

    public static final String ORG_ID = "org_id";

    public static final String ORG_NAME = "org_name";

    //设置员工名字
    public static void setWorkerName(String workerName){
        // commit() writes to disk on the calling thread before returning; its boolean success
        // result is ignored, so a failed write goes unnoticed here.
        getSharedPreferences(SavePreferenceUtils.USER_MESSAGE).edit().putString(WORKER_NAME,workerName).commit();
    }

    //得到员工名字
    public static String getWorkerName(){
       return getSharedPreferences(SavePreferenceUtils.USER_MESSAGE).getString(WORKER_NAME,null);
    }

//设置安全说明是否显示
    public static void setShowSafety(boolean b){
        getSharedPreferences(SavePreferenceUtils.USER_MESSAGE).edit().putBoolean(SHOW_SAFETY,b).commit();
    }
    //是否显示安全说明
    public static boolean isShowSafety(){
        // Returns false until setShowSafety(true) has been stored, or again after user_message is
        // cleared.
        return getSharedPreferences(SavePreferenceUtils.USER_MESSAGE).getBoolean(SHOW_SAFETY,false);
    }

    public static void setPayModel(int payModel){
        getSharedPreferences(SavePreferenceUtils.USER_MESSAGE).edit().putInt(PAY_MODEL,payModel).commit();
    }

    public static int getPayModel(){
        // The default 0 means an unset pay model and one stored as 0 read the same.
        return getSharedPreferences(SavePreferenceUtils.USER_MESSAGE).getInt(PAY_MODEL,0);
    }

    /**
     * Removes every entry in the named file only; e.g. clearUserInfo(USER_MESSAGE) drops token,
     * user ID and worker data but keeps pass_message and login_message values.
     */
    public static void clearUserInfo(String s){
        getSharedPreferences(s).edit().clear().commit();
    }

    /**
     * Opens the file in MODE_PRIVATE, so only this app can read it; a file that does not exist yet
     * reads as empty and every getter returns its default.
     */
    private static SharedPreferences getSharedPreferences(String fileName) {
        return AppApplication.C_context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void setUser(String token){
        // Stored under the USER key, not USER_TOKEN, so getToken does not see this value.
        getSharedPreferences(SavePreferenceUtils.USER_MESSAGE).edit().putString(USER,token).commit();
    }

    public static String getUser(){
        return getSharedPreferences(SavePreferenceUtils.USER_MESSAGE).getString(USER,null);
    }

    public static void setUserName(String userName){
        getSharedPreferences(SavePreferenceUtils.USER_MESSAGE).edit().putString(USER_NAME,userName).commit();
    }

    public static String getUserName(){
        return getSharedPreferences(SavePreferenceUtils.USER_MESSAGE).getString(USER_NAME,null);
    }

    public static void setOrgType(String orgType){
        getSharedPreferences(SavePreferenceUtils.USER_MESSAGE).edit().putString(ORG_TYPE,orgType).commit();
    }

    public static String getOrgType(){
        return getSharedPreferences(SavePreferenceUtils.USER_MESSAGE).getString(ORG_TYPE,null);
    }
    public static void setUserRealName(String userRealName){
        getSharedPreferences(SavePreferenceUtils.USER_MESSAGE).edit().putString(USER_REAL_NAME,userRealName).commit();
    }

    public static String getUserRealName(){
        return getSharedPreferences(SavePreferenceUtils.USER_MESSAGE).getString(USER_REAL_NAME,null);
    }


    public static void setToken(String token){
        getSharedPreferences(SavePreferenceUtils.USER_MESSAGE).edit().putString(USER_TOKEN,token).commit();
    }

    public static String getToken(){
        return getSharedPreferences(SavePreferenceUtils.USER_MESSAGE).getString(USER_TOKEN,null);
    }

    public static void setUserSig(String token){
        // The parameter is stored under USERSIG and is separate from the USER_TOKEN entry.
        getSharedPreferences(SavePreferenceUtils.USER_MESSAGE).edit().putString(USERSIG,token).commit();
    }

    public static String getUserSig(){
        return getSharedPreferences(SavePreferenceUtils.USER_MESSAGE).getString(USERSIG,null);
    }


    public static void setUserId(String userId){
        getSharedPreferences(SavePreferenceUtils.USER_MESSAGE).edit().putString(USER_ID,userId).commit();
    }

    public static void setWorkerId(int wokerId){
        // Stored as an int; SharedPreferences throws ClassCastException if a key is read with a
        // different type than it was written, so getWorkerId must keep using getInt.
        getSharedPreferences(SavePreferenceUtils.USER_MESSAGE).edit().putInt(WORKER_ID,wokerId).commit();
    }



    public static String getEnter(){
        // Returns null until setEnter has stored a string in the isEnterApp file.
        return getSharedPreferences(SavePreferenceUtils.ISENTERS).getString(ISENTER,null);
    }

    public static void setEnter(String enter){
        getSharedPreferences(SavePreferenceUtils.ISENTERS).edit().putString(ISENTER,enter).commit();
    }
    public static String getUserId(){
        return getSharedPreferences(SavePreferenceUtils.USER_MESSAGE).getString(USER_ID,null);
    }



    public static void setUserPhone(String userPhone){
        // Written under the key "user_role" in login_message, which getUserPhone reads back from
        // the same file.
        getSharedPreferences(LOGIN_MESSAGE).edit().putString(USER_ROLE,userPhone).commit();
    }

    public static int getCurrentVersionCode(){
        // Returns 0 until setCurrentVersion has stored a value, so 0 reads as no version recorded.
        return getSharedPreferences(LOGIN_MESSAGE).getInt(VERSION,0);
    }

    public static void setCurrentVersion(int versionCode){
        getSharedPreferences(LOGIN_MESSAGE).edit().putInt(VERSION,versionCode).commit();
    }

    public static int getWorkerId(){
        return getSharedPreferences(SavePreferenceUtils.USER_MESSAGE).getInt(WORKER_ID,0);
    }

    public static String getUserPhone(){
        return getSharedPreferences(LOGIN_MESSAGE).getString(USER_ROLE,null);
    }

    public static void setUserLogo(String userLogo){
        getSharedPreferences(LOGIN_MESSAGE).edit().putString(USER_LOGO,userLogo).commit();
    }

    public static String getUserLogo(){
        return getSharedPreferences(LOGIN_MESSAGE).getString(USER_LOGO,null);
    }

    public static void setUserPass(String userPass){
        // Kept in login_message, so clearing user_message or pass_message leaves it in place.
        getSharedPreferences(LOGIN_MESSAGE).edit().putString(USER_PASS,userPass).commit();
    }

    public static String getUserPass(){
        return getSharedPreferences(LOGIN_MESSAGE).getString(USER_PASS,null);
    }



    public static void setName(String userName){
        // Writes pass_message, unlike setUserName which writes user_message; getName and
        // getUserName can return different values.
        getSharedPreferences(PASS_MESSAGE).edit().putString(USER_NAME,userName).commit();
    }

    public static String getName(){
        return getSharedPreferences(PASS_MESSAGE).getString(USER_NAME,null);
    }

    public static void setRole (int role){
        // Stored as an int under ROLE_CODE; getRole returns 0 when unset.
        getSharedPreferences(PASS_MESSAGE).edit().putInt(ROLE_CODE,role).commit();
    }

    public static int getRole(){
        return getSharedPreferences(PASS_MESSAGE).getInt(ROLE_CODE,0);
    }

    public static void setRoleId (int roleId){
        getSharedPreferences(PASS_MESSAGE).edit().putInt(ROLE_ID,roleId).commit();
    }

    public static int getRoleId(){
        return getSharedPreferences(PASS_MESSAGE).getInt(ROLE_ID,0);
    }

    public static void setRoleName (String roleName){
        getSharedPreferences(PASS_MESSAGE).edit().putString(ROLE_NAME,roleName).commit();
    }

    public static String getRoleName(){
        return getSharedPreferences(PASS_MESSAGE).getString(ROLE_NAME,null);
    }

    public static void setDepId (int depId){
        getSharedPreferences(PASS_MESSAGE).edit().putInt(DEP_ID,depId).commit();
    }

    public static int getDepId(){
        return getSharedPreferences(PASS_MESSAGE).getInt(DEP_ID,0);
    }

    public static void setDepName (String depName){
        getSharedPreferences(PASS_MESSAGE).edit().putString(DEP_NAME,depName).commit();
    }

    public static String getDepName(){
        return getSharedPreferences(PASS_MESSAGE).getString(DEP_NAME,null);
    }


    /**
     * Stored as a String, unlike the department ID which setDepId stores as an int.
     */
    public static void setChildDepId (String  childDepId){
        getSharedPreferences(PASS_MESSAGE).edit().putString(CHILD_DEP_ID,childDepId).commit();
    }

    public static String getChildDepId(){
        return getSharedPreferences(PASS_MESSAGE).getString(CHILD_DEP_ID,null);
    }

    public static void setTeamId(String  teamId){
        getSharedPreferences(PASS_MESSAGE).edit().putString(TEAM_ID,teamId).commit();
    }

    public static String getTeamId(){
        return getSharedPreferences(PASS_MESSAGE).getString(TEAM_ID,null);
    }


    public static void setChildDepName(String  s){
        getSharedPreferences(PASS_MESSAGE).edit().putString(CHILD_DEP_NAME,s).commit();
    }

    public static String getChildDepName(){
        // Defaults to an empty string rather than null, as do the child code, table key and login
        // string getters below, so callers of these need no null check.
        return getSharedPreferences(PASS_MESSAGE).getString(CHILD_DEP_NAME,"");
    }

    public static void setChildDepCode(String s){
        getSharedPreferences(PASS_MESSAGE).edit().putString(CHILD_DEP_CODE,s).commit();
    }
    public static String getChildDepCode(){
        return getSharedPreferences(PASS_MESSAGE).getString(CHILD_DEP_CODE,"");
    }

    public static void setKeyTableOne(String s){
        getSharedPreferences(PASS_MESSAGE).edit().putString(KEY_TABLE_ONE,s).commit();
    }

    public static String getKeyTableOne(){
        return getSharedPreferences(PASS_MESSAGE).getString(KEY_TABLE_ONE,"");
    }

    public static void setKeyTableTwo(String s){
        getSharedPreferences(PASS_MESSAGE).edit().putString(KEY_TABLE_TWO,s).commit();
    }

    public static String getKeyTableTwo(){
        return getSharedPreferences(PASS_MESSAGE).getString(KEY_TABLE_TWO,"");
    }


    /**
     * Replaces any earlier login string in pass_message; getLoginString returns "" after
     * clearUserInfo(PASS_MESSAGE).
     */
    public static void setLoginString(String s){
        getSharedPreferences(PASS_MESSAGE).edit().putString(LOGIN_STRING,s).commit();
    }

    public static String getLoginString(){
        return getSharedPreferences(PASS_MESSAGE).getString(LOGIN_STRING,"");
    }


}
