/*
 * Stand-in for the Baidu map SDK's route plan (the type of MKWalkingRouteResult.getPlan), not the
 * real SDK: the routes of one plan.
 */
package com.baidu.mapapi.search;

import java.util.Collections;
import java.util.List;

public class MKRoutePlan {
    private final List<MKRoute> routes;

    MKRoutePlan(MKRoute route) {
        routes = Collections.singletonList(route);
    }

    public MKRoute getRoute(int index) {
        return routes.get(index);
    }
}
