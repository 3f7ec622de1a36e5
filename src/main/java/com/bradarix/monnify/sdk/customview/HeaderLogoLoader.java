/*
 * Coroutine body that fetches the image at imageUrl through Picasso, rounds it using the header
 * view's merchantLogoRadius and returns the bitmap as the coroutine's result. create copies the
 * header and URL into a fresh instance for a new continuation, and invoke builds that instance and
 * runs its body at once.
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

public final class HeaderLogoLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String imageUrl;
    public final MonnifyHeaderView headerView;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new HeaderLogoLoader(headerView, imageUrl, continuation);
    }

    public HeaderLogoLoader(MonnifyHeaderView headerView, String imageUrl, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.imageUrl = imageUrl;
        this.headerView = headerView;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HeaderLogoLoader) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Loads the logo with corners rounded to the header's radius
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result holds a failure, before any loading starts.
        ResultKt.throwOnFailure(result);
        RequestCreator imageRequest = Picasso.get().load(imageUrl);
        imageRequest.transform(new RoundedImageTransform(headerView.merchantLogoRadius, 0));
        try {
            // get() loads synchronously, so the calling thread waits for the download and the
            // transform.
            return imageRequest.get();
        } catch (IOException e) {
            // Wrapped as unchecked so the IOException can leave invokeSuspend.
            throw new RuntimeException(e);
        }
    }
}
