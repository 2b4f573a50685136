package com.reyun.sdk;

import android.util.Log;

/**
 * Stand-in for the ReYun analytics SDK (not here): logs each event and its arguments.
 */
public class ReYunGame {
    private static final String TAG = "ReYunGame";

    public enum Gender { UNKNOWN }

    public static void setRegisterWithAccountID(String accountId, String channel, Gender gender, String age, String serverId, String roleName) {
        Log.d(TAG, "register " + accountId + " " + channel + " " + gender + " " + age + " " + serverId + " " + roleName);
    }

    public static void setLoginWithAccountID(String accountId, int level, String serverId, String roleName, Gender gender, String age) {
        Log.d(TAG, "login " + accountId + " " + level + " " + serverId + " " + roleName + " " + gender + " " + age);
    }

    public static void setPaymentStart(String transactionId, String paymentType, String currencyType, float currencyAmount, float virtualCoinAmount, String iapName, int iapAmount) {
        Log.d(TAG, "paymentStart " + transactionId + " " + paymentType + " " + currencyType + " " + currencyAmount + " " + virtualCoinAmount + " " + iapName + " " + iapAmount);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount, float virtualCoinAmount, String iapName, int iapAmount, int level) {
        Log.d(TAG, "payment " + transactionId + " " + paymentType + " " + currencyType + " " + currencyAmount + " " + virtualCoinAmount + " " + iapName + " " + iapAmount + " " + level);
    }
}
