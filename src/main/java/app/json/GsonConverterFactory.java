/*
 * Plugs a Gson instance into Retrofit so that request and response bodies are converted through
 * Gson's adapter for each declared type. Both factory methods get that adapter with
 * TypeToken.get(type). Request bodies go to JsonRequestBodyConverter, and response bodies go to
 * ResultHandler.
 */
package app.json;

import app.callbacks2.ResultHandler;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonConverterFactory extends Converter.Factory
{
    /**
     * This one Gson supplies the type adapters and, inside JsonRequestBodyConverter, the JSON
     * writer.
     */
    public final Gson gson;

    public GsonConverterFactory(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter requestBodyConverter(final Type type, final Annotation[] parameterAnnotations, final Annotation[] methodAnnotations, final Retrofit retrofit) {
        final TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new JsonRequestBodyConverter(this.gson, adapter);
    }

    @Override
    public final Converter responseBodyConverter(final Type type, final Annotation[] array, final Retrofit retrofit) {
        final TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new ResultHandler(this.gson, adapter, 14, false);
    }
}
