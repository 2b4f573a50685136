/*
 * Robolectric tests that start the app's launcher activity and check SdkService only through what
 * it logs: the SDK calls, the JavaScript it emits back to the script, and the payment and role
 * reports. Before each test, launch() builds a fresh activity and stores it with its controller.
 * The tests then drive the jsbhelper entry points or a DataSdk notifier and read the log by tag.
 * Each assertion compares exact message text, so any change to a message format must be matched
 * here.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.datasdk.DataSdk;
import com.datasdk.entity.UserInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Each of SdkService's calls from its start: the launcher activity, then the script's entry points or the SDK's notifiers. */
@RunWith(RobolectricTestRunner.class)
public class SdkServiceTest {
    /**
     * The pay test expects unitPrice 650 to become OrderInfo amount 6 (650 / 100 with the fraction
     * dropped), while the tracker still gets 6.0 and 650.0.
     */
    private static final String PAY = "{\"unitPrice\":650,\"callBackInfo\":\"ord-1\",\"proid\":\"gem60\",\"itemName\":\"60 gems\","
            + "\"serverId\":\"s1\",\"zoneName\":\"Zone 1\",\"userName\":\"Ann\",\"level\":\"12\",\"binduid\":\"r9\",\"vip\":\"3\"}";
    /**
     * This is the expected role text. Balance, party and creation time come from a separate "gold"
     * report in the pay test, but from the role report itself in roleReportKeysSetTheirFlags.
     */
    private static final String ROLE = "GameRoleInfo{serverID=s1, serverName=Zone 1, gameRoleName=Ann, gameRoleLevel=12, gameRoleID=r9, vipLevel=3,"
            + " gameBalance=100, partyName=Lions, roleCreateTime=1700000000}";

    /**
     * The controller is kept so tests can push the same activity through later lifecycle steps.
     */
    private ActivityController<? extends Activity> controller;
    private AppActivity activity;

    @Before
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher is resolved from the manifest rather than named. If the package has no
        // launcher, intent is null and every test fails here.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume before any test body.
        controller = Robolectric.buildActivity(launcher, intent).setup();
        // The cast requires the launcher to be AppActivity.
        activity = (AppActivity) controller.get();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Returns null when nothing was logged under the tag.
     */
    private static String last(String tag) {
        List<String> messages = logs(tag);
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /**
     * val stays a JSON string nested inside the envelope, not a nested object.
     */
    private static String report(String key, String val) throws Exception {
        return new JSONObject().put("key", key).put("val", val).toString();
    }

    @Test
    public void start() {
        assertSame(activity, SdkService.activity);
        assertTrue(logs("SdkService").contains("SDK初始化成功"));
        // Launching alone must make init the first call the SDK sees.
        assertEquals("init " + activity + " YOUR_PRODUCT_CODE YOUR_PRODUCT_KEY", logs("Sdk").get(0));
    }

    @Test
    public void lifecycleReachesTheSdk() {
        Intent request = new Intent("pick");
        Intent result = new Intent("picked");
        Intent fresh = new Intent("again");
        // This chain makes the SDK see onRestart and onNewIntent as well as the usual pause, stop,
        // start and resume calls.
        controller.pause().stop().restart().resume().newIntent(fresh);
        activity.startActivityForResult(request, 7);
        // Delivers the result to onActivityResult with request code 7.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        controller.pause().stop().destroy();
        List<String> sdk = logs("Sdk");
        for (String call : new String[] {"onCreate", "onStart", "onRestart", "onResume", "onPause", "onStop", "onDestroy"}) {
            assertTrue(call, sdk.contains(call + " " + activity));
        }
        assertTrue(sdk.contains("onNewIntent " + fresh));
        assertTrue(sdk.contains("onActivityResult " + activity + " 7 " + Activity.RESULT_OK + " " + result));
    }

    @Test
    public void loginEmitsTheSdksAccount() throws Exception {
        jsbhelper.doLogin();
        String js = last("Cocos2dxJavascriptJavaBridge");
        assertTrue(js, js.startsWith("jsbHelper.event.emit('cbLogin',") && js.endsWith(");"));
        // Cuts after the first comma and drops the trailing ");" (two characters), leaving only
        // the JSON argument. This works because the prefix holds no comma.
        JSONObject res = new JSONObject(js.substring(js.indexOf(',') + 1, js.length() - 2));
        assertEquals("1", res.getString("state"));
        // The uid and token emitted to the script must match the UserInfo logged by the SDK.
        assertTrue(last("User").endsWith("uid=" + res.getString("uid") + ", userName=local, token=" + res.getString("token") + "}"));
        assertEquals(activity.getChannel(), res.getString("channel_code"));
    }

    @Test
    public void logoutAndSwitchOfAccountEmitCbLogout() {
        jsbhelper.doLogOut();
        assertEquals("jsbHelper.event.emit('cbLogout',{\"state\":\"1\"});", last("Cocos2dxJavascriptJavaBridge"));
        // Clearing means last() can only see what the switch-account notifier emits, not the
        // earlier logout.
        ShadowLog.clear();
        DataSdk.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo("10002", "other", "t"));
        assertEquals("jsbHelper.event.emit('cbLogout',{\"state\":\"1\"});", last("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void exitWithoutSdkDialogEmitsCbWillExit() {
        jsbhelper.doExit();
        assertEquals("jsbHelper.event.emit('cbWillExit',{\"state\":\"0\"});", last("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void payTakesWholeYuanAndTheCachedRole() throws Exception {
        // The gold report must only cache its fields. The createrole report with a non-JSON val
        // must be ignored, so neither tag logs anything.
        jsbhelper.setData(report("gold", "{\"balance\":\"100\",\"partyName\":\"Lions\",\"roleCTime\":\"1700000000\"}"));
        jsbhelper.setData(report("createrole", "not json"));
        assertTrue(logs("User").isEmpty());
        assertTrue(logs("ReYunGame").isEmpty());

        jsbhelper.doPay(PAY);
        // The role fields come from the cached gold report.
        assertEquals("pay " + activity + " OrderInfo{amount=6, cpOrderID=ord-1, count=1, extrasParams=ord-1, goodsID=gem60, goodsName=60 gems} "
                + ROLE + ": unpaid", last("Payment"));
        // The tracker gets paymentStart first, then payment with the role level 12 appended.
        assertEquals(List.of("paymentStart ord-1 SdkPay CNY 6.0 650.0 60 gems 1", "payment ord-1 SdkPay CNY 6.0 650.0 60 gems 1 12"),
                logs("ReYunGame"));

        ShadowLog.clear();
        // An empty level is reported as 0.
        jsbhelper.doPay(new JSONObject(PAY).put("level", "").toString());
        assertEquals("payment ord-1 SdkPay CNY 6.0 650.0 60 gems 1 0", last("ReYunGame"));
    }

    @Test
    public void roleReportKeysSetTheirFlags() throws Exception {
        // The report's field names differ from the role's, for example zoneId becomes serverID and
        // roleCTime becomes roleCreateTime.
        String val = "{\"zoneId\":\"s1\",\"zoneName\":\"Zone 1\",\"roleName\":\"Ann\",\"roleLevel\":\"12\",\"roleId\":\"r9\",\"vip\":\"3\","
                + "\"balance\":\"100\",\"partyName\":\"Lions\",\"roleCTime\":\"1700000000\"}";
        jsbhelper.setData(report("createrole", val));
        jsbhelper.setData(report("loginGameRole", val));
        jsbhelper.setData(report("levelup", val));
        String prefix = "setGameRoleInfo " + activity + " " + ROLE;
        // The two flags are (true, false) for createrole, (false, false) for loginGameRole and
        // (false, true) for levelup.
        assertEquals(List.of(prefix + " true false", prefix + " false false", prefix + " false true"), logs("User"));
        // levelup reaches the tracker with nothing; only register and login are logged.
        assertEquals(List.of("register r9 " + activity.getChannel() + " UNKNOWN -1 s1 Ann", "login r9 12 s1 Ann UNKNOWN -1"),
                logs("ReYunGame"));

        // Blanking roleLevel makes the login event carry 0.
        jsbhelper.setData(report("loginGameRole", val.replace("\"12\"", "\"\"")));
        assertEquals("login r9 0 s1 Ann UNKNOWN -1", last("ReYunGame"));
    }
}
