package com.example.jazireh.dev;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;

/**
 * Starts the app's launcher activity under Robolectric from the command line, with no test class:
 *   mvn -q test-compile exec:java                                  (prints the view tree)
 *   mvn -q test-compile exec:java -Dlauncher.png=launcher.png     (also renders it to a PNG)
 * It hands {@link Body} to RobolectricTestRunner programmatically (surefire never picks it up: its name does not
 * end in Test), asks the package manager for the launcher intent, builds the activity through
 * create/start/resume/visible and prints its view tree.
 */
public final class RunLauncher {
    public static void main(String[] args) throws Exception {
        // Set only when absent, so a -D on the command line overrides it.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        // Native graphics mode is turned on only when a PNG is requested. An explicit
        // robolectric.graphicsMode is left as given.
        if (System.getProperty("launcher.png") != null && System.getProperty("robolectric.graphicsMode") == null) {
            System.setProperty("robolectric.graphicsMode", "NATIVE");   // real pixels (and real text measuring)
        }
        // Request.runner runs Body through RobolectricTestRunner directly, as if it were a test
        // class.
        Result r = new JUnitCore().run(Request.runner(new RobolectricTestRunner(Body.class)));
        // Failures print their stack traces. The exit code below reports success.
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        // Robolectric's "SDK nn Main Thread" is not a daemon thread: exec:java would wait for it forever
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /** Runs inside Robolectric's sandbox. */
    public static class Body {
        @Test
        public void launch() throws Exception {
            // The application and the launcher lookup come from the manifest Robolectric loaded
            // for the app.
            Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Fails clearly here instead of with a null component below.
            if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
            // The class is loaded inside the sandbox that Body runs in. asSubclass throws
            // ClassCastException if it is not an Activity.
            Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            try (ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, launch)) {
                // setup() drives create, start, postCreate, resume and visible, so the view tree
                // has its size.
                Activity a = c.setup().get();
                System.out.println("Launched " + cls.getName() + " (" + a.getTitle() + ")");
                View root = a.getWindow().getDecorView();
                dump(root, "  ");
                String png = System.getProperty("launcher.png");
                if (png != null) {
                    // The bitmap takes the decor view's laid-out size. A 0 width or height is
                    // refused by createBitmap.
                    Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                    root.draw(new Canvas(b));
                    try (FileOutputStream out = new FileOutputStream(png)) {
                        // PNG is lossless, so the quality argument of 100 has no effect.
                        b.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    System.out.println("Wrote " + png);
                }
            }
        }

        private static void dump(View v, String indent) {
            String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
            // Quoted text is shown only for TextViews and their subclasses, such as Button and
            // EditText.
            String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
            System.out.println(indent + v.getClass().getSimpleName() + id + text
                    + " " + v.getWidth() + "x" + v.getHeight());
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                // Pre-order, depth first. Each level is indented two more spaces.
                for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
