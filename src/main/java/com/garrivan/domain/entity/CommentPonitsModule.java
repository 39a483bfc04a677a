/*
 * Holds a review word limit and the scores for commenting, adding size info and uploading images.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class CommentPonitsModule implements Serializable {

      public int limitWords;

      public int commentScore;

      public int sizeInfoScore;

     public int uploadImageScore;

}
