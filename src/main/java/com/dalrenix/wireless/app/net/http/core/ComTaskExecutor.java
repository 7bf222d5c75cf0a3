package com.dalrenix.wireless.app.net.http.core;

import android.os.AsyncTask;

/**
 * Runs doInBackground on a worker thread and hands its result to onPostExecute on the main
 * thread; execute(params) starts it.
 */
public abstract class ComTaskExecutor<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
