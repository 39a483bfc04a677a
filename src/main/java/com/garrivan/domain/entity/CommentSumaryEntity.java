package com.garrivan.domain.entity;

import java.io.Serializable;

public class CommentSumaryEntity implements Serializable {
    public int rating1;

    public int rating2;

    public int rating3;

    public int rating4;

    public int rating5;

    //评论总数: the reviews of all five scores together
    public int sumRatings() {
        return rating1 + rating2 + rating3 + rating4 + rating5;
    }

    //平均分, 0 without reviews
    public float averageScore() {
        int sum = sumRatings();
        if (sum == 0) {
            return 0;
        }
        return (rating1 + rating2 * 2 + rating3 * 3 + rating4 * 4 + rating5 * 5) * 1.0f / sum;
    }

    //平均分 for the star bar, rounded to half stars
    public float averageScorev2() {
        return Math.round(averageScore() * 2) / 2.0f;
    }
}
