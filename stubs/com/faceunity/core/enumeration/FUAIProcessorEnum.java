/*
 * Stand-in for the face-effects renderer SDK (native, served by no registry here): its AI processors.
 */
package com.faceunity.core.enumeration;

public enum FUAIProcessorEnum {
    FACE_PROCESSOR
}
