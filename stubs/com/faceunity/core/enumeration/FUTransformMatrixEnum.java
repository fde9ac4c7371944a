/*
 * Stand-in for the face-effects renderer SDK (native, served by no registry here): the transforms of its input (the plug-in names the type and uses no value).
 */
package com.faceunity.core.enumeration;

public enum FUTransformMatrixEnum {
}
