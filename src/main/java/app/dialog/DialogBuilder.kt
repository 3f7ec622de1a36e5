package app.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.splash.ActionCallback
import com.welvodex.anp3.R
import com.welvodex.anp3.ui.ImagePickerActivity
import com.welvodex.anp3.ui.businessregistration.BusinessRegistrationStep4Activity
import com.welvodex.anp3.ui.more.upgradeAccount.UpgradeAccount3Activity

// type selects which of the behaviours below an instance serves
class DialogBuilder : ActionCallback {

    var type: Int
    val arg1: Int
    val arg2: Any?

    constructor(argument: Int, type: Int, receiver: Any?) {
        arg1 = argument
        this.type = type
        arg2 = receiver
    }

    constructor(context: Context) : this(context, 0)

    /**
     * arg1 keeps the theme id; arg2 holds the AlertDialog.Builder made with that theme (0 picks
     * the context's default alert dialog theme).
     */
    constructor(context: Context, themeResId: Int) {
        this.type = 6
        this.arg1 = themeResId
        arg2 = AlertDialog.Builder(context, themeResId)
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
     * Only valid for instances made with a Context, whose arg2 is the AlertDialog.Builder.
     */
    fun buildDialog(): AlertDialog {
        return (arg2 as AlertDialog.Builder).create()
    }

    // Callers that set the title through the builder's parameters use this instead.
    fun setTitle(title: CharSequence?) {
        (arg2 as AlertDialog.Builder).setTitle(title)
    }

    fun setMessage(messageId: Int) {
        (arg2 as AlertDialog.Builder).setMessage(messageId)
    }

    fun setNegativeButton(listener: DialogInterface.OnClickListener?) {
        // With no text given, the button label comes from a fixed string resource.
        (arg2 as AlertDialog.Builder).setNegativeButton(R.string.btn_no, listener)
    }

    fun setNegativeButton(text: String?, listener: DialogInterface.OnClickListener?) {
        (arg2 as AlertDialog.Builder).setNegativeButton(text, listener)
    }

    fun setPositiveButton(listener: DialogInterface.OnClickListener?) {
        (arg2 as AlertDialog.Builder).setPositiveButton(R.string.btn_ok_dialog, listener)
    }

    fun setPositiveButton(textId: String?, listener: DialogInterface.OnClickListener?) {
        (arg2 as AlertDialog.Builder).setPositiveButton(textId, listener)
    }

    fun show() {
        // Each call builds and shows a new dialog from the current parameters.
        buildDialog().show()
    }
}
