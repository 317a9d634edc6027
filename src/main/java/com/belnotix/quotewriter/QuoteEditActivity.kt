/*
 * Builds a quote image: a text view over a background layout that the user restyles, then saves or
 * shares as a PNG. onCreate wires each toolbar row to a listener object that gets this activity
 * and calls back into its public members, such as showTextSizeDialog, requestStoragePermission,
 * captureView, resetAfterBack and quoteTextUpdater. An interstitial ad is loaded once at creation.
 * Saving (type 2) and sharing (type 1) run at once when no ad is held, and otherwise after the ad
 * is dismissed or fails to show, after which the ad is cleared. Views are found through a
 * per-activity id cache. On Android 10 and above the save goes through a pending MediaStore row;
 * below that it writes a file straight to external storage.
 */
package com.belnotix.quotewriter

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.PermissionRequestErrorListener
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.skydoves.transformationlayout.TransformationCompat
import com.skydoves.transformationlayout.TransformationLayout
import com.theartofdev.edmodo.cropper.CropImage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.listeners.BackClickListener
import app.listeners.BoldToggleClickListener
import listeners.CopyLineSizeClickListener
import app.listeners.CropImageClickListener
import app.listeners.DialogDismissListener
import app.listeners.DismissClickListener
import app.listeners.DismissDialogListener
import app.listeners.EditQuotePopupListener
import app.listeners.FavoriteColorClickListener
import app.listeners.FontPopupClickListener
import app.listeners.LifeCategoryClickListener
import app.listeners.ModeClickListener
import app.listeners.OpenAppSettingsListener
import app.listeners.QuoteTagToggleClickListener
import app.listeners.QuoteTextLayoutListener
import app.listeners.QuoteTextToolListener
import app.listeners.RateOrOpacityClickListener
import listeners.RatioClickListener
import app.listeners.ShowEditDialogClickListener
import app.listeners.ShowQuoteTextListener
import app.listeners.TextAlignClickListener
import app.listeners.TextSizeClickListener
import app.listeners.ColorPickerOpenListener

import app.popup.EditQuoteDialog
import app.popup.PleaseWaitPopUp
import app.mobileads.MobileAdsHelper
import app.mobileads.TestDeviceConfig

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Objects

import kotlin.jvm.internal.Ref

class QuoteEditActivity : AppCompatActivity(), ColorPickerDialogListener {

    /**
     * Set to this in onCreate before the ad load and any listener is created. Reading it before
     * that point throws UninitializedPropertyAccessException, and the ad, save and share paths all
     * read it.
     */
    lateinit var mContext: QuoteEditActivity

    lateinit var quoteBackground: RelativeLayout

    lateinit var textSizeLayout: LinearLayout
    lateinit var textColorLayout: LinearLayout

    lateinit var backgroundColorLayout: LinearLayout
    lateinit var imageLayout: LinearLayout
    lateinit var opacityLayout: LinearLayout
    lateinit var alignTextLayout: LinearLayout
    lateinit var boldTextLayout: LinearLayout
    lateinit var shareTextLayout: LinearLayout
    lateinit var downloadTextLayout: LinearLayout
    lateinit var textLineSizeLayout: LinearLayout
    lateinit var copyLineSizeLayout: LinearLayout
    lateinit var fontTextLayout: LinearLayout
    lateinit var alignIv: ImageView
    lateinit var textEdit: ImageView
    @JvmField var boldIndex: Int = 0
    @JvmField var alignIndex: Int = 0

    /**
     * Null until a load succeeds, and set back to null after a failed load, a dismissal or a
     * failed show. requestStoragePermission treats null as "no ad", and then saves or shares at
     * once.
     */
    var interstitialAd: InterstitialAd? = null

    /**
     * Keyed by view id. Entries are added only for ids that were found, so a missing id is
     * searched for again on each access.
     */
    private val viewCache = HashMap<Int, View>()

    // Looks a view up by id once and keeps it in the cache, as Main2Activity does.
    fun findViewCached(id: Int): View? = viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    /**
     * These are getters, not stored values, so each read goes through findViewCached; only the
     * first read hits findViewById. The !! and the cast throw when the id is missing from the
     * layout.
     */
    private val quoteTextTv get() = findViewCached(R.id.quoteTextTv) as TextView
    private val alphaViewId get() = findViewCached(R.id.alphaViewId)!!
    private val ratio_tv_id get() = findViewCached(R.id.ratio_tv_id)!!
    private val linear get() = findViewCached(R.id.linear)!!
    private val closeIv get() = findViewCached(R.id.closeIv)!!
    private val quoteRelativeLayoutId get() = findViewCached(R.id.quoteRelativeLayoutId)!!
    /**
     * These extensions search inside the given view, not the activity, so they find the OK button
     * and seek bar of each newly inflated dialog and are kept out of the cache.
     */
    private val View.okBtnId get() = findViewById<View>(R.id.okBtnId)
    private val View.seekbarId get() = findViewById<SeekBar>(R.id.seekbarId)


    /**
     * The load is asynchronous, and the result arrives only in the callback below. The ad unit id
     * comes from a string resource.
     */
    fun loadInterstitialAd() {

        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(mContext,
            getString(R.string.saveInterstialAd),
            adRequest,
            object : InterstitialAdLoadCallback() {

                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d("_ad_ins", "Ad was loaded")
                    // The qualified this points at the activity's field, because the callback
                    // object is itself the receiver inside this block.
                    this@QuoteEditActivity.interstitialAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("_ad_ins", loadAdError.message)
                    // Clearing here keeps a stale ad from being shown and sends later saves and
                    // shares down the no-ad path.
                    interstitialAd = null
                }
            })
    }

    /**
     * One dialog serves two settings, picked by isTextSize: the text size in sp, or the extra line
     * spacing. The seek bar is offset by 26, so a text at 18sp opens at progress 44, and dragging
     * to 50 sets 24sp. With zero extra spacing it opens at 26, and dragging to 36 adds 10 extra.
     */
    fun showTextSizeDialog(title: String, isTextSize: Boolean) {

        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.bottom_sheet_textsize, null)
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setTitle(title)
        val dialog = dialogBuilder.show()
        val window = dialog.window
        // Bottom gravity pins the dialog to the bottom of the screen, so it sits below the quote
        // while the changes show live.
        window?.setGravity(Gravity.BOTTOM)

        dialogView.okBtnId.setOnClickListener(LifeCategoryClickListener(dialog, 1))
        val textSize =
            if (isTextSize) quoteTextTv.textSize / resources.displayMetrics.scaledDensity else quoteTextTv.lineSpacingExtra

        // TextView.textSize reads in pixels, while the setter below takes sp, so the starting
        // thumb position is the size in sp (or the extra line spacing) shifted up by 26.
        dialogView.seekbarId.progress = Math.round(textSize) + 26
        // The listener is attached after the starting progress is set, so that first assignment
        // does not write a rounded value back into the text view. Every later move is applied at
        // once, and no separate apply step exists.
        dialogView.seekbarId.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                i: Int,
                b: Boolean
            ) {
                if (isTextSize) {
                    quoteTextTv.textSize = (i - 26).toFloat()
                } else {
                    quoteTextTv.setLineSpacing(
                        (i - 26).toFloat(),
                        1.0f
                    )
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 203 is matched here. A non-RESULT_OK
        // result code leaves the background unchanged.
        if (requestCode == 203) {
            // The crop result comes in the library's parcelable extra. It is null when the intent
            // has no data, and the success branch then relies on the !! below.
            val result = if (data != null) data.getParcelableExtra<CropImage.ActivityResult>("CROP_IMAGE_EXTRA_RESULT") else null
            if (resultCode == RESULT_OK) {
                val uri = result!!.uri
                // Only file-scheme URIs are accepted, and any other scheme throws. The path is
                // then turned into a drawable read from disk.
                if (uri.scheme != "file") {
                    throw IllegalArgumentException("Uri lacks 'file' scheme: $uri".toString())
                } else {
                    val filePath = uri.path
                    if (filePath == null) {
                        throw IllegalArgumentException("Uri path is null: $uri".toString())
                    } else {
                        val filePathBg = File(filePath).getAbsolutePath()
                        val d = Drawable.createFromPath(filePathBg)

                        // The new background replaces whatever color or image was set before,
                        // including one from onColorSelected.
                        quoteBackground.background = d
                    }
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Objects.requireNonNull(result)
            }
        }


    }

    /**
     * super is not called here, so a back press alone never finishes the activity. Leaving is
     * handed to the dialog's positive button, while "Stay" only dismisses it.
     */
    override fun onBackPressed() {

        val alertDailog = AlertDialog.Builder(mContext)
        alertDailog.setTitle("Want to back?")
        alertDailog.setMessage("If you back your customization will remove")
        alertDailog.setPositiveButton("back", DialogDismissListener(this))
        alertDailog.setNegativeButton("Stay", DismissClickListener.INSTANCE)
        val alertDialog = alertDailog.create()
        alertDialog.show()

    }


    override fun onCreate(savedInstanceState: Bundle?) {

        // Any failure, such as a missing transformation extra, is swallowed so the activity still
        // opens without the transition. The call comes before super.onCreate.
        try {
            val transitionParams = intent
                .getParcelableExtra<TransformationLayout.Params>("TransformationParams")
            TransformationCompat.onTransformationEndContainer(this, transitionParams)
        } catch (e: Exception) {

        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quote_edit)

        supportActionBar?.hide()




        // Assigned before loadInterstitialAd and before any listener is built, because both use
        // mContext.
        mContext = this

        // registers the ad test devices when enabled in the resources
        val testDevice: String = resources.getString(R.string.testDevice)
        // Test devices are registered only when the resource string is exactly "on". Any other
        // value leaves the ad configuration untouched.
        if (testDevice == "on") {
            val testDevices: List<String> = listOf("YOUR_TEST_DEVICE_ID")
            val testDeviceIds = ArrayList<String>()
            testDeviceIds.clear()
            testDeviceIds.addAll(testDevices)
            MobileAdsHelper.applyConfig(TestDeviceConfig(testDeviceIds))
        }


        // The load starts here so the ad may be ready by the time the user saves or shares.
        loadInterstitialAd()

        val text = intent.getStringExtra("text")


        quoteBackground = findViewById(R.id.quoteRelativeLayoutId)

        textSizeLayout = findViewById(R.id.linearLayout1)
        textColorLayout = findViewById(R.id.linearLayout2)
        backgroundColorLayout = findViewById(R.id.linearLayout4)
        imageLayout = findViewById(R.id.linearLayout5)
        alignTextLayout = findViewById(R.id.linearLayout6)
        boldTextLayout = findViewById(R.id.linearLayout7)
        fontTextLayout = findViewById(R.id.linearLayout8)
        textLineSizeLayout = findViewById(R.id.linearLayout9)
        copyLineSizeLayout = findViewById(R.id.linearLayout10)
        shareTextLayout = findViewById(R.id.linearLayout11)
        downloadTextLayout = findViewById(R.id.linearLayout12)
        opacityLayout = findViewById(R.id.linearLayout3)
        alignIv = findViewById(R.id.alignIvId)
        textEdit = findViewById(R.id.editTextIv)

        quoteTextTv.text = text

        // When the quote passed in is the prompt text, the edit dialog opens at once. It gets
        // quoteTextUpdater so the typed text is written back into quoteTextTv.
        if (text?.equals("Type Something...")!!) {
            val fragment =
                EditQuoteDialog(
                    quoteTextUpdater,
                    quoteTextTv.text.toString()
                )
            fragment.show(supportFragmentManager, "edit_popup")
        }
        // The background starts fully opaque (255) and the overlay fully transparent (0).
        // resetAfterBack sets the overlay back to opaque white.
        quoteBackground.background.alpha = 255

        alphaViewId.background.alpha = 0


        textEdit.setOnClickListener(EditQuotePopupListener(this))

        quoteBackground.setOnClickListener(
            ShowEditDialogClickListener(this)
        )
        val show_ratio_activity_button = ratio_tv_id
        show_ratio_activity_button.setOnClickListener(RatioClickListener(this))

        linear.setOnClickListener(
            QuoteTagToggleClickListener(
                this
            )
        )

        closeIv.setOnClickListener(BackClickListener(this))


        textSizeLayout.setOnClickListener(TextSizeClickListener(this))
        textLineSizeLayout.setOnClickListener(ModeClickListener(this, 1))
        textColorLayout.setOnClickListener(
            FavoriteColorClickListener(this, 1)
        )
        opacityLayout.setOnClickListener(
            RateOrOpacityClickListener(this, 1)
        )
        backgroundColorLayout.setOnClickListener(
            ColorPickerOpenListener(this)
        )
        imageLayout.setOnClickListener(CropImageClickListener(this))

        alignTextLayout.setOnClickListener(TextAlignClickListener(this))


        // A mutable box holding the typeface from the layout. The bold listener gets the box
        // itself, so any value stored in it stays visible across that listener's clicks.
        val typefaceHolder: Ref.ObjectRef<Typeface> = Ref.ObjectRef()

        typefaceHolder.element = quoteTextTv.typeface
        boldTextLayout.setOnClickListener(
            BoldToggleClickListener(
                this,
                typefaceHolder
            )
        )
        fontTextLayout.setOnClickListener(
            FontPopupClickListener(this)
        )
        shareTextLayout.setOnClickListener(
            ShowQuoteTextListener(this)
        )

        downloadTextLayout.setOnClickListener(
            QuoteTextToolListener(this)
        )


        copyLineSizeLayout.setOnClickListener(
            CopyLineSizeClickListener(this)
        )
        // This listener runs on every layout pass of the quote area, not just the first one.
        quoteRelativeLayoutId.viewTreeObserver.addOnGlobalLayoutListener(
            QuoteTextLayoutListener(this)
        )


    }

    /**
     * This runs the superclass back handling that onBackPressed skips, then sets the overlay to
     * opaque white and the background to full alpha.
     */
    fun resetAfterBack() {
        super.onBackPressed()
        alphaViewId.background.alpha = 255
        quoteBackground.background.alpha = 255
        alphaViewId.setBackgroundColor(
            resources.getColor(R.color.white_color)
        )
    }

    companion object {


        /**
         * On Android 10 and above, the PNG goes into a pending MediaStore row under Pictures/Hindi
         * Quotes. Below that, it is written to a folder in external storage and then registered by
         * its path. A failed write returns without a toast, and both success paths end with the
         * "Successfully Saved" toast.
         */
        fun saveBitmap(
            quoteEditActivity: QuoteEditActivity,
            bitmap: Bitmap,
            context: Context
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = quoteEditActivity.createImageValues()
                values.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    "Pictures/Hindi Quotes"
                )
                // A pending row stays hidden from other apps until the update below clears the
                // flag after the bytes are written.
                values.put(MediaStore.Images.Media.IS_PENDING, true)


                val uri =
                    context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                // When the insert gives no row, the method returns with no file written and no
                // toast.
                if (uri == null) {
                    return
                }
                val outputStream = context.getContentResolver().openOutputStream(uri)
                if (outputStream != null) {
                    try {
                        // compress returning false is turned into an IOException, so a write that
                        // is refused and one that throws both reach the same cleanup.
                        outputStream.use { if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) throw IOException("PNG not written") }
                    } catch (e: java.lang.Exception) {
                        // A failed write removes the pending row and shows no toast.
                        e.printStackTrace()
                        context.getContentResolver().delete(uri, null, null)
                        return
                    }
                }
                values.put(MediaStore.Images.Media.IS_PENDING, false)
                context.getContentResolver().update(uri, values, null, null)
            } else {
                val file = File(
                    (Environment.getExternalStorageDirectory()
                        .toString() + File.separator + "Hindi Quotes")
                )
                if (!file.exists()) {
                    // mkdirs also creates any missing parent folders. Its result is not checked,
                    // so a failure shows up as an exception when the stream opens.
                    file.mkdirs()
                }
                val n = System.currentTimeMillis()
                // The name is the current time in milliseconds; for example, n = 1234 gives
                // "1234.png". Two saves in the same millisecond would share a name.
                val fname = "$n.png"
                val file2 = File(file, fname)
                val fos = FileOutputStream(file2)
                try {

                    fos.use { if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) throw IOException("PNG not written") }
                } catch (e: java.lang.Exception) {
                    // A failed write deletes the file, so nothing is registered and no toast is shown.
                    e.printStackTrace()
                    file2.delete()
                    return
                }
                if (file2.getAbsolutePath() == null) {
                    return
                }
                val values = quoteEditActivity.createImageValues()
                // Below Android 10 the row points at the file already written through the DATA
                // column, instead of the app writing through the resolver.
                values.put(MediaStore.Images.Media.DATA, file2.getAbsolutePath())
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            }
            Toast.makeText(quoteEditActivity.applicationContext, "Successfully Saved", Toast.LENGTH_LONG).show()
        }


        /**
         * The captured view is stored in the gallery under the title "Design", and the returned
         * content URI string is sent in a SEND intent through a chooser. Each share therefore also
         * leaves a copy in the gallery.
         */
        fun shareImage(quoteEditActivity: QuoteEditActivity) {

            val bitmap = quoteEditActivity.captureView(quoteEditActivity.quoteBackground)
            val bitmapPath: String = MediaStore.Images.Media.insertImage(
                quoteEditActivity.mContext.getContentResolver(),
                bitmap,
                "Design",
                null
            )
            val bitmapUri = Uri.parse(bitmapPath)
            val intent = Intent("android.intent.action.SEND")
            intent.type = "image/*"
            intent.putExtra("android.intent.extra.STREAM", bitmapUri)
            quoteEditActivity.mContext.startActivity(
                Intent.createChooser(
                    intent,
                    "Share Your Quotes!"
                )
            )
        }

    }


    /**
     * The bitmap takes the view's current size, so the view must be laid out, since a zero width
     * or height makes createBitmap throw. The background is drawn first, with white when there is
     * none, and then view.draw paints the view over it. A 1080 by 1080 view takes 1080 × 1080 × 4
     * bytes, about 4.7 MB, in ARGB_8888.
     */
    fun captureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        return bitmap
    }

    /**
     * type 2 saves the captured background and type 1 shares it. Any other value only shows the
     * granted toast. onSameThread makes Dexter deliver its callbacks on the calling thread.
     */
    fun requestStoragePermission(type: Int) {

        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {

                    if (report.areAllPermissionsGranted()) {
                        Toast.makeText(

                            applicationContext, "All permissions are granted!",
                            Toast.LENGTH_SHORT
                        ).show()

                        if (type == 2) {
                            val bitmap = captureView(quoteBackground)

                            if (bitmap != null) {


                                // With no ad loaded, the save happens immediately. Otherwise it
                                // happens from the dismissed or failed-to-show callback below.
                                if (interstitialAd == null) {

                                    saveBitmap(this@QuoteEditActivity, bitmap, mContext)
                                } else {
                                    // The wait popup covers the delay before the ad shows. The
                                    // save itself runs from the ad callbacks below.
                                    val fm = PleaseWaitPopUp()
                                    fm.show(supportFragmentManager, "Category")
                                    // The callback is set before show is called, so a dismissal or
                                    // a failed show always reaches the save.
                                    interstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {

                                        override fun onAdDismissedFullScreenContent() {
                                            Log.d("_ad_ins", "Ad was dismissed.")
                                            saveBitmap(
                                                this@QuoteEditActivity,
                                                bitmap,
                                                mContext
                                            )
                                            // Cleared after one use, so the next save or share
                                            // runs at once unless a new ad is loaded.
                                            interstitialAd = null
                                        }

                                        // If the ad fails to show, the ad is dropped and the
                                        // bitmap is saved all the same.
                                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                            Log.d("_ad_ins", "Ad failed to show.")
                                            saveBitmap(this@QuoteEditActivity, bitmap, mContext)
                                            interstitialAd = null
                                        }

                                        override fun onAdShowedFullScreenContent() {
                                            Log.d("_ad_ins", "Ad showed fullscreen content.")
                                        }
                                    })
                                    // The coroutine waits 1.5 s on the main thread, then shows the
                                    // ad. The ?. call skips the show if the ad was cleared during
                                    // the wait.
                                    CoroutineScope(Dispatchers.Main).launch {
                                        delay(1500L)
                                        interstitialAd?.show(this@QuoteEditActivity)
                                    }

                                }
                            }

                        } else if (type == 1) {

                            // Sharing follows the same ad rule as saving: it happens immediately
                            // without an ad, otherwise it happens after dismissal or a failed show.
                            if (interstitialAd == null) {
                                shareImage(this@QuoteEditActivity)
                            } else {
                                // Same flow as the save branch: a wait popup, a callback that
                                // shares on dismissal or a failed show, and a delayed show.
                                val fm = PleaseWaitPopUp()
                                fm.show(supportFragmentManager, "Category")
                                interstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {

                                    override fun onAdDismissedFullScreenContent() {
                                        Log.d("_ad_ins", "Ad was dismissed.")
                                        shareImage(this@QuoteEditActivity)
                                        // Cleared after one use, for the same reason as in the
                                        // save branch.
                                        interstitialAd = null
                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        Log.d("_ad_ins", "Ad failed to show.")
                                        shareImage(this@QuoteEditActivity)
                                        interstitialAd = null
                                    }

                                    override fun onAdShowedFullScreenContent() {
                                        Log.d("_ad_ins", "Ad showed fullscreen content.")
                                    }
                                })
                                CoroutineScope(Dispatchers.Main).launch {
                                    delay(1500L)
                                    // The ?. call skips the show if the field was cleared during
                                    // the 1.5 s delay.
                                    interstitialAd?.show(this@QuoteEditActivity)
                                }
                            }
                        }
                    }

                    // check for permanent denial of any permission
                    if (report.isAnyPermissionPermanentlyDenied) {
                        // show alert dialog navigating to Settings
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // The request goes on straight to the system prompt, with no rationale screen
                    // shown first.
                    token!!.continuePermissionRequest()
                }


            }).withErrorListener(object : PermissionRequestErrorListener {


                // Dexter reports its own request errors here, which only give a short toast and
                // leave the save or share undone.
                override fun onError(error: DexterError?) {
                    Toast.makeText(
                        applicationContext, "Error occurred! ", Toast.LENGTH_SHORT
                    ).show()
                }

            }).onSameThread().check()
    }


    /**
     * Shown only when a permission was permanently denied, because then only the app settings
     * screen can grant it.
     */
    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this@QuoteEditActivity)
        builder.setTitle("Need Permissions")
        builder.setMessage(
            "This app needs permission to use this feature. You can grant them in app settings.")
        builder.setPositiveButton("GOTO SETTINGS", OpenAppSettingsListener(this))
        builder.setNegativeButton("Cancel", DismissDialogListener())
        builder.show()
    }


    // type 0 sets the text color, type 1 the background color
    override fun onColorSelected(type: Int, color: Int) {
        // Any type other than 0 or 1 changes nothing.
        when (type) {
            1 -> quoteBackground.setBackgroundColor(color)
            0 -> quoteTextTv.setTextColor(color)

        }
    }


    /**
     * Nothing needs to happen on close, because onColorSelected already applied the chosen color.
     */
    override fun onDialogDismissed(dialogId: Int) {

    }


    /**
     * The lambda reads quoteTextTv only when it is called, so building it when the activity is
     * constructed, before the layout exists, does not touch any view.
     */
    @JvmField val quoteTextUpdater: (String) -> Unit = { quoteTextTv.setText(it) }

    /**
     * DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds. For example,
     * 1,234,567,890,123 ms gives 1,234,567,890 s for DATE_ADDED.
     */
    fun createImageValues(): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        val dateSeconds = System.currentTimeMillis() / 1000
        values.put(MediaStore.Images.Media.DATE_ADDED, dateSeconds)
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
        return values
    }


}
