package com.bradarix.monnify.sdk.customview;

import D5.A_2;
import D5.G_2;

import H6.s;

import com.bradarix.monnify.sdk.data.RoundedImageTransform;

import x6.p_2;

public final class HeaderLogoLoader extends r6.i_2 implements p_2 {

    public final String imageUrl;
    public final MonnifyHeaderView headerView;

    /**
     * Each call builds a new instance with the same header and URL; obj is not used.
     */
    @Override
    public final p6.d_2 a(Object obj, p6.d_2 continuation) {
        return new HeaderLogoLoader(headerView, imageUrl, continuation);
    }

    public HeaderLogoLoader(MonnifyHeaderView headerView, String imageUrl, p6.d_2 continuation) {
        super(2, continuation);
        this.imageUrl = imageUrl;
        this.headerView = headerView;
    }

    /**
     * The body runs on a fresh instance, not on this one.
     */
    @Override
    public final Object b(Object scope, Object continuation) {
        return ((HeaderLogoLoader) a((s) scope, (p6.d_2) continuation)).f(l6.i_2.a);
    }

    // Loads the logo with corners rounded to the header's radius
    @Override
    public final Object f(Object result) {
        J3.d_2.C(result);
        G_2 imageRequest = A_2.d().e(imageUrl);
        // The radius is read from the header when the body runs, not when the loader is built.
        imageRequest.f(new RoundedImageTransform(headerView.merchantLogoRadius, 0));
        return imageRequest.b();
    }
}
