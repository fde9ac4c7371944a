package com.faceunity.nama.data;

import com.faceunity.core.renderer.FURenderEngine;

/**
 * Holds the data factories of the effects. One instance lives until release; the next getInstance
 * starts afresh, with default data.
 */
public class FaceUnityDataFactory {

    private static FaceUnityDataFactory sInstance;

    public FaceBeautyDataFactory mFaceBeautyDataFactory = new FaceBeautyDataFactory();

    public static synchronized FaceUnityDataFactory getInstance() {
        if (sInstance == null) {
            sInstance = new FaceUnityDataFactory();
        }
        return sInstance;
    }

    public static synchronized void release() {
        sInstance = null;
    }

    /**
     * Binds the default beauty model to the renderer, so its parameters apply to the frames drawn.
     */
    public void bindCurrentRenderer() {
        FURenderEngine.getInstance().setFaceBeauty(mFaceBeautyDataFactory.defaultFaceBeauty);
    }
}
