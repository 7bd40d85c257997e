package com.elrino.sdk;

/**
 * Result of initialising one ad network, or of ElriNo.initSDK as a whole.
 */
public interface InitListener {
    void onSuccess();

    void onFail(String msg);
}
