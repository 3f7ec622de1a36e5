/*
 * Packs several unrelated one-argument callbacks into one function type: some run a captured
 * function or resume a captured continuation, some take an Event and pass its amounts or error
 * message to a payment fragment, and others compare strings or turn a collection element into
 * text. The type and receiver are fixed at construction. invoke then casts receiver, and the
 * argument where needed, to what the chosen branch expects, so a mismatched pair throws at call
 * time.
 */
package app.sequence

import com.bradarix.monnify.sdk.data.Event
import com.bradarix.monnify.sdk.module.view.fragment.BankPaymentFragment
import com.bradarix.monnify.sdk.module.view.fragment.ChangePaymentMethodFragment
import com.bradarix.monnify.sdk.module.view.fragment.MainFragment
import com.bradarix.monnify.sdk.module.view.fragment.PhonePaymentFragment
import com.bradarix.monnify.sdk.rest.data.response.InitializeBankPaymentResponse
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuation
import okio.ForwardingFileSystem
import okio.Path

// One-argument function whose body is picked by type; receiver holds the captured value.
class DispatchLambda(val type: Int, val receiver: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Needed for the unchecked cast of receiver to CancellableContinuation<Unit> in branch 2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Types without a branch, 4 included, fall to the last one, which expects receiver to be
        // an AbstractCollection and always returns a string.
        return when (type) {
            0 -> (receiver as Function0<*>).invoke()
            // Both ends of the IntRange are inclusive, so receiver "abcdef" with 2..4 gives "cde".
            1 -> (receiver as CharSequence).substring(o as IntRange)
            2 -> {
                (receiver as CancellableContinuation<Unit>).resume(Unit)
                // Branch 2 yields Unit rather than whatever resume returns.
                Unit
            }
            3 -> (receiver as ForwardingFileSystem).onPathResult(o as Path, "listRecursively")
            5 -> {
                // The nullable cast lets a null event pass through without effect; branches 6 and
                // 7 follow the same pattern.
                val event = o as Event<*>?
                if (event != null) {
                    // Only a non-null response updates the activity, and each missing amount falls
                    // back to zero.
                    val response = event.getContentIfNotHandled() as InitializeBankPaymentResponse?
                    if (response != null) {
                        val fragment = receiver as BankPaymentFragment
                        fragment.activityAsSdkActivity.setTotalPayable(
                            response.totalAmountPayable ?: BigDecimal.ZERO
                        )
                        fragment.activityAsSdkActivity.setAmount(
                            response.amount ?: BigDecimal.ZERO
                        )
                        fragment.activityAsSdkActivity.setPaymentFee(
                            response.paymentFee ?: BigDecimal.ZERO
                        )
                    }
                }
                Unit
            }
            6 -> {
                val event = o as Event<*>?
                if (event != null) {
                    val message = event.getContentIfNotHandled() as String?
                    if (message != null) {
                        (receiver as ChangePaymentMethodFragment).errorTextView
                            ?.setTextAndMakeVisibleWithTimeout(message)
                    }
                }
                Unit
            }
            7 -> {
                val event = o as Event<*>?
                if (event != null) {
                    val message = event.getContentIfNotHandled() as String?
                    if (message != null) {
                        (receiver as MainFragment).errorTextView
                            ?.setTextAndMakeVisibleWithTimeout(message)
                    }
                }
                Unit
            }
            8 -> {
                val fragment = receiver as PhonePaymentFragment
                // The live amount being paid serves as both total and amount, so with 500 in the
                // view model total and amount both read 500 and the fee reads zero.
                fragment.activityAsSdkActivity.setTotalPayable(
                    fragment.paymentMethodViewModel.liveAmountBeingPaid.value ?: BigDecimal.ZERO
                )
                fragment.activityAsSdkActivity.setAmount(
                    fragment.paymentMethodViewModel.liveAmountBeingPaid.value ?: BigDecimal.ZERO
                )
                fragment.activityAsSdkActivity.setPaymentFee(BigDecimal.ZERO)
                Unit
            }
            // Null on both sides compares equal, so two nulls return true.
            9 -> (o as String?) == (receiver as String?)
            else -> if (o === (receiver as AbstractCollection<*>)) "(this Collection)" else o.toString()
        }
    }
}
