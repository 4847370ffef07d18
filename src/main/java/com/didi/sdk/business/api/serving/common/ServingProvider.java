/*
 * Read-only view of a serving order. It merges the IM and trip order views and adds status checks,
 * ids and POIs. Implementations supply every answer; the interface holds only the three int
 * markers.
 */
package com.didi.sdk.business.api.serving.common;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.TripServiceProvider;

import java.util.List;

/**
 * 服务中订单信息
 */
public interface ServingProvider extends IMServiceProvider.IMOrderInfo, TripServiceProvider.TripInfo {

    /**
     * BEFORE_START and BEFORE_ARRIVED are both 1, so a stored 1 cannot tell the two apart.
     * AFTER_FINISHED is 0.
     */
    public static final int BEFORE_START = 1;
    public static final int BEFORE_ARRIVED = 1;
    public static final int AFTER_FINISHED = 0;

    public boolean isCarpool();

    public boolean isBooking();

    public String getOrderId();

    public boolean isArrived();

    public boolean isCanceled();

    public int getOrderStatus();

    public boolean isFinished();

    public String getPassengerId();

    public MapServiceProvider.Poi getStartPoi();

    public boolean isPaid();

    public boolean isPickedUp();

    public boolean isPreFinished();

    public boolean isRouteChanged();

    public boolean isServing();

    public String getTravelId();

    public boolean isWaitingPassenger();

    public boolean isNavigating();

    public boolean isMultiStop();

    public int getBusinessId();

    /**
     * Redeclared from a parent interface, so one implementation serves both that parent and this
     * view.
     */
    @Override
    public int getProductId();

    public boolean isAirportOrder();

    public boolean isTimeout();

    public MapServiceProvider.Poi getEndPoi();

    public boolean isReassigned();

    public boolean isRelayOrder();

    public boolean isSharingTrip();

    /**
     * Also inherited and redeclared here. A single getOrderType body satisfies every parent.
     */
    @Override
    public int getOrderType();

    public List<MapServiceProvider.Poi> getWayPoints();

    public boolean isDestinationChanged();

    public boolean isValid();

}
