package com.daasuu.ei;

/**
 * Stand-in for the EasingInterpolator library's Ease, which is not served here: the one easing
 * curve that ShineButton asks for.
 */
public enum Ease {
    QUART_OUT
}
