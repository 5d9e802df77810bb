/*
 * Immutable GUI rectangle in whole pixels: top-left corner, then width and height.
 */
package com.renretia.abs.core.data;

public record Rectangle(int x, int y, int width, int height) {
}
