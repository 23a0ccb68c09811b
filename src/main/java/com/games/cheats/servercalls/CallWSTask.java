/*
 * Runs a web request off the UI thread and passes the response body to a GetJSONListener, along
 * with a type tag. onPreExecute opens a progress dialog, doInBackground GETs each URL in order,
 * and onPostExecute closes the dialog before calling the listener on the UI thread.
 */
package com.games.cheats.servercalls;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * CallWebServiceTask to fetch JSON data from Server and call respective UI Updation.
 *
 */
public class CallWSTask extends AsyncTask<Object, Integer, String> {

    ProgressDialog progressDialog;
    private String responseStr;
    private GetJSONListener getJSONListener;
    private Context mContext;
    private String mType;
    /**
     * Nothing in this class assigns pos, so the listener always receives 0.
     */
    private int pos;

    public CallWSTask(Context context, GetJSONListener listener, String type) {
        getJSONListener = listener;
        mContext = context;
        mType = type;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // mContext must be able to host a dialog, such as an Activity.
        progressDialog = ProgressDialog.show(mContext, "Please Wait!", "Fetching videos...\t");
    }

    @Override
    protected String doInBackground(Object... urls) {
        DefaultHttpClient httpclient = JSONHelpers.getNewHttpClient();
        for (Object url : urls) {
            Log.e("Url:", url.toString());
            HttpGet httpGet = new HttpGet(url.toString());
            try {
                HttpResponse response = httpclient.execute(httpGet);
                HttpEntity entity = response.getEntity();
                // Each successful URL overwrites responseStr. When a request fails, the earlier
                // value is kept, or null if no request has succeeded, and the listener then gets
                // null.
                responseStr = EntityUtils.toString(entity);
                Log.e("Response:", responseStr);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The client is shut down after the loop, once every URL has been tried.
        httpclient.getConnectionManager().shutdown();
        return responseStr;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        // responseStr is the same value as result, since doInBackground returned it.
        getJSONListener.onRemoteCallComplete(responseStr, mType, pos);
    }

}
