package com.datasdk.notifier;

/**
 * Stand-in for the publishing SDK's logout callback (the SDK is not here).
 */
public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String code, String msg);
}
