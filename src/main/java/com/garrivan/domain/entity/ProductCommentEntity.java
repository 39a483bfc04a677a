/*
 * Groups a comment summary, the list of comments and a sizing recommendation. The recommendation
 * stores each fit bucket twice, once as a double and once as a separate string. sumRatings() adds
 * only the double values.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductCommentEntity implements Serializable {
    public CommentSumaryEntity commentSummary;

    public ArrayList<CommentEntity> comments;

    public SizingRecommendationBean sizingRecommendation;

    public static class SizingRecommendationBean implements Serializable {
        public double goodFit;

        public String goodFitNumer;

        public double tooLarge;

        public String tooLargeNumer;

        public double tooSmall;

        public String tooSmallNumer;

        public String getTooSmallNumer() {
            return tooSmallNumer;
        }

        public String getGoodFitNumer() {
            return goodFitNumer;
        }

        public String getTooLargeNumer() {
            return tooLargeNumer;
        }

        public double getTooSmall() {
            return tooSmall;
        }

        public double getGoodFit() {
            return goodFit;
        }

        public double getTooLarge() {
            return tooLarge;
        }

        public int sumRatings() {
            // The total is cast to int, so any fraction is dropped. For example, 12.5 + 3.2 + 1.4
            // = 17.1 returns 17.
            return (int) (goodFit + tooLarge + tooSmall);
        }
    }
}
