/*
 * Stand-in for the face-effects renderer SDK (native, served by no registry here): the renderer
 * itself. It does not draw. Its licence check always refuses: it reads no key and accepts none, so
 * the renderer stays unlicensed and gives no output for any frame. It keeps the last frame it was
 * handed, the beauty model bound to it and the AI processors loaded, where a caller can read them
 * back. It sees no camera: the tracked face count is what a caller last set.
 */
package com.faceunity.core.renderer;

import android.content.Context;

import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.model.FaceBeauty;

import java.util.EnumMap;
import java.util.Map;

public class FURenderEngine {

    /** The error code of a refused licence. */
    public static final int ERROR_LICENCE_REFUSED = 1;

    private static final FURenderEngine INSTANCE = new FURenderEngine();

    private final Map<FUAIProcessorEnum, Integer> aiProcessorLoads = new EnumMap<>(FUAIProcessorEnum.class);
    private FaceBeauty faceBeauty;
    private FURenderInputData lastInput;
    private int trackedFaceCount;

    public static FURenderEngine getInstance() {
        return INSTANCE;
    }

    /** Returns 0 when the licence is accepted, else an error code: this stand-in always refuses. */
    public int checkLicence(Context context, byte[] authData) {
        return ERROR_LICENCE_REFUSED;
    }

    public FURenderOutputData render(FURenderInputData input) {
        lastInput = input;
        // Unlicensed: no output.
        return null;
    }

    public FURenderInputData getLastInput() {
        return lastInput;
    }

    public void loadAIProcessor(FUAIProcessorEnum type) {
        aiProcessorLoads.merge(type, 1, Integer::sum);
    }

    public boolean isAIProcessorLoaded(FUAIProcessorEnum type) {
        return aiProcessorLoads.containsKey(type);
    }

    /** How often each processor was loaded since the last release. */
    public int getAIProcessorLoadCount(FUAIProcessorEnum type) {
        return aiProcessorLoads.getOrDefault(type, 0);
    }

    public void setFaceBeauty(FaceBeauty faceBeauty) {
        this.faceBeauty = faceBeauty;
    }

    public FaceBeauty getFaceBeauty() {
        return faceBeauty;
    }

    public void setTrackedFaceCount(int count) {
        trackedFaceCount = count;
    }

    public int getTrackedFaceCount() {
        return trackedFaceCount;
    }

    /** Unloads the AI processors; a later load starts afresh. */
    public void release() {
        aiProcessorLoads.clear();
    }
}
