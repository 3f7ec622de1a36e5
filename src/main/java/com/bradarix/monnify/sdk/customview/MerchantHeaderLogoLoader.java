/*
 * Coroutine body that loads the image at imageUrl with Picasso, rounds it to the merchant header's
 * merchantLogoRadius and returns the bitmap as its result. create makes a new instance holding the
 * same header and URL for each continuation, and invoke creates one and runs its body straight
 * away.
 */
package com.bradarix.monnify.sdk.customview;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlinx.coroutines.CoroutineScope;

import com.bradarix.monnify.sdk.data.RoundedImageTransform;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MerchantHeaderLogoLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String imageUrl;
    public final MonnifyMerchantHeader merchantHeader;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new MerchantHeaderLogoLoader(merchantHeader, imageUrl, continuation);
    }

    public MerchantHeaderLogoLoader(MonnifyMerchantHeader merchantHeader, String imageUrl, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.imageUrl = imageUrl;
        this.merchantHeader = merchantHeader;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MerchantHeaderLogoLoader) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Loads the logo with corners rounded to the header's radius
    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, before any loading.
        ResultKt.throwOnFailure(result);
        RequestCreator imageRequest = Picasso.get().load(imageUrl);
        imageRequest.transform(new RoundedImageTransform(merchantHeader.merchantLogoRadius, 0));
        try {
            // get() blocks until the bitmap has been downloaded and transformed.
            return imageRequest.get();
        } catch (IOException e) {
            // Wrapped as unchecked so the IOException can leave invokeSuspend.
            throw new RuntimeException(e);
        }
    }
}
