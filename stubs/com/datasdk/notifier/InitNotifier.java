package com.datasdk.notifier;

/**
 * Stand-in for the publishing SDK's init callback (the SDK is not here).
 */
public interface InitNotifier {
    void onSuccess();

    void onFailed(String code, String msg);
}
