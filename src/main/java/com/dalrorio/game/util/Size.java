package com.dalrorio.game.util;

/**
 * Width and height in pixels.
 */
class Size {
    final int width;
    final int height;

    Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
