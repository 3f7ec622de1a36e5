package com.welvodex.anp3.data.model.aggregator;

public class SupportDetailsResponse {
}
