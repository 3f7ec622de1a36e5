/*
 * Carries a checkout outcome (a reference, a status and a message) between activities as a
 * Parcelable. writeToParcel writes the three fields as strings in a fixed order, and CREATOR reads
 * them back in that same order, turning the status name back into the enum.
 */
package com.bradarix.monnify.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The outcome the checkout hands back to the calling activity as a result extra.
 */
public final class MonnifyTransactionResponse implements Parcelable {
    public enum Status {
        PAID,
        PENDING,
        FAILED,
        CANCELLED
    }

    private final String transactionReference;
    private final Status status;
    private final String message;

    public MonnifyTransactionResponse(String transactionReference, Status status, String message) {
        this.transactionReference = transactionReference;
        this.status = status;
        this.message = message;
    }

    public final String getTransactionReference() {
        return transactionReference;
    }

    public final Status getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        // 0 because only strings are written, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionReference);
        // status.name() throws if status is null, so a response without a status cannot be
        // written; reference and message may be null.
        dest.writeString(status.name());
        dest.writeString(message);
    }

    public static final Creator<MonnifyTransactionResponse> CREATOR = new Creator<MonnifyTransactionResponse>() {
        @Override
        public MonnifyTransactionResponse createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow the write order of
            // reference, status, message. Status.valueOf throws on a name outside the enum.
            return new MonnifyTransactionResponse(in.readString(), Status.valueOf(in.readString()), in.readString());
        }

        @Override
        public MonnifyTransactionResponse[] newArray(int size) {
            return new MonnifyTransactionResponse[size];
        }
    };
}
