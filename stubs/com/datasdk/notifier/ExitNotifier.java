package com.datasdk.notifier;

/**
 * Stand-in for the publishing SDK's exit callback (the SDK is not here).
 */
public interface ExitNotifier {
    void onSDKExit();

    void onNoExiterProvide();
}
