package com.faceunity.nama.data;

import com.faceunity.core.model.FaceBeauty;
import com.faceunity.core.renderer.FURenderEngine;

/**
 * Holds the default beauty model, which the beauty setters write to.
 */
public class FaceBeautyDataFactory {

    public FaceBeauty defaultFaceBeauty;

    public FaceBeautyDataFactory() {
        loadFaceBeautyData();
    }

    /**
     * Makes a fresh default model, so every parameter is back at its default.
     */
    public void loadFaceBeautyData() {
        defaultFaceBeauty = new FaceBeauty();
    }

    /**
     * Takes the beauty model off the renderer.
     */
    public void unLoadFaceBeautyData() {
        FURenderEngine.getInstance().setFaceBeauty(null);
    }
}
