/*
 * Bridges the Cocos2d-x game's AppActivity to the data SDK and ReYun analytics. It turns game-side
 * calls for login, logout, exit, payment and role updates into SDK calls, and it sends SDK results
 * back to the script layer by evaluating jsbHelper.event.emit calls through jsbhelper.eval.
 * initWithActivity must run first, because every other method uses the static activity field it
 * sets. setData stores balance, creation time and party name in fields that later doPay calls
 * reuse, so a payment made before any setData call carries null for those three values.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.util.Log;

import com.datasdk.DataSdk;
import com.datasdk.Extend;
import com.datasdk.Payment;
import com.datasdk.Sdk;
import com.datasdk.User;
import com.datasdk.entity.GameRoleInfo;
import com.datasdk.entity.OrderInfo;
import com.datasdk.entity.UserInfo;
import com.datasdk.notifier.ExitNotifier;
import com.datasdk.notifier.InitNotifier;
import com.datasdk.notifier.LoginNotifier;
import com.datasdk.notifier.LogoutNotifier;
import com.datasdk.notifier.SwitchAccountNotifier;
import com.reyun.sdk.ReYunGame;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 壳代理方法
 */
public class SdkService {
    /**
     * 游戏主Activity引用
     */
    public static AppActivity activity;
    /**
     * SdkService实例
     */
    private static SdkService instance;
    /**
     * SdkService tag
     */
    private static final String TAG = "SdkService";

    /**
     * 单列模式
     * @return
     */
    public static SdkService getInstance() {
        // The instance is created lazily on first request and the same object is returned after
        // that.
        if (instance == null) {
            instance = new SdkService();
        }
        return instance;
    }
    //渠道定制
    private final static String ProductKey = "YOUR_PRODUCT_KEY";
    /**
     * ProductCode and ProductKey are passed to Sdk.init in that order: code first, then key.
     */
    private final static String ProductCode = "YOUR_PRODUCT_CODE";

    /**
     * 初始化
     * @param ctx 游戏主界面上下文
     */
    public  void initWithActivity(AppActivity ctx){
        // The activity is stored in a static field, so every SdkService call uses whichever
        // activity was passed in last.
        this.activity = ctx;
        //SDK回调
        initQkNotifiers();
        //复杂发行 - SDK 初始化
        Sdk.getInstance().init(activity, ProductCode, ProductKey);
        // The notifiers are registered before init so they are in place when init reports success
        // or failure. onCreate is then forwarded, just as the other lifecycle methods forward
        // their events at the end of the class.
        Sdk.getInstance().onCreate(activity);
    }

    /**
     * SDK登陆方法
     */
    public void doLogin(){
        // The result comes back asynchronously through the LoginNotifier set in initQkNotifiers,
        // not through a return value.
        User.getInstance().login(activity);
    }
    /**
     * SDK注销方法
     */
    public void doLogOut(){
        User.getInstance().logout(activity);
    }
    /**
     * SDK退出方法
     */
    public void doExit(){
        // Exit is handled in the ExitNotifier. Either the SDK exits itself and the process ends,
        // or the script gets cbWillExit.
        Sdk.getInstance().exit(activity);
    }

    /**
     * SDK充值界面调出
     * @param prms
     */
    public void doPay(JSONObject prms)
    {
        OrderInfo orderInfo = new OrderInfo();
        // Integer division drops the fraction, so a unitPrice of 199 gives an amount of 1.
        orderInfo.setAmount( prms.optInt("unitPrice") /100 );              //商品的价格, 以元为单位
        orderInfo.setCpOrderID(prms.optString("callBackInfo"));           //计费点id
        orderInfo.setCount(1);                                                //数量
        // callBackInfo is used both as the CP order id and as the pass-through extras.
        orderInfo.setExtrasParams(prms.optString("callBackInfo"));    //透传参数
        orderInfo.setGoodsID(prms.optString("proid"));                      //商品id
        orderInfo.setGoodsName( prms.optString("itemName"));               //商品名称
        GameRoleInfo roleInfo = new GameRoleInfo();
        roleInfo.setServerID(prms.optString("serverId"));                 //区服ID
        roleInfo.setServerName(prms.optString("zoneName"));                //区服name
        roleInfo.setGameRoleName(prms.optString("userName"));               //角色名
        roleInfo.setGameRoleLevel(prms.optString("level"));                 //角色等级
        roleInfo.setGameRoleID(prms.optString("binduid"));                    //角色id
        roleInfo.setVipLevel(prms.optString("vip"));                         //角色vip
        // These three values come from the most recent setData call, whatever its key was. They
        // stay null until setData has run.
        roleInfo.setGameBalance(balance);
        roleInfo.setPartyName(partyName);
        roleInfo.setRoleCreateTime(roleCTime);

        // The payment outcome is not handled here. The ReYun events below are sent right after
        // this call whether or not the payment goes through.
        Payment.getInstance().pay(activity, orderInfo, roleInfo);

        // amount holds the whole-yuan figure and unitPrice holds the raw unitPrice. For 650 they
        // are 6.0 and 650.0.
        float amount = prms.optInt("unitPrice") / 100;
        float unitPrice = prms.optInt("unitPrice");
        // optInt gives 0 when "level" is missing or not numeric, so both ReYun events are still sent.
        int nlevel = prms.optInt("level");
        //reyun充值事件加入
        ReYunGame.setPaymentStart (prms.optString("callBackInfo"),"SdkPay","CNY",amount,unitPrice,prms.optString("itemName"),1);
        // setPaymentStart and setPayment get the same order id, currency, amounts and item name.
        // Only setPayment also receives the role level.
        ReYunGame.setPayment(prms.optString("callBackInfo"),"SdkPay", "CNY",amount, unitPrice, prms.optString("itemName"),1,nlevel);
    }
    /**
     * These three fields are shared between setData, which writes them, and doPay, which reads
     * them.
     */
    private String balance;
    private String roleCTime;
    private String partyName;

    /**
     * 数据设置
     * @param prms
     */
    public void setData(JSONObject prms){
        Log.e(TAG, "SETDATA : "+prms.toString());
        String type = prms.optString("key");
        try {
            // val is a JSON object encoded as a string inside prms. If it is missing or is not a
            // JSON object, the constructor throws. In that case the catch below skips the whole
            // update, and the fields keep their earlier values.
            JSONObject val = new JSONObject(prms.optString("val"));
            // The cached fields are overwritten for every key, including keys that match no branch
            // below.
            balance = val.optString("balance");
            roleCTime = val.optString("roleCTime");
            partyName = val.optString("partyName");

            GameRoleInfo roleInfo = new GameRoleInfo();
            roleInfo.setServerID(val.optString("zoneId"));                      //区服ID
            roleInfo.setServerName(val.optString("zoneName"));                  //区服name
            roleInfo.setGameRoleName(val.optString("roleName"));                //角色名
            roleInfo.setGameRoleLevel(val.optString("roleLevel"));              //角色等级
            roleInfo.setGameRoleID(val.optString("roleId"));                    //角色id
            roleInfo.setVipLevel(val.optString("vip"));                         //角色vip
            roleInfo.setGameBalance(balance);                                   //角色余额
            roleInfo.setPartyName(partyName);                                   //角色所属公会
            roleInfo.setRoleCreateTime(roleCTime);                              //角色创建时间

            // The key picks one of three calls to setGameRoleInfo, and each uses a different pair
            // of boolean flags. Any other key only refreshes the cached fields.
            if(type.equals("createrole")){
                User.getInstance().setGameRoleInfo(activity, roleInfo, true, false);
                // The account id sent to ReYun is the role id, and the channel comes from the
                // activity. Gender and age are passed as UNKNOWN and "-1".
                ReYunGame.setRegisterWithAccountID(roleInfo.getGameRoleID(),activity.getChannel(),ReYunGame.Gender.UNKNOWN,"-1",roleInfo.getServerID(),roleInfo.getGameRoleName());

            }else if(type.equals("loginGameRole")){
                //进入游戏选择角色调
                User.getInstance().setGameRoleInfo(activity, roleInfo, false, false);
                // optInt gives 0 for a roleLevel that is empty or not numeric, so the login is still recorded.
                int nlevel = val.optInt("roleLevel");
                ReYunGame.setLoginWithAccountID (roleInfo.getGameRoleID(),nlevel,roleInfo.getServerID(),roleInfo.getGameRoleName(),ReYunGame.Gender.UNKNOWN,"-1");

            }else if(type.equals("levelup")){
                // A level-up sends no ReYun event, only the SDK role update.
                User.getInstance().setGameRoleInfo(activity, roleInfo, false, true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }



    }

    /**
     * Registers all five SDK callbacks as one chain on DataSdk. Results that the script layer must
     * see are sent as JavaScript emit strings; the rest are only logged.
     */
    private void initQkNotifiers(){
        DataSdk.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                Log.e(TAG, "SDK初始化成功");
            }

            @Override
            public void onFailed(String code, String msg) {
                Log.e(TAG, "SDK初始化失败:" + code);
            }
        }).setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo info) {
                String loginRet = "登录成功\n";
                loginRet += "uid = " + info.getUID() + "\n";
                loginRet += "userName = " + info.getUserName() + "\n";
                loginRet += "channelId = " + Extend.getInstance().getChannelType();
                Log.e(TAG, loginRet);
                try {
                    final JSONObject res = new JSONObject();
                    res.put("state", "1");
                    res.put("token", info.getToken());
                    res.put("uid", info.getUID());
                    res.put("channel_code", Extend.getInstance().getChannelType());
                    // The JSON result is added directly into the JavaScript source as the argument
                    // of emit('cbLogin'). The script receives state "1", token, uid and
                    // channel_code.
                    final String js = "jsbHelper.event.emit('cbLogin'," + res.toString() + ");";
                    Log.e("JSB", "jsbHelper.event.emit('cbLogin')");
                    jsbhelper.eval(activity, js);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
                Log.e(TAG, "取消登陆");
            }

            @Override
            public void onFailed(String code, String msg) {
                Log.e(TAG, "登陆失败:" + code);
            }
        }).setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                Log.e(TAG, "注销成功");
                try {
                    final JSONObject res = new JSONObject();
                    res.put("state", "1");
                    final String js = "jsbHelper.event.emit('cbLogout'," + res.toString() + ");";
                    Log.d("JSB", js);
                    // cbLogout carries only state "1" and no user data.
                    jsbhelper.eval(activity, js);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                Log.e(TAG, "注销失败:" + code);
            }
        }).setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                Log.e(TAG, "切換賬號成功");
                try {

                    final JSONObject res = new JSONObject();
                    res.put("state", "1");
                    // An account switch sends the same cbLogout event as a logout, so the script
                    // cannot tell the two apart. The new userInfo is not forwarded.
                    final String js = "jsbHelper.event.emit('cbLogout'," + res.toString() + ");";
                    Log.d("JSB", js);
                    jsbhelper.eval(activity, js);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailed(String s, String s1) {

            }
        }).setExitNotifier(new ExitNotifier() {
            @Override
            public void onSDKExit() {
                // The activity is finished and then the process is ended, so no further callbacks
                // run after this.
                activity.finish();
                System.exit(0);
            }

            @Override
            public void onNoExiterProvide() {
                try {
                    final JSONObject res = new JSONObject();
                    res.put("state", "0");
                    // state "0" in cbWillExit hands the exit decision to the script, which is
                    // expected to call doExit or close the game on its own.
                    final String js = "jsbHelper.event.emit('cbWillExit'," + res.toString() + ");";
                    Log.d("JSB", js);
                    jsbhelper.eval(activity, js);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    //复杂发行 - SDK 生命周期回调

    public void onStart() {
        // Each lifecycle method below only forwards the event to the SDK with the stored activity,
        // so initWithActivity must have run before any of them.
        Sdk.getInstance().onStart(activity);
    }

    public  void onRestart() {
        Sdk.getInstance().onRestart(activity);
    }

    public void onResume() {
        Sdk.getInstance().onResume(activity);
    }

    public void onPause() {
        Sdk.getInstance().onPause(activity);
    }

    public void onStop() {
        Sdk.getInstance().onStop(activity);
    }

    public void onDestroy() {
        Sdk.getInstance().onDestroy(activity);
    }

    public void onNewIntent(Intent intent) {
        Sdk.getInstance().onNewIntent(intent);
    }

    /**
     * The request and result codes are forwarded unchanged, so SDK screens opened for a result can
     * receive their answer.
     */
    public void onActivityResult(int requestCode,int resultCode,Intent data) {
        Sdk.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }

}
