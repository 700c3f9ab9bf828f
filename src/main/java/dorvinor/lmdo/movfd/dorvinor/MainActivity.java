/*
 * Reads the child keys of "departs" once and hands them, in snapshot order, to a NewAdapter on the
 * RecyclerView. The adapter is set only when the read succeeds, so the list stays empty if it is
 * cancelled.
 */
package dorvinor.lmdo.movfd.dorvinor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: lists the recipe classes, the child keys of "departs", through NewAdapter.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final RecyclerView recyclerView = findViewById(R.id.lst);
        // The layout manager is set before the callback arrives, because a RecyclerView lays out
        // no rows without one.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        FirebaseDatabase.getInstance().getReference().child("departs").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                List<String> classes = new ArrayList<>();
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    classes.add(child.getKey());
                }
                // A new adapter is built from the finished list, so the rows appear only after the
                // whole read is done.
                recyclerView.setAdapter(new NewAdapter(MainActivity.this, classes));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }
}
