/*
 * Connects the RTC SDK's face-beautifier plugin interface to the FURenderer library through one
 * process-wide instance. init stores the context and turns on FPS marking, and register runs the
 * library setup with the auth data. processFrame renders a frame only after both steps succeed and
 * beauty is enabled, and the first such frame prepares the renderer. Texture frames first pass
 * through an OES-to-RGB filter, and the rendered texture id replaces the frame's own; for NV21
 * frames the rendered bytes replace the frame's data. The setters write straight into the
 * factory's shared default face-beauty object, and unInit releases the renderer, that data and the
 * filter, so init and register must run again.
 */
package cn.rongcloud.fubeautifier;

import android.content.Context;
import android.hardware.SensorManager;
import android.util.Log;

import cn.rongcloud.rtc.api.stream.RCRTCVideoFrameType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;
import cn.rongcloud.rtc.core.OesToRgbFilter;
import cn.rongcloud.rtc.plugin.FaceBeautifierPlugin;
import cn.rongcloud.rtc.utils.ReportUtil;

import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.enumeration.FUInputBufferEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.faceunity.nama.listener.FURendererListener;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 美颜模块默认代理层类
 *
 */
public class RCRTCFUBeautifierEngineImpl extends RCRTCFUBeautifierEngine implements FaceBeautifierPlugin {
    /**
     * Set by register and cleared by unInitFU; volatile so a write made by a control call on one
     * thread is seen by processFrame on another.
     */
    private volatile boolean registerFlag = false;
    /**
     * Guards init against running twice and gates register and processFrame; it is cleared by
     * unInit and by unInitFU.
     */
    private volatile boolean initFlag = false;

    /**
     * The holder class is loaded only on the first create() call, and JVM class initialisation
     * makes that single construction thread-safe without locking.
     */
    static class InstanceHolder {
        static RCRTCFUBeautifierEngineImpl engine = new RCRTCFUBeautifierEngineImpl();
    }

    /**
     * Returns the same instance on every call, so all callers share its flags, filter and renderer
     * state.
     */
    public static FaceBeautifierPlugin create() {
        return InstanceHolder.engine;
    }

    /**
     * Captured by the first init call only and later passed to FURenderer setup in register.
     */
    private Context context;

    private int cameraId = -1;
    // 处理帧格式
    private RCRTCVideoFrameType frameType;
    // 变换矩阵
    private FUTransformMatrixEnum frameMatrix;
    private static final String TAG = "FUBeautifierEngineImpl";
    /**
     * When true, the next processed frame calls prepareRenderer once; unInit sets it back to true
     * so a new init cycle prepares again.
     */
    private volatile boolean firstFrame = true;

    /**
     * Checked first in processFrame, so while this is false frames pass through untouched even
     * when init and register are done.
     */
    private volatile boolean enable = false;

    /**
     * Created lazily on the first texture frame and destroyed in unInitFU, so it lives only
     * between that frame and the next unInit.
     */
    private OesToRgbFilter mOesToRgbFilter;

    private AtomicBoolean resetFlag = new AtomicBoolean(false);

    private SensorManager mSensorManager;

    /**
     * Private so create() is the only way to obtain the instance.
     */
    private RCRTCFUBeautifierEngineImpl() {
    }

    /**
     * The report is sent even on repeated calls; a second call returns early and keeps the first
     * context.
     */
    public void init(Context context) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_INIT, "init", "");
        if (initFlag) {
            return;
        }
        this.context = context;
        initFU();
        initFlag = true;
    }

    /**
     * Only FPS marking is switched on here, so onFpsChanged can log rates; the renderer itself is
     * set up later by register and prepared on the first frame.
     */
    private void initFU() {
        FURenderer.getInstance().setMarkFPSEnable(true);
    }

    /**
     * Only reports status; rendering starts with processFrame once the flags allow it.
     */
    public void start() {
        ReportUtil.libStatus(ReportUtil.TAG.FACE_BEAUTY_LOAD, "start", "");
    }

    /**
     * Changes the frame in place: on success its texture id or data buffer points at the
     * beautified output, and on a null render result the frame is left as it came in.
     */
    public void processFrame(RCRTCVideoFrame inOutFrame, RCRTCVideoFrameType frameType, int cameraId) {
        if (!enable) {
            return;
        }
        // Both init and register must have run; a frame arriving before register is dropped from
        // processing rather than queued.
        if (!initFlag || !registerFlag) {
            return;
        }
        if (this.cameraId != cameraId) {
            this.cameraId = cameraId;
        }
        // The flag is cleared before prepareRenderer, so even if preparation is slow later frames
        // do not prepare again.
        if (firstFrame) {
            firstFrame = false;
            ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_PROCESS, "process", "");
            // The listener's onPrepare binds the beauty data to this renderer once it is ready.
            FURenderer.getInstance().prepareRenderer(mFURendererListener);
        }
        // 设置输入格式
        if (frameType == RCRTCVideoFrameType.TEXTURE2D) {
            // Both texture kinds use the common-texture flag because the renderer always receives
            // the texture produced by oes2rgbTexture, not the raw input.
            FURenderer.getInstance().setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);
        } else if (frameType == RCRTCVideoFrameType.OES) {
            FURenderer.getInstance().setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);
        } else if (frameType == RCRTCVideoFrameType.NV21) {
            // NV21 frames use the buffer path; any other frame type sets no input type and skips
            // both render branches.
            FURenderer.getInstance().setInputBufferType(FUInputBufferEnum.FU_FORMAT_NV21_BUFFER);
        }

        // 纹理处理
        if (frameType == RCRTCVideoFrameType.TEXTURE2D || frameType == RCRTCVideoFrameType.OES) {
            // The conversion runs for TEXTURE2D as well as OES frames, applying the frame's
            // transform matrix, and the frame's width and height size both the filter and the
            // render.
            FURenderOutputData fuRenderOutputData = FURenderer.getInstance().onDrawFrameInputWithReturn(
                    oes2rgbTexture(inOutFrame.getWidth(), inOutFrame.getHeight(), inOutFrame.getTextureId(), inOutFrame.getTransformMatrix()),
                    inOutFrame.getWidth(),
                    inOutFrame.getHeight()
            );
            // Marking the frame RGB tells later stages that the texture id now refers to the
            // rendered output, not the original source texture.
            if (fuRenderOutputData != null) {
                inOutFrame.setTextureType(RCRTCVideoFrame.Type.RGB);
                inOutFrame.setTextureId(fuRenderOutputData.getTexture().getTexId());
            }
        } else if (frameType == RCRTCVideoFrameType.NV21) {
            // The NV21 byte array goes straight to the renderer; the returned image buffer then
            // replaces the frame's data.
            FURenderOutputData fuRenderOutputData = FURenderer.getInstance().onDrawFrameInputWithReturn(inOutFrame.getData(), inOutFrame.getWidth(), inOutFrame.getHeight());
            if (fuRenderOutputData != null) {
                inOutFrame.setData(fuRenderOutputData.getImage().getBuffer());
            }
        }
    }


    /**
     * Callbacks from FURenderer: onPrepare ties the beauty data to the renderer, and the others
     * only log.
     */
    private FURendererListener mFURendererListener = new FURendererListener() {
        @Override
        public void onPrepare() {
            // Binding here, after preparation, lets settings made through the setters before the
            // first frame take effect once rendering starts.
            FaceUnityDataFactory.getInstance().bindCurrentRenderer();
            Log.e(TAG, "mFURendererListener: onPrepare: ");
        }

        @Override
        public void onTrackStatusChanged(FUAIProcessorEnum type, int status) {
            // The status value is logged as the face count.
            Log.e(TAG, "onTrackStatusChanged: face count: " + status);
        }

        @Override
        public void onFpsChanged(double fps, double callTime) {
            // Formats with two decimals in the device locale, so 29.966 prints as 29.97, or 29,97
            // in locales that use a comma.
            String FPS = String.format(Locale.getDefault(), "%.2f", fps);
            Log.d(TAG, "onFpsChanged FPS: " + FPS + ", callTime: " + String.format("%.2f", callTime));
        }

        @Override
        public void onRelease() {
        }
    };

    /**
     * Only clears firstFrame, so prepareRenderer is not called on later frames until unInit sets
     * it back to true; enable and the registration state are left as they are.
     */
    public void stop() {
        firstFrame = false;
    }

    /**
     * Reports even when not initialised; the release work happens only when initFlag is set.
     */
    public void unInit() {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_UNINIT, "unInit", "");
        if (initFlag) {
            // Has to run before initFlag is cleared below, because unInitFU checks initFlag itself
            // and would skip all the release work otherwise.
            unInitFU();
            firstFrame = true;
            initFlag = false;
        }
    }

    /**
     * Releases in order the renderer, the loaded beauty data and the factory, then clears
     * registerFlag, so register must be called again after the next init.
     */
    private void unInitFU() {
        if (initFlag) {
            FURenderer.getInstance().release();
            FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.unLoadFaceBeautyData();
            FaceUnityDataFactory.release();
            registerFlag = false;
            initFlag = false;
            // The filter is destroyed and dropped so the next texture frame after re-init builds a
            // fresh one.
            if (mOesToRgbFilter != null) {
                mOesToRgbFilter.destroy();
                mOesToRgbFilter = null;
            }
        }
    }

    /**
     * Creates and initialises the filter on the first call, then on every call resizes it to the
     * frame and draws the input with the matrix; the returned id is the filter's output texture.
     */
    private int oes2rgbTexture(int width, int height, int inputTexture, float[] mtx) {
        if (mOesToRgbFilter == null) {
            mOesToRgbFilter = new OesToRgbFilter();
            mOesToRgbFilter.init();
        }
        int textureId = inputTexture;
        if (mOesToRgbFilter != null) {
            mOesToRgbFilter.onSizeChanged(width, height);
            textureId = mOesToRgbFilter.drawTexture(inputTexture, mtx);
        }
        return textureId;
    }

    /**
     * Does nothing unless both init and register have run, so a reset made before then is silently
     * ignored.
     */
    @Override
    public void reset() {
        if (initFlag && registerFlag) {
            // Unloading then loading rebuilds the default beauty data, and binding again attaches
            // it to the current renderer in the same way onPrepare does.
            FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.unLoadFaceBeautyData();
            FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.loadFaceBeautyData();
            FaceUnityDataFactory.getInstance().bindCurrentRenderer();
        }
    }

    /**
     * Returns 1 when setup succeeds and 0 otherwise, including when registration is refused.
     */
    @Override
    public int register(byte[] c2cv3Data, byte[] authData) {
        ReportUtil.appTask(ReportUtil.TAG.FU_FACE_BEAUTY_REGISTER, "auth", "");
        // A repeat call, or a call made before init, reports an error with both flags and returns
        // 0 without touching the renderer.
        if (registerFlag || !initFlag) {
            ReportUtil.appError(
                    ReportUtil.TAG.FU_FACE_BEAUTY_REGISTER,
                    "auth|registered|inited",
                    "0",
                    registerFlag,
                    initFlag
            );
            return 0;
        }
        // Uses the context stored by init, which is why init has to come first.
        int result = FURenderer.getInstance().setup(context, authData);
        // Set whatever setup returned, so after a failed setup a second register call is refused
        // until unInit clears the flag.
        registerFlag = true;
        // Turns the library's code into the plugin's result: setup returning 0 gives 1, and any
        // other code, say 5, gives 0.
        result = result == 0 ? 1 : 0;
        ReportUtil.appRes(ReportUtil.TAG.FU_FACE_BEAUTY_REGISTER, "auth", result);
        return result;
    }

    @Override
    public void setBeautyEnable(boolean enabled) {
        ReportUtil.appStatus(ReportUtil.TAG.FU_FACE_BEAUTY_ENABLE, "enable", enabled);
        // Takes effect on the next processed frame, because processFrame checks this flag first.
        this.enable = enabled;
        // The AI processor is loaded each time beauty is turned on while isLoadAiProcess() reports
        // true; turning it off loads nothing and unloads nothing.
        if (enabled && FURenderer.getInstance().isLoadAiProcess()) {
            FURenderer.getInstance().loadAIProcessor();
        }
    }

    @Override
    public void setDisplayOrientation(int degrees) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_DISPLAY, "orientation", degrees);
        // Skips only the initialised-but-unregistered case: with initFlag true and registerFlag
        // false it returns, while before init (both false) the orientation is still passed on.
        if (initFlag && !registerFlag) {
            return;
        }
        FURenderer.getInstance().setDeviceOrientation(degrees);
    }

    @Override
    public void setIsFrontCamera(boolean isFrontCamera) {
        ReportUtil.appStatus(ReportUtil.TAG.FU_FACE_FRONT_CAMERA, "front", isFrontCamera);
        // Not gated by the init or register flags, so the facing is set on FURenderer whenever
        // this is called.
        FURenderer.getInstance().setCameraFacing(
                isFrontCamera ? CameraFacingEnum.CAMERA_FRONT :
                        CameraFacingEnum.CAMERA_BACK);
    }

    /**
     * 设置滤镜
     *
     * @param type  滤镜名称
     * @param value 滤镜强度
     */
    @Override
    public void setFilter(String type, float value) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_FILTER, "name|level", type, value);
        // Name and intensity go into the shared default beauty object and are not checked against
        // init or register state.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setFilterName(type);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setFilterIntensity(value);
    }

    /**
     * 设置皮肤美白
     *
     * @param level 等级
     */
    @Override
    public void setSkinWhitenLevel(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "SkinWhiten", level);
        // The skin-whiten option is stored as the beauty object's colour intensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setColorIntensity(level);
    }

    /**
     * 设置红润
     *
     * @param level 等级
     */
    @Override
    public void setSkinRedLevel(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "SkinRed", level);
        // Stored as the red intensity of the shared beauty object.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setRedIntensity(level);
    }

    /**
     * 锐化
     *
     * @param level 等级
     */
    @Override
    public void setSharpenLevel(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "Sharpen", level);
        // Stored as the sharpen intensity of the shared beauty object.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setSharpenIntensity(level);
    }

    /**
     * 磨皮
     *
     * @param skinBlurType 磨皮类型
     * @param useSkinMask  是否启用肤色检测
     * @param nonskinScale 精细磨皮程度
     */
    @Override
    public void setSkinBlurOption(int skinBlurType, boolean useSkinMask, float nonskinScale) {
        ReportUtil.libStatus(
                ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,
                "option|type|detectSkin|nonskinBlurScale",
                "SkinBlur",
                skinBlurType,
                useSkinMask,
                nonskinScale
        );
        // Blur type, non-skin blur intensity and the skin-detect switch are written one after
        // another; the blur level itself is set separately by setSkinBlurLevel.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setBlurType(skinBlurType);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setNonSkinBlurIntensity(nonskinScale);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setEnableSkinDetect(useSkinMask);
    }

    /**
     * 设置皮肤磨皮
     *
     * @param level 等级
     */
    @Override
    public void setSkinBlurLevel(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "SkinBlur", level);
        // Reported under the same "SkinBlur" label as setSkinBlurOption, but it writes only the
        // blur intensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setBlurIntensity(level);
    }

    /**
     * 设置亮眼
     *
     * @param level 等级
     */
    @Override
    public void setEyeBrightLevel(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "EyeBright", level);
        // Stored as the eye-bright intensity of the shared beauty object.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setEyeBrightIntensity(level);
    }

    /**
     * 设置牙齿美白
     *
     * @param level 等级
     */
    @Override
    public void setToothWhitenLevel(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "ToothWhiten", level);
        // Stored as the beauty object's tooth intensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setToothIntensity(level);
    }

    /**
     * 眼部去黑眼圈强度
     *
     * @param intensity 强度
     */
    @Override
    public void setRemovePouchIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "RemovePouch", intensity);
        // Passed through unchanged as the remove-pouch intensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setRemovePouchIntensity(intensity);
    }

    /**
     * 去法令纹强度
     *
     * @param intensity 强度
     */
    @Override
    public void setRemoveNasalLinesIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "RemoveNasalLines", intensity);
        // The nasal-lines setting is stored under the beauty object's law-pattern intensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setRemoveLawPatternIntensity(intensity);
    }

    /**
     * 设置脸型
     *
     * @param index 脸型
     */
    @Override
    public void setFaceShape(int index) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "FaceShape", index);
        // The index goes to the beauty object as the face shape, with no range check here.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setFaceShape(index);
    }

    /**
     * 设置face shape level
     *
     * @param level 等级
     */
    @Override
    public void setFaceShapeLevel(float level) {
        // Reported with the same "FaceShape" label as setFaceShape, but the value goes to the
        // face-shape intensity, not the shape index.
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "FaceShape", level);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setFaceShapeIntensity(level);
    }

    /**
     * 设置face shape changeFrames
     *
     * @param frames 帧数
     */
    @Override
    public void setFaceShapeChangeFrames(int frames) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "FaceShapeChange", frames);
        // The integer frame count is passed to setChangeFramesIntensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setChangeFramesIntensity(frames);
    }

    /**
     * 大眼
     *
     * @param level 等级
     */
    @Override
    public void setEyeEnlargingLevel(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "EyeEnlarging", level);
        // Stored as the eye-enlarging intensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setEyeEnlargingIntensity(level);
    }

    /**
     * 美瞳
     *
     * @param level 等级
     */
    @Override
    public void setEyeCircleLevel(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "EyeCirc", level);
        // Stored as the eye-circle intensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setEyeCircleIntensity(level);
    }

    /**
     * 紧致脸颊
     *
     * @param level 等级
     */
    @Override
    public void setCheekThinningLevel(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "CheekThinning", level);
        // Stored as the cheek-thinning intensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setCheekThinningIntensity(level);
    }

    /**
     * 设置V脸
     *
     * @param level 等级
     */
    @Override
    public void setCheekVLevel(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "CheekV", level);
        // Stored as the cheek-V intensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setCheekVIntensity(level);
    }

    /**
     * 设置窄脸
     *
     * @param level 等级
     */
    @Override
    public void setCheekNarrowLevel(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "CheekNarrow", level);
        // Stored as the cheek-narrow intensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setCheekNarrowIntensity(level);
    }

    /**
     * 设置小脸
     *
     * @param level 等级
     */
    @Override
    public void setCheekSmallLevel(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "CheekSmall", level);
        // Stored as the cheek-small intensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setCheekSmallIntensity(level);
    }

    /**
     * 鼻子
     *
     * @param intensity 强度
     */
    @Override
    public void setNoseIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "Nose", intensity);
        // Stored as the nose intensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setNoseIntensity(intensity);
    }

    /**
     * 额头
     *
     * @param intensity 强度
     */
    @Override
    public void setForeheadIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "Forehead", intensity);
        // The forehead value is stored through setForHeadIntensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setForHeadIntensity(intensity);
    }

    /**
     * 嘴巴
     *
     * @param intensity 强度
     */
    @Override
    public void setMouthIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "Mouth", intensity);
        // Stored as the mouth intensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setMouthIntensity(intensity);
    }

    /**
     * 下巴
     *
     * @param intensity 强度
     */
    @Override
    public void setChinIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "Chin", intensity);
        // Stored as the chin intensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setChinIntensity(intensity);
    }

    /**
     * 眼角
     *
     * @param intensity 强度
     */
    @Override
    public void setEpicanthoplastyIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "Epicanthoplasty", intensity);
        // The epicanthoplasty value is stored as the canthus intensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setCanthusIntensity(intensity);
    }

    /**
     * 微笑
     *
     * @param intensity 强度
     */
    @Override
    public void setSmileIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "Smile", intensity);
        // Stored as the smile intensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setSmileIntensity(intensity);
    }

    /**
     * 人中
     *
     * @param intensity 强度
     */
    @Override
    public void setPhiltrumIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "Philtrum", intensity);
        // Stored as the philtrum intensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setPhiltrumIntensity(intensity);
    }

    /**
     * 长鼻
     *
     * @param intensity 强度
     */
    @Override
    public void setNoseLengthIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "NoseLength", intensity);
        // The nose-length value is stored as the long-nose intensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setLongNoseIntensity(intensity);
    }

    /**
     * 瞳距
     *
     * @param intensity 强度
     */
    @Override
    public void setEyeSpaceIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "EyeSpace", intensity);
        // Stored as the eye-space intensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setEyeSpaceIntensity(intensity);
    }

    /**
     * 眼睛角度
     *
     * @param intensity 强度
     */
    @Override
    public void setEyeRotateIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "EyeRotate", intensity);
        // Stored as the eye-rotate intensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setEyeRotateIntensity(intensity);
    }

    /**
     * 下颌骨强度
     *
     * @param level 等级
     */
    @Override
    public void setJawThinningLevel(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "JawThinning", level);
        // Jaw thinning is stored as the lower-jaw intensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setLowerJawIntensity(level);
    }

    /**
     * 颧骨强度
     *
     * @param level 等级
     */
    @Override
    public void setCheekbonesThinningLevel(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "CheekbonesThinning", level);
        // Cheekbone thinning is stored as the cheek-bones intensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setCheekBonesIntensity(level);
    }
}
