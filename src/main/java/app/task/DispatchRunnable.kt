/*
 * Runs one of twenty-one unrelated jobs, picked by kind, against payload, which each branch casts
 * to the type it expects, so a payload that does not match its kind fails with ClassCastException.
 * The jobs cover UI updates on SmartRefreshLayout, CameraActivity, toasts, GuessCartoonActivity
 * and PicResultActivity, ad teardown and a bid win notice, a connection pool cleanup loop that
 * keeps running until the pool is empty, a ping on a renamed thread, and a flush of identifier
 * counters into a content provider. Nothing is kept between runs apart from outside state the
 * branches touch, such as static fields on ToastMaker and VivoIdProvider.
 */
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
import android.view.WindowManager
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
import com.blankj.utilcode.util.AbsToast
import com.blankj.utilcode.util.SystemToast
import com.blankj.utilcode.util.ToastMaker
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.WindowManagerToast
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.hjq.bar.TitleBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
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
import http.PingConnection
import java.io.InputStream
import java.lang.ref.WeakReference
import kotlin.math.max
import stark.common.basic.utils.TimeUtil
import util.Util
import vms.VivoIdProvider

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
                // mRecordTime counts seconds, so the label is formatted from mRecordTime * 1000L
                // milliseconds; after 75 runs getMmss receives 75000.
                cameraActivity.mRecordTime++
                cameraActivity.mDataBinding.tvRecordTime.setText(TimeUtil.getMmss(cameraActivity.mRecordTime * 1000L))
                // Posting mUpdateRecordTimeTask again with a 1000 ms delay schedules the next
                // one-second tick on mHandler.
                cameraActivity.mHandler.postDelayed(cameraActivity.mUpdateRecordTimeTask, 1000)
            }
            2 -> {
                ToastUtils.cancel()
                val toastMaker = ToastMaker.defaultMaker
                val toast: AbsToast
                // Toast choice, first match wins: a SystemToast when notifications are enabled and
                // overlays are not allowed; below N_MR1 a TYPE_TOAST window; with overlay
                // permission a TYPE_APPLICATION_OVERLAY window on O and later or TYPE_PHONE before
                // it; otherwise a WindowManagerToast built from the maker with 0.
                if (NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled() && !Settings.canDrawOverlays(Utils.getApp())) {
                    toast = SystemToast(toastMaker)
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                    toast = WindowManagerToast(WindowManager.LayoutParams.TYPE_TOAST)
                } else if (Settings.canDrawOverlays(Utils.getApp())) {
                    toast = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        WindowManagerToast(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                    else WindowManagerToast(WindowManager.LayoutParams.TYPE_PHONE)
                } else {
                    toast = WindowManagerToast(toastMaker, 0)
                }
                // The new toast is held from ToastMaker only through a WeakReference, so this
                // field alone does not keep it alive.
                ToastMaker.weakToast = WeakReference<AbsToast>(toast)
                val toastStyle = toast.maker
                var text = this.payload as CharSequence
                var toastView: View? = null
                // The custom layout is inflated when any of the maker's four icon slots is
                // non-null.
                if ("dark".equals(null) || "light".equals(null) || toastStyle.icons[0] != null || toastStyle.icons[1] != null || toastStyle.icons[2] != null || toastStyle.icons[3] != null) {
                    toastView = (Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(2131494804, null as ViewGroup?)
                    val textView = toastView.findViewById<TextView>(android.R.id.message)
                    if ("dark".equals(null)) {
                        ((toastView.background.mutate()) as GradientDrawable).setColor(Color.parseColor("#BB000000"))
                        textView.setTextColor(Color.WHITE)
                    }
                    textView.setText(text)
                    // Each non-null icon, index 0 through 3, becomes the background of its own
                    // view, which is then made visible; views for null icons keep their inflated
                    // state.
                    if (toastStyle.icons[0] != null) {
                        val leftIconView = toastView.findViewById<View>(2131299448)
                        ViewCompat.setBackground(leftIconView, toastStyle.icons[0])
                        leftIconView.visibility = View.VISIBLE
                    }
                    if (toastStyle.icons[1] != null) {
                        val topIconView = toastView.findViewById<View>(2131299450)
                        ViewCompat.setBackground(topIconView, toastStyle.icons[1])
                        topIconView.visibility = View.VISIBLE
                    }
                    if (toastStyle.icons[2] != null) {
                        val rightIconView = toastView.findViewById<View>(2131299449)
                        ViewCompat.setBackground(rightIconView, toastStyle.icons[2])
                        rightIconView.visibility = View.VISIBLE
                    }
                    if (toastStyle.icons[3] != null) {
                        val bottomIconView = toastView.findViewById<View>(2131299447)
                        ViewCompat.setBackground(bottomIconView, toastStyle.icons[3])
                        bottomIconView.visibility = View.VISIBLE
                    }
                }
                // A custom view replaces the toast's view; otherwise the toast's own view is
                // reused if it holds an android.R.id.message TextView, and the layout is inflated
                // only when it does not.
                if (toastView != null) {
                    toast.toastView = toastView
                    toast.toast.setView(toastView)
                    toast.processRtlIfNeed()
                } else {
                    toast.toastView = toast.toast.getView()
                    if (toast.toastView == null || toast.toastView.findViewById<View?>(android.R.id.message) == null) {
                        toast.toastView = (Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(2131494804, null as ViewGroup?)
                        toast.toast.setView(toast.toastView)
                    }
                    val messageView = toast.toastView.findViewById<TextView>(android.R.id.message)
                    messageView.text = text
                    toast.processRtlIfNeed()
                }
                toast.show()
            }
            // Kinds 3 and 4 do the same thing: cancel the WindowManagerToast payload.
            3 -> {
                (this.payload as WindowManagerToast).cancel()
            }
            4 -> {
                (this.payload as WindowManagerToast).cancel()
            }
            5 -> {
                val bidResult = this.payload as BidResult
                // If getCpm() is fractional, toInt() drops the fraction, so 12.9 is sent as 12.
                bidResult.tTNativeAd.sendWinNotification(bidResult.getCpm().toInt())
            }
            6 -> {
                ((this.payload as GuessImgFragment).mPresenter as GuessImgPresenter).next()
            }
            7 -> {
                // Each pass either evicts one idle connection or works out how long to sleep; the
                // loop ends only when the pool holds no connections, at which point cleanupRunning
                // is cleared.
                val connectionPool = this.payload as ConnectionPool
                while (true) {
                    val nanoTime = System.nanoTime()
                    var longestIdleConnection: Connection? = null
                    var evicted = false
                    // Scanning and removal hold the pool's monitor; the evicted socket is closed
                    // only after it is released, so that socket I/O is not done under the lock.
                    val waitNanos: Long = synchronized(connectionPool) {
                        var idleConnectionCount = 0
                        // Starting from Long.MIN_VALUE makes the first idle connection the
                        // candidate, so longestIdleConnection is set whenever any connection is
                        // idle.
                        var longestIdleNanos: Long = Long.MIN_VALUE
                        var activeConnectionCount = 0
                        for (connection in connectionPool.connections) {
                            // A connection with a positive allocationCount at nanoTime counts as
                            // active; only the others compete for the longest idle time.
                            if (connectionPool.allocationCount(connection, nanoTime) > 0) {
                                activeConnectionCount++
                            } else {
                                idleConnectionCount++
                                val idleDurationNs = nanoTime - connection.idleAtNanos
                                if (idleDurationNs > longestIdleNanos) {
                                    longestIdleNanos = idleDurationNs
                                    longestIdleConnection = connection
                                }
                            }
                        }
                        val keepAliveDurationNs = connectionPool.keepAliveDurationNs
                        // Eviction happens when the longest-idle connection has reached
                        // keepAliveDurationNs or when idle connections exceed maxIdleConnections;
                        // the wait is then 0, so the loop rescans at once for more to evict.
                        if (longestIdleNanos >= keepAliveDurationNs || idleConnectionCount > connectionPool.maxIdleConnections) {
                            connectionPool.connections.remove(longestIdleConnection)
                            evicted = true
                            0L
                        } else if (idleConnectionCount > 0) {
                            // Otherwise the wait is the time left until the longest-idle
                            // connection expires, e.g. a 300 s keep-alive with 120 s idle gives
                            // 180 s; with only active connections it is a full keep-alive period.
                            keepAliveDurationNs - longestIdleNanos
                        } else if (activeConnectionCount > 0) {
                            keepAliveDurationNs
                        } else {
                            // An empty pool clears cleanupRunning and returns -1, which ends
                            // run().
                            connectionPool.cleanupRunning = false
                            -1L
                        }
                    }
                    if (evicted) {
                        Util.closeQuietly(longestIdleConnection!!.socket())
                    }
                    if (waitNanos == -1L) {
                        return
                    }
                    // If the wait is interrupted, stop() is called on the pool and the loop goes
                    // on with another pass.
                    try {
                        // Object.wait takes milliseconds plus 0 to 999999 extra nanoseconds, so
                        // waitNanos is split: 1500000 ns becomes 1 ms and 500000 ns.
                        val waitMillis = waitNanos / 1000000L
                        // wait must be called while holding the pool's monitor; it returns on
                        // timeout or on a notify of the pool, and the next pass recomputes
                        // everything.
                        synchronized(connectionPool) {
                            val extraNanos = (waitNanos - 1000000L * waitMillis).toInt()
                            // A zero wait skips waiting, because wait(0, 0) would block until
                            // notified instead of returning at once.
                            if (waitMillis > 0L || extraNanos > 0) {
                                (connectionPool as Object).wait(waitMillis, extraNanos)
                            }
                        }
                    } catch (e: InterruptedException) {
                        (this.payload as ConnectionPool).stop()
                    }
                }
            }
            8 -> {
                (this.payload as BaseSelectActivity).dismissLoadingDialog()
            }
            9 -> {
                // The thread carries the name "OkHttp <connectionName> ping" only while writePing
                // runs; finally restores the old name even if writePing throws.
                val name = StringBuilder().append("OkHttp ").append((this.payload as PingConnection).connectionName).append(" ping").toString()
                var thread = Thread.currentThread()
                val oldName = thread.name
                thread.name = name
                try {
                    (this.payload as PingConnection).writePing(false, 0, 0)
                } finally {
                    thread.name = oldName
                }
            }
            10 -> {
                (this.payload as DiscreteScrollView).b()
            }
            11 -> {
                var guessCartoonActivity = this.payload as GuessCartoonActivity
                // option ends up as the first item in the list, filled or not, so both adapters
                // are refreshed whenever the list is non-empty.
                var option: GuessSelOption? = null
                for (item in GuessCartoonActivity.getSelOptionAdapter(guessCartoonActivity).data) {
                    // Each filled item gives up its option: the option is deselected and the
                    // item's reference set to null.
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
                // The error text is hidden even when the list is empty.
                guessCartoonActivity.mDataBinding.tvGuessError.setVisibility(View.INVISIBLE)
            }
            12 -> {
                val picResultActivity = this.payload as PicResultActivity
                var bitmap: Bitmap? = null
                // A negative defWidth marks the image view size as not yet captured; the size is
                // read once and reused on later runs.
                if (picResultActivity.defWidth < 0) {
                    picResultActivity.defWidth = picResultActivity.mDataBinding.ivPicResult.getWidth()
                    picResultActivity.defHeight = picResultActivity.mDataBinding.ivPicResult.getHeight()
                }
                var inputStream: InputStream? = null
                // The picture is opened three times, since each pass consumes its stream: once for
                // the EXIF orientation, once for the bounds only, and once for the real decode.
                try {
                    val path = PicResultActivity.picResultPath
                    val viewWidth = picResultActivity.defWidth
                    val viewHeight = picResultActivity.defHeight
                    inputStream = ImgUtil.getInputStream(path)
                    var degrees = 0
                    // A null stream yields orientation 0, and any orientation other than the three
                    // rotations leaves degrees at 0, so no rotation is applied.
                    var orientation = if (inputStream != null) ExifInterface(inputStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) else 0
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        degrees = 180
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                        degrees = 90
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        degrees = 270
                    }
                    if (inputStream != null) {
                        inputStream.close()
                    }
                    var options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    inputStream = ImgUtil.getInputStream(path)
                    BitmapFactory.decodeStream(inputStream, null as Rect?, options)
                    if (inputStream != null) {
                        inputStream.close()
                    }
                    val imageWidth = options.outWidth
                    val imageHeight = options.outHeight
                    options = BitmapFactory.Options().also {
                        it.inPreferredConfig = Bitmap.Config.ARGB_8888
                        // inSampleSize is the larger integer ratio of image to view size, e.g. a
                        // 4000x3000 image for a 1000x800 view gives max(4, 3) = 4; values below 1
                        // decode at full size, and a zero view size throws ArithmeticException,
                        // which the catch below handles.
                        it.inSampleSize = max(imageWidth / viewWidth, imageHeight / viewHeight)
                    }
                    inputStream = ImgUtil.getInputStream(path)
                    var decodedBitmap: Bitmap? = BitmapFactory.decodeStream(inputStream, null as Rect?, options)
                    if (inputStream != null) {
                        inputStream.close()
                    }
                    if (degrees != 0) {
                        val matrix = Matrix()
                        matrix.postRotate(degrees.toFloat())
                        // createBitmap may return the same object, so the source is recycled only
                        // when a new bitmap was made.
                        val rotatedBitmap = Bitmap.createBitmap(decodedBitmap!!, 0, 0, decodedBitmap.getWidth(), decodedBitmap.getHeight(), matrix, true)
                        if (!decodedBitmap.equals(rotatedBitmap)) {
                            decodedBitmap.recycle()
                        }
                        decodedBitmap = rotatedBitmap
                    }
                    val matrixValues = FloatArray(9)
                    val scaleMatrix = Matrix()
                    val sourceBitmap = decodedBitmap!!
                    // CENTER scales uniformly so the whole image fits inside the view; matrix
                    // values 0 and 4 are the X and Y scale, e.g. 1000x750 into 800x800 gives 0.8
                    // and an 800x600 bitmap.
                    scaleMatrix.setRectToRect(RectF(0.0f, 0.0f, sourceBitmap.getWidth().toFloat(), sourceBitmap.getHeight().toFloat()), RectF(0.0f, 0.0f, viewWidth.toFloat(), viewHeight.toFloat()), Matrix.ScaleToFit.CENTER)
                    scaleMatrix.getValues(matrixValues)
                    val scaleX = matrixValues[0]
                    val scaledWidth = (sourceBitmap.getWidth() * scaleX).toInt()
                    val scaleY = matrixValues[4]
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, scaledWidth, (scaleY * sourceBitmap.getHeight()).toInt(), true)
                    // As after rotation, the source is recycled only when createScaledBitmap
                    // returned a new bitmap.
                    if (!(bitmap == sourceBitmap)) {
                        sourceBitmap.recycle()
                    }
                } catch (e: Exception) {
                    // Any failure leaves bitmap null, and run() then returns without touching the
                    // view.
                    e.printStackTrace()
                } finally {
                    inputStream?.close()
                }
                if (bitmap == null) return
                val layoutParams = picResultActivity.mDataBinding.ivPicResult.getLayoutParams()
                // The view is resized to the scaled bitmap's size before the image is set.
                layoutParams.width = bitmap!!.getWidth()
                layoutParams.height = bitmap.getHeight()
                picResultActivity.mDataBinding.ivPicResult.setLayoutParams(layoutParams)
                // setImageSrc receives a copy with the same config and mutability, so the view
                // does not share the bitmap built here.
                picResultActivity.mDataBinding.ivPicResult.setImageSrc(bitmap.copy(bitmap.getConfig(), bitmap.isMutable()), true)
                // Cartoon model application starts only after the picture is shown, with a
                // CartoonSaveCallback built from this runnable.
                picResultActivity.cartoonsController.applyCartoonsModel(CartoonSaveCallback(this))
            }
            13 -> {
                val titleBar = this.payload as TitleBar
                // The title bar registers itself as its own layout change listener.
                titleBar.addOnLayoutChangeListener(titleBar)
            }
            14 -> {
                (this.payload as AdLoaderBase).destroy()
            }
            15 -> {
                (this.payload as AdLoaderWrapper).destroy()
            }
            16 -> {
                // Kinds 16 to 19 each clear the listener on the loader's ad and drop the ad
                // reference; a loader whose ad is already null is left as is.
                val ksNativeLoader = this.payload as KsNativeLoader
                val ad = ksNativeLoader.ad
                if (ad != null) {
                    ad.setVideoPlayListener(null)
                    ksNativeLoader.ad = null
                }
            }
            17 -> {
                val ksFullScreenVideoLoader = this.payload as KsFullScreenVideoLoader
                // Of these four, only the full-screen video loader logs its teardown.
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
                // The identifiers are written only when the twelve counters sum to more than zero;
                // otherwise nothing happens.
                if (VivoIdProvider.oaidA + VivoIdProvider.oaidB + VivoIdProvider.oaidC + VivoIdProvider.oaidD + (VivoIdProvider.vaidA + VivoIdProvider.vaidB + VivoIdProvider.vaidC + VivoIdProvider.vaidD) + (VivoIdProvider.aaidA + VivoIdProvider.aaidB + VivoIdProvider.aaidC + VivoIdProvider.aaidD) > 0) {
                    val vivoIdProvider = this.payload as VivoIdProvider
                    // A single ContentValues row carries oaid, vaid and aaid, each built by
                    // buildId from its own four counters.
                    val rows = arrayOf(ContentValues())
                    val values = rows[0]
                    values.put("oaid", VivoIdProvider.buildId(vivoIdProvider, VivoIdProvider.oaidA, VivoIdProvider.oaidB, VivoIdProvider.oaidC, VivoIdProvider.oaidD))
                    values.put("vaid", VivoIdProvider.buildId(vivoIdProvider, VivoIdProvider.vaidA, VivoIdProvider.vaidB, VivoIdProvider.vaidC, VivoIdProvider.vaidD))
                    values.put("aaid", VivoIdProvider.buildId(vivoIdProvider, VivoIdProvider.aaidA, VivoIdProvider.aaidB, VivoIdProvider.aaidC, VivoIdProvider.aaidD))
                    val dbHelper = VivoIdProvider.dbHelper
                    // The row is bulk-inserted through the content resolver of dbHelper.owner; the
                    // logged value is the insert count, and any exception is only logged.
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (uri != null) {
                        try {
                            Log.d("VMS_SDK_DB", "insert:" + (dbHelper.owner as Context).contentResolver.bulkInsert(uri, rows))
                        } catch (e: Exception) {
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }
                    // All twelve counters are reset after the attempt, whether or not the insert
                    // succeeded, so the same counts are not sent again.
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
     * The text-only constructor selects kind 2, the toast branch, with the text as payload.
     */
    constructor(text: CharSequence) : this(text, 2)
}
