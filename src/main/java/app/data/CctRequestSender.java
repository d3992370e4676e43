/*
 * Bundles three callback roles in one class, keyed by the integer type and the untyped target.
 * Type 0 hands a database call to RoomDatabase. Any other type treats the target as a CctBackend
 * and sends a BackendRequest as a gzip-compressed JSON POST, turning the HTTP outcome into a
 * BackendResponse that carries a status code, an optional redirect URL and a wait hint for the
 * next request. The list click listener ignores the type and forwards to a suggested-cities
 * controller. Checked exceptions thrown inside apply leave it unchecked through sneakyThrow.
 */
package app.data;

import android.view.View;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.firebase.encoders.EncodingException;
import com.linearlistview.LinearListView;
import com.ralnotec.sdk.base.locationpicker.controller.BaseSuggestedCitiesController;

import app.transport.CctBackend;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class CctRequestSender implements Function, com.google.android.datatransport.runtime.retries.Function, LinearListView.OnItemClickListener {
    public final int type;
    public final Object target;

    public CctRequestSender(Object p0, int i) {
        this.type = i;
        this.target = p0;
    }

    @Override
    public final Object apply(Object p0) {
        try {
            switch (this.type) {
                case 0:
                    return RoomDatabase.a((RoomDatabase) this.target, (SupportSQLiteDatabase) p0);
                default: {
                    CctBackend backend = (CctBackend) this.target;
                    CctBackend.BackendRequest request = (CctBackend.BackendRequest) p0;
                    Logging.i("CctTransportBackend", "Making request to: %s", request.url);
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend instance.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed here; a 301, 302 or 307 is handed back with its
                    // Location so the caller decides whether to send again to the new URL.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    // The body is gzip-compressed below, so the request declares that encoding to
                    // match.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Try-with-resources closes the gzip stream, which writes its trailer, before
                    // the response code is read.
                    try (OutputStream outputStream = connection.getOutputStream();
                            OutputStream stream = new GZIPOutputStream(outputStream)) {
                        backend.dataEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(stream)));
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctBackend.BackendResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctBackend.BackendResponse(400, null, 0L);
                    }
                    // getResponseCode waits for the server's answer, so an IOException here is not
                    // mapped to a status and escapes to the outer catch.
                    int responseCode = connection.getResponseCode();
                    Logging.i("CctTransportBackend", "Status Code: %d", responseCode);
                    Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                    Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                    // For example a 307 whose Location names another host returns code 307, that
                    // URL and zero wait; if the Location header is absent, building the URL fails
                    // and the exception propagates.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        return new CctBackend.BackendResponse(responseCode, new URL(location), 0L);
                    }
                    // Any other non-200 code, including other 2xx codes such as 204, is returned
                    // as is without reading a body.
                    if (responseCode != 200) {
                        return new CctBackend.BackendResponse(responseCode, null, 0L);
                    }
                    // The body is gunzipped only when the server labels it gzip; otherwise the raw
                    // stream is parsed.
                    try (InputStream inputStream = connection.getInputStream();
                            InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                    ? new GZIPInputStream(inputStream)
                                    : inputStream) {
                        // The parsed LogResponse supplies how long the server asks the sender to
                        // wait before its next request.
                        long nextRequestWaitMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(stream)))
                                .getNextRequestWaitMillis();
                        return new CctBackend.BackendResponse(responseCode, null, nextRequestWaitMillis);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions such as a failed URL parse leave apply, whose signature
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onItemClick(LinearListView linearListView, View view, int i, long j) {
        // The click handler ignores type, so the target must be a BaseSuggestedCitiesController
        // whatever type was set.
        BaseSuggestedCitiesController.handleSuggestedCityClick((BaseSuggestedCitiesController) this.target, linearListView, view, i, j);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
