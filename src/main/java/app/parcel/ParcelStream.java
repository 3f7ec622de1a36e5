/*
 * Reads and writes fields in a parcel, each field starting with a two-int header of size then id.
 * On writing, writeFieldHeader writes a zero size and the id, and remembers where that header sits
 * in offsets. When the next header is written, it goes back and fills in the previous field's real
 * size. On reading, seekToField moves readPosition from header to header using each stored size.
 * createSubStream makes a nested stream on the same parcel that starts at the current position and
 * has a prefix two spaces deeper.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import collections.IntPair;

import com.welvodex.anp3.data.workers.ToStringHelper;

public final class ParcelStream extends VersionedParcelBase {
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public final String prefix;
    /**
     * Maps each field id to the parcel position of its header, so its size slot can be rewritten
     * later.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * Id of the field whose header still holds the placeholder size; -1 means none yet.
     */
    public int pendingField = -1;
    /**
     * Parcel position of the next header to read; the size read there is added to it.
     */
    public int readPosition;
    public int nextFieldId = -1;

    public ParcelStream(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new IntPair(0, 0), new IntPair(0, 0), new IntPair(0, 0));
    }

    @Override
    public final ParcelStream createSubStream() {
        // Before any field has been read, the sub-stream ends where this stream ends; otherwise it
        // ends after the current field, e.g. a header at 100 with size 40 gives an end of 140.
        return new ParcelStream(parcel, parcel.dataPosition(), readPosition == startPosition ? endPosition : readPosition, ToStringHelper.concat(new StringBuilder(), prefix, "  "), sizeRange, positionRange, typeRange);
    }

    // Walks the field headers (size, id) until the requested field is reached or passed.
    @Override
    public final boolean seekToField(int expectedField) {
        while (this.readPosition < this.endPosition) {
            if (this.nextFieldId == expectedField) {
                return true;
            }
            if (String.valueOf(this.nextFieldId).compareTo(String.valueOf(expectedField)) > 0) {
                return false;
            }
            this.parcel.setDataPosition(this.readPosition);
            int fieldSize = this.parcel.readInt();
            this.nextFieldId = this.parcel.readInt();
            this.readPosition += fieldSize;
        }
        return this.nextFieldId == expectedField;
    }

    @Override
    public final void writeFieldHeader(int id) {
        int i = this.pendingField;
        if (i >= 0) {
            int pendingPosition = this.offsets.get(i);
            int currentPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(pendingPosition);
            // The size counts from the start of the header, so it includes the 8 header bytes: a
            // header at 100 with the write position now at 148 stores 48.
            this.parcel.writeInt(currentPosition - pendingPosition);
            this.parcel.setDataPosition(currentPosition);
        }
        this.pendingField = id;
        this.offsets.put(id, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(id);
    }

    public ParcelStream(Parcel parcel, int beginning, int end, String prefix, IntPair sizeRange, IntPair positionRange, IntPair typeRange) {
        super(sizeRange, positionRange, typeRange);
        this.parcel = parcel;
        this.startPosition = beginning;
        this.endPosition = end;
        this.readPosition = beginning;
        this.prefix = prefix;
    }
}
