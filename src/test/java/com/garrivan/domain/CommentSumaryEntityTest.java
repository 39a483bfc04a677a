/*
 * Checks the ratings' total and average, first on an empty summary and then with counts set by
 * hand.
 */
package com.garrivan.domain;

import static org.junit.Assert.assertEquals;

import com.garrivan.domain.entity.CommentSumaryEntity;

import org.junit.Test;

public class CommentSumaryEntityTest {

    @Test
    public void ratingsGiveCountAndAverage() {
        CommentSumaryEntity summary = new CommentSumaryEntity();
        // An empty summary gives a count of 0 and an average of 0.
        assertEquals(0, summary.sumRatings());
        assertEquals(0, summary.averageScore(), 0);
        summary.rating5 = 3;
        summary.rating4 = 1;
        summary.rating1 = 1;
        assertEquals(5, summary.sumRatings());
        // (3·5 + 4 + 1) / 5 = 20 / 5 = 4.0.
        assertEquals(4.0, summary.averageScore(), 0.001);
        summary.rating3 = 1;
        // (20 + 3) / 6 ≈ 3.83, while averageScorev2 gives 4.0.
        assertEquals(3.83, summary.averageScore(), 0.01);
        assertEquals(4.0f, summary.averageScorev2(), 0);
    }
}
