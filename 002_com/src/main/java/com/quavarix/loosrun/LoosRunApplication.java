/*
 * Initialises the Baidu map SDK and the universal image loader when the process starts. The loader
 * is given a downloader that passes each network image URI through AppConfig.serverUrl before
 * fetching it.
 */
package com.quavarix.loosrun;

import android.app.Application;
import android.content.Context;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.quavarix.loosrun.util.AppConfig;

import java.io.IOException;
import java.io.InputStream;

/** 应用初始化: 图片加载器和地图SDK */
public class LoosRunApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SDKInitializer.initialize(this);
        // 图片请求同样发往服务器设置(AppConfig.server); 已初始化过(同一进程再次创建应用)则先销毁
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
                .imageDownloader(new BaseImageDownloader(this) {
                    @Override
                    protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
                        // Only network fetches go through this override; BaseImageDownloader
                        // handles other URI schemes such as files and assets on its own paths, so
                        // their URIs are not rewritten.
                        return super.getStreamFromNetwork(AppConfig.serverUrl(imageUri), extra);
                    }
                }).build());
    }
}
