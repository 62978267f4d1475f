// Stand-in for the Freshchat SDK (com.freshchat.consumer.sdk), which no registry serves: the app
// id, key and attachment options that the SDK is started with.
package com.freshchat.consumer.sdk;

public class FreshchatConfig {
    private final String appId;
    private final String appKey;
    private boolean cameraCaptureEnabled;
    private boolean gallerySelectionEnabled;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public FreshchatConfig setCameraCaptureEnabled(boolean enabled) {
        cameraCaptureEnabled = enabled;
        return this;
    }

    public FreshchatConfig setGallerySelectionEnabled(boolean enabled) {
        gallerySelectionEnabled = enabled;
        return this;
    }
}
