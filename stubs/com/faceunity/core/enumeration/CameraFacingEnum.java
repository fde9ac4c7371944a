/*
 * Stand-in for the face-effects renderer SDK (native, served by no registry here): the camera a frame comes from.
 */
package com.faceunity.core.enumeration;

public enum CameraFacingEnum {
    CAMERA_FRONT,
    CAMERA_BACK
}
