/*
 * Stand-in for the face-effects renderer SDK (native, served by no registry here): the beauty
 * model that the renderer draws with. A new model holds no parameter, so the renderer's defaults
 * apply; each setter keeps its value under its own name, where getParam reads it back.
 */
package com.faceunity.core.model;

import java.util.HashMap;
import java.util.Map;

public class FaceBeauty {

    private final Map<String, Object> params = new HashMap<>();

    public Object getParam(String name) {
        return params.get(name);
    }

    public void setFilterName(String name) {
        params.put("filterName", name);
    }

    public void setFilterIntensity(double intensity) {
        params.put("filterIntensity", intensity);
    }

    public void setColorIntensity(double intensity) {
        params.put("colorIntensity", intensity);
    }

    public void setRedIntensity(double intensity) {
        params.put("redIntensity", intensity);
    }

    public void setSharpenIntensity(double intensity) {
        params.put("sharpenIntensity", intensity);
    }

    public void setBlurType(int type) {
        params.put("blurType", type);
    }

    public void setNonSkinBlurIntensity(double intensity) {
        params.put("nonSkinBlurIntensity", intensity);
    }

    public void setEnableSkinDetect(boolean enable) {
        params.put("enableSkinDetect", enable);
    }

    public void setBlurIntensity(double intensity) {
        params.put("blurIntensity", intensity);
    }

    public void setEyeBrightIntensity(double intensity) {
        params.put("eyeBrightIntensity", intensity);
    }

    public void setToothIntensity(double intensity) {
        params.put("toothIntensity", intensity);
    }

    public void setRemovePouchIntensity(double intensity) {
        params.put("removePouchIntensity", intensity);
    }

    public void setRemoveLawPatternIntensity(double intensity) {
        params.put("removeLawPatternIntensity", intensity);
    }

    public void setFaceShape(int faceShape) {
        params.put("faceShape", faceShape);
    }

    public void setFaceShapeIntensity(double intensity) {
        params.put("faceShapeIntensity", intensity);
    }

    public void setChangeFramesIntensity(int frames) {
        params.put("changeFramesIntensity", frames);
    }

    public void setEyeEnlargingIntensity(double intensity) {
        params.put("eyeEnlargingIntensity", intensity);
    }

    public void setEyeCircleIntensity(double intensity) {
        params.put("eyeCircleIntensity", intensity);
    }

    public void setCheekThinningIntensity(double intensity) {
        params.put("cheekThinningIntensity", intensity);
    }

    public void setCheekVIntensity(double intensity) {
        params.put("cheekVIntensity", intensity);
    }

    public void setCheekNarrowIntensity(double intensity) {
        params.put("cheekNarrowIntensity", intensity);
    }

    public void setCheekSmallIntensity(double intensity) {
        params.put("cheekSmallIntensity", intensity);
    }

    public void setNoseIntensity(double intensity) {
        params.put("noseIntensity", intensity);
    }

    public void setForHeadIntensity(double intensity) {
        params.put("forHeadIntensity", intensity);
    }

    public void setMouthIntensity(double intensity) {
        params.put("mouthIntensity", intensity);
    }

    public void setChinIntensity(double intensity) {
        params.put("chinIntensity", intensity);
    }

    public void setCanthusIntensity(double intensity) {
        params.put("canthusIntensity", intensity);
    }

    public void setSmileIntensity(double intensity) {
        params.put("smileIntensity", intensity);
    }

    public void setPhiltrumIntensity(double intensity) {
        params.put("philtrumIntensity", intensity);
    }

    public void setLongNoseIntensity(double intensity) {
        params.put("longNoseIntensity", intensity);
    }

    public void setEyeSpaceIntensity(double intensity) {
        params.put("eyeSpaceIntensity", intensity);
    }

    public void setEyeRotateIntensity(double intensity) {
        params.put("eyeRotateIntensity", intensity);
    }

    public void setLowerJawIntensity(double intensity) {
        params.put("lowerJawIntensity", intensity);
    }

    public void setCheekBonesIntensity(double intensity) {
        params.put("cheekBonesIntensity", intensity);
    }
}
