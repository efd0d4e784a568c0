// Stand-in for the game's MatrixStack: passed through rendering, no transforms are kept.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
