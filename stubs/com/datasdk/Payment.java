package com.datasdk;

import android.app.Activity;
import android.util.Log;

import com.datasdk.entity.GameRoleInfo;
import com.datasdk.entity.OrderInfo;

/**
 * Stand-in for the publishing SDK's billing service (not rebuilt): takes the order and the role,
 * and no payment completes.
 */
public class Payment {
    private static final String TAG = "Payment";
    private static final Payment instance = new Payment();

    public static Payment getInstance() {
        return instance;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        Log.d(TAG, "pay " + activity + " " + orderInfo + " " + roleInfo + ": unpaid");
    }
}
