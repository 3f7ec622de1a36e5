/*
 * Serializes an object into a JSON request body. The adapter writes UTF-8 into an in-memory okio
 * buffer, and the buffered bytes become an OkHttp RequestBody typed application/json.
 */
package app.json;

import retrofit2.Converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

public final class JsonRequestBodyConverter implements Converter
{
    public static final Charset UTF_8;
    public static final MediaType json;
    public final TypeAdapter adapter;
    public final Gson gson;

    static {
        UTF_8 = Charset.forName("UTF-8");
        json = MediaType.get("application/json; charset=UTF-8");
    }

    public JsonRequestBodyConverter(final Gson gson, final TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(final Object o) throws IOException {
        final Buffer buffer = new Buffer();
        // newJsonWriter applies this Gson instance's writer settings, and the OutputStreamWriter
        // encodes the characters as UTF-8 bytes in the buffer.
        final JsonWriter jsonWriter = this.gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(), JsonRequestBodyConverter.UTF_8));
        this.adapter.write(jsonWriter, o);
        // Closing the writer flushes the characters still held by the OutputStreamWriter into the
        // buffer; reading the buffer before this could miss the end of the JSON.
        jsonWriter.close();
        // Copies every buffered byte into a ByteString that backs the body.
        return RequestBody.create(JsonRequestBodyConverter.json, buffer.readByteString(buffer.size()));
    }
}
