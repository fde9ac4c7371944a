/*
 * Stand-in for the face-effects renderer SDK (native, served by no registry here): one frame
 * handed to the renderer, a texture or an image buffer, with the input settings it is drawn with.
 */
package com.faceunity.core.entity;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUInputBufferEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;

public class FURenderInputData {

    public final int texId;
    public final FUInputTextureEnum textureType;
    public final byte[] buffer;
    public final FUInputBufferEnum bufferType;
    public final int width;
    public final int height;
    public final CameraFacingEnum cameraFacing;
    public final int deviceOrientation;

    public FURenderInputData(int texId, FUInputTextureEnum textureType, byte[] buffer, FUInputBufferEnum bufferType,
                             int width, int height, CameraFacingEnum cameraFacing, int deviceOrientation) {
        this.texId = texId;
        this.textureType = textureType;
        this.buffer = buffer;
        this.bufferType = bufferType;
        this.width = width;
        this.height = height;
        this.cameraFacing = cameraFacing;
        this.deviceOrientation = deviceOrientation;
    }
}
