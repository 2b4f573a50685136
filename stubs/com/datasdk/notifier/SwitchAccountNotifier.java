package com.datasdk.notifier;

import com.datasdk.entity.UserInfo;

/**
 * Stand-in for the publishing SDK's switch of account callback (the SDK is not here).
 */
public interface SwitchAccountNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String code, String msg);
}
