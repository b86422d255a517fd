/*
 * Runs one HTTP GET off the main thread through AsyncTaskLoader and parses the whole response body
 * as a single JSON object. onStartLoading forces a fresh load each time the loader starts, so no
 * result is kept between starts. Network, HTTP error and parse failures all come back as a null
 * result rather than an exception.
 */
package loaders;

import android.content.Context;
import android.os.Bundle;

import androidx.loader.content.AsyncTaskLoader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/** Fetches the bundle's "urlKey" and delivers the body as JSON, or null when that fails. */
public class JsonLoader extends AsyncTaskLoader<JSONObject> {

    private final String url;

    public JsonLoader(Context context, Bundle bundle) {
        super(context);
        // A missing key leaves url null. new URL(null) then throws MalformedURLException, an
        // IOException, so the load returns null.
        url = bundle.getString("urlKey");
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public JSONObject loadInBackground() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                StringBuilder body = new StringBuilder();
                // Lines are joined again with newlines, which JSON treats as whitespace.
                for (String line; (line = reader.readLine()) != null; ) {
                    body.append(line).append('\n');
                }
                return new JSONObject(body.toString());
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
