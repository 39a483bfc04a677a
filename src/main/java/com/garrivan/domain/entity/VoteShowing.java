/*
 * Serializable holder of a like flag and one nested ShowingBean. The bean carries comments, an id,
 * a like count, an int type, image width and height, and a customer name object that holds only a
 * first name.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class VoteShowing implements Serializable {
    public boolean like;

    public ShowingBean showing;

    public static class ShowingBean implements Serializable {
        public String comments;

        public CustomerNameBean customerName;

        public String id;

        /**
         * Width and height are plain ints that default to 0 when they are never set.
         */
        public int imageHeight;

        public int imageWidth;

        public int likeNum;

        public int type;

        public static class CustomerNameBean implements Serializable {
            public String firstName;
        }
    }
}
