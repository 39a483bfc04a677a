/*
 * Both cookie fields are transient, so default serialization writes nothing. writeObject and
 * readObject carry the cookie's eight attributes by hand, and getCookies returns the rebuilt
 * cookie after reading, or the wrapped one before.
 */
package com.dalvitro.data.net;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * An OkHttp Cookie in a form that Java serialization can write and read back.
 */
public class SerializableOkHttpCookies implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Set only by the constructor. After deserialization it stays null, because readObject cannot
     * assign a final field.
     */
    private transient final Cookie cookies;
    private transient Cookie clientCookies;

    public SerializableOkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    public Cookie getCookies() {
        Cookie bestCookies = cookies;
        if (clientCookies != null) {
            bestCookies = clientCookies;
        }
        return bestCookies;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        // A session cookie is written with -1. readObject then skips expiresAt, so the cookie
        // comes back as a session cookie.
        out.writeLong(cookies.persistent() ? cookies.expiresAt() : -1L);
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
    }

    /**
     * Reads in exactly the order writeObject wrote: name, value, expiry, domain and path, then the
     * secure, httpOnly and hostOnly flags. Reordering either side breaks all previously saved
     * data.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        Cookie.Builder builder = new Cookie.Builder().name(name).value(value).path(path);
        if (expiresAt != -1L) {
            builder.expiresAt(expiresAt);
        }
        // hostOnly chooses between hostOnlyDomain and domain, so a cookie bound to one host does
        // not come back matching its subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        if (secure) {
            builder.secure();
        }
        if (httpOnly) {
            builder.httpOnly();
        }
        clientCookies = builder.build();
    }
}
