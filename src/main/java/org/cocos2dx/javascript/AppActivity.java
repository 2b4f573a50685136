/*
 * Launcher activity of the game: after the engine's own onCreate it hands itself to the SdkService
 * singleton, then forwards every later lifecycle callback, new intent and activity result to that
 * singleton, each time after the superclass call so the engine acts first. getChannel turns the
 * channel number from Extend into text for scripts and login reports.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import com.datasdk.Extend;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 游戏主Activity, 生命周期转给SdkService
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with SdkService before any script call can reach it; the launch
        // test expects SdkService.activity to be this instance afterwards.
        SdkService.getInstance().initWithActivity(this);
    }

    /**
     * 渠道号, 与登录回调的channel_code相同
     */
    public String getChannel() {
        // Gives the number as decimal text, e.g. channel type 1 gives "1"; the login test expects
        // this same text as the channel_code the script receives.
        return String.valueOf(Extend.getInstance().getChannelType());
    }

    @Override
    protected void onStart() {
        super.onStart();
        SdkService.getInstance().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SdkService.getInstance().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkService.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkService.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SdkService.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SdkService.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SdkService.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SdkService.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
