package dice

import android.content.Context
import android.graphics.Color
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import models.helpers.UIDiceStyle
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Draws the face of one die: the die's colour (diceColors[index], white when none) with the pips of
 * the face in a 3 x 3 grid.
 */
class DiceRenderer(
    context: Context,
    diceStyle: UIDiceStyle,
    index: Int,
) : GLSurfaceView.Renderer {

    @Volatile
    var face = 1

    private val color: Int = diceStyle.diceColors?.getOrNull(index)
        ?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.WHITE
    private var width = 0
    private var height = 0

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {}

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        this.width = width
        this.height = height
        GLES20.glViewport(0, 0, width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST)
        GLES20.glClearColor(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glEnable(GLES20.GL_SCISSOR_TEST)
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        val cell = minOf(width, height) / 3
        val pip = cell / 2
        for ((column, row) in PIPS[face - 1]) {
            GLES20.glScissor(column * cell + (cell - pip) / 2, row * cell + (cell - pip) / 2, pip, pip)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        }
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST)
    }

    private companion object {
        val PIPS = listOf(
            listOf(1 to 1),
            listOf(0 to 0, 2 to 2),
            listOf(0 to 0, 1 to 1, 2 to 2),
            listOf(0 to 0, 2 to 0, 0 to 2, 2 to 2),
            listOf(0 to 0, 2 to 0, 1 to 1, 0 to 2, 2 to 2),
            listOf(0 to 0, 2 to 0, 0 to 1, 2 to 1, 0 to 2, 2 to 2),
        )
    }
}
