/*
 * Holds a login result: an access key and token, a CustomerEntity, a name, a register source,
 * three register success messages, a gift flag and wanna lists.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class LoginInEntity implements Serializable {
    public String accessKey;

    public String accessToken;

    public CustomerEntity customer;

    public boolean isGift;

    public String name;

    public String registerFrom;

    public String registerSuccessMsg1;

    public String registerSuccessMsg2;

    public String registerSuccessMsg3;

    public List<WannaListEntity> wannaLists;

    public String getRegisterFrom() {
        return registerFrom;
    }

    /**
     * CustomerBean holds only an id, and the customer field above uses CustomerEntity, not this
     * type.
     */
    public static class CustomerBean implements Serializable {
        public String id;
    }
}
