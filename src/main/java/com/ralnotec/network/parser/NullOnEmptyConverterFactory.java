package com.ralnotec.network.parser;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * To handle an empty response body.
 * On getting one Retrofit will give a null response instead of throwing an exception
 */

public class NullOnEmptyConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This factory wraps the converter after itself, so it must be registered before the
        // converter it wraps.
        final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return body -> readBody(delegate, body);
    }

    private static Object readBody(@SuppressWarnings("rawtypes") Converter converter, ResponseBody body) throws IOException {
        // Only a length of exactly zero gives null. An unknown length of -1 still goes to the
        // delegate.
        if (body.contentLength() == 0) {
            return null;
        }
        return converter.convert(body);
    }
}
