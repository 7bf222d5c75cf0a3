/*
 * Stand-in for the Baidu map SDK's MKWalkingRouteResult, not the real SDK: the answer to a walking
 * route search, with one plan.
 */
package com.baidu.mapapi.search;

import java.util.Collections;
import java.util.List;

public class MKWalkingRouteResult {
    private final MKPlanNode start;
    private final List<MKRoutePlan> plans;

    MKWalkingRouteResult(MKPlanNode start, MKRoutePlan plan) {
        this.start = start;
        plans = Collections.singletonList(plan);
    }

    public MKRoutePlan getPlan(int index) {
        return plans.get(index);
    }

    public MKPlanNode getStart() {
        return start;
    }
}
