package app.json;

import app.callbacks2.ResultHandler;

import W6.X_2;
import W6.k_2;
import W6.l_2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Supplies Gson-backed converters. a encodes request bodies and b decodes responses, each through
 * the Gson adapter for the given type.
 */
public final class GsonConverterFactory extends k_2
{
    public final Gson gson;

    public GsonConverterFactory(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public final l_2 a(final Type type) {
        final TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new JsonRequestBodyConverter(this.gson, adapter);
    }

    @Override
    public final l_2 b(final Type type, final Annotation[] array, final X_2 retrofit) {
        final TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        // The extra arguments are passed to ResultHandler unchanged.
        return new ResultHandler(this.gson, adapter, 14, false);
    }
}
