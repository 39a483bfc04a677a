/*
 * Holds a list of ReasonSelectionsEntity choices.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class GetReportRessonSelectionsEntity implements Serializable {
    public List<ReasonSelectionsEntity> reasonSelections;
}
