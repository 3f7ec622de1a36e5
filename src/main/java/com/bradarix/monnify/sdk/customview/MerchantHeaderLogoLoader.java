package com.bradarix.monnify.sdk.customview;

import D5.A_2;
import D5.G_2;

import H6.s;

import com.bradarix.monnify.sdk.data.RoundedImageTransform;

import x6.p_2;

public final class MerchantHeaderLogoLoader extends r6.i_2 implements p_2 {

    public final String imageUrl;
    public final MonnifyMerchantHeader merchantHeader;

    /**
     * Returns a new instance with the same merchant header and URL; obj is ignored.
     */
    @Override
    public final p6.d_2 a(Object obj, p6.d_2 continuation) {
        return new MerchantHeaderLogoLoader(merchantHeader, imageUrl, continuation);
    }

    public MerchantHeaderLogoLoader(MonnifyMerchantHeader merchantHeader, String imageUrl, p6.d_2 continuation) {
        super(2, continuation);
        this.imageUrl = imageUrl;
        this.merchantHeader = merchantHeader;
    }

    /**
     * The body runs on a freshly built instance rather than on this one.
     */
    @Override
    public final Object b(Object scope, Object continuation) {
        return ((MerchantHeaderLogoLoader) a((s) scope, (p6.d_2) continuation)).f(l6.i_2.a);
    }

    // Loads the logo with corners rounded to the header's radius
    @Override
    public final Object f(Object result) {
        J3.d_2.C(result);
        G_2 imageRequest = A_2.d().e(imageUrl);
        // The merchant header's radius is read at run time, so later changes to it still apply.
        imageRequest.f(new RoundedImageTransform(merchantHeader.merchantLogoRadius, 0));
        return imageRequest.b();
    }
}
