package com.gardetec.model;

/** The answer of ApiInterface.getVerticalFrame. */
public class VerticalFrameEntity {
}
