package com.faceunity.nama;

import android.content.Context;

import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.enumeration.FUInputBufferEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.renderer.FURenderEngine;
import com.faceunity.nama.listener.FURendererListener;

/**
 * Facade over the face-effects renderer. It keeps the input settings and hands each frame to the
 * renderer with them, and reports the frame rate and the tracked face count to the listener.
 */
public class FURenderer {

    /**
     * With FPS marking on, the frame rate is reported once per this many frames.
     */
    private static final int FPS_FRAME_COUNT = 10;

    private static class InstanceHolder {
        static final FURenderer renderer = new FURenderer();
    }

    public static FURenderer getInstance() {
        return InstanceHolder.renderer;
    }

    private final FURenderEngine mRenderEngine = FURenderEngine.getInstance();

    private FURendererListener mFURendererListener;

    private FUInputTextureEnum mInputTextureType = FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE;
    private FUInputBufferEnum mInputBufferType = FUInputBufferEnum.FU_FORMAT_NV21_BUFFER;
    private CameraFacingEnum mCameraFacing = CameraFacingEnum.CAMERA_FRONT;
    private int mDeviceOrientation = 90;

    private boolean mIsMarkFPSEnable = false;
    private int mFpsFrames = 0;
    private long mFpsStartTime;
    private long mRenderTimeSum;

    private int mTrackFaceCount = 0;

    private FURenderer() {
    }

    /**
     * Hands the auth data to the renderer's licence check.
     *
     * @return 0 on success, else the renderer's error code
     */
    public int setup(Context context, byte[] authData) {
        return mRenderEngine.checkLicence(context, authData);
    }

    public void setMarkFPSEnable(boolean enable) {
        mIsMarkFPSEnable = enable;
        mFpsFrames = 0;
    }

    /**
     * Keeps the listener for the callbacks and tells it that the renderer is prepared.
     */
    public void prepareRenderer(FURendererListener listener) {
        mFURendererListener = listener;
        listener.onPrepare();
    }

    public void setInputTextureType(FUInputTextureEnum inputTextureType) {
        mInputTextureType = inputTextureType;
    }

    public void setInputBufferType(FUInputBufferEnum inputBufferType) {
        mInputBufferType = inputBufferType;
    }

    public void setDeviceOrientation(int deviceOrientation) {
        mDeviceOrientation = deviceOrientation;
    }

    public void setCameraFacing(CameraFacingEnum cameraFacing) {
        mCameraFacing = cameraFacing;
    }

    /**
     * Draws a texture frame.
     *
     * @return the renderer's output, or null when it gives none
     */
    public FURenderOutputData onDrawFrameInputWithReturn(int texId, int width, int height) {
        return render(new FURenderInputData(texId, mInputTextureType, null, null, width, height, mCameraFacing, mDeviceOrientation));
    }

    /**
     * Draws an image buffer frame.
     *
     * @return the renderer's output, or null when it gives none
     */
    public FURenderOutputData onDrawFrameInputWithReturn(byte[] buffer, int width, int height) {
        return render(new FURenderInputData(0, null, buffer, mInputBufferType, width, height, mCameraFacing, mDeviceOrientation));
    }

    private FURenderOutputData render(FURenderInputData input) {
        long start = System.nanoTime();
        FURenderOutputData output = mRenderEngine.render(input);
        if (mIsMarkFPSEnable) {
            benchmarkFPS(start, System.nanoTime());
        }
        int faceCount = mRenderEngine.getTrackedFaceCount();
        if (faceCount != mTrackFaceCount) {
            mTrackFaceCount = faceCount;
            if (mFURendererListener != null) {
                mFURendererListener.onTrackStatusChanged(FUAIProcessorEnum.FACE_PROCESSOR, faceCount);
            }
        }
        return output;
    }

    private void benchmarkFPS(long renderStart, long renderEnd) {
        if (mFpsFrames == 0) {
            mFpsStartTime = renderStart;
            mRenderTimeSum = 0;
        }
        mRenderTimeSum += renderEnd - renderStart;
        if (++mFpsFrames < FPS_FRAME_COUNT) {
            return;
        }
        mFpsFrames = 0;
        double fps = FPS_FRAME_COUNT * 1e9 / (renderEnd - mFpsStartTime);
        double callTime = mRenderTimeSum / 1e6 / FPS_FRAME_COUNT;
        if (mFURendererListener != null) {
            mFURendererListener.onFpsChanged(fps, callTime);
        }
    }

    /**
     * True while the face AI processor is still to load.
     */
    public boolean isLoadAiProcess() {
        return !mRenderEngine.isAIProcessorLoaded(FUAIProcessorEnum.FACE_PROCESSOR);
    }

    public void loadAIProcessor() {
        mRenderEngine.loadAIProcessor(FUAIProcessorEnum.FACE_PROCESSOR);
    }

    /**
     * Releases the renderer, so the face AI processor is to load again, and tells the listener.
     */
    public void release() {
        mRenderEngine.release();
        mFpsFrames = 0;
        mTrackFaceCount = 0;
        if (mFURendererListener != null) {
            mFURendererListener.onRelease();
        }
    }
}
