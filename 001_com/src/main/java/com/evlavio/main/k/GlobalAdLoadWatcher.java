/*
 * Intercepts calls on the KsAdSDK load manager by using reflection to replace the manager held in
 * a static field of KsAdSDK with a dynamic proxy. Calls whose names start with "load" are first
 * offered to the registered listeners on the main thread, and the caller blocks until they answer;
 * if any listener returns false, the call is dropped and a default value is returned. Allowed
 * calls are forwarded to the saved original manager, and their success or failure is then posted
 * to the listeners without waiting. stopWatching writes the saved original back into the same
 * field.
 */
package com.evlavio.main.k;

import android.os.Handler;
import android.os.Looper;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.evlavio.main.TurboLog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * 全局加载拦截器
 * 通过动态代理方式监控所有广告加载请求
 */
public class GlobalAdLoadWatcher {
    /**
     * Created lazily under the class lock in getInstance, so every caller shares one instance.
     */
    private static GlobalAdLoadWatcher sInstance;
    
    /**
     * addListener rejects duplicates by equals. The notify methods iterate this list on the main
     * thread.
     */
    private final List<LoadListener> mListeners = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    
    /**
     * The manager returned by KsAdSDK.getLoadManager when watching started. Every proxied call is
     * forwarded to it, and stopWatching puts it back.
     */
    private KsLoadManager mOriginalLoader;
    /**
     * Non-null means startWatching has already run; it stays set even if the field replacement
     * failed, so a repeat call returns early.
     */
    private KsLoadManager mProxyLoader;
    
    /**
     * 加载监听器接口
     */
    public interface LoadListener {
        /**
         * 加载前回调
         * @param methodName 方法名（如 loadInterstitialAd）
         * @param scene 场景
         * @param extraArgs 额外参数
         * @return true 继续加载，false 拦截加载
         */
        boolean onBeforeLoad(String methodName, KsScene scene, Object[] extraArgs);
        
        /**
         * 加载成功回调
         */
        void onAfterLoad(String methodName, KsScene scene, Object result);
        
        /**
         * 加载错误回调
         */
        void onLoadError(String methodName, KsScene scene, Throwable error);
    }
    
    private GlobalAdLoadWatcher() {}
    
    public static synchronized GlobalAdLoadWatcher getInstance() {
        if (sInstance == null) {
            sInstance = new GlobalAdLoadWatcher();
        }
        return sInstance;
    }
    
    /**
     * 启动全局监控
     */
    public void startWatching() {
        if (mProxyLoader != null) {
            return; // 已经启动
        }
        
        try {
            mOriginalLoader = KsAdSDK.getLoadManager();
            // Without an original manager there is nothing to forward calls to, so no proxy is
            // created and mProxyLoader stays null.
            if (mOriginalLoader == null) {
                TurboLog.e("Original KsLoadManager is null");
                return;
            }
            
            // 创建代理对象
            mProxyLoader = (KsLoadManager) Proxy.newProxyInstance(
                    mOriginalLoader.getClass().getClassLoader(),
                    new Class[]{KsLoadManager.class},
                    new LoadManagerProxyHandler()
            );
            
            // 替换KsAdSDK内部的loadManager
            replaceSdkLoader(mProxyLoader);
            
            // replaceSdkLoader catches and logs its own failures, so this message is printed even
            // when the field was not replaced.
            TurboLog.i("GlobalAdLoadWatcher started successfully");
        } catch (Exception e) {
            TurboLog.e("Failed to start GlobalAdLoadWatcher", e.getMessage());
        }
    }
    
    /**
     * 停止全局监控
     */
    public void stopWatching() {
        // Does nothing unless a start captured an original. mOriginalLoader is not cleared, and a
        // later startWatching fetches the manager from the SDK again.
        if (mOriginalLoader != null) {
            replaceSdkLoader(mOriginalLoader);
            mProxyLoader = null;
            TurboLog.i("GlobalAdLoadWatcher stopped");
        }
    }
    
    /**
     * 添加监听器
     */
    public void addListener(LoadListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }
    
    /**
     * 移除监听器
     */
    public void removeListener(LoadListener listener) {
        mListeners.remove(listener);
    }
    
    /**
     * 获取当前监听器列表
     */
    public List<LoadListener> getListeners() {
        // Returns a copy, so callers cannot change the registered list through it.
        return new ArrayList<>(mListeners);
    }
    
    /**
     * 替换SDK内部的KsLoadManager
     */
    private void replaceSdkLoader(KsLoadManager newLoader) {
        try {
            Class<?> sdkClass = Class.forName("com.kwad.sdk.api.KsAdSDK");
            Field loaderField = findLoaderField(sdkClass);
            
            if (loaderField == null) {
                TurboLog.e("Could not find KsLoadManager field in KsAdSDK");
                return;
            }
            
            // The value is needed even for non-public fields. Both get and set pass null as the
            // target, which works only for a static field; an instance field makes them throw, and
            // the catch logs it.
            loaderField.setAccessible(true);
            
            // 记录当前字段值
            Object currentValue = loaderField.get(null);
            TurboLog.d("Original loader field value: " + currentValue);
            
            // 替换为新值
            loaderField.set(null, newLoader);
            TurboLog.i("Successfully replaced KsLoadManager in SDK");
            
        } catch (Exception e) {
            TurboLog.e("Failed to replace KsLoadManager", e.getMessage());
        }
    }
    
    /**
     * 查找KsAdSDK内部的KsLoadManager字段
     */
    private Field findLoaderField(Class<?> sdkClass) {
        // 尝试已知可能的字段名
        String[] possibleNames = {
                "loadManager",
                "mLoadManager",
                "adLoadManager",
                "a",
                "b",
                "c",
                "d",
                "e",
                "f"
        };
        
        // Named candidates are tried first. A name that exists but whose type is not a
        // KsLoadManager is skipped rather than returned.
        for (String name : possibleNames) {
            try {
                Field field = sdkClass.getDeclaredField(name);
                if (KsLoadManager.class.isAssignableFrom(field.getType())) {
                    return field;
                }
            } catch (NoSuchFieldException ignored) {
            }
        }
        
        // 遍历所有字段查找
        Field[] fields = sdkClass.getDeclaredFields();
        // The fallback returns the first KsLoadManager-typed field in reflection order.
        // getDeclaredFields lists only fields declared on KsAdSDK itself, not inherited ones.
        for (Field field : fields) {
            if (KsLoadManager.class.isAssignableFrom(field.getType())) {
                return field;
            }
        }
        
        // A null result makes replaceSdkLoader log and leave the SDK unchanged.
        return null;
    }
    
    /**
     * KsLoadManager动态代理处理器
     */
    private class LoadManagerProxyHandler implements InvocationHandler {
        
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String methodName = method.getName();
            
            // 提取KsScene参数
            KsScene scene = extractKsScene(args);
            
            // 前置回调（在主线程执行）
            boolean shouldProceed = true;
            // Only methods whose names start with "load" reach listeners. Every other call on the
            // proxy, including Object methods such as toString, goes straight to the original
            // manager.
            if (methodName.startsWith("load")) {
                shouldProceed = notifyBeforeLoad(methodName, scene, args);
            }
            
            // For example, with two listeners where one returns false, the original is never
            // called and a void load method returns null to its caller.
            if (!shouldProceed && methodName.startsWith("load")) {
                // 被拦截，返回默认值
                TurboLog.d("Load blocked by listener: " + methodName);
                return getDefaultReturnValue(method.getReturnType());
            }
            
            // Method.invoke wraps exceptions thrown by the SDK in InvocationTargetException. The
            // wrapped cause is what listeners receive and what is rethrown.
            try {
                // 调用原始方法
                Object result = method.invoke(mOriginalLoader, args);
                
                // 成功回调
                if (methodName.startsWith("load")) {
                    // Success is reported as soon as the method returns. For a void method the
                    // result is null, so listeners get no loaded ad here.
                    notifyAfterLoad(methodName, scene, result);
                }
                
                return result;
            } catch (Throwable thrown) {
                Throwable t = (thrown instanceof InvocationTargetException && thrown.getCause() != null)
                        ? thrown.getCause() : thrown;
                // 错误回调
                if (methodName.startsWith("load")) {
                    notifyLoadError(methodName, scene, t);
                }
                // The unwrapped cause is rethrown, so callers of the proxy see the SDK's own
                // exception type.
                throw t;
            }
        }
        
        private KsScene extractKsScene(Object[] args) {
            // args is null when the method takes no parameters.
            if (args == null) return null;
            for (Object arg : args) {
                if (arg instanceof KsScene) {
                    // The first KsScene argument wins; if there is none, listeners get a null
                    // scene.
                    return (KsScene) arg;
                }
            }
            return null;
        }
        
        /**
         * Runs the task at once on the main thread; otherwise it posts the task and blocks the
         * calling thread until it finishes. The finally releases the latch even if the task
         * throws. An interrupt ends the wait early and restores the interrupt flag, and the caller
         * then reads whatever result has been set so far.
         */
        private void runOnMainAndWait(final Runnable task) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run();
                return;
            }
            final CountDownLatch latch = new CountDownLatch(1);
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } finally {
                        latch.countDown();
                    }
                }
            });
            try {
                latch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        
        private boolean notifyBeforeLoad(final String methodName, final KsScene scene, final Object[] args) {
            // A one-element array lets the Runnable write the answer. It starts true, so an empty
            // listener list lets the load proceed.
            final boolean[] result = new boolean[]{true};
            
            runOnMainAndWait(new Runnable() {
                @Override
                public void run() {
                    // Every listener is called even after one has refused. A listener that throws
                    // is logged and counts as allowing the load.
                    for (LoadListener listener : mListeners) {
                        try {
                            if (!listener.onBeforeLoad(methodName, scene, args)) {
                                result[0] = false;
                            }
                        } catch (Exception e) {
                            TurboLog.e("Listener error in onBeforeLoad", e.getMessage());
                        }
                    }
                }
            });
            
            // 注意：监听器在主线程执行，此处等待其完成后再返回结果
            return result[0];
        }
        
        private void notifyAfterLoad(final String methodName, final KsScene scene, final Object result) {
            // Posted without waiting, so the proxied call has usually returned before listeners
            // run.
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (LoadListener listener : mListeners) {
                        try {
                            listener.onAfterLoad(methodName, scene, result);
                        } catch (Exception e) {
                            TurboLog.e("Listener error in onAfterLoad", e.getMessage());
                        }
                    }
                }
            });
        }
        
        private void notifyLoadError(final String methodName, final KsScene scene, final Throwable error) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (LoadListener listener : mListeners) {
                        try {
                            listener.onLoadError(methodName, scene, error);
                        } catch (Exception e) {
                            TurboLog.e("Listener error in onLoadError", e.getMessage());
                        }
                    }
                }
            });
        }
        
        private Object getDefaultReturnValue(Class<?> returnType) {
            // These values match Java's defaults for the listed primitive return types. Object
            // return types get null.
            if (returnType == void.class) {
                return null;
            } else if (returnType == boolean.class) {
                return false;
            } else if (returnType == int.class) {
                return 0;
            } else if (returnType == long.class) {
                return 0L;
            } else if (returnType == float.class) {
                return 0f;
            } else if (returnType == double.class) {
                return 0d;
            }
            return null;
        }
    }
}
