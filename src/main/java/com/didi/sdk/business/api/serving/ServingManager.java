/*
 * Holds process-wide serving state in one singleton: a ServingInfo with the current ServingStatus,
 * a busy flag, and a RecoveryController. Status and busy are both volatile, so a value written on
 * one thread is visible to readers on other threads. Nothing updates the two together atomically.
 * Recovery does not change any state here; it broadcasts an order-status-changed intent carrying
 * the order's id.
 */
package com.didi.sdk.business.api.serving;

import android.content.Context;
import android.content.Intent;
import com.didi.sdk.business.api.serving.common.ServingKeys;
import com.didi.sdk.business.api.serving.common.ServingProvider;
import com.didi.sdk.business.api.serving.model.ServingStatus;
import com.didi.sdk.tools.utils.ktx.ContextExtKt;

/** The order being served: its status, whether the serving flow is busy, and its recovery. */
public class ServingManager {
    public static final ServingManager instance = new ServingManager();

    public static class ServingInfo {
        /**
         * Null until setStatus is first called.
         */
        private volatile ServingStatus status;

        public ServingStatus getStatus() {
            return status;
        }

        public void setStatus(ServingStatus status) {
            this.status = status;
        }
    }

    /** Brings the serving flow back to an order: tells the app that the order's status changed. */
    public static class RecoveryController {
        public void recover(ServingProvider order) {
            Context context = ContextExtKt.getAppContext();
            // setPackage limits the broadcast to receivers in this app, so the order id does not
            // go to other apps. order must not be null, because getOrderId is called on it.
            context.sendBroadcast(new Intent(ServingKeys.Order.ActionKeys.ACTION_ORDER_STATUS_CHANGED)
                    .setPackage(context.getPackageName())
                    .putExtra(ServingKeys.Order.ParamKeys.PARAMS_OID, order.getOrderId()));
        }
    }

    private final ServingInfo servingInfo = new ServingInfo();
    private final RecoveryController recoveryController = new RecoveryController();
    /**
     * Set only by setBusy. No method here checks or changes it on its own.
     */
    private volatile boolean busy;

    public static ServingManager getInstance() {
        return instance;
    }

    public ServingInfo getServingInfo() {
        return servingInfo;
    }

    public RecoveryController getRecoveryController() {
        return recoveryController;
    }

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }
}
