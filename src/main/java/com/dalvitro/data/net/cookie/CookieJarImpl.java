/*
 * Implements OkHttp's CookieJar by writing received cookies into two stores. The injected
 * CookieStore alone supplies cookies for outgoing requests. A PersistentCookieStore built from the
 * Context also feeds a cookie string into CookiesManager.urlCookies. Both callbacks are
 * synchronized on the jar.
 */
package com.dalvitro.data.net.cookie;

import android.content.Context;

import com.dalvitro.data.net.CookiesManager;
import com.dalvitro.data.net.PersistentCookieStore;
import com.dalvitro.data.net.cookie.store.CookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieJarImpl implements CookieJar {
    private CookieStore cookieStore;
    private  Context mContext;
    private PersistentCookieStore cookieStores;

    public CookieJarImpl(CookieStore cookieStore, Context context) {
        if (cookieStore == null) {
            throw new IllegalArgumentException("cookieStore can not be null!");
        }
        if (cookieStores == null) {
            cookieStores = new PersistentCookieStore(context);
        }
        this.mContext = context;
        this.cookieStore = cookieStore;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {

        if (cookieStores == null) {
            if (mContext != null) {
                cookieStores = new PersistentCookieStore(mContext);
            }
        }

        if (cookieStores != null && mContext != null) {
            // Cookies already stored for this URL are read before the new ones are added, so
            // urlCookies reflects the earlier state.
            List<Cookie> cookie = cookieStores.get(url);
            if (cookie.size() > 0) {

                if (url.toString().contains("shopping-cart/show") && CookiesManager.Cookies != null) {
                    cookieStores.removeAll();
                }

                for (int i = 0; i < cookie.size(); i++) {
                    CookiesManager.urlCookies = cookie.get(i).toString();
                }
                // urlCookies ends as the string form of the first previously stored cookie.
                CookiesManager.urlCookies = cookie.get(0).toString();
            }

            if (cookies != null && cookies.size() > 0) {
              for (Cookie cookies2 : cookies) {
                  cookieStores.add(url, cookies2);
              }
            }
         }
        // The injected store receives the cookies even when no Context is available.
        cookieStore.saveCookie(url, cookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        // Requests get cookies only from the injected store, never from the persistent one.
        return cookieStore.loadCookie(url);
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }

}
