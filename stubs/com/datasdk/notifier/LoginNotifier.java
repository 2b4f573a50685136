package com.datasdk.notifier;

import com.datasdk.entity.UserInfo;

/**
 * Stand-in for the publishing SDK's login callback (the SDK is not here).
 */
public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String code, String msg);
}
