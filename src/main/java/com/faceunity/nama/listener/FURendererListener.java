package com.faceunity.nama.listener;

import com.faceunity.core.enumeration.FUAIProcessorEnum;

/**
 * Callbacks of FURenderer, called on the thread that draws the frames.
 */
public interface FURendererListener {

    /**
     * The renderer is prepared for drawing.
     */
    void onPrepare();

    /**
     * The number of tracked faces changed.
     *
     * @param type   the AI processor that tracks them
     * @param status the number of faces now tracked
     */
    void onTrackStatusChanged(FUAIProcessorEnum type, int status);

    /**
     * Called every few frames while FPS marking is on.
     *
     * @param fps      frames per second over those frames
     * @param callTime the mean time the renderer took for one of them, in milliseconds
     */
    void onFpsChanged(double fps, double callTime);

    /**
     * The renderer was released.
     */
    void onRelease();
}
