package com.welvodex.anp3.horizon;

/**
 * The terminal part of the base app's parameter record (see horizonInfo.Params). The app reads
 * none of its values; Gson skips the JSON members it does not declare.
 */
public class Terminal {
}
