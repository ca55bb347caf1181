/*
 * Allocates storage for a GlTexture when all its size and format data is known, then sets its
 * filtering and wrap parameters and checks for GL errors.
 */
package app.render

import android.opengl.GLES20
import gl.GlUtil
import kotlin.jvm.internal.Lambda

class TextureSetupLambda(
    @JvmField val texture: GlTexture,
    @JvmField val internalFormat: Int?) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val width = texture.width
        // glTexImage2D runs only when width, height, format, internalFormat and type are all
        // non-null; passing null data allocates storage without uploading pixels.
        if (width != null) {
            val height = texture.height
            if (height != null) {
                val format = texture.format
                if (format != null) {
                    val intValue = internalFormat
                    if (intValue != null) {
                        val type = texture.type
                        if (type != null) {
                            GLES20.glTexImage2D(texture.target, 0, intValue, width, height, 0, format, type, null)
                        }
                    }
                }
            }
        }
        // These parameters are set even when allocation was skipped.
        val target = texture.target
        GLES20.glTexParameterf(target, 10241, 9728.0f)
        GLES20.glTexParameterf(target, 10240, 9729.0f)
        GLES20.glTexParameteri(target, 10242, 33071)
        GLES20.glTexParameteri(target, 10243, 33071)
        GlUtil.checkGlError("glTexParameter")
        return Unit
    }
}
