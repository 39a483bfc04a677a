/*
 * A serializable pair of a poster image and a product image.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class PostProductImage  implements Serializable {
    public String posterImage;
    public String productImage;
}
