package app.coin

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.GLUtils
import android.opengl.Matrix
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.ShortBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlinx.coroutines.runBlocking
import models.helpers.UICoinStyle

/**
 * Draws a textured square whose face switches between the two coin bitmaps as flipAngle changes.
 * The renderer callbacks run on the GL thread, which holds the context the GLES20 calls need.
 */
class CoinRenderer(
        val uiCoinStyle: UICoinStyle,
        private val coinSideOne: Bitmap,
        private val coinSideTwo: Bitmap
) : GLSurfaceView.Renderer{

    private var program = 0

    /**
     * Read at construction; throws if animation or its rotations is null.
     */
    private val rotations : Int = uiCoinStyle.animation?.rotations!!
    private var uMvpLoc = 0
    private var uTextureLoc = 0
    private var aPositionLoc = 0
    private var aColorLoc = 0
    private var aTexCoordLoc = 0

    //the matrix models the object, the view represents the viewer
    //of a 3D scene.
    private val modelMatrix = FloatArray(16)
    private val viewMatrix = FloatArray(16)
    private val projectionMatrix = FloatArray(16)
    private val mvpMatrix = FloatArray(16)
    private val tempMatrix = FloatArray(16)

    private val texCoordSize = 2

    var spinAngle = 0f
    var flipAngle = 0f

    private var frontTexture = 0
    private var backTexture = 0

    /**
     * The index buffer uses only vertices 0 to 3: a square of side 1 centred on the origin at z =
     * 0, listed top left, bottom left, bottom right, top right.
     */
    private val positionCoordinate = floatArrayOf(
            -0.5f, 0.5f, 0.0f, -0.5f, -0.5f, 0.0f,
            0.5f, -0.5f, 0.0f, 0.5f, 0.5f, 0.0f,
            -0.5f, -0.5f, 0.0f,
            0.5f, -0.5f, 0.0f,
            -0.5f, 0.5f, 0.0f,
            0.5f, 0.5f, 0.0f
    )

    /**
     * GL reads client arrays as raw native-order bytes, so the floats go into a direct buffer of 4
     * bytes each, rewound to 0.
     */
    private val vertexBuffer: FloatBuffer =
            ByteBuffer.allocateDirect(positionCoordinate.size * 4).run {
                order(ByteOrder.nativeOrder())
                asFloatBuffer().apply {
                    put(positionCoordinate)
                    position(0)
                }
            }

    /**
     * One (s, t) pair per vertex, in the same order as the first four positions.
     */
    private val textureCoordinate = floatArrayOf(
            0.0f, 1.0f,  //top left
            0.0f, 0.0f, //bottom left
            1.0f, 0.0f, //bottom right,
            1.0f, 1.0f
    )

    private var texCoordBuffer: FloatBuffer =
            ByteBuffer.allocateDirect(textureCoordinate.size * 4).run {
                order(ByteOrder.nativeOrder())
                asFloatBuffer().apply {
                    put(textureCoordinate)
                    position(0)
                }
            }

    /**
     * Opaque white, so the fragment shader's v_Color * texture product leaves the texture colours
     * unchanged.
     */
    private val color = floatArrayOf(
            1f, 1f, 1f, 1f, //top left
            1f, 1f, 1f, 1f, //bottom left
            1f, 1f, 1f, 1f, //bottom right
            1f, 1f, 1f, 1f
    )

    private var colorBuffer: FloatBuffer =
            ByteBuffer.allocateDirect(color.size * 4).run  {
                order(ByteOrder.nativeOrder())
                asFloatBuffer().apply {
                    put(color)
                    position(0)
                }
            }

    /**
     * Triangles 0-1-3 and 1-2-3 share the diagonal 1-3 and together cover the square.
     */
    private val positionIndex = shortArrayOf(
            0, 1, 3, //first triangle
            1, 2, 3 //second triangle
    )

    /**
     * Two bytes per index, matching GL_UNSIGNED_SHORT in glDrawElements.
     */
    private val indexBuffer: ShortBuffer =
            ByteBuffer.allocateDirect(positionIndex.size * 2).run {
                order(ByteOrder.nativeOrder())
                asShortBuffer().apply {
                    put(positionIndex)
                    position(0)
                }
            }

    /**
     * Loads a texture from a bitmap and recycles the bitmap.
     *
     * @param bitmap the bitmap to upload.
     * @return the OpenGL texture identifier.
     */
    private fun loadTexture(bitmap: Bitmap) : Int {
        val textureHandle = IntArray(1)
        GLES20.glGenTextures(1, textureHandle, 0)
        // A handle of 0 means no texture was generated.
        if (textureHandle[0] != 0) {

            val options = BitmapFactory.Options()
            options.apply { inScaled = false }

            // Bind to the texture in OpenGL
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandle[0])

            // Set filtering
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER  , GLES20.GL_NEAREST)
            // Nearest filtering needs no mipmaps; a mipmap minification filter would leave this
            // single-level texture incomplete.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST)

            // Load the bitmap into the bound texture.
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)

            // Recycle the image.
            bitmap.recycle()
        } else {
            throw RuntimeException("Error loading texture.")
        }
        return textureHandle[0]
    }

    private fun rotateBitmap(original: Bitmap, degrees: Float): Bitmap {
        val matrix = android.graphics.Matrix()
        matrix.postRotate(degrees)
        return  Bitmap.createBitmap(original, 0, 0, original.width, original.height, matrix, true)
    }

    /**
     * The model matrix is rebuilt each frame. rotateM post-multiplies, so vertices are flipped
     * about X first and then spun about Y.
     */
    override fun onDrawFrame(gl: GL10) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)

        GLES20.glUseProgram(program)
        // Uniform and attribute locations are looked up every frame rather than kept after
        // linking.
        uMvpLoc = GLES20.glGetUniformLocation(program, "u_MVPMatrix")
        uTextureLoc = GLES20.glGetUniformLocation(program, "u_Texture")

        // Look up the vertex attribute locations.
        aPositionLoc = GLES20.glGetAttribLocation(program, "a_Position")
        aColorLoc = GLES20.glGetAttribLocation(program, "a_Color")
        aTexCoordLoc = GLES20.glGetAttribLocation(program, "a_TexCoordinate")

        //multiple transformation
        Matrix.setIdentityM(modelMatrix, 0)

        //Y-axis rotation for the spin
        Matrix.rotateM(modelMatrix, 0, spinAngle, 0f, 1f, 0f)

        //X-axis rotation for the flip
        Matrix.rotateM(modelMatrix, 0, -flipAngle, 1f, 0f, 0f)

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)

        //Pick the coin side from the flip angle
        println("y axis : $flipAngle")

        // Sides alternate every 180 degrees, centred on 0, 180, 360 and so on: 300 shows the
        // front, 500 the back. An angle in a gap such as 90.5, below 0 or above 990 binds nothing,
        // so the texture bound last stays in use.
        when (flipAngle) {
            in 0f..90f -> {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frontTexture)
            }

            in 91f..270f -> {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, backTexture)
            }

            in 271f..450f -> {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frontTexture)
            }

            in 451f..630f -> {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, backTexture)
            }

            in 631f..810f -> {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frontTexture)
            }

            in 811f..990f -> {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, backTexture)
            }

            else -> println("The number is unknown.")
        }

        // Set texture for the fragment shader.
        GLES20.glUniform1i(uTextureLoc, 0)

        // Pass in the position information
        vertexBuffer.position(0)
        // Three floats per vertex, tightly packed (stride 0).
        GLES20.glVertexAttribPointer(aPositionLoc, 3,
                GLES20.GL_FLOAT, false, 0, vertexBuffer)

        GLES20.glEnableVertexAttribArray(aPositionLoc)

        // Pass in the color information
        colorBuffer.position(0)
        GLES20.glVertexAttribPointer(aColorLoc, 4, GLES20.GL_FLOAT,
                false, 0, colorBuffer)

        GLES20.glEnableVertexAttribArray(aColorLoc)

        // Pass in the texture coordinate information
        texCoordBuffer.position(0)
        GLES20.glVertexAttribPointer(aTexCoordLoc, texCoordSize, GLES20.GL_FLOAT, false,
                0, texCoordBuffer)
        GLES20.glEnableVertexAttribArray(aTexCoordLoc)

        Matrix.multiplyMM(tempMatrix, 0, viewMatrix, 0, modelMatrix, 0)
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, tempMatrix, 0)
        GLES20.glUniformMatrix4fv(uMvpLoc, 1, false, mvpMatrix, 0)

        // Six indices, two triangles, read from indexBuffer starting at position 0.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, positionIndex.size,
                GLES20.GL_UNSIGNED_SHORT, indexBuffer)
    }

    /**
     * The viewport is a centred square of the shorter side: 1080 × 1920 gives x 0, y 420 and size
     * 1080.
     */
    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        Matrix.setIdentityM(modelMatrix, 0)
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMatrix"), 1, false,
                mvpMatrix, 0)

        if (width > height) {
            GLES20.glViewport((width - height) / 2, 0, height, height)
        } else {
            GLES20.glViewport(0, (height - width) / 2, width, width)
        }

        // Set the projection matrix
        Matrix.frustumM(projectionMatrix, 0, -1f, 1f, -1f, 1f, 1f, 10f)

        Matrix.setIdentityM(projectionMatrix, 0)
    }

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        GLES20.glClearColor(0f, 0f, 0f, 0f)

        // Depth testing is on, which is why each frame clears the depth buffer as well.
        GLES20.glEnable(GLES20.GL_DEPTH_TEST)

        //Set the view matrix. This matrix can be said to represent the camera position.
        //NOTE: In OpenGL 1, a ModelView matrix is used, which is a combination of a model and
        //view matrix. In OpenGL 2, we can keep track of these matrices separately if we choose.
        Matrix.setLookAtM(viewMatrix, 0, 0f, 0f, 0f, 0f, 0f, 1f, 1f, 0.0f, 1f)

        // Load in the vertex shader.
        var vertexShaderHandle = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER)

        // A handle of 0, from creation or after a failed compile, ends in the exception below.
        if (vertexShaderHandle != 0) {
            // Pass in the shader source.
            GLES20.glShaderSource(vertexShaderHandle,
                    "uniform mat4 u_MVPMatrix;\n                              attribute vec4 a_Position;\n                              attribute vec4 a_Color;\n                              attribute vec2 a_TexCoordinate;\n                              varying vec2 v_TexCoordinate;\n                              varying vec4 v_Color;\n                              void main()\n                              {\n                                    v_Color = a_Color;\n                                    v_TexCoordinate = a_TexCoordinate;\n                                    gl_Position = u_MVPMatrix * a_Position;\n                              }")

            // Compile the shader.
            GLES20.glCompileShader(vertexShaderHandle)

            // Get the compilation status.
            val compileStatus = IntArray(1)
            GLES20.glGetShaderiv(vertexShaderHandle, GLES20.GL_COMPILE_STATUS,
                    compileStatus, 0)

            // If the compilation failed, delete the shader.
            if (compileStatus[0] == 0) {
                GLES20.glDeleteShader(vertexShaderHandle)
                vertexShaderHandle = 0
            }
        }
        if (vertexShaderHandle == 0){
            throw RuntimeException("Error creating vertex shader.");

        }

        // Load in the fragment shader.
        var fragmentShaderHandle = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER)

        if (fragmentShaderHandle != 0) {
            // Pass in the shader source.
            GLES20.glShaderSource(fragmentShaderHandle,
                    "precision mediump float;\n                                varying vec4 v_Color;\n                                uniform sampler2D u_Texture;\n                                varying vec2 v_TexCoordinate;\n                                void main()\n                                {\n                                    gl_FragColor = (v_Color * texture2D(u_Texture, v_TexCoordinate));\n                                }")

            // Compile the shader.
            GLES20.glCompileShader(fragmentShaderHandle)

            // Get the compilation status.
            val compileStatus = IntArray(1)
            GLES20.glGetShaderiv(fragmentShaderHandle, GLES20.GL_COMPILE_STATUS,
                    compileStatus, 0)

            // If the compilation failed, delete the shader.
            if (compileStatus[0] == 0) {
                GLES20.glDeleteShader(fragmentShaderHandle)
                fragmentShaderHandle = 0
            }
        }
        if (fragmentShaderHandle == 0){
            throw RuntimeException("Error creating fragment shader.");
        }

        // Create a program object and store the handle to it.
        program = GLES20.glCreateProgram()

        if (program != 0) {
            // Bind the vertex shader to the program object.
            GLES20.glAttachShader(program, vertexShaderHandle)

            // Bind the fragment shader to the program object.
            GLES20.glAttachShader(program, fragmentShaderHandle)

            // Bind attributes
            GLES20.glBindAttribLocation(program, 0, "a_Position")
            // Attribute bindings apply only at link time, so these calls must stay before
            // glLinkProgram.
            GLES20.glBindAttribLocation(program, 1, "a_Color");
            GLES20.glBindAttribLocation(program, 2, "a_TexCoordinate");

            // Link the two shaders together into a program.
            GLES20.glLinkProgram(program)

            // runBlocking runs the block on this GL thread, where the context is current, and
            // returns only after both textures are uploaded.
            runBlocking {
                val front = rotateBitmap(coinSideOne, 90f)
                frontTexture = loadTexture(front)

                // The back side is rotated the other way and mirrored horizontally
                val back = rotateBitmap(coinSideTwo, -90f)
                val matrix = android.graphics.Matrix()
                // Mirrors the rotated back image left to right.
                matrix.preScale(-1.0f, 1.0f)
                val transformedBitmap = Bitmap.createBitmap(back, 0, 0, back.width, back.height, matrix, true)

                // Only the bitmaps passed to loadTexture are recycled; coinSideOne, coinSideTwo
                // and back are not.
                backTexture = loadTexture(transformedBitmap)
            }

            // Get the link status.
            val linkStatus = IntArray(1)
            // The link result is checked after the textures are created; a failed link leaves
            // program at 0 and throws below.
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
            // If the link failed, delete the program.
            if (linkStatus[0] == 0) {
                GLES20.glDeleteProgram(program);
                program = 0;
            }
        }

        if (program == 0) {
            throw RuntimeException("Error creating program.");
        }
    }
}
