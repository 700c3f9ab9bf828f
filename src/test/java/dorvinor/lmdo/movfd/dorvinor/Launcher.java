package dorvinor.lmdo.movfd.dorvinor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as the device's launcher would and prints the classes that the
 * main screen lists. Not a test: the README's start command runs it on stubs/sample.json.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest, so this starts whichever activity is declared
        // as launcher, not MainActivity by name.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();
        // Runs the posted database answer; before it the list has no rows.
        shadowOf(Looper.getMainLooper()).idle();
        // If "firebase.database.file" is unset, the read fails, the list gets no adapter and
        // nothing prints.
        RecyclerView list = activity.findViewById(R.id.lst);
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(((TextView) list.getChildAt(i).findViewById(R.id.buton)).getText());
        }
    }
}
