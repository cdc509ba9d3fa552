/*
 * Turns a text response into a result for a waiting ResultCallback. Type 0 reads a link from a
 * JSON object and resumes with a UrlResult. Any other type maps the text to a video list and
 * resumes with the list, or with null on a parse error. Error responses resume with the same
 * fallbacks.
 */
package app.video;

import com.Anull.VideoListType;
import com.google.gson.JsonParseException;

import checks.NullChecks;
import continuations.ResultCallback;
import continuations.SafeResultCallback;
import json.JsonMapper;
import network.FailureListener;
import network.ResponseListener;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler implements ResponseListener, FailureListener {
    public final ResultCallback callback;
    public final int type;

    public ResponseHandler(int type, SafeResultCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    public void onResponse(String response) {
        int mode = this.type;
        ResultCallback callback = this.callback;
        switch (mode) {
            case 0:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A response code of 200 resumes the callback with the link. Any other code, or a
                    // JSONException, resumes it with an unsuccessful UrlResult.
                    if (jsonObject.getInt("response") == 200) {
                        // For {"response":200,"beast_url":"x"} the callback gets UrlResult("x",
                        // true); a 200 without beast_url makes getString throw JSONException,
                        // which ends in an unsuccessful result.
                        String string = jsonObject.getString("beast_url");
                        NullChecks.checkExpression(string, "jsonObject.getString(\"beast_url\")");
                        callback.resume(new UrlResult(string, true));
                        return;
                    }
                    callback.resume(new UrlResult("", false));
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.resume(new UrlResult("", false));
                    return;
                }
            default:
                try {
                    // VideoListType supplies the target Type for the mapper, and the result is
                    // cast to ArrayList.
                    Type type = new VideoListType().getType();
                    callback.resume((ArrayList) new JsonMapper().fromJson(response, type));
                    return;
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    // Malformed JSON resumes with null rather than an empty list.
                    callback.resume(null);
                    return;
                }
        }
    }

    public void onErrorResponse(Exception error) {
        // A failed link request resumes an unsuccessful UrlResult, a failed list request null.
        this.callback.resume(this.type == 0 ? new UrlResult("", false) : null);
    }
}
