package com.welvodex.anp3.data.model.merchantmanager.merchant;

public class MerchantDataResponse {
}
