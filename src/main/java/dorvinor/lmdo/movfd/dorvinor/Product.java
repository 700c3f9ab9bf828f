/*
 * Shows one recipe. The category, type and dish names arrive as the extras "class", "type" and
 * "food", and the preparation text is read once from Firebase Realtime Database under
 * departs/class/type/food/way. The screen also loads a banner ad, applies a bundled font and lets
 * a seek bar resize the preparation text, keeping the size in default shared preferences. It
 * offers sharing and social-page buttons. A bookmark menu item toggles the dish in an SQLite
 * favorites table and mirrors that state in shared preferences under the key "food ، class", which
 * onCreateOptionsMenu reads to pick the icon.
 */
package dorvinor.lmdo.movfd.dorvinor;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Objects;

import dorvinor.lmdo.movfd.dorvinor.favorite.SQLiteDatabaseHandler;

public class Product extends AppCompatActivity {
    /**
     * Stays null until the Firebase read returns a value, then holds the heading plus the method
     * text; shareText appends it as it stands.
     */
    public String description;
    ImageView imageView;
    ProgressBar progressBar;
    TextView t_ing, t_proc, t_title, sizeHint;
    /**
     * Filled from the extras "type", "food" and "class" respectively, and left null when the
     * intent carries no extras.
     */
    String title, food, id;
    DatabaseReference dref;
    SharedPreferences preferences;
    Typeface tf;
    SeekBar seekBar;
    private CollapsingToolbarLayout collapsingToolbarLayout;

    private PendingIntent pendingIntent;

    private AdView mAdView;

    private void dynamicToolbarColor(){
        collapsingToolbarLayout.setContentScrimColor(ContextCompat.getColor(getBaseContext(),R.color.colorPrimary));
        collapsingToolbarLayout.setStatusBarScrimColor(ContextCompat.getColor(getBaseContext(),R.color.colorPrimary));
    }
    private void toolbarTextAppearance(){
        collapsingToolbarLayout.setCollapsedTitleTypeface(tf);
        collapsingToolbarLayout.setExpandedTitleTypeface(tf);
    }

    /**
     * Opens the URL stored in a string resource with ACTION_VIEW; startActivity throws if no
     * installed app handles it.
     */
    public void Facebook(View v) {
        Intent t = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.page_facebook)));
        startActivity(t);
    }

    public void Instagram(View v) {
        Intent t = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.page_insta)));
        startActivity(t);
    }

    public void Whatsapp(View v) {
        Intent sendIntent = new Intent(Intent.ACTION_MAIN);
        // Addresses the WhatsApp conversation activity by component name, so the intent resolves
        // only if that app and activity exist.
        sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
        // The resource must hold only digits that fit in a long, or parseLong throws; the number
        // is turned back into text and given the @s.whatsapp.net suffix as the jid extra.
        sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(Long.parseLong(getString(R.string.page_whatsapp)) + "") + "@s.whatsapp.net");
        startActivity(sendIntent);
    }

    public void fab(View v) {
        shareText();
    }

    private void shareText() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The shared text repeats the toolbar title "food ، class", then a blank line, then
            // the description.
            intent.putExtra(Intent.EXTRA_TEXT, food + " ، " + id + "\n\n" + description);
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            startActivity(Intent.createChooser(intent, "مشاركه"));
        } catch (Exception e) {

        }
    }
    @SuppressLint("CutPasteId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_product);

        Bundle bundle=getIntent().getExtras();
            if(bundle!=null){
               id=bundle.getString("class");
                title=bundle.getString("type");
                food =bundle.getString("food");

            }


        mAdView=findViewById(R.id.adView5);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        tf = Typeface.createFromAsset(getAssets(), "fonts/dinnext.otf");

        Toolbar toolbar = findViewById(R.id.tt);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        progressBar = findViewById(R.id.progressBar);
        t_ing = findViewById(R.id.ingredients);
        t_proc =findViewById(R.id.procedure);
        t_title = findViewById(R.id.ti);
        sizeHint=findViewById(R.id.size_hint);
        seekBar = findViewById(R.id.seekbar);
        collapsingToolbarLayout=findViewById(R.id.collapsing_toolbar);
        collapsingToolbarLayout.setTitle(food + " ، " + id);
        dynamicToolbarColor();
        toolbarTextAppearance();
        // The extras form the database path, so the node read is departs → class → type → food →
        // way.
        dref = FirebaseDatabase.getInstance().getReference().child("departs").child(id).child(title).child(food).child("way");
        dref.addListenerForSingleValueEvent(new ValueEventListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // A missing node has no method to show, and leaves the text empty.
                description=dataSnapshot.getValue(String.class);
                if (description == null) {
                    return;
                }
                // Puts a heading naming the dish and category before the stored method text.
                description = " طريقة تحضير " + food + " في " + id + " :  \n \n" + description;
                t_proc.setText(description);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // Shows a notice when the read is cancelled and leaves the text view unchanged.
                Snackbar.make(t_ing, "تعذر تحميل طريقة التحضير", Snackbar.LENGTH_LONG).show();
            }
        });



        t_ing.setText(food + " ، " + id);

        t_title.setText(food + " ، " + id);
        t_ing.setTypeface(tf);
        t_proc.setTypeface(tf);
        t_title.setTypeface(tf);
        sizeHint.setTypeface(tf);


        // The size is in pixels, and 50 is used until the user has moved the seek bar once.
        float size = preferences.getFloat("fontsize", 50);

        // The cast drops any fraction, and SeekBar clamps the value to its range, so the next line
        // sizes the text from the clamped progress. For example, a saved 50.0 gives progress 50
        // and 50 px text.
        seekBar.setProgress((int) size);//restore saved text size
        t_proc.setTextSize(TypedValue.COMPLEX_UNIT_PX, seekBar.getProgress());

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress value is used directly as a pixel size.
                t_proc.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SharedPreferences.Editor editor = preferences.edit();
                // getTextSize returns pixels equal to the last progress, so the value round-trips.
                // For example, progress 42 is stored as 42.0 and restored as progress 42.
                editor.putFloat("fontsize", t_proc.getTextSize());
                editor.apply();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        MenuItem bookmark = menu.findItem(R.id.saved);

        // A missing key or an empty string means the dish is not bookmarked.
        if (preferences.getString(food + " ، " + id, "").length() < 1) {
            bookmark.setIcon(R.drawable.save);
            return true;
        }
        bookmark.setIcon(R.drawable.save_pressed);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A new handler is created on every menu selection, bookmark or not.
        SQLiteDatabaseHandler db = new SQLiteDatabaseHandler(getApplicationContext());
        if (item.getItemId() == R.id.saved) {
            if (preferences.getString(food + " ، " + id, "").length() < 1) {
                try {
                    // The database insert runs first, so if it throws, the preference, the icon
                    // and the snackbar are all skipped and the item stays unsaved.
                    db.add(id, title, food);
                    Log.d("Sfod", food);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString(food + " ، " + id, food);
                    editor.apply();
                    item.setIcon(R.drawable.save_pressed);
                    Snackbar.make(t_ing, "تم الاضافة الي المفضلة", Snackbar.LENGTH_LONG).show();
                } catch (Exception ex) {
                    Log.d("SQLite=", "Unable to save this item");
                }
            } else {
                // Rows are deleted by dish name alone. The preference is reset to an empty string
                // rather than removed, which the length check above treats as not saved.
                db.deleteRowByTitle(food);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(food + " ، " + id, "");
                editor.apply();
                item.setIcon(R.drawable.save);
                Snackbar.make(t_ing, "تم الحذف من المفضلة", Snackbar.LENGTH_LONG).show();
            }
        }
        // The toolbar's up arrow acts as the back button.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        // The superclass is called for every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }
}
