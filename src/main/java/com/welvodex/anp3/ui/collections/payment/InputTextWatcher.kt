/*
 * Picks one text-field reaction by mode and casts data and target to whatever that mode expects.
 * Mode 0 matches the typed text against a product list and sets up the payment screen's amount
 * field. Mode 1 passes changes to a MonnifyEditText and its listener. Mode 2 matches a biller name
 * and starts an async form request. Mode 3 filters a SelectionDialog's items into a new adapter.
 * beforeTextChanged does nothing in any mode, and each of modes 0 to 3 acts in only one of the
 * other two callbacks.
 */
package com.welvodex.anp3.ui.collections.payment

import app.ui.list.MultiTypeListAdapter
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.EditText
import ui.enrollment.callbacks.RegFormCallback
import com.welvodex.anp3.data.model.collections.response.CollectionBiller
import com.welvodex.anp3.data.model.collections.response.CollectionProduct
import com.welvodex.anp3.data.model.collections.response.enums.AmountType
import com.welvodex.anp3.data.remote.RetrofitInstance
import com.welvodex.anp3.data.remote.api.CollectionApi
import com.welvodex.anp3.ui.collections.enrollment.CustomerEnrollmentActivity
import com.bradarix.monnify.sdk.customview.MonnifyEditText
import com.bradarix.monnify.sdk.customview.MonnifyEditText.MonnifyEditTextInputEventListener
import picker.SelectionDialog
import dialogs.DialogUtils
import java.util.Locale
import selection.BankItem
import app.theme.ThemedActivity

class InputTextWatcher : TextWatcher {
    /**
     * Holds a product list, a biller list, a SelectionDialog or an input listener, depending on
     * mode. Every use casts it without checking, so the wrong pairing throws ClassCastException.
     */
    val data: Any?
    val target: KeyEvent.Callback
    /**
     * Must match one of the companion constants. The callbacks branch on it, and it cannot change
     * after construction.
     */
    val mode: Int


    /**
     * Search setup: mode is fixed at 3, the dialog supplies the items and the EditText supplies
     * the query.
     */
    constructor(view: SelectionDialog, data: EditText) {
        mode = 3
        this.data = view
        target = data
    }


    /**
     * The caller chooses the mode. Mode 0 needs a CollectionPaymentActivity with a
     * CollectionProduct list, and mode 2 needs a CustomerEnrollmentActivity with a
     * CollectionBiller list.
     */
    constructor(activity: ThemedActivity, data: List<Any?>?, mode: Int) {
        this.mode = mode
        target = activity
        this.data = data
    }



    /**
     * Mode is fixed at 1, so only onTextChanged does any work.
     */
    constructor(monnifyEditText: MonnifyEditText, eventListener: MonnifyEditTextInputEventListener) {
        mode = 1
        target = monnifyEditText
        data = eventListener
    }

    /**
     * Both branches call the same no-op, so no mode reacts before a change.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        when (mode) {
            0, 1 -> ignoreBeforeChange(start, count, after, s)
            else -> ignoreBeforeChange(start, count, after, s)
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (mode) {
            AMOUNT_MODE -> {
                val productName = s.toString()
                val productList = data as List<CollectionProduct>
                for (product in productList) {
                    // The match is exact and case-sensitive. Every matching product is applied in
                    // turn, so with duplicate names the last one ends up in product.
                    if (product.productName == productName) {
                        (target as CollectionPaymentActivity).product = product
                        // A RANGE product lets the user type the amount, so the field is enabled,
                        // cleared and given the login currency.
                        if (product.amountType.equals(AmountType.RANGE.name, ignoreCase = true)) {
                            if ((target as CollectionPaymentActivity).amountEditText != null) {
                                (target as CollectionPaymentActivity).amountEditText!!.setEnabled(true)
                                (target as CollectionPaymentActivity).amountEditText!!.setText("")
                                val currency = DialogUtils.formatCurrency((target as CollectionPaymentActivity).loginResponse.ccy)
                                (target as CollectionPaymentActivity).amountEditText!!.setCurrency(
                                    currency
                                )
                            }
                        }
                        // An amountType that is neither RANGE nor FIXED leaves the amount field as
                        // it was.
                        if ((target as CollectionPaymentActivity).product.amountType.equals(AmountType.FIXED.name, ignoreCase = true)) {
                            if ((target as CollectionPaymentActivity).amountEditText != null) {
                                // The amount watcher is detached while the fixed amount is written
                                // in, so that programmatic setText does not reach it.
                                if ((target as CollectionPaymentActivity).amountEditText!!.amountWatcher != null) {
                                    (target as CollectionPaymentActivity).amountEditText!!.removeTextChangedListener(
                                        (target as CollectionPaymentActivity).amountEditText!!.amountWatcher
                                    )
                                }
                                (target as CollectionPaymentActivity).amountEditText!!.setEnabled(false)
                                (target as CollectionPaymentActivity).amountEditText!!.setText((target as CollectionPaymentActivity).product.amount.toString())
                                // The watcher is reattached only after the text is set, so later
                                // user edits reach it again.
                                if ((target as CollectionPaymentActivity).amountEditText!!.amountWatcher != null) {
                                    (target as CollectionPaymentActivity).amountEditText!!.addTextChangedListener(
                                        (target as CollectionPaymentActivity).amountEditText!!.amountWatcher
                                    )
                                }
                                val currency = DialogUtils.formatCurrency((target as CollectionPaymentActivity).loginResponse.ccy)
                                (target as CollectionPaymentActivity).amountEditText!!.setCurrency(
                                    currency
                                )
                            }
                        }
                    }
                }
            }
            MONNIFY_MODE -> {
                // Validation runs on every change only when liveValidation is on, but the listener
                // is told about every change either way.
                if ((target as MonnifyEditText).liveValidation) {
                    (target as MonnifyEditText).validate()
                }
                (data as MonnifyEditTextInputEventListener).onTextChanged(s)
            }
            else -> {
                // Modes 2 and 3 do their work after the change instead.
                ignoreOnChange(start, before, count, s)
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        when (mode) {
            // Modes 0 and 1 have already acted in onTextChanged.
            0, 1 -> ignoreEditable(s)
            SHOW_ERROR_MODE -> {
                val billers = data as List<CollectionBiller>
                for (biller in billers) {
                    // Matches the biller name ignoring case, then stores the biller's code, not
                    // its name, in billerName, and the request below sends that code.
                    if (biller.billerName.equals(s.toString(), ignoreCase = true)) {
                        (target as CustomerEnrollmentActivity).billerName = biller.billerCode
                        (target as CustomerEnrollmentActivity).biller = biller
                        // The progress dialog is handed to RegFormCallback, which receives the
                        // response.
                        val hud = DialogUtils.showProgress(target as CustomerEnrollmentActivity)
                        // enqueue runs the call asynchronously, so afterTextChanged returns before
                        // the form data arrives.
                        RetrofitInstance.createServiceWithAuth(CollectionApi::class.java)
                            .fetchDynamicFormData((target as CustomerEnrollmentActivity).billerName)
                            .enqueue(RegFormCallback(target as CustomerEnrollmentActivity, hud) as com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback<com.welvodex.anp3.data.model.collections.response.regForm.RegFormDataResponse>)
                    }
                }
            }
            else -> {
                // The result list is rebuilt from the full searchListItems on each change, so
                // deleting characters widens the results again.
                val searchedItems = ArrayList<BankItem>()
                for (item in (data as SelectionDialog).searchListItems) {
                    // Lowercases with the default locale and trims characters at or below space.
                    // For example, "  Alpha Savings " becomes "alpha savings", which contains the
                    // query "alp".
                    val searchIn = item.name.lowercase(Locale.getDefault()).trim { it <= ' ' }
                    val searchFor = (target as EditText).text.toString().lowercase(
                        Locale.getDefault()
                    ).trim { it <= ' ' }
                    // An empty or all-blank query trims to "", which every name contains, so every
                    // item is shown.
                    if (searchIn.contains(searchFor)) searchedItems.add(item)
                }
                // A new adapter replaces the old one on each change instead of the old one being
                // updated.
                val adapter = MultiTypeListAdapter((data as SelectionDialog).onSearchItemSelected, searchedItems)
                (data as SelectionDialog).recyclerView.adapter = adapter
            }
        }
    }

    /**
     * These helpers have empty bodies, so any branch that calls them does nothing.
     */
    private fun ignoreBeforeChange(start: Int, count: Int, after: Int, s: CharSequence?) {}
    private fun ignoreOnChange(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun ignoreAfterChange(start: Int, count: Int, after: Int, s: CharSequence?) {}
    private fun ignoreEditable(s: Editable?) {}

    companion object {
        /**
         * The mode values 0 to 3 that the callbacks branch on. The SelectionDialog constructor
         * always uses 3 and the MonnifyEditText constructor always uses 1.
         */
        const val AMOUNT_MODE = 0
        const val MONNIFY_MODE = 1
        const val SHOW_ERROR_MODE = 2
        const val SEARCH_MODE = 3
    }
}
