/*
 * Static entry points that scripts call by class and method name, each passing the call to the
 * SdkService singleton, plus eval, which sends a script back to the engine. doPay and setData take
 * one JSON string; text that fails to parse is printed and the call is dropped.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS与Java互调: 脚本经引擎的反射桥调用下面的静态方法, Java经eval回传脚本
 */
public class jsbhelper {

    /**
     * 在GL线程执行脚本
     */
    public static void eval(AppActivity activity, final String js) {
        // Script evaluation belongs on the engine's GL thread, so the script is queued there
        // rather than run on the caller's thread.
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }

    public static void doLogin() {
        SdkService.getInstance().doLogin();
    }

    public static void doLogOut() {
        SdkService.getInstance().doLogOut();
    }

    public static void doExit() {
        SdkService.getInstance().doExit();
    }

    public static void doPay(String prms) {
        try {
            SdkService.getInstance().doPay(new JSONObject(prms));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setData(String prms) {
        try {
            SdkService.getInstance().setData(new JSONObject(prms));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
