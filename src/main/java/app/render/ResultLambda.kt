/*
 * A no-argument lambda whose work is picked by kind: 0 attaches the GlTexture to the framebuffer
 * and throws RuntimeException if the status check fails, 1 returns target as is, and any other
 * value returns the Connection's handshake peer certificates cast to X509Certificate.
 */
package app.render

import android.opengl.GLES20
import connection.Connection
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

class ResultLambda(
    @JvmField val target: Any,
    @JvmField val kind: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        when (this.kind) {
            0 -> {
                val texture = this.target as GlTexture
                GLES20.glFramebufferTexture2D(36160, 36064, texture.target, texture.textureId, 0)
                val glCheckFramebufferStatus = GLES20.glCheckFramebufferStatus(36160)
                if (glCheckFramebufferStatus != 36053) {
                    throw RuntimeException("Invalid framebuffer generation. Error:" + (glCheckFramebufferStatus.toLong() and 4294967295L))
                }
                return Unit
            }
            1 -> {
                return this.target
            }
            else -> {
                // A connection without a handshake throws NullPointerException here.
                val handshake = (this.target as Connection).handshake!!
                return handshake.peerCertificates().map { it as X509Certificate }
            }
        }
    }
}
