package com.datasdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the publishing SDK's core (the SDK is not here): init succeeds, exit has no dialog
 * of its own, and the lifecycle calls log what they are handed.
 */
public class Sdk {
    private static final String TAG = "Sdk";
    private static final Sdk instance = new Sdk();

    public static Sdk getInstance() {
        return instance;
    }

    public void init(Activity activity, String productCode, String productKey) {
        Log.d(TAG, "init " + activity + " " + productCode + " " + productKey);
        DataSdk.getInstance().initNotifier.onSuccess();
    }

    public void exit(Activity activity) {
        Log.d(TAG, "exit " + activity);
        DataSdk.getInstance().exitNotifier.onNoExiterProvide();
    }

    public void onCreate(Activity activity) { Log.d(TAG, "onCreate " + activity); }
    public void onStart(Activity activity) { Log.d(TAG, "onStart " + activity); }
    public void onRestart(Activity activity) { Log.d(TAG, "onRestart " + activity); }
    public void onResume(Activity activity) { Log.d(TAG, "onResume " + activity); }
    public void onPause(Activity activity) { Log.d(TAG, "onPause " + activity); }
    public void onStop(Activity activity) { Log.d(TAG, "onStop " + activity); }
    public void onDestroy(Activity activity) { Log.d(TAG, "onDestroy " + activity); }
    public void onNewIntent(Intent intent) { Log.d(TAG, "onNewIntent " + intent); }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + activity + " " + requestCode + " " + resultCode + " " + data);
    }
}
