/*
 * Holds the per-filter results for one app's audience and turns them into a nested message.
 * `update` folds one `EventRecord` at a time into two `BitSet`s, a map of the latest timestamp per
 * filter index, and a map of timestamp lists per index. `toProto` reads all of that state back
 * into one result message. The first constructor starts empty with `isFresh` true. The second
 * rebuilds from stored values with `isFresh` false. A config flag read through `context.owner`
 * changes how `update` clears and de-duplicates timestamp lists.
 */
package app.measurement.session;

import com.google.android.gms.internal.measurement.B1_2;

import java.util.BitSet;
import java.util.Collections;
import java.util.Map;

public final class AudienceFilterState
{
    public final MeasurementContext context;
    public final String appId;
    /**
     * Stays null from the first constructor, and `toProto` then leaves it out of the result; it is
     * the only non-final field.
     */
    public com.google.android.gms.internal.measurement.O0_2 audienceInfo;
    public final boolean isFresh;
    /**
     * Indexed by filter id; `update` writes a bit only when the record's `enabled` is non-null, so
     * untouched indexes read as false.
     */
    public final BitSet filterEnabled;
    public final BitSet filterValues;
    /**
     * Maps a filter index to the greatest divided-by-1000 timestamp seen for it.
     */
    public final Map lastTimestamps;
    /**
     * Maps a filter index to a list of divided-by-1000 sequence timestamps.
     */
    public final w.b_2 timestampLists;

    /**
     * Fresh state: no audience info, empty bit sets and maps, and `isFresh` true.
     */
    public AudienceFilterState( MeasurementContext context, String appId )
    {
        this.context = context;
        this.appId = appId;
        this.isFresh = true;
        this.filterEnabled = new BitSet();
        this.filterValues = new BitSet();
        this.lastTimestamps = new w.b_2( 0, 0 );
        this.timestampLists = new w.b_2( 0, 0 );
    }

    /**
     * Builds the result in three parts: the top level (index, `isFresh`, optional `audienceInfo`),
     * then a nested message from the two bit sets and both timestamp maps, then attaches the
     * nested message before returning.
     */
    public final com.google.android.gms.internal.measurement.z0 toProto( int index )
    {
        B1_2 builder = com.google.android.gms.internal.measurement.z0.m();
        if( builder.t )
        {
            builder.c();
            builder.t = false;
        }
        com.google.android.gms.internal.measurement.z0.p( (com.google.android.gms.internal.measurement.z0)builder.s, index );
        if( builder.t )
        {
            builder.c();
            builder.t = false;
        }
        com.google.android.gms.internal.measurement.z0.s( (com.google.android.gms.internal.measurement.z0)builder.s, this.isFresh );
        if( this.audienceInfo != null )
        {
            if( builder.t )
            {
                builder.c();
                builder.t = false;
            }
            com.google.android.gms.internal.measurement.z0.r( (com.google.android.gms.internal.measurement.z0)builder.s, this.audienceInfo );
        }

        B1_2 audienceBuilder = com.google.android.gms.internal.measurement.O0_2.q();
        java.util.ArrayList filterEnabledList = MeasurementUtils.toLongList( this.filterEnabled );
        if( audienceBuilder.t )
        {
            audienceBuilder.c();
            audienceBuilder.t = false;
        }
        com.google.android.gms.internal.measurement.O0_2.z( (com.google.android.gms.internal.measurement.O0_2)audienceBuilder.s, filterEnabledList );
        java.util.ArrayList filterValuesList = MeasurementUtils.toLongList( this.filterValues );
        if( audienceBuilder.t )
        {
            audienceBuilder.c();
            audienceBuilder.t = false;
        }
        com.google.android.gms.internal.measurement.O0_2.x( (com.google.android.gms.internal.measurement.O0_2)audienceBuilder.s, filterValuesList );
        // Stays null only when `lastTimestamps` is null, so the timestamp section is skipped
        // entirely rather than set to an empty list.
        java.util.ArrayList timestampProtos = this.lastTimestamps == null ? null : new java.util.ArrayList( this.lastTimestamps.size() );
        if( this.lastTimestamps != null )
        {
            for( Object obj : this.lastTimestamps.keySet() )
            {
                int filterIndex = (Integer) obj;
                Long timestamp = (Long) this.lastTimestamps.get( filterIndex );
                // Indexes mapped to null produce no entry, so the list may be shorter than the
                // map.
                if( timestamp != null )
                {
                    B1_2 timestampBuilder = com.google.android.gms.internal.measurement.B0_2.n();
                    if( timestampBuilder.t )
                    {
                        timestampBuilder.c();
                        timestampBuilder.t = false;
                    }
                    com.google.android.gms.internal.measurement.B0_2.o( (com.google.android.gms.internal.measurement.B0_2)timestampBuilder.s, filterIndex );
                    long timestampValue = timestamp;
                    if( timestampBuilder.t )
                    {
                        timestampBuilder.c();
                        timestampBuilder.t = false;
                    }
                    com.google.android.gms.internal.measurement.B0_2.p( (com.google.android.gms.internal.measurement.B0_2)timestampBuilder.s, timestampValue );
                    timestampProtos.add( (com.google.android.gms.internal.measurement.B0_2) timestampBuilder.a() );
                }
            }
        }
        if( timestampProtos != null )
        {
            if( audienceBuilder.t )
            {
                audienceBuilder.c();
                audienceBuilder.t = false;
            }
            com.google.android.gms.internal.measurement.O0_2.B( (com.google.android.gms.internal.measurement.O0_2)audienceBuilder.s, timestampProtos );
        }

        // A null `timestampLists` yields an empty list, so this section is always set, unlike the
        // timestamp section above.
        java.util.List selectionFilters = this.timestampLists == null ? Collections.emptyList() : new java.util.ArrayList( this.timestampLists.t );
        if( this.timestampLists != null )
        {
            for( Object obj : this.timestampLists.keySet() )
            {
                B1_2 listBuilder = com.google.android.gms.internal.measurement.Q0_2.o();
                int listIndex = (Integer) obj;
                if( listBuilder.t )
                {
                    listBuilder.c();
                    listBuilder.t = false;
                }
                com.google.android.gms.internal.measurement.Q0_2.q( (com.google.android.gms.internal.measurement.Q0_2)listBuilder.s, listIndex );
                // An index whose list is missing still adds an entry carrying only the index.
                java.util.List timestamps = (java.util.List) this.timestampLists.getOrDefault( listIndex, null );
                if( timestamps != null )
                {
                    // Sorts the state's own list in place, so stored lists stay ordered after each
                    // call; for example, [30, 10, 20] becomes [10, 20, 30].
                    java.util.Collections.sort( timestamps );
                    if( listBuilder.t )
                    {
                        listBuilder.c();
                        listBuilder.t = false;
                    }
                    com.google.android.gms.internal.measurement.Q0_2.r( (com.google.android.gms.internal.measurement.Q0_2)listBuilder.s, timestamps );
                }
                selectionFilters.add( (com.google.android.gms.internal.measurement.Q0_2) listBuilder.a() );
            }
        }
        if( audienceBuilder.t )
        {
            audienceBuilder.c();
            audienceBuilder.t = false;
        }
        com.google.android.gms.internal.measurement.O0_2.D( (com.google.android.gms.internal.measurement.O0_2)audienceBuilder.s, selectionFilters );
        if( builder.t )
        {
            builder.c();
            builder.t = false;
        }
        com.google.android.gms.internal.measurement.z0.q( (com.google.android.gms.internal.measurement.z0)builder.s, (com.google.android.gms.internal.measurement.O0_2) audienceBuilder.a() );
        return (com.google.android.gms.internal.measurement.z0) builder.a();
    }

    /**
     * Merges one record into the state. Each of its four fields is applied only when non-null, so
     * a record can change any subset of the state.
     */
    public final void update( EventRecord filter )
    {
        int index = filter.getFilterId();
        java.lang.Boolean isSequence = filter.value;
        if( isSequence != null )
        {
            // `BitSet.set(index, boolean)` clears the bit on false, so a later false record
            // overwrites an earlier true one.
            this.filterValues.set( index, isSequence );
        }

        java.lang.Boolean isRegistered = filter.enabled;
        if( isRegistered != null )
        {
            this.filterEnabled.set( index, isRegistered );
        }

        if( filter.timestamp != null )
        {
            java.util.Map lastTimestamps = this.lastTimestamps;
            Long lastTimestamp = (Long) lastTimestamps.get( index );
            // Integer division drops the remainder; for example, 1,234,999 becomes 1,234. The
            // comparison below therefore uses the divided values.
            long currentTimestamp = filter.timestamp / 1000L;
            // Keep only the latest timestamp per filter
            if( lastTimestamp == null || currentTimestamp > lastTimestamp )
            {
                lastTimestamps.put( index, currentTimestamp );
            }
        }

        if( filter.sequenceTimestamp != null )
        {
            w.k_2 timestampLists = this.timestampLists;
            java.util.List tempTimestampLists2 = (java.util.List) timestampLists.getOrDefault( index, null );
            // Creates and stores the list on first use, so later records for the same index append
            // to it.
            if( tempTimestampLists2 == null )
            {
                tempTimestampLists2 = new java.util.ArrayList();
                timestampLists.put( index, tempTimestampLists2 );
            }
            // An unconditional clear, followed by a second clear that applies only when the flag
            // is on; either one empties the list before this record's timestamp is added.
            if( filter.clearsTimestamps() )
            {
                tempTimestampLists2.clear();
            }
            com.google.android.gms.internal.measurement.c3_2.a();
            // The flag is read again for each record, so a config change takes effect on the next
            // `update`.
            if( ( (AppConfig) this.context.owner ).config.isEnabled( this.appId, ConfigKeys.SEQUENCE_FILTER_FLAG ) && filter.clearsTimestampsIfFlagged() )
            {
                tempTimestampLists2.clear();
            }

            com.google.android.gms.internal.measurement.c3_2.a();
            // With the flag on, duplicate timestamps are skipped
            if( ( (AppConfig) this.context.owner ).config.isEnabled( this.appId, ConfigKeys.SEQUENCE_FILTER_FLAG ) )
            {
                // With the list holding [5], a timestamp of 5,999 divides to 5 and is not added.
                // With the flag off, the else branch would give [5, 5].
                Long sanitizedTimestamp = filter.sequenceTimestamp / 1000L;
                if( !tempTimestampLists2.contains( sanitizedTimestamp ) )
                {
                    tempTimestampLists2.add( sanitizedTimestamp );
                }
            }
            else
            {
                // No duplicate check, so repeated values accumulate in arrival order until
                // `toProto` sorts them.
                tempTimestampLists2.add( ( (long) filter.sequenceTimestamp / 1000L) );
            }
        }
    }

    /**
     * Rebuilds state from stored values. The bit sets and `lastTimestamps` map are kept as passed,
     * not copied, so later changes through `update` act on the caller's objects.
     */
    public AudienceFilterState( MeasurementContext context, String appId, com.google.android.gms.internal.measurement.O0_2 audienceInfo, BitSet filterEnabled, BitSet filterValues, w.b_2 lastTimestamps, w.b_2 timestampLists )
    {
        this.context = context;
        this.appId = appId;
        this.filterEnabled = filterEnabled;
        this.filterValues = filterValues;
        this.lastTimestamps = lastTimestamps;
        // A new map is built instead of keeping the argument, because the argument holds one
        // timestamp per index while this state keeps lists.
        this.timestampLists = new w.b_2( 0, 0 );
        // Each stored timestamp becomes a single-element list
        for( Object obj : timestampLists.keySet() )
        {
            int filterIndex = (Integer) obj;
            java.util.ArrayList localList = new java.util.ArrayList();
            // An index mapped to null yields a list holding one null element.
            localList.add( (Long) timestampLists.getOrDefault( filterIndex, null ) );
            this.timestampLists.put( filterIndex, localList );
        }
        // Marks the state as restored, and `toProto` passes this flag into the result.
        this.isFresh = false;
        this.audienceInfo = audienceInfo;
    }
}
