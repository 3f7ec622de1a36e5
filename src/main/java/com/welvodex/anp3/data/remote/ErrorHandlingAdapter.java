/*
 * Adapts Retrofit calls to the MyCall type so each result reaches a MyCallback on the main thread,
 * as a success, an unauthenticated response, or a readable error message. Retrofit asks
 * ErrorHandlingCallAdapterFactory for an adapter when a service method returns MyCall<T>, and its
 * ErrorHandlingCallAdapter wraps each Retrofit Call in a MyCallAdapter. MyCallAdapter.enqueue
 * posts each outcome to a main-looper Handler and sorts it by HTTP status range. Network failures
 * are turned into messages by throwableExceptionHandler.
 */
package com.welvodex.anp3.data.remote;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class ErrorHandlingAdapter {
    public interface MyCall<T> {
        void cancel();

        void enqueue(MyCallback<T> callback);

        MyCall<T> clone();
    }

    /**
     * Each enqueue ends in exactly one of these methods, and always on the handler's thread.
     */
    public interface MyCallback<T> {
        void success(Response<T> response);

        void unauthenticated(Response<?> errorResponse);

        void exceptionError(String error);

        void platformError(String error);
    }

    public static class MyCallAdapter<T> implements MyCall<T> {
        private final Call<T> call;
        private final Executor callbackExecutor;
        private final Handler handler;

        public MyCallAdapter(Call<T> call, Executor callbackExecutor, Handler handler) {
            this.call = call;
            this.callbackExecutor = callbackExecutor;
            this.handler = handler;
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public void enqueue(MyCallback<T> callback) {
            call.enqueue(new Callback<T>() {
                @Override
                public void onFailure(final Call<T> call, final Throwable t) {
                    try {
                        // The throwable is turned into user-facing text before it reaches the
                        // callback. Any exception raised while posting is wrapped in a
                        // RuntimeException.
                        handler.post(() -> callback.exceptionError(throwableExceptionHandler(t)));
                    } catch (Exception ex) {
                        throw new RuntimeException(ex);
                    }
                }

                @Override
                public void onResponse(final Call<T> call, final Response<T> response) {
                    handler.post(() -> {
                        // raw().code() is the HTTP status of the underlying OkHttp response and
                        // does not depend on whether the body converted.
                        int statusCode = response.raw().code();

                        // Dispatch is by status range. For example, 404 goes to handleClientErrors
                        // for the not-found text, 503 goes to handleServerError, and 304 falls to
                        // the final branch as an exceptionError.
                        if (statusCode >= 200 && statusCode < 300) {
                            // Success (2xx)
                            callback.success(response);
                        } else if (statusCode >= 400 && statusCode < 500) {
                            // Client error (4xx)
                            handleClientErrors(statusCode, response, callback);
                        } else if (statusCode >= 500 && statusCode < 600) {
                            // Server error (5xx)
                            handleServerError(statusCode, callback);
                        } else {
                            // Unexpected response code
                            callback.exceptionError(new RuntimeException("Unexpected response " + response).getMessage());
                        }
                    });
                }
            });
        }

        @Override
        public MyCall<T> clone() {
            // A Retrofit Call can be executed only once, so a retry needs this clone: a fresh call
            // that shares the same executor and handler.
            return new MyCallAdapter<>(call.clone(), callbackExecutor, handler);
        }

        /**
         * 401 is the only client code that hands the response itself to the callback, through
         * unauthenticated, so the caller can inspect it. Each other listed code gets fixed text,
         * and unlisted codes such as 409 or 422 get the generic invalid-request message.
         */
        private void handleClientErrors(int statusCode, Response<T> response, MyCallback<T> callback) {
            if (statusCode == 400) {
                callback.platformError("No data available for this request");
            } else if (statusCode == 401) {
                callback.unauthenticated(response);
            } else if (statusCode == 403) {
                callback.platformError("Sorry, you do not have permission to view this page. If you think this is a mistake, contact support");
            } else if (statusCode == 404) {
                callback.platformError("Sorry, we could not find the page you are looking for. Check the URL and try again");
            } else if (statusCode == 405) {
                callback.platformError("It seems the action you are trying to perform is not allowed. Please check your request and try again");
            } else {
                callback.platformError("Invalid request. Please check your input and try again.");
            }
        }

        /**
         * 500 to 505 each have their own text; any other 5xx code, such as 599, gets the generic
         * message.
         */
        private void handleServerError(int statusCode, MyCallback<T> callback) {
            if (statusCode == 500) {
                callback.platformError("Something went wrong on our end. Please try again later or contact support team.");
            } else if (statusCode == 501) {
                callback.platformError("Sorry, this feature is not available yet. We are working on it, please check back soon.");
            } else if (statusCode == 502) {
                callback.platformError("It is not you, it is from us. Please refresh or try again later");
            } else if (statusCode == 503) {
                callback.platformError("Our service is currently unavailable. We are working to resolve it. Please try again later.");
            } else if (statusCode == 504) {
                callback.platformError("The request took too long to process. Please refresh or try again in few minutes.");
            } else if (statusCode == 505) {
                callback.platformError("Oops! Your browser is using an unsupported version. Please update your browser or try a different one");
            } else {
                callback.platformError("Internal Server Error. We apologize for the inconvenience. Please try again later.");
            }
        }
    }

    public static class ErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null declines the return type, so Retrofit moves on to the next registered
            // factory.
            if (getRawType(returnType) != MyCall.class) {
                return null;
            }
            // A bare MyCall without a type argument fails here, when Retrofit looks up the adapter
            // for that service method.
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalStateException("MyCall must have generic type (e.g., MyCall<ResponseBody>)");
            }
            // For MyCall<User> this yields User, which Retrofit uses to pick the converter for the
            // response body.
            Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            Executor callbackExecutor = retrofit.callbackExecutor();
            // A Handler from createAsync posts asynchronous messages on the main looper, so they
            // are not held behind display sync barriers. Each adapter gets its own Handler.
            Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());

            return new ErrorHandlingCallAdapter<>(responseType, callbackExecutor, handler);
        }

        public static final class ErrorHandlingCallAdapter<R> implements CallAdapter<R, MyCall<R>> {
            private final Type responseType;
            private final Executor callbackExecutor;
            private final Handler handler;

            public ErrorHandlingCallAdapter(Type responseType, Executor callbackExecutor, Handler handler) {
                this.responseType = responseType;
                this.callbackExecutor = callbackExecutor;
                this.handler = handler;
            }

            @Override
            public Type responseType() {
                return this.responseType;
            }

            @Override
            public MyCall<R> adapt(Call<R> call) {
                return new MyCallAdapter<>(call, callbackExecutor, handler);
            }
        }
    }

    /**
     * The order matters because UnknownHostException, SocketTimeoutException and ConnectException
     * are all IOException subclasses; checking IOException first would hide them. Any non-IO
     * throwable gets "Request failed! " plus its message, which reads "null" when the message is
     * absent.
     */
    public static String throwableExceptionHandler(Throwable t) {
        if (t instanceof UnknownHostException) {
            return "We’re having trouble connecting to the server. Please retry later.";
        } else if (t instanceof SocketTimeoutException) {
            return "Connection timed out. Please try again later.";
        } else if (t instanceof ConnectException) {
            return "Failed to connect. Please check your network and try again";
        } else if (t instanceof IOException) {
            return "An error occurred while processing your request. Please try again";
        } else {
            return "Request failed! " + t.getMessage();
        }
    }

}
