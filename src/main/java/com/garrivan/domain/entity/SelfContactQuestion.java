/*
 * Pairs one question string with its answer string.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class SelfContactQuestion implements Serializable {
    public String answer;

    public String question;
}
