/*
 * Robolectric tests that walk the screens from MainActivity to Home to Product over the small JSON
 * tree in TREE. Before each test the tree is written to a fresh temporary file, and a system
 * property points the database at it. start() then idles the main looper, so the database answer
 * posted there has filled the screen before any assertion. ProductTest reuses the static helpers
 * here.
 */
package dorvinor.lmdo.movfd.dorvinor;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Sweets holds two types with one food each, and Grills holds one type with one food. So the
     * main list has 2 rows, and Home for Sweets lists Basbousa then Cake.
     */
    static final String TREE = "{\"departs\":{"
            + "\"Sweets\":{\"Eastern\":{\"Basbousa\":{\"way\":\"Mix and bake.\"}},\"Western\":{\"Cake\":{\"way\":\"Whisk.\"}}},"
            // A one-character food name, as the bookmark's stored-name test reads it.
            + "\"Grills\":{\"Meat\":{\"K\":{\"way\":\"Grill.\"}}}}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void writeTree() throws Exception {
        // Runs before every test, so each test reads its own new file, and TemporaryFolder deletes
        // the file afterwards.
        useTree(folder);
    }

    /** Points the database stand-in at a file holding TREE. */
    static void useTree(TemporaryFolder folder) throws Exception {
        File file = folder.newFile("db.json");
        Files.write(file.toPath(), TREE.getBytes(StandardCharsets.UTF_8));
        // The database reads this property on each getReference, so it has to be set before any
        // activity starts.
        System.setProperty("firebase.database.file", file.getPath());
    }

    /** Starts the activity with the intent and runs the database callback it waits for. */
    static <T extends AppCompatActivity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // The database answer is posted to the main looper, and idling runs it so that lists are
        // filled before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Intent product(String clss, String type, String food) {
        return new Intent().putExtra("class", clss).putExtra("type", type).putExtra("food", food);
    }

    @Test
    public void mainListsClassesAndTapOpensHome() {
        MainActivity main = start(MainActivity.class, new Intent());
        RecyclerView list = main.findViewById(R.id.lst);
        // Two rows, Sweets and Grills, in file order.
        assertEquals(2, list.getChildCount());
        assertEquals("Sweets", ((TextView) list.getChildAt(0)).getText().toString());
        // Row 1 is Grills, so Home must receive "Grills" under "n".
        list.getChildAt(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        assertEquals("Grills", next.getStringExtra("n"));
    }

    @Test
    public void homeListsRecipesAndTapOpensProduct() {
        Home home = start(Home.class, new Intent().putExtra("n", "Sweets"));
        ListView list = home.findViewById(R.id.llst);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Basbousa", list.getAdapter().getItem(0));
        // Position 1 maps through Home's parallel lists to type Western and food Cake.
        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Product.class.getName(), next.getComponent().getClassName());
        assertEquals("Sweets", next.getStringExtra("class"));
        assertEquals("Western", next.getStringExtra("type"));
        assertEquals("Cake", next.getStringExtra("food"));
    }

    @Test
    public void productShowsTheStoredMethod() {
        Product product = start(Product.class, product("Sweets", "Eastern", "Basbousa"));
        TextView procedure = product.findViewById(R.id.procedure);
        assertEquals(" طريقة تحضير Basbousa في Sweets :  \n \nMix and bake.", procedure.getText().toString());
        // A recipe with no method stored opens with the method left empty.
        procedure = start(Product.class, product("Sweets", "Eastern", "Kunafa")).findViewById(R.id.procedure);
        // Kunafa is not in the tree, so the method text is expected to stay empty.
        assertEquals("", procedure.getText().toString());
    }
}
