/*
 * Registers one listener on the GlobalAdLoadWatcher singleton and then starts the watcher, so each
 * load call the watcher reports is logged before it runs, after it succeeds and when it fails. The
 * listener hands the scene and arguments to the private helpers. Only postLoadLogic does anything
 * besides logging, and it prints the ad count when the result is a List. The listener is added
 * before startWatching is called.
 */
package com.evlavio.main.k;

import com.kwad.sdk.api.KsScene;
import com.evlavio.main.TurboLog;

import java.util.List;

/**
 * 广告管理类
 */
public class MyAdManager {

    /**
     * 设置广告监控
     */
    public static void setupAdMonitoring() {
        GlobalAdLoadWatcher watcher = GlobalAdLoadWatcher.getInstance();

        // 添加自定义监控逻辑
        watcher.addListener(new GlobalAdLoadWatcher.LoadListener() {
            @Override
            public boolean onBeforeLoad(String methodName, KsScene scene, Object[] args) {
                // 在这里执行load调用前的逻辑
                TurboLog.d("即将调用load方法: " + methodName);
                // Scene logging and the helpers are skipped when no scene is given, and arguments
                // reach modifyLoadParams only when there is at least one.
                if (scene != null) {
                    TurboLog.d("广告位ID: " + scene.getPosId());

                    preLoadLogic(scene);

                    if (args != null && args.length > 0) {
                        modifyLoadParams(args);
                    }
                }

                // Returns true in every case.
                return true;
            }

            @Override
            public void onAfterLoad(String methodName, KsScene scene, Object result) {
                // 在这里执行load调用后的逻辑
                TurboLog.d("load方法执行成功: " + methodName);

                // A null result skips the type log, but postLoadLogic still runs and logs nothing
                // for it.
                if (result != null) {
                    // 处理返回结果
                    TurboLog.d("返回结果类型: " + result.getClass().getName());
                }

                postLoadLogic(scene, result);
            }

            @Override
            public void onLoadError(String methodName, KsScene scene, Throwable error) {
                // 处理错误
                TurboLog.e("load方法执行失败: " + methodName, error.getMessage());

                errorHandlingLogic(scene, error);
            }
        });

        // 开始监控
        watcher.startWatching();

    }

    /**
     * 预处理逻辑
     */
    private static void preLoadLogic(KsScene scene) {
    }

    /**
     * 遍历load参数
     */
    private static void modifyLoadParams(Object[] args) {
        // Visits each argument and casts any KsScene, but changes nothing.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg instanceof KsScene) {
                KsScene scene = (KsScene) arg;
            }
        }
    }

    /**
     * 后处理逻辑
     */
    private static void postLoadLogic(KsScene scene, Object result) {
        // For example, a List of 3 ads logs a count of 3; any other type, or null, logs nothing.
        if (result instanceof List) {
            List<?> adList = (List<?>) result;
            TurboLog.d("加载到 " + adList.size() + " 个广告");
        }
    }

    /**
     * 错误处理逻辑
     */
    private static void errorHandlingLogic(KsScene scene, Throwable error) {
    }
}
