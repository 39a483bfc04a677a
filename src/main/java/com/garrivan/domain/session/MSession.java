/*
 * Holds process-wide state for the signed-in user: identity, access token, cookie, customer,
 * configuration, cart and notification counts, wish list ids and message maps. One shared instance
 * is reached through getInstance(), and most fields are public or have plain accessors with no
 * synchronization. Login is judged by two pieces together, the isLogin flag and a stored customer.
 * clear() resets the sign-in part while leaving configuration and message maps alone.
 */
package com.garrivan.domain.session;

import com.garrivan.domain.entity.AppConfigEntity;
import com.garrivan.domain.entity.ConfigInfoEntity;
import com.garrivan.domain.entity.CustomerEntity;
import com.garrivan.domain.entity.M1203Module;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.NormalDictionary;
import com.garrivan.domain.entity.ShareMessageEntity;
import com.garrivan.domain.entity.WannaListEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MSession implements Serializable {
    public long minLimitedPurchaseTime;
    private String cookie;
    /**
     * Created when the class loads, so getInstance() normally returns it without taking the lock.
     */
    private static volatile MSession mSession = new MSession();
    private MSession() {
    }
    private String sUID;
    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built
     * instance, and the locked re-check stops two threads from each creating one.
     */
    public static MSession getInstance() {
        if (null == mSession) {
            synchronized (MSession.class) {
                if (null == mSession) {
                    mSession = new MSession();
                }
            }
        }
        return mSession;
    }
    /**
     * 获取用户的Id
     *
     * @return id
     */
    public String getsUID() {
        return sUID;
    }
    /**
     * 设置用户的Id
     */
    public void setsUID(String sUID) {
        this.sUID = sUID;
    }
    private String userPhotoUser;

    private CustomerEntity customer;

    public NormalDictionary oversea;

    public M1203Module.FixedIconModule fixedIconModule;

    public CustomerEntity getCustomer() {
        // an empty entity is handed out without being stored, so hasLogin() stays false
        return customer == null ? new CustomerEntity() : customer;
    }

    public void setCustomer(CustomerEntity customer) {
        this.customer = customer;
    }

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String token) {
        accessToken = token;
    }

    private boolean isLogin = false;

    public boolean hasLogin() {
        // Requires both the flag set by setCurrentLoginState and a stored customer;
        // getCurrentLoginState reports the flag alone.
        return isLogin && customer != null;
    }

    public void setCookies(String cookies) {
        cookie = cookies;
    }

    public String getCookies() {
        return cookie;
    }

    public AppConfigEntity appConfig;
    public ConfigInfoEntity configInfo;

    private int shoppingcartNotHavelose = 0;

    public int getShoppingcartNotHavelose() {
        try {
            return shoppingcartNotHavelose;
        } catch (Exception e) {
            return 0;
        }
    }

    public void setShoppingcartNotHavelose(int shoppingcartNotHavelose) {
        this.shoppingcartNotHavelose = shoppingcartNotHavelose;
    }

    public void setCurrentLoginState(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean getCurrentLoginState() {
        return isLogin;
    }

    /**
     * Defaults to true, and clear() sets it back to true, not false.
     */
    private boolean absolutelyLogin = true;//是否是完全的登陆

    public boolean isAbsolutelyLogin() {
        return absolutelyLogin;
    }

    public void setAbsolutelyLogin(boolean absolutelyLogin) {
        this.absolutelyLogin = absolutelyLogin;
    }

    //收藏列表
    public ArrayList<String> allWannalistIds = new ArrayList<>();

    public List<WannaListEntity> allWannaLists = new ArrayList<>();

    public HashMap<String, MessageEntity> allMessages = new HashMap<>();

    public HashMap<String, ShareMessageEntity> shareMessage = new HashMap<>();

    public String getUserPhotoUser() {
        return userPhotoUser;
    }

    public void setUserPhotoUser(String userPhotoUser) {
        this.userPhotoUser = userPhotoUser;
    }

    /**
     * Public counter that clear() zeroes, unlike shoppingCartCountNumber below, which clear()
     * leaves as it is.
     */
    public int shoppingCartItemCount = 0;

    private int shoppingCartCountNumber = 0;

    public int getShoppingCartCountNumber() {
        return shoppingCartCountNumber;
    }

    public void setShoppingCartCountNumber(int shoppingCartCountNumber) {
        this.shoppingCartCountNumber = shoppingCartCountNumber;
    }

    /**
     * Resets the token and photo to empty strings rather than null and drops the customer, so
     * hasLogin() becomes false. The cookie, sUID, allWannaLists, the message maps, lotteryToken
     * and the config fields keep their values.
     */
    public void clear() {
        accessToken = "";
        isLogin = false;
        absolutelyLogin = true;
        allWannalistIds.clear();
        shoppingCartItemCount = 0;
        shoppingcartNotHavelose = 0;
        customer = null;
        userPhotoUser = "";
    }

    /**
     * Not touched by clear(), so it survives sign-out.
     */
    public int noReadNotificationCount = 0;

    // 抽奖 token
    public String lotteryToken = "";

    public String source = "";
}
