package network.requests;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One Volley queue for the whole app, made on the application context the first time it is asked for
 * (and again if the application is a new one).
 */
public class RequestQueueSingleton {
    private static RequestQueueSingleton instance;
    private final Context appContext;
    private final RequestQueue requestQueue;

    /**
     * Holds only an application context, so the queue never keeps an activity alive.
     */
    private RequestQueueSingleton(Context appContext) {
        this.appContext = appContext;
        requestQueue = Volley.newRequestQueue(appContext);
    }

    /**
     * Synchronized so that two threads asking at once get the same queue.
     */
    public static synchronized RequestQueueSingleton getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Compared by identity. A different Application object, as a fresh test environment has,
        // gets a new queue bound to it, and the old instance is dropped.
        if (instance == null || instance.appContext != appContext) {
            instance = new RequestQueueSingleton(appContext);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
