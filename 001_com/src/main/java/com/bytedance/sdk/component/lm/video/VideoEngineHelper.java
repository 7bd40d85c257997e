/*
 * Sets up global video engine state once and builds configured engine instances. initEngine
 * applies cache lists, a directory, integer settings and an event uploader, guarded by a volatile
 * flag. createEngine starts the shared data loader only on the first call, then returns a new
 * engine with fixed options, two retries and the screen kept on while playing. setLogEnabled turns
 * logging on or off for both the engine and the media loader.
 */
package com.bytedance.sdk.component.lm.video;

import android.content.Context;

import com.bykv.vk.component.ttvideo.TTVideoEngine;
import com.bykv.vk.component.ttvideo.log.VideoEventEngineUploader;
import com.bykv.vk.component.ttvideo.mediakit.medialoader.AVMDLLog;
import com.bykv.vk.component.ttvideo.utils.TTVideoEngineLog;
import com.bytedance.sdk.component.utils.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 视频引擎初始化和工具类
 */
public class VideoEngineHelper {

    private static volatile boolean initialized = false;
    /**
     * getAndSet in createEngine flips this only once, so startDataLoader runs for at most one
     * caller.
     */
    private static final AtomicBoolean dataLoaderStarted = new AtomicBoolean(false);

    /**
     * 初始化引擎全局配置，仅执行一次
     *
     * @param context  context
     * @param dir      字符串配置项
     * @param cacheSize 整型配置项
     * @param cacheKeys video cache keys
     * @param cacheSizes video cache sizes
      * @param uploader 视频事件上报器（实现 VideoEventEngineUploader）
     */
    public static void initEngine(Context context, String dir, int cacheSize, String[] cacheKeys, long[] cacheSizes,
                                  VideoEventEngineUploader uploader) {
        if (initialized) {
            return;
        }
        try {
            TTVideoEngine.setCacheInfoLists(cacheKeys, cacheSizes);
            TTVideoEngine.setStringValue(0, dir);
            TTVideoEngine.setIntValue(1, cacheSize);
            TTVideoEngine.setIntValue(11, 5);
            TTVideoEngine.setIntValue(2, 10);
            TTVideoEngine.setIntValue(3, 10);
            TTVideoEngine.setIntValue(4, 3);
            TTVideoEngine.setVideoEventUploader(uploader);
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so callers cannot tell whether setup succeeded.
            Logger.logException(e);
        }
        // Set even when configuration threw, so a failed initialization is not attempted again.
        initialized = true;
    }

    public static void setLogEnabled(boolean enabled) {
        if (enabled) {
            TTVideoEngineLog.turnOn(1, 1);
            AVMDLLog.turnOn(1, 1);
        } else {
            // Disabling turns off both TTVideoEngineLog and AVMDLLog.
            TTVideoEngineLog.turnOn(1, 0);
            AVMDLLog.turnOn(1, 0);
        }
    }

    public static TTVideoEngine createEngine(Context context) {
        if (!dataLoaderStarted.getAndSet(true)) {
            // 首次创建时启动数据加载器
            TTVideoEngine.startDataLoader(context);
        }
        TTVideoEngine engine = new TTVideoEngine(context, 0);
        engine.setIntOption(160, 1);
        engine.setIntOption(11, 10);
        engine.setIntOption(12, 10);
        engine.setMaxRetryCount(2);
        engine.setScreenOnWhilePlaying(true);
        return engine;
    }
}
