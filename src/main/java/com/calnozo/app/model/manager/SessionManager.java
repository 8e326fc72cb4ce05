/*
 * Holds the session's uid, token, phone, login flag and User in memory and writes each value to
 * SharedPreferences as it is set, so they survive restarts. Stored values are loaded once when the
 * singleton is built; signIn writes them all, and clear wipes both the fields and the file.
 */
package com.calnozo.app.model.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.calnozo.app.app.BaseApplication;
import com.calnozo.app.model.entity.LoginResponse;
import com.calnozo.app.model.entity.User;
import com.calnozo.app.utils.FastJsonUtil;

public class SessionManager {

    /**
     * The cache is loaded before the instance is assigned to the volatile field, so other threads
     * only ever see a loaded manager.
     */
    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    SessionManager manager = new SessionManager();
                    manager.init(BaseApplication.getInstance());
                    instance = manager;
                }
            }
        }

        return instance;
    }

    private static volatile SessionManager instance;

    private static final String UID = "uid";
    private static final String TOKEN = "token";
    private static final String PHONE = "phone";
    private static final String IS_LOGIN = "isLogin";
    private static final String USER_INFO = "userInfo";

    private SharedPreferences shared;

    private SessionManager() {
    }

    private void init(Context context) {
        shared = context.getSharedPreferences("user_session_data", Context.MODE_PRIVATE);
        loadCache();
    }

    /**
     * Missing keys give null, or false for the login flag; unparsable user JSON is printed and
     * leaves userInfo null.
     */
    private void loadCache() {
        uid = shared.getString(UID, null);
        phone = shared.getString(PHONE, null);
        isLogin = shared.getBoolean(IS_LOGIN, false);
        token = shared.getString(TOKEN, null);
        String userInfoJson = shared.getString(USER_INFO, null);
        if (userInfoJson != null && userInfoJson.trim().length() > 0) {
            try {
                userInfo = FastJsonUtil.parseObject(userInfoJson, User.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * These initialisers run during construction, before init loads the cache, so they never
     * overwrite loaded values.
     */
    private String uid = null;
    private String phone = null;
    private Boolean isLogin = false;
    private String token;
    private User userInfo;

    /**
     * A stored login flag with no User or an empty uid counts as broken: signOut clears
     * everything, so the method then returns false.
     */
    public boolean getIsLogin() {
        if (isLogin) {
            if (getUserInfo() == null || TextUtils.isEmpty(getUid()) || TextUtils.isEmpty(getUid())) {
                signOut();
            }
        }
        return this.isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
        shared.edit().putBoolean(IS_LOGIN, isLogin).apply();
    }

    public boolean getIsVip() {
        return userInfo == null ? false : userInfo.getVip() != 0;
    }

    /**
     * Edits the held User in place, then re-saves it through setUserInfo so the stored JSON
     * matches.
     */
    public void setVip(int vip) {
        userInfo.setVip(vip);
        setUserInfo(userInfo);
    }

    public boolean getIsWealthMember() {
        // Only the value 2 counts as a member; any other value, or no User, gives false.
        return userInfo == null ? false : userInfo.getIs_wealth_member() == 2;
    }

    public void setIs_wealth_member(int is_wealth_member) {
        userInfo.setIs_wealth_member(is_wealth_member);
        setUserInfo(userInfo);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
        shared.edit().putString(UID, uid).apply();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        shared.edit().putString(TOKEN, token).apply();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        shared.edit().putString(PHONE, phone).apply();
    }


    public User getUserInfo() {
        return userInfo;
    }

    /**
     * If serialising fails an empty string is stored, which loadCache skips, leaving userInfo null
     * after a restart.
     */
    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
        String userInfoJson = "";
        try {
            userInfoJson = FastJsonUtil.toJSONString(userInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        shared.edit().putString(USER_INFO, userInfoJson).apply();
    }

    /**
     * Each setter applies its own write, so the values are saved one at a time.
     */
    public void signIn(String phone, LoginResponse data) {
        if (data == null) {
            throw new RuntimeException("数据为空！");
        }
        setIsLogin(true);
        setUid(data.getAppAccount());
        setToken(data.getToken());
        setPhone(phone);
        setUserInfo(data.getUserInfo());
    }

    public void signOut() {
        clear();
    }

    /**
     * Fields become empty strings rather than null, while the cleared file reads back as null on
     * the next load; both count as empty to TextUtils.isEmpty.
     */
    public void clear() {
        this.uid = "";
        this.phone = "";
        this.isLogin = false;
        this.token = "";
        this.userInfo = null;
        shared.edit().clear().apply();
    }

}
