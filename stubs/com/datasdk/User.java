package com.datasdk;

import android.app.Activity;
import android.util.Log;

import com.datasdk.entity.GameRoleInfo;
import com.datasdk.entity.UserInfo;

import java.util.UUID;

/**
 * Stand-in for the publishing SDK's sign-in service (not rebuilt): one local account, signed in
 * with a fresh token each time.
 */
public class User {
    private static final String TAG = "User";
    private static final User instance = new User();

    public static User getInstance() {
        return instance;
    }

    public void login(Activity activity) {
        UserInfo info = new UserInfo("10001", "local", UUID.randomUUID().toString());
        Log.d(TAG, "login " + activity + " " + info);
        DataSdk.getInstance().loginNotifier.onSuccess(info);
    }

    public void logout(Activity activity) {
        Log.d(TAG, "logout " + activity);
        DataSdk.getInstance().logoutNotifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreateRole, boolean isLevelUp) {
        Log.d(TAG, "setGameRoleInfo " + activity + " " + roleInfo + " " + isCreateRole + " " + isLevelUp);
    }
}
