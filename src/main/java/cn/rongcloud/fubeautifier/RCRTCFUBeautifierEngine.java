package cn.rongcloud.fubeautifier;

/**
 * Abstract entry point for the beauty settings. Callers get the one instance through getInstance,
 * and the concrete behavior is in RCRTCFUBeautifierEngineImpl.
 */
public abstract class RCRTCFUBeautifierEngine {

    /**
     * Every call returns whatever object is held in the static engine field of the
     * implementation's InstanceHolder class. Nothing is created or checked here, so all callers
     * share the same settings.
     */
    public static RCRTCFUBeautifierEngine getInstance() {
        // Reading the field through a nested holder class means the JVM runs that holder's static
        // initializer on its first use, and does so only once. Class initialization is
        // thread-safe, so concurrent first calls need no extra locking here.
        return RCRTCFUBeautifierEngineImpl.InstanceHolder.engine;
    }

    public abstract int register(byte[] item, byte[] bytes);

    public abstract void reset();

    public abstract void setBeautyEnable(boolean enable);

    public abstract void setDisplayOrientation(int orientation);

    /**
     * 是否是前置摄像头
     *
     * @param isFrontCamera
     */
    public abstract void setIsFrontCamera(boolean isFrontCamera);

    /**
     * 设置滤镜类型
     *
     * @param filterName 滤镜名称
     * @param filterLevel 滤镜程度
     */
    public abstract void setFilter(String filterName, float filterLevel);

    /**
     * 设置美白级别
     *
     * @param skinWhite 美白级别
     */
    public abstract void setSkinWhitenLevel(float skinWhite);

    /**
     * 设置红润级别
     */
    public abstract void setSkinRedLevel(float redLevel);

    /**
     * 设置锐化级别
     */
    public abstract void setSharpenLevel(float sharpenLevel);

    /**
     * 设置皮肤模糊美化区域：全脸美白、面部美白
     *
     * @param blurOption
     */
    public abstract void setSkinBlurOption(int blurOption, boolean usePolish, float polishAlpha);

    /**
     * 设置磨皮级别
     *
     * @param skinSmoothing 磨皮级别
     */
    public abstract void setSkinBlurLevel(float skinSmoothing);

    /**
     * 设置亮眼级别
     *
     * @param eyeBright
     */
    public abstract void setEyeBrightLevel(float eyeBright);

    /**
     * 设置美牙级别
     *
     * @param toothWhitenLevel
     */
    public abstract void setToothWhitenLevel(float toothWhitenLevel);

    /**
     * 设置祛黑眼圈强度
     * @param removePouchIntensity 祛黑眼圈强度
     */
    public abstract void setRemovePouchIntensity(float removePouchIntensity);

    /**
     * 设置祛法令纹强度
     * @param removeNasalLinesIntensity 祛法令纹强度
     */
    public abstract void setRemoveNasalLinesIntensity(float removeNasalLinesIntensity);


    /**
     * 设置脸型模式
     * @param mode 脸型模式
     */
    public abstract void setFaceShape(int mode);

    /**
     * 设置脸型级别
     * @param faceShapeLevel 脸型级别
     */
    public abstract void setFaceShapeLevel(float faceShapeLevel);

    /**
     * 设置变形生效帧数
     * @param changeFrameCount 帧数
     */
    public abstract void setFaceShapeChangeFrames(int changeFrameCount);


    /**
     * 大眼强度
     */
    public abstract void setEyeEnlargingLevel(float eyeEnlarging);


    /**
     * 圆眼强度
     *
     * @param circleEye 级别
     */
    public abstract void setEyeCircleLevel(float circleEye);

    /**
     * 瘦脸级别
     */
    public abstract void setCheekThinningLevel(float cheekThinning);

    /**
     * V脸级别
     */
    public abstract void setCheekVLevel(float cheekVShape);

    /**
     * 窄脸级别
     *
     * @param cheekNarrow
     */
    public abstract void setCheekNarrowLevel(float cheekNarrow);

    /**
     * 小脸级别
     *
     * @param cheekSmall
     */
    public abstract void setCheekSmallLevel(float cheekSmall);

    /**
     * 大鼻
     *
     * @param noseEnlargeIntensity
     */
    public abstract void setNoseIntensity(float noseEnlargeIntensity);

    /**
     * 额头
     *
     * @param forehead
     */
    public abstract void setForeheadIntensity(float forehead);

    /**
     * 嘴巴
     *
     * @param mouth
     */
    public abstract void setMouthIntensity(float mouth);

    /**
     * 下巴
     *
     * @param chin
     */
    public abstract void setChinIntensity(float chin);

    /**
     * 内眼角
     *
     * @param intensity
     */
    public abstract void setEpicanthoplastyIntensity(float intensity);

    /**
     * 微笑嘴角
     *
     * @param intensity
     */
    public abstract void setSmileIntensity(float intensity);

    /**
     * 缩人中
     *
     * @param philtrum
     */
    public abstract void setPhiltrumIntensity(float philtrum);

    /**
     * 长鼻
     *
     * @param noseLong
     */
    public abstract void setNoseLengthIntensity(float noseLong);

    /**
     * 调整眼距
     *
     * @param eyeSpace
     */
    public abstract void setEyeSpaceIntensity(float eyeSpace);

    /**
     * 旋转眼睛
     *
     * @param eyeRotate
     */
    public abstract void setEyeRotateIntensity(float eyeRotate);

    /**
     * 下颚骨
     *
     * @param jawBone
     */
    public abstract void setJawThinningLevel(float jawBone);

    /**
     * 颧骨
     *
     * @param cheekbonesThinning
     */
    public abstract void setCheekbonesThinningLevel(float cheekbonesThinning);



}
