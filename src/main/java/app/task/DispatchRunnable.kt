package app.task

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.exifinterface.media.ExifInterface
import ads.AdLoaderBase
import ads.AdLoaderWrapper
import ads.KsFullScreenVideoLoader
import ads.KsInterstitialLoader
import ads.KsNativeLoader
import ads.KsRewardVideoLoader
import app.callback.CartoonSaveCallback
import bidding.BidResult
import com.blankj.utilcode.util.M_2
import com.blankj.utilcode.util.P_2
import com.blankj.utilcode.util.S_2
import com.blankj.utilcode.util.T_2
import com.blankj.utilcode.util.U_2
import com.blankj.utilcode.util.a_2
import com.blankj.utilcode.util.i_2
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.hjq.bar.TitleBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding
import com.valtaza.camera.kit.filter.CameraActivity
import com.valtaza.cartoonutil.lib.utils.ImgUtil
import com.valtaza.guesstv.lib.module.bean.GuessSelOption
import com.valtaza.guesstv.lib.ui.GuessImgFragment
import com.valtaza.guesstv.lib.ui.GuessImgPresenter
import com.valtaza.picselect.activity.BaseSelectActivity
import com.yarolegovich.discretescrollview.DiscreteScrollView
import connection.Connection
import connection.ConnectionPool
import flc.ast.activity.GuessCartoonActivity
import flc.ast.activity.PicResultActivity
import flc.ast.databinding.ActivityGuessCartoonBinding
import flc.ast.databinding.ActivityPicResultBinding
import http.PingConnection
import java.io.InputStream
import java.lang.ref.WeakReference
import kotlin.math.max
import stark.common.basic.utils.TimeUtil
import util.Util
import vms.VivoIdProvider

/**
 * Runnable that dispatches on kind and treats payload as the object that branch expects. Any kind
 * other than those listed runs the ID-statistics upload.
 */
class DispatchRunnable(
    @JvmField val payload: Any,
    @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                var smartRefreshLayout = this.payload as SmartRefreshLayout
                val moreResultCallback = smartRefreshLayout.mLoadMoreListener
                // With a load-more callback set, the next page is requested. Otherwise the layout
                // falls back to finishLoadMore(2000, false).
                if (moreResultCallback != null) {
                    val moreActivity = moreResultCallback.activity
                    moreActivity.page = moreActivity.page + 1
                    moreActivity.requestTabData()
                    return
                }
                smartRefreshLayout.finishLoadMore(2000, false)
                return
            }
            1 -> {
                var cameraActivity = this.payload as CameraActivity
                // Counts one second per run and reposts itself every 1000 ms. The timer keeps
                // ticking until the task is removed from mHandler.
                cameraActivity.mRecordTime++
                ((cameraActivity.mDataBinding) as ActivityCkCameraBinding).h.setText(TimeUtil.getMmss(cameraActivity.mRecordTime * 1000L))
                cameraActivity.mHandler.postDelayed(cameraActivity.mUpdateRecordTimeTask, 1000)
            }
            2 -> {
                M_2.a(a_2(1))
                val toastMaker = U_2.b
                val toast: P_2
                // Chooses the toast implementation from notification and overlay permissions and
                // the SDK level.
                if (NotificationManagerCompat.from(i_2.o()).areNotificationsEnabled() && !Settings.canDrawOverlays(i_2.o())) {
                    toast = T_2(toastMaker)
                } else if (Build.VERSION.SDK_INT < 25) {
                    toast = S_2(2005)
                } else if (Settings.canDrawOverlays(i_2.o())) {
                    toast = if (Build.VERSION.SDK_INT >= 26) S_2(2038) else S_2(2002)
                } else {
                    toast = S_2(toastMaker, 0)
                }
                // Kept weakly so this holder never keeps a finished toast alive.
                U_2.c = WeakReference<P_2>(toast)
                val toastStyle = toast.b
                var charSequence = this.payload as CharSequence
                var inflate: View? = null
                // A custom layout is inflated only when the style carries at least one of its four
                // side drawables.
                if ("dark".equals(null) || "light".equals(null) || toastStyle.a[0] != null || toastStyle.a[1] != null || toastStyle.a[2] != null || toastStyle.a[3] != null) {
                    inflate = (i_2.o().getSystemService("layout_inflater") as LayoutInflater).inflate(2131494804, null as ViewGroup?)
                    val textView = inflate.findViewById<TextView>(16908299)
                    if ("dark".equals(null)) {
                        ((inflate.background.mutate()) as GradientDrawable).setColor(Color.parseColor("#BB000000"))
                        textView.setTextColor(-1)
                    }
                    textView.setText(charSequence)
                    // Each non-null side drawable is shown in its own view. The rest keep their
                    // layout default.
                    if (toastStyle.a[0] != null) {
                        val findViewById = inflate.findViewById<View>(2131299448)
                        ViewCompat.setBackground(findViewById, toastStyle.a[0])
                        findViewById.visibility = 0
                    }
                    if (toastStyle.a[1] != null) {
                        val findViewById2 = inflate.findViewById<View>(2131299450)
                        ViewCompat.setBackground(findViewById2, toastStyle.a[1])
                        findViewById2.visibility = 0
                    }
                    if (toastStyle.a[2] != null) {
                        val findViewById3 = inflate.findViewById<View>(2131299449)
                        ViewCompat.setBackground(findViewById3, toastStyle.a[2])
                        findViewById3.visibility = 0
                    }
                    if (toastStyle.a[3] != null) {
                        val findViewById4 = inflate.findViewById<View>(2131299447)
                        ViewCompat.setBackground(findViewById4, toastStyle.a[3])
                        findViewById4.visibility = 0
                    }
                }
                if (inflate != null) {
                    toast.c = inflate
                    toast.a.setView(inflate)
                    toast.c()
                } else {
                    // Reuses the toast's current view when it has a message text view, and
                    // inflates the default layout otherwise.
                    toast.c = toast.a.getView()
                    if (toast.c == null || toast.c.findViewById<View?>(16908299) == null) {
                        toast.c = (i_2.o().getSystemService("layout_inflater") as LayoutInflater).inflate(2131494804, null as ViewGroup?)
                        toast.a.setView(toast.c)
                    }
                    val textView2 = toast.c.findViewById<TextView>(16908299)
                    textView2.text = charSequence
                    toast.c()
                }
                toast.d()
            }
            3 -> {
                ((this.payload as S_2) as P_2).a()
            }
            4 -> {
                ((this.payload as S_2) as P_2).a()
            }
            5 -> {
                val bidResult = this.payload as BidResult
                // The CPM is converted with toInt, so a fractional price loses its fraction, e.g.
                // 12.9 is sent as 12.
                bidResult.tTNativeAd.sendWinNotification(bidResult.getCpm().toInt())
            }
            6 -> {
                ((this.payload as GuessImgFragment).mPresenter as GuessImgPresenter).next()
            }
            7 -> {
                val connectionPool = this.payload as ConnectionPool
                // Cleanup loop. Each pass evicts at most one connection and then waits until the
                // next connection could expire.
                while (true) {
                    val nanoTime = System.nanoTime()
                    var longestIdleConnection: Connection? = null
                    var evicted = false
                    val waitNanos: Long = synchronized(connectionPool) {
                        var idleConnectionCount = 0
                        var longestIdleNanos: Long = Long.MIN_VALUE
                        var activeConnectionCount = 0
                        for (connection2 in connectionPool.connections) {
                            if (connectionPool.allocationCount(connection2, nanoTime) > 0) {
                                activeConnectionCount++
                            } else {
                                idleConnectionCount++
                                val idleDurationNs = nanoTime - connection2.idleAtNanos
                                if (idleDurationNs > longestIdleNanos) {
                                    longestIdleNanos = idleDurationNs
                                    longestIdleConnection = connection2
                                }
                            }
                        }
                        val keepAliveDurationNs = connectionPool.keepAliveDurationNs
                        // Evicts the longest-idle connection when it has passed keep-alive or when
                        // too many connections are idle. A wait of 0 rescans at once.
                        if (longestIdleNanos >= keepAliveDurationNs || idleConnectionCount > connectionPool.maxIdleConnections) {
                            connectionPool.connections.remove(longestIdleConnection)
                            evicted = true
                            0L
                        } else if (idleConnectionCount > 0) {
                            // Sleeps only until the oldest idle connection reaches keep-alive.
                            keepAliveDurationNs - longestIdleNanos
                        } else if (activeConnectionCount > 0) {
                            keepAliveDurationNs
                        } else {
                            // With no connections left, the loop ends and cleanupRunning is
                            // cleared, so a later caller can start cleanup again.
                            connectionPool.cleanupRunning = false
                            -1L
                        }
                    }
                    if (evicted) {
                        // The socket is closed outside the pool lock so slow I/O never blocks
                        // other pool users.
                        Util.closeQuietly(longestIdleConnection!!.socket())
                    }
                    if (waitNanos == -1L) {
                        return
                    }
                    try {
                        val waitMillis = waitNanos / 1000000L
                        synchronized(connectionPool) {
                            // Splits the wait into millis and leftover nanos. 2,500,000 ns becomes
                            // 2 ms plus 500,000 ns.
                            val extraNanos = (waitNanos - 1000000L * waitMillis).toInt()
                            if (waitMillis > 0L || extraNanos > 0) {
                                (connectionPool as Object).wait(waitMillis, extraNanos)
                            }
                        }
                    } catch (e2: InterruptedException) {
                        ((this.payload as ConnectionPool) as ConnectionPool).stop()
                    }
                }
            }
            8 -> {
                (this.payload as BaseSelectActivity).dismissLoadingDialog()
            }
            9 -> {
                val name = StringBuilder().append("OkHttp ").append((this.payload as PingConnection).connectionName).append(" ping").toString()
                var thread = Thread.currentThread()
                val name2 = thread.name
                // The thread is renamed only while the ping is written. finally restores the old
                // name even if the write throws.
                thread.name = name
                try {
                    (this.payload as PingConnection).writePing(false, 0, 0)
                } finally {
                    thread.name = name2
                }
            }
            10 -> {
                // static read; the value itself is unused
                DiscreteScrollView.g
                (this.payload as DiscreteScrollView).b()
            }
            11 -> {
                var guessCartoonActivity = this.payload as GuessCartoonActivity
                var option: GuessSelOption? = null
                // Clears every filled slot and deselects its option. option only records that the
                // list was non-empty.
                for (item in GuessCartoonActivity.getSelOptionAdapter(guessCartoonActivity).data) {
                    if (item.hasFilled()) {
                        item.option.setSelected(false)
                        item.option = null
                    }
                    if (option == null) {
                        option = item
                    }
                }
                if (option != null) {
                    GuessCartoonActivity.getSelOptionAdapter(guessCartoonActivity).notifyDataSetChanged()
                    GuessCartoonActivity.getGuessAdapter(guessCartoonActivity).notifyDataSetChanged()
                }
                (guessCartoonActivity.mDataBinding as ActivityGuessCartoonBinding).tvGuessError.setVisibility(4)
            }
            12 -> {
                val picResultActivity = this.payload as PicResultActivity
                var bitmap: Bitmap? = null
                // A negative defWidth means the view size has not been captured yet. It is
                // captured once, from the view's current size.
                if (picResultActivity.defWidth < 0) {
                    picResultActivity.defWidth = (picResultActivity.mDataBinding as ActivityPicResultBinding).b.getWidth()
                    picResultActivity.defHeight = (picResultActivity.mDataBinding as ActivityPicResultBinding).b.getHeight()
                }
                var inputStreamB: InputStream? = null
                try {
                    val path = PicResultActivity.picResultPath
                    val i = picResultActivity.defWidth
                    val i2 = picResultActivity.defHeight
                    inputStreamB = ImgUtil.b(path)
                    var i4 = 0
                    // Maps EXIF orientations 3, 6 and 8 to 180, 90 and 270 degrees. Any other
                    // value, or no stream, means no rotation.
                    var i5 = if (inputStreamB != null) ExifInterface(inputStreamB).getAttributeInt("Orientation", 1) else 0
                    if (i5 == 3) {
                        i4 = 180
                    } else if (i5 == 6) {
                        i4 = 90
                    } else if (i5 == 8) {
                        i4 = 270
                    }
                    if (inputStreamB != null) {
                        inputStreamB.close()
                    }
                    var options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    // The stream is reopened for each decode because the previous read has
                    // consumed it.
                    inputStreamB = ImgUtil.b(path)
                    BitmapFactory.decodeStream(inputStreamB, null as Rect?, options)
                    if (inputStreamB != null) {
                        inputStreamB.close()
                    }
                    val i7 = options.outWidth
                    val i8 = options.outHeight
                    options = BitmapFactory.Options().also {
                        it.inPreferredConfig = Bitmap.Config.ARGB_8888
                        // The sample size is the larger of the two ratios. A 4000x3000 image for a
                        // 1000x1000 view gives max(4, 3) = 4.
                        it.inSampleSize = max(i7 / i, i8 / i2)
                    }
                    inputStreamB = ImgUtil.b(path)
                    var subtractBitmap: Bitmap? = BitmapFactory.decodeStream(inputStreamB, null as Rect?, options)
                    if (inputStreamB != null) {
                        inputStreamB.close()
                    }
                    if (i4 != 0) {
                        val matrix = Matrix()
                        matrix.postRotate(i4.toFloat())
                        val rotatedBitmap = Bitmap.createBitmap(subtractBitmap!!, 0, 0, subtractBitmap.getWidth(), subtractBitmap.getHeight(), matrix, true)
                        // createBitmap may return its input unchanged. The source is recycled only
                        // when a new bitmap came back.
                        if (!subtractBitmap.equals(rotatedBitmap)) {
                            subtractBitmap.recycle()
                        }
                        subtractBitmap = rotatedBitmap
                    }
                    val fArr = FloatArray(9)
                    val scaleMatrix = Matrix()
                    val sourceBitmap = subtractBitmap!!
                    // CENTER scaling fits the image inside the view while keeping its aspect
                    // ratio. 1000x750 into 500x500 gives scale 0.5 and a 500x375 result.
                    scaleMatrix.setRectToRect(RectF(0.0f, 0.0f, sourceBitmap.getWidth().toFloat(), sourceBitmap.getHeight().toFloat()), RectF(0.0f, 0.0f, i.toFloat(), i2.toFloat()), Matrix.ScaleToFit.CENTER)
                    scaleMatrix.getValues(fArr)
                    val f = fArr[0]
                    val i6 = (sourceBitmap.getWidth() * f).toInt()
                    val f2 = fArr[4]
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, i6, (f2 * sourceBitmap.getHeight()).toInt(), true)
                    if (!(bitmap == sourceBitmap)) {
                        sourceBitmap.recycle()
                    }
                } catch (exception32: Exception) {
                    exception32.printStackTrace()
                } finally {
                    inputStreamB?.close()
                }
                if (bitmap == null) return
                val layoutParams = picResultActivity.mDataBinding.b.getLayoutParams()
                layoutParams.width = bitmap!!.getWidth()
                layoutParams.height = bitmap.getHeight()
                picResultActivity.mDataBinding.b.setLayoutParams(layoutParams)
                // A copy is handed to the view so the view does not share the bitmap this method
                // produced.
                picResultActivity.mDataBinding.b.setImageSrc(bitmap.copy(bitmap.getConfig(), bitmap.isMutable()), true)
                picResultActivity.cartoonsController.applyCartoonsModel(CartoonSaveCallback(this))
            }
            13 -> {
                val titleBar = this.payload as TitleBar
                titleBar.addOnLayoutChangeListener(titleBar)
            }
            14 -> {
                (this.payload as AdLoaderBase).destroy()
            }
            15 -> {
                (this.payload as AdLoaderWrapper).destroy()
            }
            16 -> {
                val ksNativeLoader = this.payload as KsNativeLoader
                val ad = ksNativeLoader.ad
                // The listener is cleared before the reference is dropped so no callbacks reach a
                // destroyed loader. Later runs find ad null and do nothing.
                if (ad != null) {
                    ad.setVideoPlayListener(null)
                    ksNativeLoader.ad = null
                }
            }
            17 -> {
                val ksFullScreenVideoLoader = this.payload as KsFullScreenVideoLoader
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                val ad = ksFullScreenVideoLoader.ad
                if (ad != null) {
                    ad.setFullScreenVideoAdInteractionListener(null)
                    ksFullScreenVideoLoader.ad = null
                }
            }
            18 -> {
                val ksInterstitialLoader = this.payload as KsInterstitialLoader
                val ad = ksInterstitialLoader.ad
                if (ad != null) {
                    ad.setAdInteractionListener(null)
                    ksInterstitialLoader.ad = null
                }
            }
            19 -> {
                val ksRewardVideoLoader = this.payload as KsRewardVideoLoader
                val ad = ksRewardVideoLoader.ad
                if (ad != null) {
                    ad.setRewardAdInteractionListener(null)
                    ksRewardVideoLoader.ad = null
                }
            }
            else -> {
                // A counter sum above zero means some ID statistics are pending. Otherwise nothing
                // is written.
                if (VivoIdProvider.oaidA + VivoIdProvider.oaidB + VivoIdProvider.oaidC + VivoIdProvider.oaidD + (VivoIdProvider.vaidA + VivoIdProvider.vaidB + VivoIdProvider.vaidC + VivoIdProvider.vaidD) + (VivoIdProvider.aaidA + VivoIdProvider.aaidB + VivoIdProvider.aaidC + VivoIdProvider.aaidD) > 0) {
                    val vivoIdProvider = this.payload as VivoIdProvider
                    val arrayOf = arrayOf(ContentValues())
                    val values = arrayOf[0]
                    // Each ID type packs its four counters into one column of a single row.
                    values.put("oaid", VivoIdProvider.buildId(vivoIdProvider, VivoIdProvider.oaidA, VivoIdProvider.oaidB, VivoIdProvider.oaidC, VivoIdProvider.oaidD))
                    values.put("vaid", VivoIdProvider.buildId(vivoIdProvider, VivoIdProvider.vaidA, VivoIdProvider.vaidB, VivoIdProvider.vaidC, VivoIdProvider.vaidD))
                    values.put("aaid", VivoIdProvider.buildId(vivoIdProvider, VivoIdProvider.aaidA, VivoIdProvider.aaidB, VivoIdProvider.aaidC, VivoIdProvider.aaidD))
                    val dbHelper = VivoIdProvider.dbHelper
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (uri != null) {
                        try {
                            Log.d("VMS_SDK_DB", "insert:" + (dbHelper.owner as Context).contentResolver.bulkInsert(uri, arrayOf))
                        } catch (e: Exception) {
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }
                    // The counters are reset whether or not the insert succeeded, so counts from a
                    // failed insert are dropped.
                    VivoIdProvider.aaidB = 0
                    VivoIdProvider.aaidA = 0
                    VivoIdProvider.vaidB = 0
                    VivoIdProvider.vaidA = 0
                    VivoIdProvider.oaidB = 0
                    VivoIdProvider.oaidA = 0
                    VivoIdProvider.aaidD = 0
                    VivoIdProvider.aaidC = 0
                    VivoIdProvider.vaidD = 0
                    VivoIdProvider.vaidC = 0
                    VivoIdProvider.oaidD = 0
                    VivoIdProvider.oaidC = 0
                    return
                }
            }
        }
    }

    /**
     * Builds a toast task, kind 2, for the given text.
     */
    constructor(charsequence: CharSequence) : this(charsequence, 2) {
        // reads the default toast settings; the value itself is unused
        U_2.b
    }
}
