package com.zalvalin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.unity3d.player.UnityPlayer;

import java.util.UUID;

/**
 * 自定义视图类
 * 继承自Activity，主要用于实现Chrome自定义标签页功能
 */
public class view extends Activity {
    /** 应用上下文 */
    Context _context;
    /** 数据URL */
    static String _data;

    /**
     * Activity开始时调用
     * 初始化并配置Chrome自定义标签页
     */
    @Override
    public void onStart() {
        super.onStart();
        
        // 创建自定义标签页构建器
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // 启用URL栏隐藏功能
        builder.setUrlBarHidingEnabled(true);
        // 启用即时应用功能
        builder.setInstantAppsEnabled(true);

        // 构建自定义标签页意图
        customTabsIntent = builder.build();
        // 启动自定义标签页
        customTabsIntent.launchUrl(this, getIntent().getData());
    }

    /**
     * 打开Activity
     * 并设置上下文和数据
     * @param context 应用上下文
     * @param data 要打开的数据URL
     */
    public void open(Context context, String data) {
        _context = context;
        // The new instance reads the URL from its intent, which outlives this process.
        _data = data;

        _context.startActivity(new Intent(_context, view.class).setData(Uri.parse(data)));
    }

    /**
     * 空实现
     */
    public void Reopen() {
    }

    /**
     * 获取广告ID
     * 通过异步任务获取Google Advertising ID
     * @param monoBehaviour Unity脚本名称
     */
    public static void GetIDFA(final String monoBehaviour){
        // The advertising ID lookup blocks and may not run on the main thread, so it runs on
        // AsyncTask's background executor.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // 获取Google Advertising ID信息
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(UnityPlayer.currentActivity);
                    String adId = adInfo.getId();
                    // 向Unity发送消息
                    UnityPlayer.UnitySendMessage(monoBehaviour, "webAction", "i_" + adId);
                } catch (Exception e) {
                    // 如果获取失败，使用随机UUID
                    UnityPlayer.UnitySendMessage(monoBehaviour, "webAction", "i_" + UUID.randomUUID().toString());
                }
            }
        });
    }

    /** 自定义标签页意图 */
    CustomTabsIntent customTabsIntent;
}
