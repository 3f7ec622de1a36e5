package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.AbsListView
import android.widget.ListAdapter
import androidx.appcompat.app.AlertController.RecycleListView
import app.synovo.listeners.SynoVoItemClickListener
import app.splash.ActionCallback
import com.welvodex.anp3.ui.ImagePickerActivity
import com.welvodex.anp3.ui.businessregistration.BusinessRegistrationStep4Activity
import com.welvodex.anp3.ui.more.upgradeAccount.UpgradeAccount3Activity
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

// type selects which of the behaviours below an instance serves
class DialogBuilder : FlowCollector<Any?>, ResourceTranscoder<Bitmap, ByteArray>, ActionCallback, S.w_2 {

    var type: Int
    val arg1: Int
    val arg2: Any?

    constructor(argument: Int, type: Int, receiver: Any?) {
        arg1 = argument
        this.type = type
        arg2 = receiver
    }

    /**
     * arg2 holds the given array as is; type is always 3 for this form.
     */
    constructor(arg1: Int, arg2: Array<out O.i_2>) {
        type = 3
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Defaults used by transcode: JPEG at quality 100, the top of Bitmap.compress's 0..100 range.
     */
    constructor() {
        arg1 = 100
        this.type = 2
        arg2 = Bitmap.CompressFormat.JPEG
    }

    constructor(context: Context) : this(
            context, i.i_2.f(context, 0))

    /**
     * arg1 keeps the theme id for buildDialog; arg2 holds the parameters built on a context
     * wrapped in that theme.
     */
    constructor(context: Context, themeResId: Int) {
        this.type = 6
        this.arg1 = themeResId
        arg2 = i.f_2(
                ContextThemeWrapper(context, i.i_2.f(context, themeResId)))
    }

    /**
     * arg2 must be a BottomSheetBehavior; arg1 is the state it is moved to.
     */
    override fun a(view: View): Boolean {
        (arg2 as BottomSheetBehavior<*>).state = arg1
        return true
    }

    override fun transcode(resource: Resource<Bitmap>, options: Options): Resource<ByteArray> {
        val baos = ByteArrayOutputStream()
        // arg1 is the compress quality and arg2 the format, so this only works on instances whose
        // arg2 is a CompressFormat.
        resource.get().compress(arg2 as Bitmap.CompressFormat?, arg1, baos)
        // The bitmap is released only after its bytes are copied into baos; the result holds just
        // the byte array.
        resource.recycle()
        return BytesResource(baos.toByteArray())
    }

    /**
     * Type 4 expects arg2 to be an UpgradeAccount3Activity and every other type a
     * BusinessRegistrationStep4Activity. The cast fails if it is the other one. onAccept passes 0
     * where onReject passes 1.
     */
    override fun onAccept() {
        when (type) {
            4 -> ImagePickerActivity.openImagePicker(arg2 as UpgradeAccount3Activity?, 0, arg1, 1, 1)
            else -> ImagePickerActivity.openImagePicker(
                    arg2 as BusinessRegistrationStep4Activity?, 0, arg1, 1, 1)
        }
    }

    override fun onReject() {
        when (type) {
            4 -> ImagePickerActivity.openImagePicker(arg2 as UpgradeAccount3Activity?, 1, arg1, 1, 1)
            else -> ImagePickerActivity.openImagePicker(
                    arg2 as BusinessRegistrationStep4Activity?, 1, arg1, 1, 1)
        }
    }

    /**
     * Only valid for instances made with a Context, whose arg2 is i.f_2. A custom title view, when
     * set, takes the place of both the title and the icon.
     */
    fun buildDialog(): i.i_2 {
        val params = arg2 as i.f_2
        val dialog = i.i_2(params.a, arg1)
        val mAlert = dialog.w
        val customTitleView = params.f
        if (customTitleView != null) {
            mAlert.z = customTitleView
        } else {
            val title = params.e
            if (title != null) {
                mAlert.e = title
                mAlert.x?.setText(title)
            }
            val icon = params.d
            if (icon != null) {
                mAlert.v = icon
                mAlert.u = 0
                val iconView = mAlert.w
                if (iconView != null) {
                    iconView.visibility = View.VISIBLE
                    mAlert.w.setImageDrawable(icon)
                }
            }
            // Runs after the drawable branch and clears v, so a nonzero icon id wins over a
            // drawable when both are set.
            val iconId = params.c
            if (iconId != 0) {
                mAlert.v = null
                mAlert.u = iconId
                val iconView = mAlert.w
                if (iconView != null) {
                    if (iconId != 0) {
                        iconView.visibility = View.VISIBLE
                        mAlert.w.setImageResource(mAlert.u)
                    } else {
                        iconView.visibility = View.GONE
                    }
                }
            }
        }
        val message = params.g
        if (message != null) {
            mAlert.f = message
            mAlert.y?.setText(message)
        }
        val positiveText = params.h
        if (positiveText != null) {
            mAlert.c(DialogInterface.BUTTON_POSITIVE, positiveText,
                    params.i)
        }
        val negativeText = params.j
        if (negativeText != null) {
            mAlert.c(DialogInterface.BUTTON_NEGATIVE, negativeText,
                    params.k)
        }
        // A list is built only if items or an adapter were given. A given adapter takes priority
        // over the item list.
        if (params.o != null || params.p != null) {
            val listView = params.b.inflate(
                    mAlert.D, null) as RecycleListView
            val itemLayout: Int
            // The r flag picks the single-choice row layout and, below, the single choice mode.
            itemLayout = if (params.r) {
                mAlert.E
            } else {
                mAlert.F
            }
            val listAdapter: ListAdapter
            listAdapter = if (params.p != null) {
                params.p
            } else {
                i.g_2(
                        params.a,
                        itemLayout, android.R.id.text1, params.o)
            }
            mAlert.A = listAdapter
            mAlert.B = params.s
            if (params.q != null) {
                // An item click listener is attached only when q is set.
                listView.onItemClickListener =
                        SynoVoItemClickListener(1, params, mAlert)
            }
            if (params.r) listView.choiceMode =
                    AbsListView.CHOICE_MODE_SINGLE
            mAlert.g = listView
        }
        dialog.setCancelable(params.l)
        // Touch-outside cancelling is switched on only for cancelable dialogs and is never set
        // otherwise.
        if (params.l) {
            dialog.setCanceledOnTouchOutside(true)
        }
        // Any cancel listener is always cleared, while the dismiss listener is always replaced,
        // with m possibly null.
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(params.m)
        val onKeyListener = params.n
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener)
        }
        return dialog
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // arg2 must be a SendChannel. Each value is tagged with arg1 so a receiver fed by several
        // collectors can tell where it came from. send suspends while the channel is full.
        val channel = arg2 as SendChannel<IndexedValue<Any?>>
        channel.send(IndexedValue(arg1, value))
        // give other coroutines a turn before the next value
        yield()
    }

    fun setMessage(messageId: Int) {
        val params = arg2 as i.f_2
        params.g = params.a.getText(messageId)
    }

    fun setNegativeButton(listener: DialogInterface.OnClickListener?) {
        val params = arg2 as i.f_2
        // With no text given, the button label comes from a fixed string resource.
        params.j = params.a.getText(2132018522)
        params.k = listener
    }

    fun setNegativeButton(text: String?, listener: DialogInterface.OnClickListener?) {
        val params = arg2 as i.f_2
        params.j = text
        params.k = listener
    }

    fun setPositiveButton(listener: DialogInterface.OnClickListener?) {
        val params = arg2 as i.f_2
        params.h = params.a.getText(2132018528)
        params.i = listener
    }

    fun setPositiveButton(textId: String?, listener: DialogInterface.OnClickListener?) {
        val params = arg2 as i.f_2
        params.h = textId
        params.i = listener
    }

    fun show() {
        // Each call builds and shows a new dialog from the current parameters.
        buildDialog().show()
    }
}
