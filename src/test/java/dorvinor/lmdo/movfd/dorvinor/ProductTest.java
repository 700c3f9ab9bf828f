/*
 * Robolectric tests of the Product screen: sharing, the bookmark toggle, the text-size bar, the
 * social links and Up. The bookmark is checked both in the SQLite table Languages and in the
 * default SharedPreferences. The tests reuse AppTest's tree and start helper. Buttons are found
 * through views(), which searches the window by visible label, so a changed label breaks the
 * lookup.
 */
package dorvinor.lmdo.movfd.dorvinor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import dorvinor.lmdo.movfd.dorvinor.favorite.SQLiteDatabaseHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductTest {
    /**
     * The preference key expected for food K in class Grills takes the form "food ، class". K is
     * one character, matching the tree.
     */
    static final String KEY = "K ، Grills";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void writeTree() throws Exception {
        AppTest.useTree(folder);
    }

    static Product basbousa() {
        return AppTest.start(Product.class, AppTest.product("Sweets", "Eastern", "Basbousa"));
    }

    static Product k() {
        return AppTest.start(Product.class, AppTest.product("Grills", "Meat", "K"));
    }

    /** The views of the screen that show the text. */
    static ArrayList<View> views(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Searches the whole decor view, so toolbar items and body views are both found by their
        // text.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    static Menu menu(Product product) {
        // The saved item is read from the toolbar with id tt, the one the screen's menu is
        // inflated into.
        return ((Toolbar) product.findViewById(R.id.tt)).getMenu();
    }

    static int icon(Product product) {
        // getCreatedFromResId returns the resource id the icon was loaded from, so it can be
        // compared with R.drawable.save or R.drawable.save_pressed.
        return shadowOf(menu(product).findItem(R.id.saved).getIcon()).getCreatedFromResId();
    }

    static void tapSaved(Product product) {
        menu(product).performIdentifierAction(R.id.saved, 0);
        // Idles after the tap so that posted work has run before the store and the icon are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static int savedRows() {
        // Counts the stored rows for Grills/Meat/K; try-with-resources closes the cursor.
        try (Cursor cursor = new SQLiteDatabaseHandler(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT clss FROM Languages WHERE clss = ? AND type = ? AND food = ?", new String[]{"Grills", "Meat", "K"})) {
            return cursor.getCount();
        }
    }

    @Test
    public void shareSendsTitleAndMethod() {
        Product product = basbousa();
        views(product, "مشاركة").get(0).performClick();
        Intent chooser = shadowOf(product).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String shown = ((TextView) product.findViewById(R.id.procedure)).getText().toString();
        assertEquals("Basbousa ، Sweets\n\n" + shown, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(product.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void bookmarkAddsThenRemovesAndMenuFollowsTheStore() {
        Product product = k();
        assertEquals(R.drawable.save, icon(product));
        tapSaved(product);
        assertEquals(1, savedRows());
        assertEquals("K", preferences().getString(KEY, null));
        assertEquals(R.drawable.save_pressed, icon(product));
        assertEquals(1, views(product, "تم الاضافة الي المفضلة").size());

        // A new Product must read the stored state, so its icon starts pressed without any tap.
        product = k();
        assertEquals(R.drawable.save_pressed, icon(product));
        tapSaved(product);
        assertEquals(0, savedRows());
        // Removing a bookmark leaves an empty string under the key rather than deleting it, which
        // the next test relies on.
        assertEquals("", preferences().getString(KEY, null));
        assertEquals(R.drawable.save, icon(product));
        assertEquals(1, views(product, "تم الحذف من المفضلة").size());
    }

    @Test
    public void storedEmptyValueReadsAsNotBookmarked() {
        // An empty stored value must count as not bookmarked, so the first tap adds the recipe.
        preferences().edit().putString(KEY, "").commit();
        Product product = k();
        assertEquals(R.drawable.save, icon(product));
        tapSaved(product);
        assertEquals(1, savedRows());
        assertEquals("K", preferences().getString(KEY, null));
    }

    @Test
    public void textSizeFollowsTheBarAndIsSaved() {
        Product product = basbousa();
        TextView procedure = product.findViewById(R.id.procedure);
        // 50 is the size expected when no "fontsize" has been saved yet.
        assertEquals(50f, procedure.getTextSize(), 0f);
        SeekBar bar = product.findViewById(R.id.seekbar);
        bar.setProgress(30);
        // The bar's progress is applied directly as the text size, so 30 gives 30.
        assertEquals(30f, procedure.getTextSize(), 0f);
        // The size is saved only when tracking stops, so the test calls the listener itself.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(30f, preferences().getFloat("fontsize", 0), 0f);
        // A new screen must start at the saved 30, not at the default 50.
        procedure = basbousa().findViewById(R.id.procedure);
        assertEquals(30f, procedure.getTextSize(), 0f);
    }

    @Test
    public void socialLinksOpenThePages() {
        Product product = basbousa();
        views(product, "Facebook").get(0).performClick();
        Intent facebook = shadowOf(product).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals(product.getString(R.string.page_facebook), facebook.getDataString());
        views(product, "Instagram").get(0).performClick();
        assertEquals(product.getString(R.string.page_insta), shadowOf(product).getNextStartedActivity().getDataString());
        views(product, "WhatsApp").get(0).performClick();
        Intent whatsapp = shadowOf(product).getNextStartedActivity();
        assertEquals("com.whatsapp/com.whatsapp.Conversation", whatsapp.getComponent().flattenToString());
        // The WhatsApp chat is opened by component, with a jid made of the page_whatsapp number
        // plus "@s.whatsapp.net".
        assertEquals(product.getString(R.string.page_whatsapp) + "@s.whatsapp.net", whatsapp.getStringExtra("jid"));
    }

    @Test
    public void upFinishesTheScreen() {
        Product product = basbousa();
        // Selecting android.R.id.home must finish the activity.
        shadowOf(product).clickMenuItem(android.R.id.home);
        assertTrue(product.isFinishing());
    }
}
