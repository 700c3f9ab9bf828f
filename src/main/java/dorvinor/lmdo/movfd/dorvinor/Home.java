/*
 * Reads the node departs/<n> once, where n is the "n" extra, and turns its two levels (type, then
 * food) into two parallel lists. It shows the food names in a ListView, and a tap starts Product
 * with the class, type and food of that row. Nothing shows until the read answers, and a cancelled
 * read leaves the list empty.
 */
package dorvinor.lmdo.movfd.dorvinor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the recipes of the class given under "n": each food of each type under departs/n. Tapping
 * one opens Product with the extras "class", "type" and "food".
 */
public class Home extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        final String n = getIntent().getStringExtra("n");
        final ListView listView = findViewById(R.id.llst);
        FirebaseDatabase.getInstance().getReference().child("departs").child(n).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // types and foods stay parallel because the inner loop appends to both together,
                // so index i of each describes the same row. For Sweets they become [Eastern,
                // Western] and [Basbousa, Cake].
                final List<String> types = new ArrayList<>();
                final List<String> foods = new ArrayList<>();
                for (DataSnapshot type : dataSnapshot.getChildren()) {
                    for (DataSnapshot food : type.getChildren()) {
                        types.add(type.getKey());
                        foods.add(food.getKey());
                    }
                }
                // The adapter holds foods, so a clicked position also indexes types.
                listView.setAdapter(new ArrayAdapter<>(Home.this, android.R.layout.simple_list_item_1, foods));
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(Home.this, Product.class);
                        intent.putExtra("class", n);
                        // Position 1 gives types.get(1) "Western" and foods.get(1) "Cake", since
                        // the lists were built in the snapshot's child order.
                        intent.putExtra("type", types.get(position));
                        intent.putExtra("food", foods.get(position));
                        startActivity(intent);
                    }
                });
            }

            // No adapter is set here, so on a failed read the list shows nothing and taps do
            // nothing.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }
}
