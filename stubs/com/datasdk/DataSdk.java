package com.datasdk;

import com.datasdk.notifier.ExitNotifier;
import com.datasdk.notifier.InitNotifier;
import com.datasdk.notifier.LoginNotifier;
import com.datasdk.notifier.LogoutNotifier;
import com.datasdk.notifier.SwitchAccountNotifier;

/**
 * Stand-in for the publishing SDK's callback registry (the SDK is not here): keeps the notifiers
 * that its chained setters receive, for the stand-in's services to answer on.
 */
public class DataSdk {
    private static final DataSdk instance = new DataSdk();

    InitNotifier initNotifier;
    LoginNotifier loginNotifier;
    LogoutNotifier logoutNotifier;
    SwitchAccountNotifier switchAccountNotifier;
    ExitNotifier exitNotifier;

    public static DataSdk getInstance() {
        return instance;
    }

    public DataSdk setInitNotifier(InitNotifier notifier) {
        initNotifier = notifier;
        return this;
    }

    public DataSdk setLoginNotifier(LoginNotifier notifier) {
        loginNotifier = notifier;
        return this;
    }

    public DataSdk setLogoutNotifier(LogoutNotifier notifier) {
        logoutNotifier = notifier;
        return this;
    }

    public DataSdk setSwitchAccountNotifier(SwitchAccountNotifier notifier) {
        switchAccountNotifier = notifier;
        return this;
    }

    public DataSdk setExitNotifier(ExitNotifier notifier) {
        exitNotifier = notifier;
        return this;
    }

    /** The SDK starts a switch of account from its own UI; a run drives that through this. */
    public SwitchAccountNotifier getSwitchAccountNotifier() {
        return switchAccountNotifier;
    }
}
